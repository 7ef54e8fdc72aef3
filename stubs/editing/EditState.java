// Stand-in for Compose's TextFieldPreparedSelection: the text and selection a key command edits.
package editing;

import input.OffsetMapping;

import textfield.PreparedSelectionState;
import textfield.TextFieldValue;

public final class EditState {
    public final TextFieldValue originalValue;
    public final OffsetMapping offsetMapping;
    public final Object session;
    public final PreparedSelectionState state;
    public String text;
    public long selection;

    public EditState(TextFieldValue originalValue, OffsetMapping offsetMapping, Object session, PreparedSelectionState state) {
        this.originalValue = originalValue;
        this.offsetMapping = offsetMapping;
        this.session = session;
        this.state = state;
        // Starts from the current value.
        this.text = originalValue.text;
        this.selection = originalValue.selection;
    }
}
