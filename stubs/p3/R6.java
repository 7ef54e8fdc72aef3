// Stand-in for Compose Navigation's NavDestination.hierarchy.
package p3;

import d2.v;

import kotlin.sequences.Sequence;

public final class R6 {
    private R6() {
    }

    // The destination, then each graph that holds it, outwards.
    public static final Sequence b(v destination) {
        throw new UnsupportedOperationException("issue 4");
    }
}
