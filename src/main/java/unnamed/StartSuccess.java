/*
 * Success result of starting a recording; it carries no data, so one shared INSTANCE can stand for
 * it.
 */
package unnamed;

/** A recording started. */
public final class StartSuccess implements StartResult {
    public static final StartSuccess INSTANCE = new StartSuccess();
}
