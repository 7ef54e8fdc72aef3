// Stand-in for a Play services API client: a BaseGmsClient whose service is a ServiceProxy.
package gmsclient;

import android.os.IBinder;

import com.google.android.gms.common.internal.BaseGmsClient;

public final class ApiClient extends BaseGmsClient {
    // The service's interface descriptor.
    public final String descriptor;

    public ApiClient(String descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public final Object createServiceInterface(IBinder binder) {
        return new ServiceProxy(binder, this.descriptor);
    }
}
