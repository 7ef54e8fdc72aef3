// Stand-in for Compose's legacy text field state: gives the current layout/session the key commands work on.
package textfield;

public final class TextFieldState {
    public final Object currentSession() {
        throw new UnsupportedOperationException("issue 11");
    }
}
