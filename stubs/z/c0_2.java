// Stand-in for CameraX's OptionsBundle and MutableOptionsBundle: options and their values.
package z;

import java.util.LinkedHashMap;
import java.util.Map;

public final class c0_2 {
    /**
     * Keeps insertion order, not CameraX's sort by option id.
     */
    public final Map<c_2, Object> options = new LinkedHashMap<>();

    // Inserts or replaces an option.
    public final void l(c_2 option, Object value) {
        this.options.put(option, value);
    }

    // Copies a bundle.
    public static c0_2 e(c0_2 source) {
        c0_2 copy = new c0_2();
        copy.options.putAll(source.options);
        return copy;
    }
}
