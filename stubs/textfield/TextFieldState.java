// Stand-in for Compose's legacy text field state: gives the current layout/session the key commands work on.
package textfield;

public final class TextFieldState {
    // The field's last text layout, null until it is laid out.
    public Object layoutResult;

    public final Object currentSession() {
        return this.layoutResult;
    }
}
