// Stand-in for Play services' BaseGmsClient: the client base whose q() gives the connected service proxy.
package com.google.android.gms.common.internal;

import android.os.IBinder;

public abstract class BaseGmsClient {
    // The service interface over the bound binder; null until connected.
    public Object service;

    // onServiceConnected: wraps the service's binder.
    public final void connect(IBinder binder) {
        this.service = createServiceInterface(binder);
    }

    public abstract Object createServiceInterface(IBinder binder);

    // getService: the proxy of the bound remote service.
    public Object q() {
        if (this.service == null) {
            throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
        }
        return this.service;
    }
}
