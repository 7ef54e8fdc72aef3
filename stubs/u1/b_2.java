// Stand-in for Compose's Density.
package u1;

public interface b_2 {
}
