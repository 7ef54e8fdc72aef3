/*
 * Immutable value describing one key by status, numeric id, type and prefix; equals, hashCode and
 * toString each use all four fields.
 */
package app.keys;

import com.google.crypto.tink.KeyStatus;

import java.util.Objects;

public final class KeyInfo {
  public final KeyStatus status;
  public final int keyId;
  public final String keyType;
  public final String keyPrefix;

  public KeyInfo(KeyStatus status, int keyId, String keyType, String keyPrefix) {
    this.status = status;
    this.keyId = keyId;
    this.keyType = keyType;
    this.keyPrefix = keyPrefix;
  }

  @Override
  public final boolean equals(Object o) {
    if (!(o instanceof KeyInfo)) {
      return false;
    }
    KeyInfo other = (KeyInfo) o;
    // status is compared by reference, and this object's keyType and keyPrefix are dereferenced,
    // so they must be non-null when equals runs.
    return status == other.status
        && keyId == other.keyId
        && keyType.equals(other.keyType)
        && keyPrefix.equals(other.keyPrefix);
  }

  @Override
  public final int hashCode() {
    return Objects.hash(status, keyId, keyType, keyPrefix);
  }

  @Override
  public final String toString() {
    return "("
        + "status="
        + status
        + ", keyId="
        + keyId
        + ", keyType='"
        + keyType
        + '\''
        + ", keyPrefix='"
        + keyPrefix
        + '\''
        + ')';
  }
}
