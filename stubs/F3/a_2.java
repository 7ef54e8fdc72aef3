// Stand-in for Compose's compiled-code helpers: string concatenation, and setting a node's
// composite key hash.
package F3;

import util.DataClassSupport;

import kotlin.jvm.functions.Function2;

import p0.p_2;

public final class a_2 {
    private a_2() {
    }

    public static final String j(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    public static final String m(StringBuilder builder, String value, String suffix) {
        return DataClassSupport.finish(builder, value, suffix);
    }

    // Applies the setter with the hash to the current node (every pass inserts, so nothing is remembered).
    public static final void r(int hash, p_2 composer, int value, Function2 setter) {
        setter.invoke(composer.node(), Integer.valueOf(value));
    }
}
