// Stand-in for the PBX: its HTTP API on 127.0.0.1 (port from -Dpbx.port, 0 = a free one) over
// in-memory data seeded from stubs/pbx/seed.json. It redeems one-time provisioning codes, issues voice
// tokens (JWT-shaped, identity and exp in the payload) and refresh tokens, and pages recent calls and
// the phonebook. Errors answer 400 with {"error": why}.
package pbx;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import dev.alvalin.pbx.softphone.data.PhonebookEntry;
import dev.alvalin.pbx.softphone.data.PhonebookEnvelope;
import dev.alvalin.pbx.softphone.data.PhonebookPage;
import dev.alvalin.pbx.softphone.data.PresenceEnvelope;
import dev.alvalin.pbx.softphone.data.PresencePayload;
import dev.alvalin.pbx.softphone.data.RecentCall;
import dev.alvalin.pbx.softphone.data.RecentsEnvelope;
import dev.alvalin.pbx.softphone.data.RecentsPage;
import dev.alvalin.pbx.softphone.data.RedeemEnvelope;
import dev.alvalin.pbx.softphone.data.RedeemPayload;
import dev.alvalin.pbx.softphone.data.RefreshEnvelope;
import dev.alvalin.pbx.softphone.data.RefreshPayload;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class PbxServer implements HttpHandler {
    // Seconds a provisioning code and a voice token stay valid.
    public static final int CODE_TTL = 600;
    public static final int TOKEN_TTL = 3600;
    public static final Base64.Encoder BASE64 = Base64.getUrlEncoder().withoutPadding();

    public final HttpServer server;
    public final String baseUrl;
    public final String extension;
    public final String identity;
    public final String accountSid;
    public final List recents;
    public final List phonebook;
    public final PresencePayload presence;
    // One-time code to its expiry (epoch seconds); a redeemed code is removed.
    public final Map<String, Long> codes = new ConcurrentHashMap<>();
    // Refresh token to its device name; a used one is replaced.
    public final Map<String, String> refreshTokens = new ConcurrentHashMap<>();
    public final SecureRandom random = new SecureRandom();

    public PbxServer(HttpServer server, JsonObject seed) {
        this.server = server;
        this.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        JsonObject ext = JsonElementKt.getJsonObject(seed.get("extension"));
        this.extension = field(ext, "extension");
        this.identity = field(ext, "identity");
        this.accountSid = field(ext, "account_sid");
        this.recents = (List) Json.Default.decodeFromJsonElement(new ArrayListSerializer(RecentCall.Companion.serializer()), seed.get("recents"));
        this.phonebook = (List) Json.Default.decodeFromJsonElement(new ArrayListSerializer(PhonebookEntry.Companion.serializer()), seed.get("phonebook"));
        this.presence = (PresencePayload) Json.Default.decodeFromJsonElement(PresencePayload.Companion.serializer(), seed.get("presence"));
    }

    public static PbxServer start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.getInteger("pbx.port", 0)), 0);
        PbxServer pbx = new PbxServer(server, JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(Files.readString(Path.of("stubs/pbx/seed.json")))));
        server.createContext("/", pbx);
        server.start();
        return pbx;
    }

    public static void main(String[] args) throws IOException {
        PbxServer pbx = start();
        System.out.println("PBX at " + pbx.baseUrl + "; provisioning link:");
        System.out.println(pbx.provisioningLink());
    }

    // A fresh one-time code in the link that the QR code carries.
    public String provisioningLink() {
        String code = token(6);
        long exp = now() + CODE_TTL;
        this.codes.put(code, exp);
        return "acme-voip://provision?v=1&pbx=" + URLEncoder.encode(this.baseUrl, UTF_8) + "&name=" + this.extension + "&otp=" + code + "&exp=" + exp;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        String answer;
        try {
            answer = answer(exchange.getRequestURI().getPath().split("/"), exchange.getRequestURI().getQuery(), new String(exchange.getRequestBody().readAllBytes(), UTF_8));
        } catch (RuntimeException e) {
            status = 400;
            answer = new JsonObject(Collections.singletonMap("error", JsonElementKt.JsonPrimitive(e.getMessage()))).toString();
        }
        byte[] bytes = answer.getBytes(UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    // path is "", endpoint, extension.
    public String answer(String[] path, String query, String body) {
        switch (path[1]) {
            case "redeem": {
                JsonObject request = JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(body));
                Long exp = this.codes.remove(field(request, "otp"));
                if (exp == null) {
                    throw new IllegalArgumentException("Provisioning code is unknown or already used");
                }
                if (exp < now()) {
                    throw new IllegalArgumentException("Provisioning code has expired");
                }
                String device = field(request, "device_name");
                return encode(RedeemEnvelope.Companion.serializer(), new RedeemEnvelope(1, new RedeemPayload(255, this.identity, this.extension, this.baseUrl, device, refreshToken(device), voiceToken(), TOKEN_TTL, this.accountSid)));
            }
            case "refresh": {
                String device = this.refreshTokens.remove(field(JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(body)), "refresh_token"));
                if (device == null) {
                    throw new IllegalArgumentException("Unknown refresh token");
                }
                return encode(RefreshEnvelope.Companion.serializer(), new RefreshEnvelope(1, new RefreshPayload(63, this.identity, device, refreshToken(device), voiceToken(), TOKEN_TTL, this.accountSid)));
            }
            case "presence":
                checkExtension(path[2]);
                return encode(PresenceEnvelope.Companion.serializer(), new PresenceEnvelope(1, this.presence));
            case "recents":
                checkExtension(path[2]);
                // falls through to the paging both lists share
            case "phonebook": {
                List all = path[1].equals("phonebook") ? this.phonebook : this.recents;
                int offset = param(query, "offset", 0);
                int end = Math.min(offset + param(query, "limit", 20), all.size());
                List items = new ArrayList(all.subList(Math.min(offset, end), end));
                // next_offset is left out on the last page.
                Integer next = end < all.size() ? end : null;
                int seen = next == null ? 1 : 3;
                return all == this.recents
                        ? encode(RecentsEnvelope.Companion.serializer(), new RecentsEnvelope(1, new RecentsPage(seen, items, next)))
                        : encode(PhonebookEnvelope.Companion.serializer(), new PhonebookEnvelope(1, new PhonebookPage(seen, items, next)));
            }
            default:
                throw new IllegalArgumentException("No endpoint " + path[1]);
        }
    }

    public void checkExtension(String extension) {
        if (!extension.equals(this.extension)) {
            throw new IllegalArgumentException("Unknown extension " + extension);
        }
    }

    public String refreshToken(String device) {
        String token = token(24);
        this.refreshTokens.put(token, device);
        return token;
    }

    // header.payload.signature, base64url; the signature is random, nothing here checks it.
    public String voiceToken() {
        String payload = "{\"identity\":" + JsonElementKt.JsonPrimitive(this.identity) + ",\"exp\":" + (now() + TOKEN_TTL) + "}";
        return BASE64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(UTF_8)) + "." + BASE64.encodeToString(payload.getBytes(UTF_8)) + "." + token(32);
    }

    public String token(int bytes) {
        byte[] value = new byte[bytes];
        this.random.nextBytes(value);
        return BASE64.encodeToString(value);
    }

    public static String encode(SerializationStrategy serializer, Object value) {
        return Json.Default.encodeToString(serializer, value);
    }

    public static String field(JsonObject object, String name) {
        return JsonElementKt.getJsonPrimitive(object.get(name)).getContent();
    }

    public static int param(String query, String name, int missing) {
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith(name + "=")) {
                return Integer.parseInt(pair.substring(name.length() + 1));
            }
        }
        return missing;
    }

    public static long now() {
        return System.currentTimeMillis() / 1000;
    }
}
