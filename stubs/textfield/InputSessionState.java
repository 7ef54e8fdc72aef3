// Stand-in for the text field's input session state: marked changed after a key command.
package textfield;

public final class InputSessionState {
    public boolean changed;
}
