/*
 * Sends key events to a text field's key handler through CallUiDispatcher branch 7, which invokes
 * process with a wrapped KeyEvent. Each test checks the returned consumed flag and the value
 * passed to the change callback. The handler's own value is never updated, so every press on one
 * field starts from the text and selection it was built with.
 */
package app.nav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import key.KeyEventWrapper;
import key.KeyMapping;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import text.TextRangeUtils;

import textfield.InputSessionState;
import textfield.KeyInputHandler;
import textfield.PreparedSelectionState;
import textfield.TextFieldState;
import textfield.TextFieldValue;

@RunWith(RobolectricTestRunner.class)
public class CallUiDispatcherKeyTest {
    private TextFieldValue changed;

    // The text field's key input over text with the selection start..end.
    private KeyInputHandler field(String text, int start, int end, boolean editable) {
        // The selection is packed from start and end by TextRangeUtils.pack, and the last lambda
        // stores each new value in changed.
        return new KeyInputHandler(new TextFieldState(), new InputSessionState(), new TextFieldValue(text, TextRangeUtils.pack(start, end)), editable, null, new PreparedSelectionState(), new KeyMapping(), value -> {
            this.changed = (TextFieldValue) value;
            return Unit.INSTANCE;
        });
    }

    private Object press(KeyInputHandler field, int keyCode, int meta) {
        return press(field, new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, keyCode, 0, meta));
    }

    private Object press(KeyInputHandler field, KeyEvent event) {
        // Reset first, so a null after a press means that press changed nothing.
        this.changed = null;
        return new CallUiDispatcher(1, field, KeyInputHandler.class, "process", "process-ZmokQxo(Landroid/view/KeyEvent;)Z", 0, 7).invoke(new KeyEventWrapper(event));
    }

    private void assertValue(String text, int start, int end) {
        assertEquals(text, this.changed.text);
        assertEquals(TextRangeUtils.pack(start, end), this.changed.selection);
    }

    @Test
    public void typedCharactersAndDeadKeysGoIntoTheText() {
        KeyInputHandler field = field("ab", 1, 1, true);
        assertEquals(true, press(field, KeyEvent.KEYCODE_X, 0));
        // x typed at offset 1 of ab gives axb, with the cursor after the x.
        assertValue("axb", 2, 2);
        // An acute dead key waits for the next character and combines with it once.
        KeyEvent acute = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_APOSTROPHE) {
            @Override
            public int getUnicodeChar() {
                return KeyCharacterMap.COMBINING_ACCENT | 0xB4;
            }
        };
        // The dead key is not consumed and changes nothing yet.
        assertEquals(false, press(field, acute));
        assertNull(this.changed);
        press(field, KeyEvent.KEYCODE_E, 0);
        // Still computed from ab at offset 1, the pending accent combines with e into a single
        // character.
        assertValue("a\u00e9b", 2, 2);
        press(field, KeyEvent.KEYCODE_E, 0);
        // The accent was used up, so a second e is plain.
        assertValue("aeb", 2, 2);
        // A read-only field leaves typed text to other handlers.
        assertEquals(false, press(field("ab", 1, 1, false), KeyEvent.KEYCODE_X, 0));
        assertNull(this.changed);
    }

    @Test
    public void keyCommandsMoveSelectAndDelete() {
        // Left with the selection 1 to 4 collapses it to its start instead of moving.
        assertEquals(true, press(field("12 34", 1, 4, true), KeyEvent.KEYCODE_DPAD_LEFT, 0));
        assertValue("12 34", 1, 1);
        press(field("12 34", 4, 4, true), KeyEvent.KEYCODE_MOVE_HOME, KeyEvent.META_SHIFT_ON);
        // Shift keeps the anchor at 4 and moves the other end to 0, giving a reversed range.
        assertValue("12 34", 4, 0);
        press(field("12 34", 5, 5, true), KeyEvent.KEYCODE_DEL, 0);
        assertValue("12 3", 4, 4);
        press(field("12 34", 5, 5, true), KeyEvent.KEYCODE_DEL, KeyEvent.META_CTRL_ON);
        // Ctrl with DEL removes the word before the cursor, so 34 goes and the cursor ends at 3.
        assertValue("12 ", 3, 3);
        press(field("12 34", 1, 4, true), KeyEvent.KEYCODE_FORWARD_DEL, 0);
        // Forward delete with a selection removes the selection, 2 3, and leaves 14.
        assertValue("14", 1, 1);
        // A read-only field still moves the cursor but refuses edits.
        assertEquals(true, press(field("12", 0, 0, false), KeyEvent.KEYCODE_DPAD_RIGHT, 0));
        assertValue("12", 1, 1);
        assertEquals(false, press(field("12", 2, 2, false), KeyEvent.KEYCODE_DEL, 0));
        assertNull(this.changed);
        // Copy has no clipboard here: not consumed, nothing changes.
        assertEquals(false, press(field("12", 0, 2, true), KeyEvent.KEYCODE_COPY, 0));
        assertNull(this.changed);
    }
}
