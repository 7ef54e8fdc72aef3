/*
 * Talks to the PBX over HTTP and keeps the results in SettingsStore. Each public suspend method
 * builds a Request for one endpoint and runs it on the IO dispatcher with withContext. The Request
 * never throws; it answers with the decoded message or a Result.Failure. redeemQr and refresh then
 * write the returned tokens to the settings, while the fetch methods pass the value straight
 * through. Every method but redeemQr builds its URL from pbx_base_url, which redeemQr stores.
 */
package app.softphone.data;

import android.net.Uri;

import dev.alvalin.pbx.softphone.data.PhonebookEnvelope;
import dev.alvalin.pbx.softphone.data.PresenceEnvelope;
import dev.alvalin.pbx.softphone.data.PresencePayload;
import dev.alvalin.pbx.softphone.data.RecentsEnvelope;
import dev.alvalin.pbx.softphone.data.RedeemEnvelope;
import dev.alvalin.pbx.softphone.data.RedeemPayload;
import dev.alvalin.pbx.softphone.data.RefreshEnvelope;
import dev.alvalin.pbx.softphone.data.RefreshPayload;

import java.io.IOException;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Triple;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElementKt;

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
        // Any other scheme or host, or a null one, yields null without reading the query.
        if (!Intrinsics.areEqual(uri.getScheme(), "acme-voip") || !Intrinsics.areEqual(uri.getHost(), "provision")) {
            return null;
        }
        return fromUri(uri);
    }

    // The payload of a provisioning link whose scheme and host were checked; null when a part is
    // missing.
    public static QrPayload fromUri(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        String version = uri.getQueryParameter("v");
        String pbxUrl = uri.getQueryParameter("pbx");
        String tokenName = uri.getQueryParameter("name");
        String otp = uri.getQueryParameter("otp");
        String expiresAt = uri.getQueryParameter("exp");
        // All five parameters must be present. An empty value still counts as present, and is
        // rejected below only where it must be a number.
        if (version == null || pbxUrl == null || tokenName == null || otp == null || expiresAt == null) {
            return null;
        }
        // toIntOrNull gives null for text like 1.0, for an empty value or for a number beyond Int
        // range, so v=1.0 rejects the whole link.
        Integer versionNumber = StringsKt.toIntOrNull(version);
        Long expiry = StringsKt.toLongOrNull(expiresAt);
        // A number that doesn't read counts as missing.
        if (versionNumber == null || expiry == null) {
            return null;
        }
        // exp is kept as the raw long from the link; nothing here compares it with the clock.
        return new QrPayload(versionNumber.intValue(), pbxUrl, tokenName, otp, expiry.longValue());
    }

    public final String baseUrl() {
        // String concatenation turns a null base into the text null. A request made before
        // redeeming then fails when its URL is parsed and comes back as a Result.Failure.
        return this.settings.getPrefs().getString("pbx_base_url", null);
    }

    // Redeems the one-time code and stores what the PBX returns; the value is the extension.
    public final Serializable redeemQr(QrPayload payload, String deviceName, Continuation continuation) {
        QrRedeemContinuation cont;
        // The top bit of state marks a resume of this method's own continuation; it is cleared and
        // the saved client is used.
        if (continuation instanceof QrRedeemContinuation && (((QrRedeemContinuation) continuation).state & Integer.MIN_VALUE) != 0) {
            cont = (QrRedeemContinuation) continuation;
            cont.state -= Integer.MIN_VALUE;
        } else {
            cont = new QrRedeemContinuation(this, (ContinuationImpl) continuation);
        }
        Object result = cont.result;
        if (cont.state == 0) {
            // The client is saved because the code after the request reads it from cont, which is
            // all that survives a suspension.
            cont.client = this;
            cont.payload = payload;
            cont.state = 1;
            try {
                // JsonPrimitive's text form is a quoted, escaped JSON string. For otp abc and
                // device phone the body is {"otp":"abc","device_name":"phone"}.
                result = BuildersKt.withContext(Dispatchers.getIO(), new Request(0, payload.pbxUrl + "/redeem", "{\"otp\":" + JsonElementKt.JsonPrimitive(payload.otp) + ",\"device_name\":" + JsonElementKt.JsonPrimitive(deviceName) + "}"), cont);
            } catch (Exception e) {
                // A request that fails before the caller suspends throws here.
                return (Serializable) ResultKt.createFailure(e);
            }
            // When suspended, the caller gets COROUTINE_SUSPENDED, and this method runs again at
            // state 1 with the request's value in cont.result.
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return (Serializable) result;
            }
        }
        // A failed request is passed up as it is.
        if (result instanceof Result.Failure) {
            return (Serializable) result;
        }
        // Anything else is the RedeemPayload that Request kind 0 decoded.
        RedeemPayload redeemed = (RedeemPayload) result;
        // Tokens, base URL and extension go into one editor and are written together by a single
        // apply.
        cont.client.settings.putTokens(redeemed.identity, redeemed.deviceName, redeemed.refreshToken, redeemed.voiceToken, redeemed.expiresIn).putString("pbx_base_url", redeemed.pbxUrl).putString("extension", redeemed.extension).apply();
        // The extension is a String, so the declared type is Serializable, which covers both it
        // and Result.Failure.
        return redeemed.extension;
    }

    // Exchanges refreshToken for a new voice token and refresh token and stores them; the value is
    // the RefreshPayload. The flag is what the continuation passes back; every call exchanges.
    public final Object refresh(String refreshToken, boolean force, Continuation continuation) {
        RefreshContinuation cont;
        if (continuation instanceof RefreshContinuation && (((RefreshContinuation) continuation).state & Integer.MIN_VALUE) != 0) {
            cont = (RefreshContinuation) continuation;
            cont.state -= Integer.MIN_VALUE;
        } else {
            cont = new RefreshContinuation(this, (ContinuationImpl) continuation);
        }
        Object result = cont.result;
        // Unlike redeemQr, nothing is saved into cont before the request; on resume the settings
        // are reached through cont.this$0.
        if (cont.state == 0) {
            cont.state = 1;
            try {
                // The body holds only the refresh token as a quoted JSON string; the URL comes
                // from the stored base.
                result = BuildersKt.withContext(Dispatchers.getIO(), new Request(1, baseUrl() + "/refresh", "{\"refresh_token\":" + JsonElementKt.JsonPrimitive(refreshToken) + "}"), cont);
            } catch (Exception e) {
                // A request that fails before the caller suspends throws here.
                return ResultKt.createFailure(e);
            }
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        }
        if (result instanceof Result.Failure) {
            return result;
        }
        RefreshPayload refreshed = (RefreshPayload) result;
        // Only the token fields are replaced; the stored base URL and extension keep their values.
        cont.this$0.settings.putTokens(refreshed.identity, refreshed.deviceName, refreshed.refreshToken, refreshed.voiceToken, refreshed.expiresIn).apply();
        return refreshed;
    }

    // A RecentsPage of the extension's recent calls.
    public final Object fetchPage(String extension, int offset, int limit, Continuation continuation) {
        PageFetchContinuation cont;
        if (continuation instanceof PageFetchContinuation && (((PageFetchContinuation) continuation).state & Integer.MIN_VALUE) != 0) {
            cont = (PageFetchContinuation) continuation;
            cont.state -= Integer.MIN_VALUE;
        } else {
            cont = new PageFetchContinuation(this, (ContinuationImpl) continuation);
        }
        // On resume, state is 1 and cont.result holds the request's value, which is returned
        // unchanged: a RecentsPage or a Result.Failure.
        if (cont.state == 0) {
            cont.state = 1;
            try {
                // offset and limit go into the query as decimal text: extension 101 with offset 20
                // and limit 10 asks for /recents/101?offset=20&limit=10. The first pass returns
                // withContext's value, suspended or not.
                return BuildersKt.withContext(Dispatchers.getIO(), new Request(2, baseUrl() + "/recents/" + extension + "?offset=" + offset + "&limit=" + limit, null), cont);
            } catch (Exception e) {
                // Only an exception from withContext itself reaches here, because Request catches
                // its own.
                return ResultKt.createFailure(e);
            }
        }
        return cont.result;
    }

    // A PhonebookPage.
    public final Object fetchProfile(int offset, int limit, Continuation continuation) {
        ProfileFetchContinuation cont;
        if (continuation instanceof ProfileFetchContinuation && (((ProfileFetchContinuation) continuation).state & Integer.MIN_VALUE) != 0) {
            cont = (ProfileFetchContinuation) continuation;
            cont.state -= Integer.MIN_VALUE;
        } else {
            cont = new ProfileFetchContinuation(this, (ContinuationImpl) continuation);
        }
        if (cont.state == 0) {
            cont.state = 1;
            try {
                // Same as fetchPage without an extension: the phonebook is paged by offset and
                // limit only.
                return BuildersKt.withContext(Dispatchers.getIO(), new Request(3, baseUrl() + "/phonebook?offset=" + offset + "&limit=" + limit, null), cont);
            } catch (Exception e) {
                return ResultKt.createFailure(e);
            }
        }
        return cont.result;
    }

    // The extension's presence as a Triple of extension, status and do-not-disturb (0 or 1).
    public final Serializable fetchPresence(String extension, Continuation continuation) {
        PresenceFetchContinuation cont;
        if (continuation instanceof PresenceFetchContinuation && (((PresenceFetchContinuation) continuation).state & Integer.MIN_VALUE) != 0) {
            cont = (PresenceFetchContinuation) continuation;
            cont.state -= Integer.MIN_VALUE;
        } else {
            cont = new PresenceFetchContinuation(this, (ContinuationImpl) continuation);
        }
        if (cont.state == 0) {
            cont.state = 1;
            try {
                // On success the value is the Triple from Request kind 4, which is Serializable
                // like the failure.
                return (Serializable) BuildersKt.withContext(Dispatchers.getIO(), new Request(4, baseUrl() + "/presence/" + extension, null), cont);
            } catch (Exception e) {
                return (Serializable) ResultKt.createFailure(e);
            }
        }
        return (Serializable) cont.result;
    }

    /**
     * One request to the PBX, on the IO dispatcher: a POST of body, or a GET when it is null. Its
     * value is the envelope's message (kind 0 redeem, 1 refresh, 2 recents, 3 phonebook, 4
     * presence as a Triple), or a Result.Failure whose message says why.
     */
    public static final class Request implements Function2 {
        /**
         * Selects which envelope type decodes a successful response.
         */
        public final int kind;
        public final String url;
        public final String body;

        public Request(int kind, String url, String body) {
            this.kind = kind;
            this.url = url;
            this.body = body;
        }

        @Override
        public final Object invoke(Object scope, Object continuation) {
            try {
                // The cast requires an http or https URL; another scheme fails the cast, and the
                // exception is returned as a failure.
                HttpURLConnection connection = (HttpURLConnection) new URL(this.url).openConnection();
                if (this.body != null) {
                    // Output makes it a POST.
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/json");
                    // The body must be written before getResponseCode, which sends the request and
                    // waits for the answer.
                    connection.getOutputStream().write(this.body.getBytes(StandardCharsets.UTF_8));
                }
                int code = connection.getResponseCode();
                // Codes below 400 read the normal stream; 400 and up read the error stream, which
                // holds the refusal body.
                String text = new String((code < 400 ? connection.getInputStream() : connection.getErrorStream()).readAllBytes(), StandardCharsets.UTF_8);
                // A refusal answers {"error": why}.
                if (code >= 400) {
                    // The server's text becomes the exception message, so {"error":"expired"}
                    // gives IOException("expired"), returned as a failure. A body that isn't such
                    // JSON fails while parsing, which is caught the same way.
                    throw new IOException(JsonElementKt.getJsonPrimitive(JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(text)).get("error")).getContent());
                }
                // Every answer below 400 is decoded as this kind's envelope, and the envelope's
                // message is the value.
                switch (this.kind) {
                    case 0:
                        return ((RedeemEnvelope) Json.Default.decodeFromString(RedeemEnvelope.Companion.serializer(), text)).message;
                    case 1:
                        return ((RefreshEnvelope) Json.Default.decodeFromString(RefreshEnvelope.Companion.serializer(), text)).message;
                    case 2:
                        return ((RecentsEnvelope) Json.Default.decodeFromString(RecentsEnvelope.Companion.serializer(), text)).message;
                    case 3:
                        return ((PhonebookEnvelope) Json.Default.decodeFromString(PhonebookEnvelope.Companion.serializer(), text)).message;
                    // default covers kind 4 and any other kind; all of them are read as presence.
                    default:
                        PresencePayload presence = ((PresenceEnvelope) Json.Default.decodeFromString(PresenceEnvelope.Companion.serializer(), text)).message;
                        return new Triple(presence.extension, presence.status, presence.dnd);
                }
            } catch (Exception e) {
                // Network, HTTP and decoding errors are all returned as a failure and never
                // thrown, so withContext completes normally.
                return ResultKt.createFailure(e);
            }
        }
    }
}
