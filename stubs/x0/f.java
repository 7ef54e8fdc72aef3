// Stand-in for Compose's rememberComposableLambda.
package x0;

import p0.p_2;

public final class f {
    private f() {
    }

    // The composable lambda remembered under key, updated to the given lambda.
    public static final a_2 b(int key, Object lambda, p_2 composer) {
        throw new UnsupportedOperationException("issue 4");
    }
}
