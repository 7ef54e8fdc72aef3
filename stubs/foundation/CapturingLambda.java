// Stand-in for a lambda that captures one value; the kind picks the body (kind 8, the only one built: the resolver's default-typeface lambda).
package foundation;

import kotlin.jvm.functions.Function1;

import ui.font.resolution.TypefaceLoader;
import ui.font.resolution.TypefaceRequest;

public final class CapturingLambda implements Function1 {
    public final int kind;
    public final Object captured;

    public CapturingLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    // The request's typeface in the default family.
    @Override
    public final Object invoke(Object arg) {
        TypefaceRequest request = (TypefaceRequest) arg;
        return ((TypefaceLoader) this.captured).loadTypeface(new TypefaceRequest(null, request.fontWeight, request.fontStyle, request.fontSynthesis, request.resourceLoaderCacheKey)).getValue();
    }
}
