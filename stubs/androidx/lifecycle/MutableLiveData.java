// Stand-in for androidx.lifecycle.MutableLiveData (its jar is an AAR only): the last value posted.
package androidx.lifecycle;

public final class MutableLiveData {
    public volatile Object value;

    // postValue.
    public final void i(Object value) {
        // No observer hears the value here; LiveData would deliver it to its observers on the main
        // thread.
        this.value = value;
    }
}
