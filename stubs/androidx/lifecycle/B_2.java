// Stand-in for a MutableLiveData: the last value posted.
package androidx.lifecycle;

public final class B_2 {
    public volatile Object value;

    // postValue.
    public final void i(Object value) {
        this.value = value;
    }
}
