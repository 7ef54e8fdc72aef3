/*
 * Value pairing a library name with its version string, compared and hashed on both fields so it
 * can serve as a set element or map key. The constructor rejects a null version but accepts a null
 * name; equals and hashCode call methods on the name, so such an instance throws
 * NullPointerException there.
 */
package library.version;

public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        this.libraryName = libraryName;
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LibraryVersion) {
            LibraryVersion libraryVersion = (LibraryVersion) o;
            if (this.libraryName.equals(libraryVersion.libraryName) && this.version.equals(libraryVersion.version)) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Mixes the two field hashes with a fixed multiplier and XOR, so swapping name and version
        // gives a different hash; both fields also feed equals, so equal instances hash equally.
        return (this.libraryName.hashCode() ^ 1000003) * 1000003 ^ this.version.hashCode();
    }

    @Override
    public final String toString() {
        return "LibraryVersion{libraryName=" + this.libraryName + ", version=" + this.version + "}";
    }
}
