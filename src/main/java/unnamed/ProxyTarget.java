package unnamed;

/**
 * The service config a name resolution gives (or the error parsing it gave). Nothing here reads
 * its parts; resolutions only carry it.
 */
public final class ProxyTarget {
}
