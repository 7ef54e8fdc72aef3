// Stand-in for Compose Navigation's NavHost.
package p3;

import d2.h;
import d2.v;
import d2.y_2;
import d2.z_2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelStore;

import B0.Alignment;

import d2.B_2;

import kotlin.jvm.functions.Function1;

import p0.p_2;

public final class c7 {
    private c7() {
    }

    // NavHost(navController, startDestination, modifier, contentAlignment, route, enterTransition,
    // exitTransition, popEnterTransition, popExitTransition, sizeTransform, builder); the builder
    // takes a d2.z_2.
    public static final void b(B_2 navController, String startDestination, B0.p_2 modifier, Alignment contentAlignment,
            String route, Function1 enterTransition, Function1 exitTransition, Function1 popEnterTransition,
            Function1 popExitTransition, Function1 sizeTransform, Function1 builder, p_2 composer, int changed,
            int changed1) {
        // A new start destination builds a new graph; setting it starts the back stack there.
        if (navController.graph == null || !Intrinsics.areEqual(navController.graph.startRoute, startDestination)) {
            z_2 graphBuilder = new z_2();
            builder.invoke(graphBuilder);
            y_2 graph = new y_2(("graph:" + route).hashCode(), route);
            for (v destination : graphBuilder.destinations) {
                destination.parent = graph;
                graph.nodes.add(destination);
            }
            graph.startRoute = startDestination;
            navController.setGraph(graph);
        }
        h entry = (h) navController.currentEntry.getValue();
        // The current entry is drawn at once, and the transition arguments go unused here, unlike
        // Compose Navigation's NavHost, which animates between entries with them.
        Z.Layouts.Box(modifier, contentAlignment == null ? B0.b_2.K : contentAlignment, (c, n) -> {
            composer.Q(entry.L.P);
            ViewModelStore outer = composer.composition.entryStore;
            composer.composition.entryStore = entry.viewModelStore;
            entry.L.content.invoke(null, entry, composer, 0);
            composer.composition.entryStore = outer;
            composer.p(false);
            return Unit.INSTANCE;
        }, composer);
    }
}
