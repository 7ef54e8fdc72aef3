// Stand-in for Compose's text field KeyMapping: the key command of a key event, 0 when none.
// Commands: 1/2 char left/right, 3/4 word right/left, 5/6 next/previous paragraph, 7/8 line start/end,
// 9/10 line left/right, 11/12 up/down, 13/14 page up/down, 15/16 home/end, 17 copy, 18 paste, 19 cut,
// 20/21 delete previous/next char, 22/23 previous/next word, 24 from line start, 25 to line end,
// 26 select all, 27 to 42 the selecting forms of 1 to 16 (27 28 left/right, 29 30 up/down,
// 31 32 page, 33 34 home/end, 35 36 word, 37 38 paragraph, 39 40 line start/end, 41 42 line
// left/right), 43 deselect, 44 new line, 45 tab, 46 undo, 47 redo, 48 character palette.
package key;

import android.view.KeyEvent;

public final class KeyMapping {
    public final int map(KeyEvent event) {
        boolean shift = event.isShiftPressed();
        boolean ctrl = event.isCtrlPressed();
        boolean alt = event.isAltPressed();
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_DPAD_LEFT:
                return ctrl ? (shift ? 35 : 4) : alt ? (shift ? 41 : 9) : shift ? 27 : 1;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                return ctrl ? (shift ? 36 : 3) : alt ? (shift ? 42 : 10) : shift ? 28 : 2;
            case KeyEvent.KEYCODE_DPAD_UP:
                return ctrl ? (shift ? 38 : 6) : shift ? 29 : 11;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                return ctrl ? (shift ? 37 : 5) : shift ? 30 : 12;
            case KeyEvent.KEYCODE_PAGE_UP:
                return shift ? 31 : 13;
            case KeyEvent.KEYCODE_PAGE_DOWN:
                return shift ? 32 : 14;
            case KeyEvent.KEYCODE_MOVE_HOME:
                return ctrl ? (shift ? 33 : 15) : shift ? 39 : 7;
            case KeyEvent.KEYCODE_MOVE_END:
                return ctrl ? (shift ? 34 : 16) : shift ? 40 : 8;
            case KeyEvent.KEYCODE_DEL:
                return ctrl ? 22 : alt ? 24 : 20;
            case KeyEvent.KEYCODE_FORWARD_DEL:
                return ctrl ? 23 : alt ? 25 : 21;
            case KeyEvent.KEYCODE_ENTER:
            case KeyEvent.KEYCODE_NUMPAD_ENTER:
                return 44;
            case KeyEvent.KEYCODE_TAB:
                return 45;
            case KeyEvent.KEYCODE_ESCAPE:
                return 43;
            case KeyEvent.KEYCODE_COPY:
                return 17;
            case KeyEvent.KEYCODE_PASTE:
                return 18;
            case KeyEvent.KEYCODE_CUT:
                return 19;
            case KeyEvent.KEYCODE_A:
                return ctrl ? 26 : 0;
            case KeyEvent.KEYCODE_C:
                return ctrl ? 17 : 0;
            case KeyEvent.KEYCODE_V:
                return ctrl ? 18 : 0;
            case KeyEvent.KEYCODE_X:
                return ctrl ? 19 : 0;
            case KeyEvent.KEYCODE_Z:
                return ctrl ? (shift ? 47 : 46) : 0;
            case KeyEvent.KEYCODE_Y:
                return ctrl ? 47 : 0;
            default:
                return 0;
        }
    }
}
