// Stand-in for Play services' BaseGmsClient: the client base whose q() gives the connected service proxy.
package com.google.android.gms.common.internal;

public abstract class a_2 {
    // getService: the proxy of the bound remote service.
    public Object q() {
        throw new UnsupportedOperationException("issue 10");
    }
}
