package unnamed;

import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

/**
 * Gets a crypto engine (a Cipher, Mac, ...) for an algorithm, trying the preferred providers first
 * and the default lookup last.
 */
public interface EngineLookup {
    Object getInstance(String algorithm) throws NoSuchAlgorithmException, NoSuchPaddingException;
}
