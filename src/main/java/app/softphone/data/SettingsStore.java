package app.softphone.data;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsStore {

    // SharedPreferences, created on first use
    public final Lazy prefs;

    public SettingsStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The preferences are not opened until getPrefs is first called.
        this.prefs = LazyKt.lazy(new H5.d_2(2, context));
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
}
