// Stand-in for Compose's AnimationVector: the values of an animated quantity, one float per dimension.
package animation;

public abstract class AnimationVector {
}
