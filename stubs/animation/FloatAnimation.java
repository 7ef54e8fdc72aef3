// Stand-in for Compose's FloatAnimationSpec: animates one float.
package animation;

public interface FloatAnimation {
}
