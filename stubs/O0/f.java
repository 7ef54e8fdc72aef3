// Stand-in for Compose's PathBuilder: records the path's commands in K.
package O0;

import java.util.ArrayList;

public final class f {
    public final ArrayList<PathNode> K = new ArrayList<>();

    // moveTo.
    public final void j(float x, float y) {
        this.K.add(new PathNode('M', x, y));
    }

    // lineTo.
    public final void h(float x, float y) {
        this.K.add(new PathNode('L', x, y));
    }

    // curveToRelative.
    public final void d(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        this.K.add(new PathNode('c', dx1, dy1, dx2, dy2, dx3, dy3));
    }

    // lineToRelative.
    public final void i(float dx, float dy) {
        this.K.add(new PathNode('l', dx, dy));
    }

    // horizontalLineToRelative.
    public final void g(float dx) {
        this.K.add(new PathNode('h', dx));
    }

    // close.
    public final void a() {
        this.K.add(new PathNode('Z'));
    }
}
