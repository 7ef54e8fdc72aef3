// Stand-in for Compose's TextStyle.
package i1;

public final class H_2 {
    // The font size, a TextUnit (see q3.r3_2.b).
    public final long fontSize;

    public H_2(long fontSize) {
        this.fontSize = fontSize;
    }
}
