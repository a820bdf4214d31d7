package unnamed;

/**
 * What the list shows when a page load is asked for; a load at either end is started from it.
 */
public final class LoadHint {
}
