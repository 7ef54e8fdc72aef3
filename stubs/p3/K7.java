// Stand-in for the cache of Material's Icons.Filled.Backspace (built by dialer.BackspaceIcon).
package p3;

import O0.e_2;

public final class K7 {
    // null until the icon is first built.
    public static e_2 a;

    private K7() {
    }
}
