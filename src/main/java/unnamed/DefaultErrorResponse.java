/*
 * Concrete ErrorResponseBase subclass that adds no fields or behavior.
 */
package unnamed;

public final class DefaultErrorResponse extends ErrorResponseBase {}
