// Stand-in for Compose's Composer: groups, remembered slots, nodes and composition locals.
package p0;

import kotlin.jvm.functions.Function0;

public final class p_2 {
    // Whether the composer is inserting new groups (the first composition of them).
    public boolean O;
    // The compound key hash of the current group path.
    public int P;

    // Starts a replaceable group with the given key.
    public final void Q(int key) {
        throw new UnsupportedOperationException("issue 4");
    }

    // Ends the current group (false) or the current node (true).
    public final void p(boolean node) {
        throw new UnsupportedOperationException("issue 4");
    }

    // The remembered value of the next slot, or l_2.a when there is none.
    public final Object G() {
        throw new UnsupportedOperationException("issue 4");
    }

    // Remembers a value in the current slot.
    public final void a0(Object value) {
        throw new UnsupportedOperationException("issue 4");
    }

    // Whether the current group may be skipped.
    public final boolean x() {
        throw new UnsupportedOperationException("issue 4");
    }

    // Skips to the end of the current group.
    public final void L() {
        throw new UnsupportedOperationException("issue 4");
    }

    // Whether the value differs from the one remembered for it (changed).
    public final boolean h(Object value) {
        throw new UnsupportedOperationException("issue 4");
    }

    // Whether the instance differs from the one remembered for it (changedInstance).
    public final boolean f(Object value) {
        throw new UnsupportedOperationException("issue 4");
    }

    // Starts a node group.
    public final void U() {
        throw new UnsupportedOperationException("issue 4");
    }

    // Creates the node of the current node group.
    public final void l(Function0 factory) {
        throw new UnsupportedOperationException("issue 4");
    }

    // Uses the existing node of the current node group.
    public final void d0() {
        throw new UnsupportedOperationException("issue 4");
    }

    // The composition locals in scope.
    public final f0_2 m() {
        throw new UnsupportedOperationException("issue 4");
    }

    // The current value of a composition local.
    public final Object k(CompositionLocal local) {
        throw new UnsupportedOperationException("issue 4");
    }
}
