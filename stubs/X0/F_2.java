// Stand-in for Compose's MeasurePolicy: how a layout node measures and places its children.
package X0;

public interface F_2 {
}
