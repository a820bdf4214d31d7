package unnamed;

import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

/**
 * Makes a crypto engine (a Cipher, Mac, ...) for an algorithm, from the preferred providers when
 * they have it.
 */
public interface EngineFactory {
    Object getInstance(String algorithm) throws NoSuchAlgorithmException, NoSuchPaddingException;
}
