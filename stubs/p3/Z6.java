// Stand-in for Compose Navigation's NavGraphBuilder.composable.
package p3;

import d2.v;

import d2.z_2;

import kotlin.jvm.functions.Function4;

public final class Z6 {
    private Z6() {
    }

    // composable(route) { content }: content takes the animated scope, the back stack entry, the
    // composer and the changed flags.
    public static final void a(z_2 builder, String route, Function4 content) {
        v destination = new v(route.hashCode(), route);
        destination.content = content;
        builder.destinations.add(destination);
    }
}
