/*
 * Builds the app component lazily, and at startup it schedules the token-refresh work and creates
 * the incoming-call notification channel. d() is the one way that other code reaches the
 * component.
 */
package dev.alvalin.pbx.softphone;

import I4.b_2;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;

import di.AppComponent;
import di.AppModule;
import di.ModuleConfig;

import dev.alvalin.pbx.softphone.voice.RefreshTokenWorker;

/** The Application: holds the one app component, which services reach through G4.h. */
public final class SoftphoneApplication extends Application implements b_2 {
    public volatile AppComponent component;
    public final Object componentLock = new Object();

    @Override
    public final Object d() {
        // Built once, under the lock, on first use.
        if (component == null) {
            // The volatile read skips the lock once the component is built; the second check under
            // the lock stops two threads that both saw null from each building a component.
            synchronized (componentLock) {
                if (component == null) {
                    component = new AppComponent(new AppModule(new ModuleConfig(this)));
                }
            }
        }
        return component;
    }

    @Override
    public void onCreate() {
        // Called before super.onCreate, so the component exists before any other startup step.
        d();
        super.onCreate();
        // The tokens are refreshed in the background, once a period.
        s2.WorkManager.enqueueUniquePeriodicWork("refresh_tokens", new RefreshTokenWorker(this));
        // The channel that IncomingCallService posts the incoming-call notification on.
        getSystemService(NotificationManager.class).createNotificationChannel(
                new NotificationChannel("alvalin_incoming_call", "Incoming calls", NotificationManager.IMPORTANCE_HIGH));
    }
}
