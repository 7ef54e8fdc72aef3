// Stand-in for Compose's Animations: the float animation of each vector dimension.
package animation;

public interface AnimationsProvider {
    FloatAnimation get(int index);
}
