/*
 * A Kotlin no-argument function that carries an int kind; invoke ignores the kind, does no work
 * and returns Unit, so every instance behaves the same when it is called.
 */
package callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Callback handed to a screen; kind 5 is the settings screen's. */
public final class ScreenCallback implements Function0 {
    public final int kind;

    public ScreenCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kind 5 runs after the settings screen's Refresh, which reloads the presence through the
        // screen's view model; nothing is left for the route to do.
        return Unit.INSTANCE;
    }
}
