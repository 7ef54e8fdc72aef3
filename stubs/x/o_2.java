// Stand-in for CameraX's CameraSelector.
package x;

public final class o_2 {
    // DEFAULT_BACK_CAMERA (1 = CameraSelector.LENS_FACING_BACK).
    public static final o_2 c = new o_2(1);

    public final int lensFacing;

    public o_2(int lensFacing) {
        this.lensFacing = lensFacing;
    }
}
