/*
 * Extends BaseSource without adding members, so it serves only as a distinct type.
 */
package unnamed;

public interface RetryableSource extends BaseSource {}
