// Stand-in for Compose's Composer.Empty: the marker of a slot that holds no remembered value.
package p0;

public final class P_2 {
}
