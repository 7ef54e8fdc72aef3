/*
 * Builds a space-separated name/version string from a fixed set of library versions once, at
 * construction. Each request for the formatted text then appends the entries of a shared, mutable
 * extra set. That extra set lives in a WrappedValue whose value must be a HashSet, and it is read
 * under that set's monitor, so code that adds to it has to synchronize on the same set.
 */
package library.version;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionSet {
    public final String versionString;
    public final WrappedValue wrappedValue;

    public LibraryVersionSet(Set<LibraryVersion> libraryVersions, WrappedValue wrappedValue) {
        this.versionString = joinVersions(libraryVersions);
        this.wrappedValue = wrappedValue;
    }

    /**
     * Joins entries in the set's iteration order, with single spaces between them and none
     * trailing; e.g. {a/1, b/2} gives "a/1 b/2", and an empty set gives an empty string.
     */
    public static String joinVersions(Set<LibraryVersion> libraryVersions) {
        StringBuilder sb = new StringBuilder();
        Iterator<LibraryVersion> it = libraryVersions.iterator();
        while (it.hasNext()) {
            LibraryVersion next = it.next();
            sb.append(next.libraryName);
            sb.append('/');
            sb.append(next.version);
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    public final String getFormattedVersions() {
        WrappedValue holder = this.wrappedValue;
        Set<LibraryVersion> extraLibraryVersions;
        synchronized ((HashSet) holder.value) {
            extraLibraryVersions = Collections.unmodifiableSet((HashSet) holder.value);
        }
        // With no extra entries the precomputed string is returned as is, so no trailing space is
        // added.
        if (extraLibraryVersions.isEmpty()) {
            return this.versionString;
        }
        StringBuilder result = new StringBuilder();
        result.append(this.versionString);
        result.append(' ');
        Set<LibraryVersion> versions;
        synchronized ((HashSet) holder.value) {
            versions = Collections.unmodifiableSet((HashSet) holder.value);
        }
        result.append(joinVersions(versions));
        return result.toString();
    }
}
