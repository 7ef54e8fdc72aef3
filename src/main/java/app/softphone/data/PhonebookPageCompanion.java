/*
 * Returns the shared PhonebookPageSerializer singleton to callers asking for a serializer.
 */
package app.softphone.data;

import kotlinx.serialization.KSerializer;

public final class PhonebookPageCompanion {
    public final KSerializer serializer() {
        return PhonebookPageSerializer.INSTANCE;
    }
}
