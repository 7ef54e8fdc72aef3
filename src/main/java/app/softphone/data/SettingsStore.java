package app.softphone.data;

import android.content.Context;
import android.content.SharedPreferences;

import actions.NoArgLambda;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsStore {

    // SharedPreferences, created on first use
    public final Lazy prefs;

    public SettingsStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The preferences are not opened until getPrefs is first called.
        this.prefs = LazyKt.lazy(new NoArgLambda(2, context));
    }

    public final SharedPreferences getPrefs() {
        return (SharedPreferences) this.prefs.getValue();
    }

    public final boolean isConfigured() {
        // True only when the base URL, device name and refresh token are all stored. An empty
        // string still counts as stored.
        return (getPrefs().getString("pbx_base_url", null) == null || getPrefs().getString("device_name", null) == null || getPrefs().getString("refresh_token", null) == null) ? false : true;
    }

    public final boolean isPushRegistrationEnabled() {
        // On unless the setting was turned off.
        return getPrefs().getBoolean("push_registration_enabled", true);
    }

    // Stores the tokens a redeem or refresh returned, the voice token's expiry in epoch millis;
    // the caller adds to the edit and applies it.
    public final SharedPreferences.Editor putTokens(String identity, String deviceName, String refreshToken, String voiceToken, int expiresIn) {
        return getPrefs().edit().putString("identity", identity).putString("device_name", deviceName).putString("refresh_token", refreshToken).putString("voice_token", voiceToken).putLong("voice_token_expires_at", System.currentTimeMillis() + expiresIn * 1000L);
    }
}
