// Stand-in for Compose's CompositionLocalMap: the composition locals in scope at a node.
package p0;

public interface f0_2 {
}
