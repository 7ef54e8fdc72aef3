// Stand-in for CameraX's PreviewConfig.
package z;

public final class d0_2 implements Q_2 {
    public final c0_2 options;

    public d0_2(c0_2 options) {
        this.options = options;
    }
}
