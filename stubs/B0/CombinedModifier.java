// Stand-in for Compose's CombinedModifier: a modifier chain, the outer part first.
package B0;

public final class CombinedModifier implements p_2 {
    public final p_2 outer;
    public final p_2 inner;

    public CombinedModifier(p_2 outer, p_2 inner) {
        // A null outer becomes the empty modifier here, whereas Compose's Kotlin constructor
        // throws on null.
        this.outer = outer == null ? m_2.a : outer;
        this.inner = inner;
    }
}
