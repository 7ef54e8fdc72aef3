// Stand-in for Compose's text field KeyMapping: the key command of a key event, 0 when none.
package key;

import android.view.KeyEvent;

public interface KeyMapping {
    int map(KeyEvent event);
}
