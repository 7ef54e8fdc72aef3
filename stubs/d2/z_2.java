// Stand-in for Compose Navigation's NavGraphBuilder: the receiver of a NavHost's builder.
package d2;

public final class z_2 {
}
