/*
 * Reads period values out of an arbitrary object: f fills a MutablePeriod using the nh1 argument,
 * and g returns the PeriodType for that object.
 */
package unnamed;

import org.joda.time.MutablePeriod;
import org.joda.time.PeriodType;

public abstract interface mc8 extends ob2 {
    public abstract void f(MutablePeriod period, Object object, nh1 chronology);

    public abstract PeriodType g(Object object);
}
