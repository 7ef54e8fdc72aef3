// Stand-in for Compose's runtime helpers: updateChangedFlags and Updater.set.
package p0;

import kotlin.jvm.functions.Function2;

public final class d_2 {
    // Bit 1 of each three-bit parameter slot (bit 0 is the force flag).
    private static final int LOW_BITS = 0x12492492;
    // Bit 2 of each slot.
    private static final int HIGH_BITS = 0x24924924;

    private d_2() {
    }

    // updateChangedFlags: when a group restarts, its parameters are the ones it last ran with, so
    // each slot that says "different" (0b10) now says "same" (0b01); "same", "static" (0b11) and
    // "uncertain" (0b00) stay, and so do the force flag and the stability bits.
    public static final int U(int flags) {
        int low = flags & LOW_BITS;
        int high = flags & HIGH_BITS;
        return (flags & ~(LOW_BITS | HIGH_BITS)) | low | (high >> 1) | ((low << 1) & high);
    }

    // Updater.set: applies the setter to the current node when the value is new or changed.
    public static final void R(Object value, Function2 setter, p_2 composer) {
        throw new UnsupportedOperationException("issue 4");
    }
}
