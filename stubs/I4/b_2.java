// Stand-in for Hilt's GeneratedComponentManager: d() is the component.
package I4;

public interface b_2 {
    Object d();
}
