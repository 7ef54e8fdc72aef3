package callbacks;

import kotlin.jvm.functions.Function0;

/** Callback handed to a screen; kind 5 is the settings screen's. */
public final class ScreenCallback implements Function0 {
    public final int kind;

    public ScreenCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kind 5's effect follows from the settings screen.
        throw new UnsupportedOperationException("issue 9");
    }
}
