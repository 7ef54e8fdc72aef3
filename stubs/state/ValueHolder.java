// Stand-in for Compose's State: a readable value.
package state;

public interface ValueHolder {
    Object getValue();
}
