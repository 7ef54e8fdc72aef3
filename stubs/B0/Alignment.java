// Stand-in for Compose's Alignment (a BiasAlignment): where content sits in its box, each bias from
// -1 (start or top) through 0 (centre) to 1 (end or bottom).
package B0;

public final class Alignment {
    public final float horizontalBias;
    public final float verticalBias;

    public Alignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }
}
