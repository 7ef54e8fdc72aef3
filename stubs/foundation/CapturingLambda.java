// Stand-in for a lambda that captures one value; the kind picks the body (kind 8: the resolver's default-typeface lambda).
package foundation;

import kotlin.jvm.functions.Function1;

public final class CapturingLambda implements Function1 {
    public final int kind;
    public final Object captured;

    public CapturingLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object arg) {
        throw new UnsupportedOperationException("issue 11");
    }
}
