// Stand-in for Compose's Alignment.Horizontal (a BiasAlignment.Horizontal): where a column's children
// sit across it, from -1 (start) through 0 (centre) to 1 (end).
package B0;

public final class e_2 {
    public final float bias;

    public e_2(float bias) {
        this.bias = bias;
    }
}
