/*
 * getFormattedVersions joins each entry as name/version, separated by spaces: first the fixed set
 * in insertion order, then the extras. The extras are read on every call rather than copied at
 * construction.
 */
package library.version;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashSet;

import org.junit.Test;

public class LibraryVersionSetTest {
    @Test
    public void formattedVersionsAppendTheExtrasAddedLater() {
        // WrappedValue(0) holds a HashSet in value. Adding to it later shows up in the next
        // formatted string.
        WrappedValue extras = new WrappedValue(0);
        LibraryVersionSet set = new LibraryVersionSet(new LinkedHashSet<>(Arrays.asList(
                new LibraryVersion("kotlin", "2.2.0"), new LibraryVersion("android", "35"))), extras);
        assertEquals("kotlin/2.2.0 android/35", set.getFormattedVersions());
        ((HashSet) extras.value).add(new LibraryVersion("fire-core", "21.0"));
        assertEquals("kotlin/2.2.0 android/35 fire-core/21.0", set.getFormattedVersions());
    }
}
