/*
 * Extends DateTimeSource with a method that returns the value as a Joda-Time DateTime.
 */
package unnamed;

import org.joda.time.DateTime;

public interface DateTimeConvertible extends DateTimeSource {
    public abstract DateTime toDateTime();
}
