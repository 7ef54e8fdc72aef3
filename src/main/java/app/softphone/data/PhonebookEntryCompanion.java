/*
 * Returns the shared PhonebookEntrySerializer singleton to callers asking for a serializer.
 */
package app.softphone.data;

import kotlinx.serialization.KSerializer;

public final class PhonebookEntryCompanion {
    public final KSerializer serializer() {
        return PhonebookEntrySerializer.INSTANCE;
    }
}
