// Stand-in for the text field's dead key holder: the accent waiting for the next character, or null.
package textfield;

public final class DeadKeyState {
    public Integer pendingDeadChar;
}
