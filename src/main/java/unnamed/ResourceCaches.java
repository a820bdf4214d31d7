/*
 * Creates two shared caches once, each built with the same argument 0x3E8.
 */
package unnamed;

public abstract class ResourceCaches {
    public static final PrimaryCache primaryCache;
    public static final SecondaryCache secondaryCache;

    static {
        primaryCache = new PrimaryCache(0x3E8);
        secondaryCache = new SecondaryCache(0x3E8);
    }
}
