/*
 * Immutable value that describes one month of a calendar grid. It holds the year and month
 * numbers, the day count, how many days the first of the month falls after the start of its week,
 * and the UTC millisecond instant at which the month starts. equals, hashCode and toString all use
 * every one of the five fields, so two instances match only when all five agree.
 */
package unnamed;

public final class CalendarMonth {
    public final int daysFromStartOfWeekToFirstOfMonth;
    public final int month;
    public final int numberOfDays;
    public final long startUtcTimeMillis;
    public final int year;

    public CalendarMonth(int year, int month, int numberOfDays, int daysFromStartOfWeekToFirstOfMonth, long startUtcTimeMillis) {
        this.year = year;
        this.month = month;
        this.numberOfDays = numberOfDays;
        // The constructor does no checking, so any range rules for these values are left to the
        // caller.
        this.daysFromStartOfWeekToFirstOfMonth = daysFromStartOfWeekToFirstOfMonth;
        this.startUtcTimeMillis = startUtcTimeMillis;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalendarMonth)) {
            return false;
        }
        // Fields are compared one by one in declaration order, and the first difference returns
        // false.
        CalendarMonth calendarMonth = (CalendarMonth) obj;
        if (this.year != calendarMonth.year) {
            return false;
        }
        if (this.month != calendarMonth.month) {
            return false;
        }
        if (this.numberOfDays != calendarMonth.numberOfDays) {
            return false;
        }
        if (this.daysFromStartOfWeekToFirstOfMonth != calendarMonth.daysFromStartOfWeekToFirstOfMonth) {
            return false;
        }
        if (this.startUtcTimeMillis != calendarMonth.startUtcTimeMillis) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Feeds year, month, numberOfDays and the week offset through HashCombiner with 31 and
        // then adds the hash of the start instant. Every field that equals compares therefore
        // affects the hash.
        int hash = HashCombiner.combine(this.numberOfDays, HashCombiner.combine(this.month, Integer.hashCode(this.year) * 31, 31), 31);
        return Long.hashCode(this.startUtcTimeMillis) + HashCombiner.combine(this.daysFromStartOfWeekToFirstOfMonth, hash, 31);
    }

    public final String toString() {
        // Lists all five fields by name and in constructor order, which makes it easy to see how
        // two months differ.
        StringBuilder sb = new StringBuilder("CalendarMonth(year=").append(this.year).append(", month=").append(this.month).append(", numberOfDays=").append(this.numberOfDays).append(", daysFromStartOfWeekToFirstOfMonth=").append(this.daysFromStartOfWeekToFirstOfMonth).append(", startUtcTimeMillis=");
        sb.append(this.startUtcTimeMillis);
        sb.append(')');
        return sb.toString();
    }
}
