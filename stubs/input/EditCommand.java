// Stand-in for Compose's CommitTextCommand: text to insert and the cursor position relative to it.
package input;

public final class EditCommand {
    public final String text;
    public final int cursor;

    public EditCommand(String text, int cursor) {
        this.text = text;
        this.cursor = cursor;
    }
}
