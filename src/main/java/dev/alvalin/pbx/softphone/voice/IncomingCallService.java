/*
 * Shows the incoming-call notification from a foreground service that is driven by intent actions.
 * An INCOMING_CALL intent carrying a CallInvite builds an ongoing, high-priority notification
 * whose tap and full-screen intents open MainActivity, then promotes the service to the foreground
 * with it. ACCEPT_CALL, REJECT_CALL and CANCEL_CALL each end in dismissCallNotification, which
 * leaves the foreground and stops the service. Reject and cancel also clear the pending invite
 * held on the shared VoiceClient and reset its call state to idle. The VoiceClient is injected
 * once in onCreate.
 */
package dev.alvalin.pbx.softphone.voice;

import G4.h;

import I4.b_2;

import voice.CallIdle;
import calling.IncomingCallServiceInjector;
import app.call.state.VoiceClient;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.os.Parcelable;

import com.twilio.voice.CallInvite;

import compat.IntentExtras;

import dev.alvalin.pbx.softphone.MainActivity;
import dev.alvalin.pbx.softphone.R;

import di.AppComponent;

/**
 * Foreground service owning the high-priority "Incoming call" notification.
 */
public final class IncomingCallService extends Service implements b_2 {
    public volatile h componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public VoiceClient voiceClient;

    /**
     * Returning null means the service cannot be bound, so callers drive it through started
     * intents.
     */
    @Override public IBinder onBind(Intent intent) { return null; }

    @Override
    public final Object d() {
        // Lazily create the component manager under the lock.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new h(this);
                }
            }
        }
        return componentManager.d();
    }

    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;
            voiceClient = (VoiceClient) ((AppComponent) (IncomingCallServiceInjector) d()).appModule.voiceClientProvider.get();
        }
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent != null ? intent.getAction() : null;
        // A null intent, or one with no action, does nothing; START_NOT_STICKY is returned on
        // every path, so the system will not recreate the service after killing it.
        if (action == null) return Service.START_NOT_STICKY;
        switch (action) {
            case "dev.alvalin.pbx.softphone.action.INCOMING_CALL": {
                CallInvite invite = null;
                // On API 33 and later the typed extra lookup goes through IntentExtras. Older
                // releases read the untyped parcelable and keep it only if it is a CallInvite, so
                // an extra of the wrong type shows no notification.
                if (Build.VERSION.SDK_INT >= 33) {
                    invite = (CallInvite) IntentExtras.getCallInvite(intent);
                } else {
                    Parcelable extra = intent.getParcelableExtra("call_invite");
                    if (extra instanceof CallInvite) {
                        invite = (CallInvite) extra;
                    }
                }
                if (invite == null) break;
                // NEW_TASK is needed to start an activity from a service context, and CLEAR_TASK
                // replaces any task that already exists.
                Intent launcher = new Intent(this, MainActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // Recent Android versions require a mutability flag. FLAG_UPDATE_CURRENT updates
                // an existing matching PendingIntent with request code 0 instead of creating a new
                // one.
                PendingIntent launch = PendingIntent.getActivity(
                    this, 0, launcher,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                // A null caller ID is shown as Unknown.
                String caller = invite.getFrom() != null ? invite.getFrom() : "Unknown";
                String channelId = "alvalin_incoming_call";
                B1.h builder = new B1.h(this, channelId);
                builder.e = B1.h.b("Incoming call");
                builder.f = B1.h.b(caller);
                builder.u.icon = R.drawable.ic_launcher_foreground;
                builder.c(Notification.FLAG_ONGOING_EVENT, true);
                builder.o = "call";
                // High priority.
                builder.k = 1;
                // Full-screen intent.
                builder.h = launch;
                builder.c(Notification.FLAG_HIGH_PRIORITY, true);
                // Content intent.
                builder.g = launch;
                Notification n = builder.a();
                startForeground(1, n);
                break;
            }
            case "dev.alvalin.pbx.softphone.action.ACCEPT_CALL":
                dismissCallNotification();
                break;
            case "dev.alvalin.pbx.softphone.action.REJECT_CALL":
                VoiceClient client = voiceClient;
                CallInvite pending = client.pendingInvite;
                // Rejecting clears the invite and sets the state to idle, so later reads see no
                // ringing call; with no pending invite, only the notification is dismissed.
                if (pending != null) {
                    pending.reject(client.context);
                    client.pendingInvite = null;
                    client.callState.setValue(CallIdle.INSTANCE);
                }
                dismissCallNotification();
                break;
            case "dev.alvalin.pbx.softphone.action.CANCEL_CALL":
                // The caller hung up: the invite no longer rings.
                if (voiceClient.pendingInvite != null) {
                    voiceClient.pendingInvite = null;
                    voiceClient.callState.setValue(CallIdle.INSTANCE);
                }
                dismissCallNotification();
                break;
        }
        return Service.START_NOT_STICKY;
    }

    public final void dismissCallNotification() {
        android.app.NotificationManager nm = getSystemService(android.app.NotificationManager.class);
        int n = 3;
        if (nm != null) nm.cancel(n);
        stopForeground(Service.STOP_FOREGROUND_REMOVE);
        stopSelf();
    }
}
