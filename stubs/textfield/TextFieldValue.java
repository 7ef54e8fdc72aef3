// Stand-in for Compose's TextFieldValue: the text and its selection (a packed TextRange).
package textfield;

import kotlin.jvm.internal.Intrinsics;

public final class TextFieldValue {
    public final String text;
    public final long selection;

    public TextFieldValue(String text, long selection) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        // Stored as given; Compose's TextFieldValue constrains the selection to the text's length.
        this.selection = selection;
    }

    // copy$default: mask bit 1 keeps the text, bit 2 the selection; bit 4 (composition) has nothing to keep here.
    public static TextFieldValue copy(TextFieldValue value, String text, long selection, int mask) {
        if ((mask & 1) != 0) {
            text = value.text;
        }
        if ((mask & 2) != 0) {
            selection = value.selection;
        }
        return new TextFieldValue(text, selection);
    }
}
