// Stand-in for Material 3's Typography: the text styles the screens use (baseline sizes).
package m0;

import i1.H_2;

import q3.r3_2;

public final class S0_2 {
    // titleMedium.
    public final H_2 h = new H_2(r3_2.b(16));
    // titleSmall.
    public final H_2 i = new H_2(r3_2.b(14));
    // bodyMedium.
    public final H_2 k = new H_2(r3_2.b(14));
}
