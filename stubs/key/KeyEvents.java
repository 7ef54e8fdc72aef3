// Stand-in for Compose's key event helpers: the KeyEventType of a platform event.
package key;

import android.view.KeyEvent;

public final class KeyEvents {
    // KeyDown is 2, KeyUp 1, anything else Unknown (0).
    public static int type(KeyEvent event) {
        switch (event.getAction()) {
            case KeyEvent.ACTION_DOWN:
                return 2;
            case KeyEvent.ACTION_UP:
                return 1;
            default:
                return 0;
        }
    }
}
