// Stand-in for Compose's Modifier: an ordered chain of elements that decorate a layout node.
package B0;

public interface p_2 {
}
