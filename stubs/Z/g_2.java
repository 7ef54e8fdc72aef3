// Stand-in for Compose's Arrangement.spacedBy: children a fixed space (dp) apart.
package Z;

public final class g_2 implements b_2 {
    public final float space;

    public g_2(float space) {
        this.space = space;
    }
}
