// Stand-in for Compose's TextFieldKeyInput: what a key event on a text field reads and changes.
package textfield;

import input.EditCommand;
import input.OffsetMapping;

import java.util.List;

import key.KeyMapping;

import kotlin.jvm.functions.Function1;

import text.TextRangeUtils;

public final class KeyInputHandler {
    public final TextFieldState textState;
    public final InputSessionState inputSession;
    public final TextFieldValue value;
    public final boolean editable;
    public final OffsetMapping offsetMapping;
    public final PreparedSelectionState preparedSelection;
    public final KeyMapping keyMapping;
    public final Function1 onValueChange;
    public final DeadKeyState deadKeyState;

    public KeyInputHandler(TextFieldState textState, InputSessionState inputSession, TextFieldValue value, boolean editable, OffsetMapping offsetMapping, PreparedSelectionState preparedSelection, KeyMapping keyMapping, Function1 onValueChange) {
        this.textState = textState;
        this.inputSession = inputSession;
        this.value = value;
        this.editable = editable;
        this.offsetMapping = offsetMapping;
        this.preparedSelection = preparedSelection;
        this.keyMapping = keyMapping;
        this.onValueChange = onValueChange;
        this.deadKeyState = new DeadKeyState();
    }

    // Applies the edit commands to the text and reports the new value.
    public final void applyCommands(List commands) {
        String text = this.value.text;
        long selection = this.value.selection;
        for (Object item : commands) {
            // Every command is applied as a commit of its text, with the cursor left unclamped;
            // Compose runs each EditCommand's own applyTo, and its commit clamps the cursor to the
            // text.
            EditCommand command = (EditCommand) item;
            // The text replaces the selection; a cursor of 1 puts it just after the text.
            int min = Math.min(TextRangeUtils.start(selection), TextRangeUtils.end(selection));
            int max = Math.max(TextRangeUtils.start(selection), TextRangeUtils.end(selection));
            text = text.substring(0, min) + command.text + text.substring(max);
            int cursor = min + command.text.length() + command.cursor - 1;
            selection = TextRangeUtils.pack(cursor, cursor);
        }
        this.onValueChange.invoke(new TextFieldValue(text, selection));
    }
}
