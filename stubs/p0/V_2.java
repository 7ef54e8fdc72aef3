// Stand-in for Compose's MutableState: a State that can be set.
package p0;

public interface V_2 extends M0_2 {
    void setValue(Object value);
}
