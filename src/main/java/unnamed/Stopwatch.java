/*
 * Measures elapsed time from a ticker: start records the tick, elapsedNanos adds the running span
 * to accumulatedNanos, and toString formats the total in the largest unit that holds at least one
 * whole unit.
 */
package unnamed;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class Stopwatch {
   public final Ticker ticker = Ticker.systemTicker();
   public boolean isRunning;
   public long startNanos;
   public long accumulatedNanos;

   public final long elapsedNanos() {
      long elapsed;
      if (this.isRunning) {
         elapsed = this.ticker.read() - this.startNanos + this.accumulatedNanos;
      } else {
         elapsed = this.accumulatedNanos;
      }

      return elapsed;
   }

   public final void start() {
      // start while already running fails this check, so startNanos is never overwritten mid-run.
      TransitUiUtils.checkArgumentMessage(!this.isRunning, "This stopwatch is already running.");
      this.isRunning = true;
      this.startNanos = this.ticker.read();
   }

   @Override
   public String toString() {
      long nanos = this.elapsedNanos();
      TimeUnit nanoUnit = TimeUnit.NANOSECONDS;
      TimeUnit unit;
      // 90 s is 90,000,000,000 ns: the day and hour tests give 0 and the minute test gives 1, so
      // MINUTES is chosen.
      if (nanos / 86400000000000L > 0L) {
         unit = TimeUnit.DAYS;
      } else if (nanos / 3600000000000L > 0L) {
         unit = TimeUnit.HOURS;
      } else if (nanos / 60000000000L > 0L) {
         unit = TimeUnit.MINUTES;
      } else if (nanos / 1000000000L > 0L) {
         unit = TimeUnit.SECONDS;
      } else if (nanos / 1000000L > 0L) {
         unit = TimeUnit.MILLISECONDS;
      } else if (nanos / 1000L > 0L) {
         unit = TimeUnit.MICROSECONDS;
      } else {
         unit = nanoUnit;
      }

      // convert(1, unit) is the number of nanoseconds per unit; for the 90 s case, 90e9 / 60e9 =
      // 1.5, printed as "1.500 min".
      double value = (double)nanos / (double)nanoUnit.convert(1L, unit);
      Object[] args = new Object[]{value};
      // Locale.ROOT keeps the decimal point a dot whatever the default locale, and %.4g keeps four
      // significant digits.
      String formatted = String.format(Locale.ROOT, "%.4g", args);
      StringBuilder builder = new StringBuilder(formatted);
      builder.append(" ");
      String suffix;
      switch (unit) {
         case DAYS:
            suffix = "d";
            break;
         case HOURS:
            suffix = "h";
            break;
         case MINUTES:
            suffix = "min";
            break;
         case SECONDS:
            suffix = "s";
            break;
         case MILLISECONDS:
            suffix = "ms";
            break;
         case MICROSECONDS:
            suffix = "μs";
            break;
         case NANOSECONDS:
            suffix = "ns";
            break;
         // Unreachable for the seven units chosen above.
         default:
            ExceptionThrowers.throwAssertionError();
            return null;
      }

      builder.append(suffix);
      return builder.toString();
   }
}
