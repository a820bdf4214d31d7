package unnamed;

/**
 * The key a held resource is released by; keys compare by identity.
 */
public final class ReleaseKey {
}
