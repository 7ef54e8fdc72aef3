/*
 * Checks that PercentCornerSize takes its percent of the smaller side of a packed size and rejects
 * percents outside 0 to 100.
 */
package app.call.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class CornerSizeTest {
    // A Size of width by height, packed as Compose packs it.
    private static long size(float width, float height) {
        // Width takes the high 32 bits and height the low 32; the mask stops a height whose bit
        // pattern reads as a negative int from sign-extending over the width.
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }

    @Test
    public void aPercentOfTheSmallerSideAndOnlyFrom0To100() {
        CornerSize corner = new PercentCornerSize(25f);
        // 25 percent of the smaller side, 80, is 20, whichever side is the width.
        assertEquals(20f, corner.toPx(size(120f, 80f), null), 0f);
        assertEquals(20f, corner.toPx(size(80f, 120f), null), 0f);
        assertEquals(80f, new PercentCornerSize(100f).toPx(size(80f, 120f), null), 0f);
        assertThrows(IllegalArgumentException.class, () -> new PercentCornerSize(100.5f));
        assertThrows(IllegalArgumentException.class, () -> new PercentCornerSize(-0.5f));
    }
}
