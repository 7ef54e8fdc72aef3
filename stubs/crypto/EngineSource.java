// Stand-in for Tink's EngineFactory strategy: gets a JCE engine (Cipher, Mac, ...) by algorithm.
package crypto;

import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

public interface EngineSource {
    Object getInstance(String algorithm) throws NoSuchAlgorithmException, NoSuchPaddingException;
}
