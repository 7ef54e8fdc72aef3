// Stand-in for Compose's Arrangement.Vertical: how a column spaces its children.
package Z;

public interface b_2 {
}
