// Stand-in for CameraX's ImageProxy: one camera frame, its size and its luminance (Y plane) bytes,
// one a pixel, row by row.
package x;

/**
 * A final class with no close, unlike CameraX's ImageProxy interface.
 */
public final class ImageProxy {
    public final int width;
    public final int height;
    public final byte[] luminance;

    public ImageProxy(int width, int height, byte[] luminance) {
        this.width = width;
        this.height = height;
        this.luminance = luminance;
    }
}
