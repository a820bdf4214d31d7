package unnamed;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

/** Makes a JCA engine (key pair generator, cipher, ...) for an algorithm, from the given provider or, when it is null, the default lookup. */
public interface EngineFactory {
    Object getInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException;
}
