/*
 * Carries one presence update: an extension, a status string and an int dnd, all required. The
 * mask constructor rejects input that lacks any of them. equals, hashCode and toString use the
 * order extension, status, dnd, which is not the constructor's parameter order.
 */
package dev.alvalin.pbx.softphone.data;

import app.softphone.data.PresencePayloadCompanion;
import app.softphone.data.PresencePayloadSerializer;

import kotlinx.serialization.internal.PluginExceptionsKt;

import util.DataClassSupport;

import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class PresencePayload {

    public static final PresencePayloadCompanion Companion = new PresencePayloadCompanion();

    public final int dnd;
    public final String extension;
    public final String status;

    // Deserialization constructor: all three properties are required.
    public PresencePayload(int seenMask, int dnd, String extension, String status) {
        // 7 covers bits 0 to 2, one per property. Example: seenMask 3 gives 3 & 7 = 3, not 7, so
        // it throws; any mask with all three low bits set passes.
        if (7 != (seenMask & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 7, PresencePayloadSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // No optional branches remain. The two strings are stored as passed, and dnd, a primitive
        // int, has no null case.
        this.extension = extension;
        this.status = status;
        this.dnd = dnd;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PresencePayload)) {
            return false;
        }
        PresencePayload presencePayload = (PresencePayload) obj;
        // The strings are compared null-safely, while dnd uses a plain int comparison.
        if (!Intrinsics.areEqual(this.extension, presencePayload.extension) || !Intrinsics.areEqual(this.status, presencePayload.status) || this.dnd != presencePayload.dnd) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // extension is dereferenced directly and must be non-null. status goes in through
        // DataClassSupport.combine, and dnd's hash is added last.
        return Integer.hashCode(this.dnd) + DataClassSupport.combine(this.extension.hashCode() * 31, 31, this.status);
    }

    public String toString() {
        StringBuilder rem = new StringBuilder("PresencePayload(extension=").append(this.extension).append(", status=").append(this.status).append(", dnd=");
        return DataClassSupport.finish(rem, this.dnd, ")");
    }
}
