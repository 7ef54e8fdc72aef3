package dev.alvalin.pbx.softphone;

import I4.b_2;

import android.app.Application;

import di.AppComponent;
import di.AppModule;
import di.ModuleConfig;

/** The Application: holds the one app component, which services reach through G4.h. */
public final class SoftphoneApplication extends Application implements b_2 {
    public volatile AppComponent component;
    public final Object componentLock = new Object();

    @Override
    public final Object d() {
        // Built once, under the lock, on first use.
        if (component == null) {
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
        d();
        super.onCreate();
    }
}
