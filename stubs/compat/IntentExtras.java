// Stand-in for IntentCompat.getParcelableExtra, for the "call_invite" extra.
package compat;

import android.content.Intent;

import com.twilio.voice.CallInvite;

public final class IntentExtras {
    private IntentExtras() {
    }

    // The typed lookup of API 33; null when the extra is missing or not a CallInvite.
    public static CallInvite getCallInvite(Intent intent) {
        // Calls the API 33 method on every version; IntentCompat falls back to the untyped lookup
        // on older ones.
        return intent.getParcelableExtra("call_invite", CallInvite.class);
    }
}
