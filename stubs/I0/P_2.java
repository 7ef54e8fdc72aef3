// Stand-in for Compose's SolidColor: a brush of one colour.
package I0;

public final class P_2 {
    // The colour: ARGB in the high word.
    public final long value;

    public P_2(long value) {
        this.value = value;
    }
}
