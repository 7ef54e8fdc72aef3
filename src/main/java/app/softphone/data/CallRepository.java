package app.softphone.data;

import android.net.Uri;

import java.io.Serializable;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * The PBX client: redeems provisioning codes, refreshes tokens and fetches recent calls, the
 * phonebook and presence. Each suspend call returns its value, a kotlin.Result.Failure, or
 * COROUTINE_SUSPENDED; the *Continuation classes re-enter it.
 */
public final class CallRepository {
    public final SettingsStore settings;

    public CallRepository(SettingsStore settings) {
        Intrinsics.checkNotNullParameter(settings, "settings");
        this.settings = settings;
    }

    // Null unless the link is acme-voip://provision?… with a readable payload.
    public static QrPayload parseProvisioningUri(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        if (!Intrinsics.areEqual(uri.getScheme(), "acme-voip") || !Intrinsics.areEqual(uri.getHost(), "provision")) {
            return null;
        }
        return fromUri(uri);
    }

    // The payload of a provisioning link whose scheme and host were checked; null when a part is
    // missing.
    public static QrPayload fromUri(Uri uri) {
        throw new UnsupportedOperationException("issue 5");
    }

    public final Serializable redeemQr(QrPayload payload, String deviceName, Continuation continuation) {
        throw new UnsupportedOperationException("issue 5");
    }

    public final Object refresh(String refreshToken, boolean force, Continuation continuation) {
        throw new UnsupportedOperationException("issue 5");
    }

    public final Object fetchPage(String path, int offset, int limit, Continuation continuation) {
        throw new UnsupportedOperationException("issue 5");
    }

    public final Object fetchProfile(int offset, int limit, Continuation continuation) {
        throw new UnsupportedOperationException("issue 5");
    }

    public final Serializable fetchPresence(String extension, Continuation continuation) {
        throw new UnsupportedOperationException("issue 5");
    }
}
