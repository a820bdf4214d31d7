/*
 * Maps each DurationUnit constant's ordinal to a case number from 1 to 7, in the order listed, for
 * use by switch statements; entries left unset stay 0.
 */
package unnamed;

import kotlin.time.DurationUnit;

public abstract class DurationUnitSwitchMap {
  public static final int[] $SwitchMap$kotlin$time$DurationUnit;

  static {
    // Sized from the enum at run time; each store catches NoSuchFieldError so that a constant
    // absent at run time is skipped rather than failing class initialization.
    int[] mapping = new int[DurationUnit.values().length];
    try {
      mapping[DurationUnit.DAYS.ordinal()] = 1;
    }
    catch (NoSuchFieldError ignored) {
    }
    try {
      mapping[DurationUnit.HOURS.ordinal()] = 2;
    }
    catch (NoSuchFieldError ignored) {
    }
    try {
      mapping[DurationUnit.MINUTES.ordinal()] = 3;
    }
    catch (NoSuchFieldError ignored) {
    }
    try {
      mapping[DurationUnit.SECONDS.ordinal()] = 4;
    }
    catch (NoSuchFieldError ignored) {
    }
    try {
      mapping[DurationUnit.MILLISECONDS.ordinal()] = 5;
    }
    catch (NoSuchFieldError ignored) {
    }
    try {
      mapping[DurationUnit.NANOSECONDS.ordinal()] = 6;
    }
    catch (NoSuchFieldError ignored) {
    }
    try {
      mapping[DurationUnit.MICROSECONDS.ordinal()] = 7;
    }
    catch (NoSuchFieldError ignored) {
    }
    $SwitchMap$kotlin$time$DurationUnit = mapping;
  }
}
