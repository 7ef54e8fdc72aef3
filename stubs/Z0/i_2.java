// Stand-in for Compose's ComposeUiNode companion: the node constructor and the node setters.
package Z0;

public final class i_2 {
    // Constructor.
    public static final n_2 b = new n_2();
    // SetModifier.
    public static final h c = new h(0);
    // SetResolvedCompositionLocals.
    public static final h d = new h(1);
    // SetMeasurePolicy.
    public static final h e = new h(2);
    // SetCompositeKeyHash.
    public static final h f = new h(3);
}
