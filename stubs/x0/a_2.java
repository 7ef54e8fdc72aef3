// Stand-in for Compose's ComposableLambda: a composable lambda under a group key, usable as content
// of two, three or four arguments (the last two are the composer and the changed flags).
package x0;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import p0.p_2;

public final class a_2 implements Function2, Function3, Function4 {
    public final int key;
    // The lambda; rememberComposableLambda updates it.
    public Object lambda;
    public final boolean tracked;

    public a_2(int key, Object lambda, boolean tracked) {
        this.key = key;
        this.lambda = lambda;
        this.tracked = tracked;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((p_2) composer).Q(this.key);
        // Passes changed on as given and never reads tracked, unlike Compose, which adds its own
        // change bits and records the scope for recomposition.
        Object result = ((Function2) this.lambda).invoke(composer, changed);
        ((p_2) composer).p(false);
        return result;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        ((p_2) composer).Q(this.key);
        Object result = ((Function3) this.lambda).invoke(scope, composer, changed);
        ((p_2) composer).p(false);
        return result;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        ((p_2) composer).Q(this.key);
        Object result = ((Function4) this.lambda).invoke(scope, entry, composer, changed);
        ((p_2) composer).p(false);
        return result;
    }
}
