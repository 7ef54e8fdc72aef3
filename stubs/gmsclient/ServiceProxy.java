// Stand-in for a Play services service proxy: the binder proxy of the remote service.
package gmsclient;

import binder.BaseProxy;

public final class ServiceProxy extends BaseProxy {
    public ServiceProxy(String descriptor) {
        super(descriptor);
    }
}
