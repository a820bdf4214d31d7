/*
 * Immutable time span in milliseconds with a speed divisor. Equality and hashing use all three
 * fields.
 */
package unnamed;

import java.util.Locale;
import java.util.Objects;

public final class TimeSegment {
   public final long startTimeMs;
   public final long endTimeMs;
   public final int speedDivisor;

   public TimeSegment(int speedDivisor, long startTimeMs, long endTimeMs) {
      // The start must be strictly before the end, so an empty span such as 5 to 5, or a reversed
      // one, fails this check.
      Assertions.checkArgument(startTimeMs < endTimeMs);
      this.startTimeMs = startTimeMs;
      this.endTimeMs = endTimeMs;
      this.speedDivisor = speedDivisor;
   }
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && TimeSegment.class == other.getClass()) {
         TimeSegment temp = (TimeSegment) other;
         return this.startTimeMs == temp.startTimeMs
               && this.endTimeMs == temp.endTimeMs
               && this.speedDivisor == temp.speedDivisor;
      } else {
         return false;
      }
   }
   public int hashCode() {
      // Boxing the three fields into Objects.hash keeps the hash consistent with equals.
      return Objects.hash(new Object[]{this.startTimeMs, this.endTimeMs, this.speedDivisor});
   }

   public String toString() {
      String unused = RuntimeInfo.description;
      Locale locale = Locale.US;
      StringBuilder str = StringBuilders.wrap(this.startTimeMs, "Segment: startTimeMs=", ", endTimeMs=");
      str.append(this.endTimeMs);
      str.append(", speedDivisor=")
         .append(this.speedDivisor);
      return str.toString();
   }

}
