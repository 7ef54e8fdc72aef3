// Stand-in for a posted runnable; the kind picks the work (kind 11: show the soft keyboard for the target view).
package futures;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kind 11, the only one posted.
        View view = (View) this.target;
        ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
    }
}
