/*
 * Holds shared date-time values, an empty da5 and a lazily created value from mic with kind 4. It
 * also provides a check that throws DateTimeFormatException naming a missing field.
 */
package unnamed;

import kotlin.Lazy;

import kotlinx.datetime.DateTimeFormatException;

public abstract class DateTimeFieldValidator {
  public static final da5 EMPTY_DATE = new da5(null, null);
  public static final Lazy LAZY_FORMAT = kotlin.LazyKt.lazy(new mic((byte) 4));

  /**
   * Passes silently for any non-null obj. For null it throws, with a message built by
   * DensityUtils.concat that names str twice, for example with str set to "year".
   */
  public static final void requireField(Object obj, String str) {
    if (obj == null) {
      throw new DateTimeFormatException(DensityUtils.concat("Can not create a ", str, " from the given input: the field ", str, " is missing"));
    }
  }
}
