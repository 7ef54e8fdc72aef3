// Stand-in for Compose's text HandleState: which handles a text field shows.
package foundation;

/**
 * There is no None state here, which Compose's enum declares beside Selection and Cursor.
 */
public final class HandleState {
    public static final HandleState Cursor = new HandleState("Cursor");
    public static final HandleState Selection = new HandleState("Selection");
    public final String name;

    private HandleState(String name) {
        this.name = name;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
