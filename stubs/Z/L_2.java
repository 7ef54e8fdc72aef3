// Stand-in for Compose's PaddingValues: the padding a scaffold hands its content.
package Z;

public interface L_2 {
}
