/*
 * Implements Defaults3 without declaring any members of its own.
 */
package unnamed;

public final class NoOpListener implements Defaults3 {}
