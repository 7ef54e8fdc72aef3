// Stand-in for Compose's Modifier companion: the empty modifier that chains start from.
package B0;

public final class m_2 implements p_2 {
    public static final m_2 a = new m_2();

    private m_2() {
    }
}
