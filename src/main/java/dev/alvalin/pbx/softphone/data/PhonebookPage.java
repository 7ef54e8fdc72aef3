/*
 * Holds a list of phonebook entries and an optional integer nextOffset, both decoded by
 * kotlinx.serialization. childSerializers tells the serializer to decode items through a list
 * serializer over PhonebookEntrySerializer. The mask constructor then keeps nextOffset only when
 * its bit is set. equals, hashCode and toString use items first, then nextOffset.
 */
package dev.alvalin.pbx.softphone.data;

import kotlinx.serialization.KSerializer;

import app.softphone.data.PhonebookEntrySerializer;
import app.softphone.data.PhonebookPageCompanion;
import app.softphone.data.PhonebookPageSerializer;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class PhonebookPage {

    public static final PhonebookPageCompanion Companion = new PhonebookPageCompanion();

    // Serializers per property; null where the default one is used.
    public static final KSerializer[] childSerializers = {new ArrayListSerializer(PhonebookEntrySerializer.INSTANCE), null};

    /**
     * Raw List; its elements are the PhonebookEntry values produced by the list serializer at
     * index 0 of childSerializers.
     */
    public final List items;

    /**
     * Boxed so that absence can be stored as null; it is null whenever bit 1 of the mask is clear.
     */
    public final Integer nextOffset;

    // Deserialization constructor: bit n of seenMask marks property n as present; only items is required.
    public PhonebookPage(int seenMask, List items, Integer nextOffset) {
        // Example: seenMask 1 keeps items and leaves nextOffset null, seenMask 3 keeps both, and
        // seenMask 2 throws because items is missing.
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, PhonebookPageSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.items = items;
        if ((seenMask & 2) == 0) {
            this.nextOffset = null;
        } else {
            this.nextOffset = nextOffset;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhonebookPage)) {
            return false;
        }
        PhonebookPage phonebookPage = (PhonebookPage) obj;
        // List equality through areEqual compares the entries pairwise in order using
        // PhonebookEntry.equals.
        if (!Intrinsics.areEqual(this.items, phonebookPage.items) || !Intrinsics.areEqual(this.nextOffset, phonebookPage.nextOffset)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // items must be non-null; a null nextOffset adds 0 to items' hash times 31.
        int result = this.items.hashCode() * 31;
        Integer num = this.nextOffset;
        return result + (num == null ? 0 : num.hashCode());
    }

    public String toString() {
        return "PhonebookPage(items=" + this.items + ", nextOffset=" + this.nextOffset + ")";
    }
}
