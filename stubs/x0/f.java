// Stand-in for Compose's rememberComposableLambda.
package x0;

import p0.p_2;

public final class f {
    private f() {
    }

    // The composable lambda remembered under key, updated to the given lambda.
    public static final a_2 b(int key, Object lambda, p_2 composer) {
        Object held = composer.G();
        if (held instanceof a_2) {
            ((a_2) held).lambda = lambda;
            return (a_2) held;
        }
        a_2 remembered = new a_2(key, lambda, true);
        composer.a0(remembered);
        return remembered;
    }
}
