// Stand-in for Compose's TextUnit helpers.
package q3;

public final class r3_2 {
    // The sp unit, in the high word of a TextUnit.
    private static final long UNIT_SP = 0x100000000L;

    private r3_2() {
    }

    // n.sp: the unit in the high word, the value's float bits in the low word.
    public static final long b(int n) {
        return UNIT_SP | (Float.floatToRawIntBits((float) n) & 0xFFFFFFFFL);
    }
}
