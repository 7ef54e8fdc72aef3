/*
 * Records one entry of call history: a required name and direction, plus six optional strings for
 * status, time, both numbers and the party fields. The mask constructor enforces the two required
 * bits and nulls each optional field whose bit is clear. equals, hashCode and toString then
 * compare, hash and print all eight fields in constructor order.
 */
package dev.alvalin.pbx.softphone.data;

import app.softphone.data.RecentCallCompanion;
import app.softphone.data.RecentCallSerializer;

import kotlinx.serialization.internal.PluginExceptionsKt;

import util.DataClassSupport;

import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class RecentCall {

    public static final RecentCallCompanion Companion = new RecentCallCompanion();

    public final String direction;
    public final String fromNumber;
    public final String messageTime;

    /**
     * name and direction are never nulled by the constructor; the other six fields may be null.
     */
    public final String name;
    public final String party;
    public final String partyType;

    public final String status;
    public final String toNumber;

    // Deserialization constructor: bit n of seenMask marks property n as present; name and direction are required.
    public RecentCall(int seenMask, String name, String direction, String status, String messageTime, String fromNumber, String toNumber, String partyType, String party) {
        // 3 covers bit 0 (name) and bit 1 (direction). Example: seenMask 5 (binary 101) gives 5 &
        // 3 = 1, so the call throws; seenMask 7 passes and also keeps status.
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, RecentCallSerializer.INSTANCE.getDescriptor());
            // Unreachable, because the call before it always throws; it lets Java treat the branch
            // as ending, so the final fields stay definitely assigned.
            throw null;
        }
        this.name = name;
        this.direction = direction;
        // Bits 2 to 7 map in turn to status, messageTime, fromNumber, toNumber, partyType and
        // party; a clear bit discards the value that was passed.
        if ((seenMask & 4) == 0) {
            this.status = null;
        } else {
            this.status = status;
        }
        if ((seenMask & 8) == 0) {
            this.messageTime = null;
        } else {
            this.messageTime = messageTime;
        }
        if ((seenMask & 16) == 0) {
            this.fromNumber = null;
        } else {
            this.fromNumber = fromNumber;
        }
        if ((seenMask & 32) == 0) {
            this.toNumber = null;
        } else {
            this.toNumber = toNumber;
        }
        if ((seenMask & 64) == 0) {
            this.partyType = null;
        } else {
            this.partyType = partyType;
        }
        if ((seenMask & 128) == 0) {
            this.party = null;
        } else {
            this.party = party;
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecentCall)) {
            return false;
        }
        RecentCall recentCall = (RecentCall) obj;
        // Every field, required or optional, goes through the null-safe Intrinsics.areEqual; the
        // first mismatch returns false.
        if (!Intrinsics.areEqual(this.name, recentCall.name) || !Intrinsics.areEqual(this.direction, recentCall.direction) || !Intrinsics.areEqual(this.status, recentCall.status) || !Intrinsics.areEqual(this.messageTime, recentCall.messageTime) || !Intrinsics.areEqual(this.fromNumber, recentCall.fromNumber) || !Intrinsics.areEqual(this.toNumber, recentCall.toNumber) || !Intrinsics.areEqual(this.partyType, recentCall.partyType) || !Intrinsics.areEqual(this.party, recentCall.party)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // name must be non-null. direction is folded in through DataClassSupport.combine, then
        // each optional field adds its hash, or 0 when null, before the next *31, and the
        // arithmetic wraps on int overflow.
        int result = DataClassSupport.combine(this.name.hashCode() * 31, 31, this.direction);
        String status = this.status;
        int withStatus = (result + (status == null ? 0 : status.hashCode())) * 31;
        String messageTime = this.messageTime;
        int withMessageTime = (withStatus + (messageTime == null ? 0 : messageTime.hashCode())) * 31;
        String fromNumber = this.fromNumber;
        int withFromNumber = (withMessageTime + (fromNumber == null ? 0 : fromNumber.hashCode())) * 31;
        String toNumber = this.toNumber;
        int withToNumber = (withFromNumber + (toNumber == null ? 0 : toNumber.hashCode())) * 31;
        String partyType = this.partyType;
        int withPartyType = (withToNumber + (partyType == null ? 0 : partyType.hashCode())) * 31;
        String party = this.party;
        return withPartyType + (party != null ? party.hashCode() : 0);
    }

    public String toString() {
        // Plain string concatenation prints every null field as "null".
        return "RecentCall(name=" + this.name + ", direction=" + this.direction + ", status=" + this.status + ", messageTime=" + this.messageTime + ", fromNumber=" + this.fromNumber + ", toNumber=" + this.toNumber + ", partyType=" + this.partyType + ", party=" + this.party + ")";
    }
}
