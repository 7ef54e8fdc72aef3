/*
 * Packs small no-argument actions into one Function0. kind picks the branch and target is cast to
 * what that branch needs: a Context for kind 2, which returns its preferences file, or a launcher
 * for kind 4, which returns Unit.
 */
package actions;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Small no-argument lambdas: kind 2 opens the settings preferences, kind 4 asks for the camera permission. */
public final class NoArgLambda implements Function0 {
    public final int kind;
    public final Object target;

    public NoArgLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 2:
                // SettingsStore's lazy preferences; target is the Context.
                return ((Context) this.target).getSharedPreferences("softphone_settings", Context.MODE_PRIVATE);
            case 4:
                // The scan screen's grant button; target is the permission launcher.
                ((c.g_2) this.target).a();
                return Unit.INSTANCE;
            default:
                // Other kinds throw, and a target of the wrong type fails with ClassCastException
                // at the cast.
                throw new IllegalStateException("unknown lambda kind " + this.kind);
        }
    }
}
