// Stand-in for Play services' RemoteCall: runs a call on a connected client and completes the task source.
package gmsapi;

public interface RemoteCall {
    void accept(Object client, Object taskSource);
}
