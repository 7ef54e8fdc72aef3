/*
 * Static steps that a data-class hashCode chains and a data-class toString ends with. For example,
 * combine(0, 31, "a") gives (0 + 97) * 31 = 3007.
 */
package util;

/**
 * The outlined steps of data-class hashCode and toString, shared by every data class.
 */
public final class DataClassSupport {

    // One step of a data-class hash: (hash + the value's hash code) * factor; null counts as 0.
    public static int combine(int hash, int factor, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }

    // Appends the last property and the closing text, and returns the whole string.
    public static String finish(StringBuilder builder, Object value, Object end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
