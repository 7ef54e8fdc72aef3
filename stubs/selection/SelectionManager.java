// Stand-in for Compose's TextFieldSelectionManager: computes a dragged selection and holds the handle state.
package selection;

import adjustments.SelectionAdjustment;

import foundation.HandleState;

import textfield.TextFieldValue;

public final class SelectionManager {
    public HandleState handleState;

    // The new selection (a packed TextRange) for a handle moved to position, here the character offset it
    // is dragged to (there is no text layout to map a point); the other end stays.
    public static long computeSelection(SelectionManager manager, TextFieldValue value, long position, boolean isStartHandle, boolean isTouchBasedSelection, SelectionAdjustment adjustment, boolean isFromBeginning) {
        int offset = (int) Math.max(0, Math.min(position, value.text.length()));
        int start = isStartHandle ? offset : (int) (value.selection >> 32);
        int end = isStartHandle ? (int) value.selection : offset;
        return adjustment.adjust(value.text, start, end, isStartHandle);
    }

    public final void setHandleState(HandleState state) {
        this.handleState = state;
    }
}
