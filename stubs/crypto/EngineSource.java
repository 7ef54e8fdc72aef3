// Stand-in for Tink's EngineFactory strategy: gets a JCE engine (Cipher, Mac, ...) by algorithm.
package crypto;

import java.security.GeneralSecurityException;

public interface EngineSource {
    Object getInstance(String algorithm) throws GeneralSecurityException;
}
