// Stand-in for the text field's key command lambda: applies one key command to an EditState and may clear consumed.
// The commands are key.KeyMapping's; with no text layout here, up and page up go to the start of the
// text, down and page down to its end, and paragraphs are lines.
package keyinput;

import editing.EditState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.BooleanRef;

import text.TextRangeUtils;

import textfield.KeyInputHandler;

public final class KeyHandlerStep implements Function1 {
    public final int command;
    public final KeyInputHandler handler;
    public final BooleanRef consumed;

    public KeyHandlerStep(int command, KeyInputHandler handler, BooleanRef consumed) {
        this.command = command;
        this.handler = handler;
        this.consumed = consumed;
    }

    @Override
    public final Object invoke(Object editState) {
        EditState state = (EditState) editState;
        String text = state.text;
        int start = TextRangeUtils.start(state.selection);
        int end = TextRangeUtils.end(state.selection);
        int min = Math.min(start, end);
        int max = Math.max(start, end);
        int c = this.command;
        if (c == 26) {
            state.selection = TextRangeUtils.pack(0, text.length());
        } else if (c == 43) {
            state.selection = TextRangeUtils.pack(end, end);
        } else if (c == 44 || c == 45) {
            state.text = text.substring(0, min) + (c == 44 ? "\n" : "\t") + text.substring(max);
            state.selection = TextRangeUtils.pack(min + 1, min + 1);
        } else if (c == 17 || c == 18 || c == 19 || c >= 46) {
            // No clipboard, undo history or palette here: the event is left to other handlers.
            this.consumed.element = false;
        } else if (c >= 20 && c <= 25) {
            // A delete removes the selection, or else from the cursor to the command's target.
            if (min == max) {
                int target = target(c, text, end);
                min = Math.min(end, target);
                max = Math.max(end, target);
            }
            state.text = text.substring(0, min) + text.substring(max);
            state.selection = TextRangeUtils.pack(min, min);
        } else if (c >= 27) {
            // Selecting moves the end and keeps the start.
            state.selection = TextRangeUtils.pack(start, target(c, text, end));
        } else if (min != max && c <= 2) {
            // Left or right over a selection collapses it to that side.
            state.selection = c == 1 ? TextRangeUtils.pack(min, min) : TextRangeUtils.pack(max, max);
        } else {
            int target = target(c, text, end);
            state.selection = TextRangeUtils.pack(target, target);
        }
        return Unit.INSTANCE;
    }

    // Where a moving command takes the cursor.
    private static int target(int c, String text, int cursor) {
        int i = cursor;
        switch (c) {
            case 1: case 20: case 27:
                // Steps one UTF-16 unit, so a surrogate pair or combined character can be split,
                // and left is always backwards; Compose steps by character break and swaps the
                // sides in right-to-left text.
                return Math.max(cursor - 1, 0);
            case 2: case 21: case 28:
                return Math.min(cursor + 1, text.length());
            // Word targets skip a run of whitespace and then a run of non-whitespace, where
            // Compose takes word boundaries from the text layout.
            case 3: case 23: case 36:
                while (i < text.length() && Character.isWhitespace(text.charAt(i))) i++;
                while (i < text.length() && !Character.isWhitespace(text.charAt(i))) i++;
                return i;
            case 4: case 22: case 35:
                while (i > 0 && Character.isWhitespace(text.charAt(i - 1))) i--;
                while (i > 0 && !Character.isWhitespace(text.charAt(i - 1))) i--;
                return i;
            case 5: case 8: case 10: case 25: case 37: case 40: case 42:
                i = text.indexOf('\n', cursor);
                return i < 0 ? text.length() : i;
            case 6: case 7: case 9: case 24: case 38: case 39: case 41:
                return text.lastIndexOf('\n', cursor - 1) + 1;
            case 11: case 13: case 15: case 29: case 31: case 33:
                return 0;
            default:
                return text.length();
        }
    }
}
