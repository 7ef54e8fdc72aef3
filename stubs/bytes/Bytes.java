// Stand-in for Tink's Bytes: an immutable sequence of bytes.
package bytes;

public final class Bytes {
    private final byte[] data;

    private Bytes(byte[] data) {
        this.data = data;
    }

    // Keeps a copy, so later writes to the array do not change the result.
    public static Bytes wrap(byte[] bytes) {
        if (bytes == null) {
            throw new NullPointerException("data must be non-null");
        }
        return new Bytes(bytes.clone());
    }

    // A copy, so the caller cannot change these bytes.
    public final byte[] toByteArray() {
        return this.data.clone();
    }
}
