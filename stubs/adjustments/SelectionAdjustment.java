// Stand-in for Compose's SelectionAdjustment: how a raw selection snaps (none, to characters, to words).
package adjustments;

public final class SelectionAdjustment {
    public static final SelectionAdjustment None = new SelectionAdjustment(0);
    public static final SelectionAdjustment Character = new SelectionAdjustment(1);
    public static final SelectionAdjustment Word = new SelectionAdjustment(2);
    public final int kind;

    private SelectionAdjustment(int kind) {
        this.kind = kind;
    }

    // start..end snapped, packed as a TextRange; isStartHandle tells which end was moved.
    public final long adjust(String text, int start, int end, boolean isStartHandle) {
        switch (this.kind) {
            case 1:
                // At least one character stays selected.
                if (start == end && !text.isEmpty()) {
                    if (isStartHandle ? start > 0 : end == text.length()) {
                        start--;
                    } else {
                        end++;
                    }
                }
                break;
            case 2:
                // Out to the ends of the words the ends are in.
                while (start > 0 && java.lang.Character.isLetterOrDigit(text.charAt(start - 1))) {
                    start--;
                }
                while (end < text.length() && java.lang.Character.isLetterOrDigit(text.charAt(end))) {
                    end++;
                }
                break;
        }
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }
}
