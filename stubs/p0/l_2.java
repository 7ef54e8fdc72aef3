// Stand-in for Compose's Composer companion.
package p0;

public final class l_2 {
    // Composer.Empty.
    public static final P_2 a = new P_2();

    private l_2() {
    }
}
