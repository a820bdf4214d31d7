/*
 * Represents a daily window written as "HH:MM - HH:MM" in a time zone and tests whether an instant
 * falls inside it. Start and end are kept as text and re-parsed against each tested instant, so
 * the window is placed on that instant's calendar date in the zone. equals and hashCode compare
 * the zone and both texts.
 */
package unnamed;

import java.util.Calendar;
import java.util.Objects;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class TimeRange implements TimeRangeMatcher {
   public static final Pattern TIME_PATTERN = Pattern.compile("(\\d\\d):(\\d\\d)");
   public final String end;
   public final String start;
   public final TimeZone zone;

   public TimeRange(String text, TimeZone zone) {
      // Splits on the first '-' (char 45). Text without a '-' makes indexOf return -1, and
      // substring then throws.
      String startText = text.substring(0, text.indexOf(45)).trim();
      String endText = text.substring(text.indexOf(45) + 1).trim();
      long now = System.currentTimeMillis();
      // Parsed once up front so malformed times are reported on construction.
      parseTimeToMillis(now, startText, zone);
      parseTimeToMillis(now, endText, zone);
      this.zone = zone;
      this.start = startText;
      this.end = endText;
   }

   public static long parseTimeToMillis(long millis, String time, TimeZone zone) {
      Calendar calendar = Calendar.getInstance(zone);
      calendar.setTimeInMillis(millis);
      // Keeps the date of millis and zeroes milliseconds and seconds (fields 14 and 13). It then
      // sets hour of day (11) and minute (12), so "07:30" yields 07:30:00.000 on that date in the
      // zone.
      calendar.set(14, 0);
      calendar.set(13, 0);
      Matcher matcher = TIME_PATTERN.matcher(time);
      // Needs exactly two digits, a colon and two digits, after trimming by the caller; "7:30"
      // does not match.
      if (matcher.matches()) {
         int hours = Integer.parseInt(matcher.group(1));
         int minutes = Integer.parseInt(matcher.group(2));
         calendar.set(11, hours);
         calendar.set(12, minutes);
         return calendar.getTimeInMillis();
      } else {
         IllegalStateLogger.report(BoolHashing.concat("Time '", time, "' does not match format hh:mm"));
         // A time that does not match returns 0 after the report.
         return 0L;
      }
   }

   @Override
   public final boolean contains(long millis) {
      String start = this.start;
      TimeZone zone = this.zone;
      long startMillis = parseTimeToMillis(millis, start, zone);
      long endMillis = parseTimeToMillis(millis, this.end, zone);
      // The start is inclusive and the end exclusive, so 09:00 - 17:00 contains 09:00 but not
      // 17:00. When the end is at or before the start, as in 22:00 - 06:00, no instant is
      // contained.
      return millis >= startMillis && millis < endMillis;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && TimeRange.class == other.getClass()) {
         TimeRange range = (TimeRange) other;
         return Objects.equals(this.zone, range.zone) && Objects.equals(this.start, range.start)
               && Objects.equals(this.end, range.end);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return Objects.hash(new Object[] { this.zone, this.start, this.end });
   }

   @Override
   public final String toString() {
      String zoneText = String.valueOf(this.zone);
      return StringBuilders.of("Time range ", this.start, " - ", this.end, " in ").append(zoneText).toString();
   }
}
