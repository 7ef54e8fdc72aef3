// Stand-in for androidx.lifecycle.Observer (LiveData's observer; its jar is an AAR only).
package androidx.lifecycle;

public interface Observer {
    void onChanged(Object value);
}
