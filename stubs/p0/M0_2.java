// Stand-in for Compose's State: a value read by composition.
package p0;

public interface M0_2 {
    Object getValue();
}
