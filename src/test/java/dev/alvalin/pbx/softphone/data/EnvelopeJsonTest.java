/*
 * Checks that the JSON envelopes exchanged with the PBX decode into their Kotlin data classes with
 * kotlinx.serialization and re-encode without loss. Each envelope wraps its payload under a
 * "message" key. Required fields fail decoding when absent, and optional ones decode as null. The
 * decoded objects are built with the generated constructors, whose leading integer records which
 * fields were present.
 */
package dev.alvalin.pbx.softphone.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;
import java.util.Collections;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;

import org.junit.Test;

public class EnvelopeJsonTest {

    /**
     * Compares twice: once after decoding, and once after encoding that result and decoding it
     * again. The round trip is checked without depending on key order or on how defaults are
     * written.
     */
    private static void assertReadsAndWrites(KSerializer serializer, String json, Object expected) {
        Object read = Json.Default.decodeFromString(serializer, json);
        assertEquals(expected, read);
        assertEquals(expected, Json.Default.decodeFromString(serializer, Json.Default.encodeToString(serializer, read)));
    }

    @Test
    public void eachEnvelopeReadsAndWritesBack() {
        // The leading integer is the mask of fields present in the JSON. The payload's eight
        // fields give 255, and each envelope's single message field gives 1.
        assertReadsAndWrites(RedeemEnvelope.Companion.serializer(),
                "{\"message\":{\"identity\":\"alice\",\"extension\":\"201\",\"pbx_url\":\"http://pbx\",\"device_name\":\"Pixel\",\"refresh_token\":\"r1\",\"voice_token\":\"v1\",\"expires_in\":3600,\"account_sid\":\"AC1\"}}",
                new RedeemEnvelope(1, new RedeemPayload(255, "alice", "201", "http://pbx", "Pixel", "r1", "v1", 3600, "AC1")));
        // Six fields present give 63.
        assertReadsAndWrites(RefreshEnvelope.Companion.serializer(),
                "{\"message\":{\"identity\":\"alice\",\"device_name\":\"Pixel\",\"refresh_token\":\"r2\",\"voice_token\":\"v2\",\"expires_in\":60,\"account_sid\":\"AC1\"}}",
                new RefreshEnvelope(1, new RefreshPayload(63, "alice", "Pixel", "r2", "v2", 60, "AC1")));
        // The page has items and next_offset, so its mask is 3. The eight fields of the call give
        // 255.
        assertReadsAndWrites(RecentsEnvelope.Companion.serializer(),
                "{\"message\":{\"items\":[{\"name\":\"Bob\",\"direction\":\"outbound\",\"status\":\"answered\",\"message_time\":\"2026-01-02T10:00:00Z\",\"from_number\":\"201\",\"to_number\":\"+15550100\",\"party_type\":\"external\",\"party\":\"Bob\"}],\"next_offset\":20}}",
                new RecentsEnvelope(1, new RecentsPage(3, Collections.singletonList(new RecentCall(255, "Bob", "outbound", "answered", "2026-01-02T10:00:00Z", "201", "+15550100", "external", "Bob")), 20)));
        // This page has no next_offset, so its mask is 1 and the last argument is null. The second
        // entry has only a name, so its mask is 1 and the other six fields are null.
        assertReadsAndWrites(PhonebookEnvelope.Companion.serializer(),
                "{\"message\":{\"items\":[{\"name\":\"Carol\",\"title\":\"Sales\",\"contact_name\":\"Carol King\",\"phone_e164\":\"+15550101\",\"email\":\"carol@example.com\",\"company\":\"Acme\",\"category\":\"work\"},{\"name\":\"Front desk\"}]}}",
                new PhonebookEnvelope(1, new PhonebookPage(1, Arrays.asList(new PhonebookEntry(127, "Carol", "Sales", "Carol King", "+15550101", "carol@example.com", "Acme", "work"), new PhonebookEntry(1, "Front desk", null, null, null, null, null, null)), null)));
        // Three fields give 7. The dnd value 1 lands in the constructor's second slot, ahead of
        // extension and status.
        assertReadsAndWrites(PresenceEnvelope.Companion.serializer(),
                "{\"message\":{\"extension\":\"201\",\"status\":\"available\",\"dnd\":1}}",
                new PresenceEnvelope(1, new PresencePayload(7, 1, "201", "available")));
    }

    @Test
    public void aMissingRequiredFieldFails() {
        // The only key left out is account_sid, so that field is required.
        assertThrows(MissingFieldException.class, () -> Json.Default.decodeFromString(RedeemPayload.Companion.serializer(),
                "{\"identity\":\"alice\",\"extension\":\"201\",\"pbx_url\":\"http://pbx\",\"device_name\":\"Pixel\",\"refresh_token\":\"r1\",\"voice_token\":\"v1\",\"expires_in\":3600}"));
        // An object with only a name fails, while the next test decodes one with name and
        // direction. So direction is required.
        assertThrows(MissingFieldException.class, () -> Json.Default.decodeFromString(RecentCall.Companion.serializer(), "{\"name\":\"Bob\"}"));
        // An empty object lacks the message key, which is required.
        assertThrows(MissingFieldException.class, () -> Json.Default.decodeFromString(PresenceEnvelope.Companion.serializer(), "{}"));
    }

    @Test
    public void aMissingOptionalFieldReadsAsNull() {
        // next_offset and most call fields are absent here, and decoding still succeeds with
        // nulls.
        RecentsPage page = (RecentsPage) Json.Default.decodeFromString(RecentsPage.Companion.serializer(), "{\"items\":[{\"name\":\"Bob\",\"direction\":\"inbound\"}]}");
        assertNull(page.nextOffset);
        RecentCall call = (RecentCall) page.items.get(0);
        assertNull(call.status);
        assertNull(call.fromNumber);
        assertNull(call.party);
    }
}
