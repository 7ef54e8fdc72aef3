// Stand-in for Compose Navigation's NavHost.
package p3;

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
        throw new UnsupportedOperationException("issue 4");
    }
}
