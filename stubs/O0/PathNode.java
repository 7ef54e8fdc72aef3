// Stand-in for Compose's PathNode: one command of a vector path, as its SVG letter (M, L, c, l, h, Z)
// with its arguments.
package O0;

public final class PathNode {
    public final char command;
    public final float[] args;

    public PathNode(char command, float... args) {
        this.command = command;
        this.args = args;
    }
}
