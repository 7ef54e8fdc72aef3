// Stand-in for Compose's Size helpers: a Size packs width and height as floats in one long.
package H0;

public final class f {
    private f() {
    }

    // Size.minDimension: the smaller of the absolute width (high word) and height (low word).
    public static final float c(long size) {
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));
        return Math.min(Math.abs(width), Math.abs(height));
    }
}
