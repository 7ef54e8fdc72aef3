// Stand-in for Compose Navigation's NavDestination.hierarchy.
package p3;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.SequencesKt;

import d2.v;

import kotlin.sequences.Sequence;

public final class R6 {
    private R6() {
    }

    // The destination, then each graph that holds it, outwards.
    public static final Sequence b(v destination) {
        return SequencesKt.generateSequence(destination, (Function1) node -> ((v) node).parent);
    }
}
