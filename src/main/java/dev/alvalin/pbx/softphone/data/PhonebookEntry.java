/*
 * Holds one phonebook record that kotlinx.serialization decodes: a required name and six optional
 * strings. The generated serializer calls the mask constructor. That constructor checks the
 * required bit and fills each optional field from its argument, or with null when the bit is
 * clear. equals, hashCode and toString walk the seven fields in the same declared order, so a new
 * field has to be added to each of them and to the mask.
 */
package dev.alvalin.pbx.softphone.data;

import app.softphone.data.PhonebookEntryCompanion;
import app.softphone.data.PhonebookEntrySerializer;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;

import util.DataClassSupport;

@kotlinx.serialization.Serializable
public final class PhonebookEntry {

    public static final PhonebookEntryCompanion Companion = new PhonebookEntryCompanion();

    public final String name;
    public final String title;

    public final String contactName;
    public final String phoneE164;
    public final String email;

    public final String company;

    public final String category;

    // Deserialization constructor: bit n of seenMask marks property n as present; only name is required.
    public PhonebookEntry(int seenMask, String name, String title, String contactName, String phoneE164, String email, String company, String category) {
        // Bit 0 is name. Example: seenMask 9 (binary 1001) passes, keeps name and phoneE164 (bit
        // 3), and sets the other five optional fields to null; seenMask 8 fails here because bit 0
        // is clear.
        if (1 != (seenMask & 1)) {
            // throwMissingFieldException always throws and builds its message from the descriptor.
            // The throw null after it is never reached; it only lets Java see that this branch
            // ends, so every final field stays definitely assigned.
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, PhonebookEntrySerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        // For each optional field a clear bit wins over the argument: any value passed for that
        // position is dropped and the field becomes null.
        if ((seenMask & 2) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((seenMask & 4) == 0) {
            this.contactName = null;
        } else {
            this.contactName = contactName;
        }
        if ((seenMask & 8) == 0) {
            this.phoneE164 = null;
        } else {
            this.phoneE164 = phoneE164;
        }
        if ((seenMask & 16) == 0) {
            this.email = null;
        } else {
            this.email = email;
        }
        if ((seenMask & 32) == 0) {
            this.company = null;
        } else {
            this.company = company;
        }
        if ((seenMask & 64) == 0) {
            this.category = null;
        } else {
            this.category = category;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhonebookEntry)) {
            return false;
        }
        PhonebookEntry phonebookEntry = (PhonebookEntry) obj;
        // Intrinsics.areEqual compares null-safely, so two entries whose optional field is null on
        // both sides still match; the first field that differs ends the check.
        if (!Intrinsics.areEqual(this.name, phonebookEntry.name) || !Intrinsics.areEqual(this.title, phonebookEntry.title) || !Intrinsics.areEqual(this.contactName, phonebookEntry.contactName) || !Intrinsics.areEqual(this.phoneE164, phonebookEntry.phoneE164) || !Intrinsics.areEqual(this.email, phonebookEntry.email) || !Intrinsics.areEqual(this.company, phonebookEntry.company) || !Intrinsics.areEqual(this.category, phonebookEntry.category)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // name is dereferenced directly, so it must be non-null; each optional field adds 0 when
        // it is null. Example: an entry with only name "a" starts at 97 * 31 = 3007, goes through
        // five more *31 steps that wrap past the int range at the email step, and ends at
        // 188511137.
        int result = this.name.hashCode() * 31;
        String title = this.title;
        int withTitle = (result + (title == null ? 0 : title.hashCode())) * 31;
        String contactName = this.contactName;
        int withContactName = (withTitle + (contactName == null ? 0 : contactName.hashCode())) * 31;
        String phoneE164 = this.phoneE164;
        int withPhone = (withContactName + (phoneE164 == null ? 0 : phoneE164.hashCode())) * 31;
        String email = this.email;
        int withEmail = (withPhone + (email == null ? 0 : email.hashCode())) * 31;
        String company = this.company;
        int withCompany = (withEmail + (company == null ? 0 : company.hashCode())) * 31;
        String category = this.category;
        return withCompany + (category != null ? category.hashCode() : 0);
    }

    public String toString() {
        // Fields print in declaration order and null values print as "null". The builder, category
        // and the closing ")" are passed to DataClassSupport.finish, and its result is returned.
        StringBuilder rem = new StringBuilder("PhonebookEntry(name=").append(this.name).append(", title=").append(this.title).append(", contactName=").append(this.contactName).append(", phoneE164=").append(this.phoneE164).append(", email=").append(this.email).append(", company=").append(this.company).append(", category=");
        return DataClassSupport.finish(rem, this.category, ")");
    }
}
