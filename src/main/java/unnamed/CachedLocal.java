package unnamed;

/**
 * The type of AppUiUtils' two static cachedLocal fields; no site sets or reads them, so it has no
 * members.
 */
public final class CachedLocal {
}
