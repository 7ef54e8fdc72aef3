// Stand-in for Compose's TextPreparedSelectionState: the cached horizontal position of vertical moves, or null.
package textfield;

public final class PreparedSelectionState {
    public Object value;
}
