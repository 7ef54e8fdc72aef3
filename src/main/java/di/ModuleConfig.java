/*
 * Carries the non-null Context that ModuleProvider passes to the SettingsStore of CallRepository
 * and to VoiceClient.
 */
package di;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

/** The application context that AppModule builds its objects from. */
public final class ModuleConfig {
    public final Context context;

    public ModuleConfig(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }
}
