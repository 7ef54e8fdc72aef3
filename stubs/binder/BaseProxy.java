// Stand-in for Play services' base binder proxy: the interface descriptor and one-way transactions.
package binder;

import android.os.Parcel;

public class BaseProxy {
    public final String descriptor;

    public BaseProxy(String descriptor) {
        this.descriptor = descriptor;
    }

    // Sends the parcel as transaction code without waiting for a reply.
    public final void transactOneway(Parcel data, int code) {
        throw new UnsupportedOperationException("issue 10");
    }
}
