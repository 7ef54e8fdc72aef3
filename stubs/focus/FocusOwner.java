// Stand-in for Compose's FocusOwner: the focus state of one compose view.
package focus;

import geometry.FocusRect;

public final class FocusOwner {
    // The bounds of the focused composable in the compose view, or null when none has focus.
    public FocusRect focusedRect;
}
