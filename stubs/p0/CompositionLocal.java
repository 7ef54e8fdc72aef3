// Stand-in for Compose's CompositionLocal: a key for a value provided down the composition, with
// the value used where none is provided.
package p0;

public final class CompositionLocal {
    public final Object defaultValue;

    public CompositionLocal(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
