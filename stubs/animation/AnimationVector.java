// Stand-in for Compose's AnimationVector: the values of an animated quantity, one float per dimension.
package animation;

public final class AnimationVector {
    public final float[] values;

    public AnimationVector(float... values) {
        this.values = values;
    }
}
