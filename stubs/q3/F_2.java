// Stand-in for androidx.tracing's Trace helpers.
package q3;

public final class F_2 {
    private F_2() {
    }

    // Whether tracing is enabled.
    public static boolean b() {
        return android.os.Trace.isEnabled();
    }

    // A section name cut to the 127 characters Trace.beginSection allows.
    public static String d(String label) {
        return label.length() <= 127 ? label : label.substring(0, 127);
    }
}
