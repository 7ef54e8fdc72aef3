/*
 * Font weight in the range 1 to 1000, ordered, compared and hashed by its number alone. The static
 * initializer creates the weights 100 through 900 in steps of 100 and keeps named constants for
 * 400, 500 and 600.
 */
package ui.font.resolution;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import util.DataClassSupport;

public final class FontWeight implements Comparable {
    public static final FontWeight Medium;
    public static final FontWeight Normal;
    public static final FontWeight SemiBold;
    public final int weight;

    static {
        FontWeight fontWeight = new FontWeight(100);
        FontWeight fontWeight2 = new FontWeight(200);
        FontWeight fontWeight3 = new FontWeight(300);
        FontWeight fontWeight4 = new FontWeight(400);
        Normal = fontWeight4;
        FontWeight fontWeight5 = new FontWeight(500);
        Medium = fontWeight5;
        FontWeight fontWeight6 = new FontWeight(600);
        SemiBold = fontWeight6;
        FontWeight fontWeight7 = new FontWeight(700);
        FontWeight fontWeight8 = new FontWeight(800);
        FontWeight fontWeight9 = new FontWeight(900);
        CollectionsKt.listOf(new FontWeight[]{fontWeight, fontWeight2, fontWeight3, fontWeight4, fontWeight5, fontWeight6, fontWeight7, fontWeight8, fontWeight9});
    }

    public FontWeight(int i) {
        this.weight = i;
        // Weights 1 and 1000 are accepted, while 0 and 1001 throw; the field is assigned before
        // the check, but a failing constructor produces no instance.
        if (1 <= i && i < 1001) {
            return;
        }
        throw new IllegalArgumentException(("Font weight can be in range [1, 1000]. Current value: " + i).toString());
    }

    @Override
    public final int compareTo(Object obj) {
        // Orders by numeric weight, so lighter weights sort first; comparing against an object
        // that is not a FontWeight throws ClassCastException.
        return Intrinsics.compare(this.weight, ((FontWeight) obj).weight);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FontWeight)) {
            return false;
        }
        return this.weight == ((FontWeight) obj).weight;
    }

    @Override
    public final int hashCode() {
        // The hash is the weight itself, which stays consistent with equals.
        return this.weight;
    }

    @Override
    public final String toString() {
        return DataClassSupport.finish(new StringBuilder("FontWeight(weight="), this.weight, ')');
    }
}
