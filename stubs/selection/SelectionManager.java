// Stand-in for Compose's TextFieldSelectionManager: computes a dragged selection and holds the handle state.
package selection;

import adjustments.SelectionAdjustment;

import foundation.HandleState;

import textfield.TextFieldValue;

public final class SelectionManager {
    public HandleState handleState;

    // The new selection (a packed TextRange) for a handle moved to position.
    public static long computeSelection(SelectionManager manager, TextFieldValue value, long position, boolean isStartHandle, boolean isTouchBasedSelection, SelectionAdjustment adjustment, boolean isFromBeginning) {
        throw new UnsupportedOperationException("issue 10");
    }

    public final void setHandleState(HandleState state) {
        this.handleState = state;
    }
}
