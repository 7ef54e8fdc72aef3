// Stand-in for NotificationCompat.Builder, built on android.app.Notification.Builder.
package B1;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public final class h {
    public final Context context;
    public final String channelId;
    // Title and text.
    public CharSequence e;
    public CharSequence f;
    // Content intent and full-screen intent.
    public PendingIntent g;
    public PendingIntent h;
    // Priority (1 = high) and category.
    public int k;
    public String o;
    // Holds the icon, the flags and the time.
    public final Notification u = new Notification();

    public h(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        this.u.when = System.currentTimeMillis();
    }

    // Cuts a text to 5120 characters.
    public static CharSequence b(CharSequence text) {
        if (text != null && text.length() > 5120) {
            return text.subSequence(0, 5120);
        }
        return text;
    }

    // Sets or clears a flag.
    public final void c(int flag, boolean on) {
        if (on) {
            this.u.flags |= flag;
        } else {
            this.u.flags &= ~flag;
        }
    }

    public final Notification a() {
        // Only these fields reach Notification.Builder; NotificationCompat.Builder also carries
        // over sound, vibration, actions, style and extras when they are set.
        Notification.Builder builder = new Notification.Builder(this.context, this.channelId)
            .setWhen(this.u.when)
            .setSmallIcon(this.u.icon)
            .setContentTitle(this.e)
            .setContentText(this.f)
            .setContentIntent(this.g)
            .setFullScreenIntent(this.h, (this.u.flags & Notification.FLAG_HIGH_PRIORITY) != 0)
            .setOngoing((this.u.flags & Notification.FLAG_ONGOING_EVENT) != 0)
            .setCategory(this.o)
            .setPriority(this.k);
        Notification notification = builder.build();
        // Flags set here that Notification.Builder has no setter for are kept.
        notification.flags |= this.u.flags;
        return notification;
    }
}
