// Stand-in for Compose's ComposeUiNode.
package Z0;

public final class j_2 {
    // The companion.
    public static final i_2 f = new i_2();

    private j_2() {
    }
}
