// Stand-in for Tink's SecretKeyAccess: the token that grants access to secret key material.
package secrets;

public final class KeyAccess {
}
