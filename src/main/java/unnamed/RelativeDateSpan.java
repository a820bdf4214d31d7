/*
 * Renders one timestamp inside styled text as a replacement span whose wording depends on a
 * display type string. Fixed formats such as dates, weekdays or clock times are computed once and
 * cached. Countdown types such as minutes or seconds are computed again on every measure and draw.
 * getSize and draw both get their text through getText. draw then either requests a new layout
 * when live text has changed, or schedules the next redraw on the refresh interval that getText
 * chose. An optional time zone shifts clock-style output to that zone's wall time.
 */
package unnamed;

import androidx.core.content.res.ResourcesCompat;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.format.DateUtils;
import android.text.style.ReplacementSpan;
import android.view.View;
import android.widget.TextView;

import com.calvalio.droid.R;

import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Formatter;
import java.util.Locale;
import java.util.TimeZone;

public final class RelativeDateSpan extends ReplacementSpan {
    public final long time;
    public final boolean abbreviated;
    public final String displayType;
    public DateFormat format;
    public final String fallbackMode;
    public final TextView textView;
    public final Context context;
    // delay before the next redraw while the text is not cached
    public long refreshIntervalMs;

    /**
     * Text from the previous draw, compared with the new text to tell whether the span's width may
     * have changed.
     */
    public String lastText;
    /**
     * Once non-null, getText returns it unchanged and draw stops scheduling refreshes. Fixed
     * formats and the frozen minute type set it; live countdown types leave it null.
     */
    public String cachedText;
    /**
     * Null means the device's default zone. Otherwise clock formats are shifted to this zone or
     * given its ID.
     */
    public TimeZone timeZone = null;

    /**
     * Shared by every span as a template. Each span formats with its own copy, so a time zone set
     * by one constructor is not seen by other spans.
     */
    public static WeakReference<DateFormat> formatterRef;
    // when non-zero, used in place of the current time
    public static long fixedNowMillis;

    /**
     * timezoneID must be non-null, because isEmpty is called on it; an empty ID keeps the default
     * zone. Only the hour_min_time type gets a DateFormat here, and a non-null format makes
     * getText skip every other display type.
     */
    public RelativeDateSpan(Context context, final TextView textView, String type, long time, String fallbackMode, String timezoneID, boolean abbreviated) {
        this.cachedText = null;
        this.refreshIntervalMs = 1000;
        this.context = context;
        this.textView = textView;
        this.abbreviated = abbreviated;
        if (!timezoneID.isEmpty()) {
            this.timeZone = TimeZone.getTimeZone(timezoneID);
        }
        this.time = time;
        if ("hour_min_time".equals(type)) {
            // Garbage collection may have cleared the weak reference; if so, the system time
            // format for this context is built again.
            if (formatterRef == null || formatterRef.get() == null) {
                formatterRef = new WeakReference<>(android.text.format.DateFormat.getTimeFormat(context));
            }
            this.format = (DateFormat) formatterRef.get().clone();
            if (this.timeZone != null) {
                this.format.setTimeZone(this.timeZone);
            }
        }
        this.displayType = type;
        this.fallbackMode = fallbackMode;

        context.getResources();
        ColorSpecHelper.dpToPx(10.0f, ColorSpecHelper.getDisplayMetrics());
        ColorSpecHelper.dpToPx(14.0f, ColorSpecHelper.getDisplayMetrics());
        ColorSpecHelper.dpToPx(32.0f, ColorSpecHelper.getDisplayMetrics());
        
        ResourcesCompat.getFont(context, R.font.puffin_transit_semibold);
        ResourcesCompat.getFont(context, R.font.puffin_transit_bold);
        ResourcesCompat.getFont(context, R.font.puffin_transit_regular);
    }

    /**
     * Chooses the number and its label. A non-null fraction gives fraction_n with that label, for
     * example 42 with the seconds label; otherwise n with plural; otherwise empty text. When ago
     * is true the result is wrapped in the relative-time-ago string.
     */
    public final String formatMinutes(final String plural, final String fraction, final int n, final int fraction_n, final boolean ago) {
        String s;
        if (fraction != null) {
            s = this.context.getString(R.string.n_min, fraction_n, fraction);
        }
        else {
            s = ((plural != null) ? this.context.getString(R.string.n_min, n, plural) : "");
        }

        return ago ? this.context.getString(R.string.relative_time_ago, s) : s;
    }

    /**
     * Splits totalMins into hours and remaining minutes, so 135 gives 2 and 15. Type 2 spells the
     * hours with the plural resource and plain spaces. Any other value uses the trimmed hours
     * abbreviation with thin spaces (U+2009) between the parts.
     */
    public final String formatHoursMinutes(final int totalMins, final int scheduleType) {
        if (scheduleType == 2) {
            final int hasHours = totalMins / 60;
            return hasHours+ " " + this.context.getResources().getQuantityString(R.plurals.plural_hours, hasHours) + " " +
                    totalMins % 60 + " " + this.context.getString(R.string.abbreviated_minute_other);
        }
        else {
            final String hoursAbbr = this.context.getString(R.string.hours_abbreviation).trim();
            return totalMins / 60 + "\u2009" + hoursAbbr + "\u2009" + totalMins % 60 + "\u2009" + this.context.getString(R.string.abbreviated_minute_other);
        }
    }

    /**
     * start and text locate the span in the surrounding text, so some types can tell whether they
     * open a sentence. patternType adds the scheduled suffix to fixed formats and picks the hour
     * layout in formatHoursMinutes; draw and getSize both pass 0.
     */
    public final String getText(int patternType, int start, CharSequence text) {
        // A cached result is returned before the uppercase step below, because that step already
        // ran when the cache was last written.
        if (this.cachedText != null) {
            return this.cachedText;
        }
        final Context c = this.context;
        final long t = this.time;

        String s;
        // A format exists only for hour_min_time. Its result is cached at once, so that text never
        // updates.
        if (this.format != null) {
            s = this.format.format(t);
            // Type 1 appends the scheduled description after a space.
            if (patternType == 1) {
                s = JsonUtils.newBuilder(s, " ").append(c.getString(R.string.scheduled_description)).toString();
            }
            this.cachedText = s;
        }
        else {
            // delta is the number of seconds until the time, negative once it has passed. Integer
            // division truncates, so 1999 ms gives 1.
            long delta = t - ((RelativeDateSpan.fixedNowMillis == 0L) ? System.currentTimeMillis() : RelativeDateSpan.fixedNowMillis);
            delta /= 1000L;
            // For a past time the fallback mode decides. absolute counts the time since,
            // fallback_hour_min_time shows and caches the clock time, and default clamps to zero.
            // Any other mode keeps the negative count.
            if (delta < 0L) {
                final String fallbackMode = this.fallbackMode;
                if ("absolute".equals(fallbackMode)) {
                    delta = -delta;
                }
                else if ("fallback_hour_min_time".equals(fallbackMode)) {
                    s = android.text.format.DateFormat.is24HourFormat(this.context) ? new SimpleDateFormat("H:mm", Locale.getDefault()).format(t) : new SimpleDateFormat("h a", Locale.getDefault()).format(t);
                    this.cachedText = s;
                    return s;
                }
                else if ("default".equals(fallbackMode)) {
                    delta = 0L;
                }
            }
            // Hours and minutes are whole totals, and only seconds is a remainder: delta 3725
            // gives 1 hour, 62 minutes and 5 seconds. Long division already truncates toward zero,
            // so floor changes nothing.
            final int i_hr = (int)Math.floor(delta / 3600L);
            final int i_min = (int)Math.floor(delta / 60L);
            final int i_sec =  (int)Math.floor(delta % 60L);

            String secondsRes;
            final String type;
            s = "";

            // The seconds label is used by types containing second, but the fsecond types use it
            // only below one minute. For example, n_min_fsecond shows 42 seconds at 0:42 and 3
            // minutes at 3:10.
            secondsRes = (type=this.displayType).contains("second")&&
                    (!(type).contains("fsecond")||i_min<=0)? c.getString(R.string.seconds) : null;
            // Only fixed formats write cachedText. Countdown cases set refreshIntervalMs instead,
            // which draw uses to schedule the next redraw.
            switch (type) {
                case "n_second": {
                    s = c.getString(R.string.n_min, delta, secondsRes);
                    this.refreshIntervalMs = 1000L;
                    break;
                }
                case "second":
                    s = String.valueOf(delta);
                    this.refreshIntervalMs = 1000L;
                    break;

                case "relative_n_min_fsecond": {
                    // Under 15 seconds the text is just now. This branch sets no refresh interval,
                    // so the previous one stays.
                    if (i_min < 1 && i_sec < 15) {
                        s = this.context.getString(R.string.just_now).toLowerCase();
                        break;
                    }
                    this.refreshIntervalMs = 1000L;
                }
                // falls through
                case "n_min_fsecond":
                case "n_min": {
                    // Reached directly or by fall-through from relative_n_min_fsecond, the only
                    // type that gets the ago wording.
                    final boolean ago = type.equals("relative_n_min_fsecond");
                    // Above 60 minutes the hours layout is used and the refresh interval is left
                    // as it was. At one minute or less the span redraws every second, so the
                    // seconds can tick.
                    if (i_min > 60) {
                        s = formatHoursMinutes(i_min, patternType);
                        break;
                    }
                    this.refreshIntervalMs = (((i_min > 1) ? 60000L : 1000L));
                    s = formatMinutes(c.getString(R.string.abbreviated_minute_other), secondsRes, i_min, i_sec, ago);
                    break;
                }
                case "n_min_frozen": {
                    // Computed once and cached. Above 60 minutes it uses the hours layout, and
                    // from 2 to 60 the minutes text. At one minute or less s stays empty, and that
                    // empty text is cached.
                    if (i_min > 60) {
                        s = formatHoursMinutes(i_min, patternType);
                    }
                    else if (i_min> 1) {
                        s = this.formatMinutes(c.getString(R.string.abbreviated_minute_other), secondsRes, i_min, i_sec, false);
                    }
                    this.cachedText = s;
                    break;
                }
                case "n_minute_fsecond":
                case "n_minute": {
                    // Works like n_min, but the minutes label comes from the plural resource
                    // chosen by count, and there is no ago wording.
                    this.refreshIntervalMs = (((i_min > 1) ? 60000L : 1000L));
                    s = this.formatMinutes(c.getResources().getQuantityString(R.plurals.plural_minutes, i_min), secondsRes, i_min, i_sec, false);
                    break;
                }
                case "minute": {
                    s = String.valueOf(i_min);
                    this.refreshIntervalMs = 60000L;
                    break;
                }
                case "n_hour": {
                    // Shows whole hours when there is at least one, else whole minutes, each with
                    // a plural label chosen by count.
                    if (i_hr > 0) {
                        s = c.getString(R.string.n_min, i_hr, c.getResources().getQuantityString(R.plurals.plural_hours, i_hr));
                        this.refreshIntervalMs = ((i_hr > 1) ? 360000L : 60000L);
                        break;
                    }
                    s = c.getString(R.string.n_min, i_min, c.getResources().getQuantityString(R.plurals.plural_minutes, i_min));
                    this.refreshIntervalMs = ((i_min > 1) ? 60000L : 1000L);
                    break;
                }
                // Compact form: whole minutes with m once at least one minute remains, else the
                // seconds remainder with s, such as 42s. Only the minutes branch sets a refresh
                // interval.
                case "n_m_fs": {
                    if (i_min >= 1) {
                        this.refreshIntervalMs = (((i_min > 1) ? 60000L : 1000L));
                        s = new StringBuilder().append(i_min).append("m").toString();
                    }
                    else {
                        s = new StringBuilder().append(i_sec).append("s").toString();
                    }
                    break;
                }
                case "n_year_to_n_min": {
                    // The offset shifts t so that formatting in the device zone shows the span
                    // zone's wall-clock time.
                    final int offset_ms = (this.timeZone!= null)? this.timeZoneOffset(t) : 0;

                    // 518400 seconds is six days. Beyond that, unless abbreviated, the date form
                    // with a preposition is used; otherwise the text is a span relative to now, in
                    // whole minutes.
                    if (delta > 518400L && !this.abbreviated) {
                        s = DateUtils.getRelativeTimeSpanString(this.context, t + offset_ms, true).toString();
                    }
                    else {
                        s = DateUtils.getRelativeTimeSpanString(t + offset_ms, System.currentTimeMillis(), 60000L).toString();
                    }

                    // French output has its apostrophes removed.
                    if (Locale.getDefault().getLanguage().contains("fr")) {
                        s = s.replace("'", "");
                    }
                    // The span sits mid-sentence when it is not at the start and the character two
                    // before it is not a period. Then today or tomorrow text is lowercased, and a
                    // leading In, Dans, Pasado or Dentro loses its capital. Otherwise a leading on
                    // or le is capitalised.
                    if (start > 1 && text.charAt(start - 2) != '.') {
                        // t minus one day falling today means t falls tomorrow.
                        if (DateUtils.isToday(t + offset_ms) || DateUtils.isToday(t + offset_ms - 86400000L)) {
                            s = s.toLowerCase(Locale.getDefault());
                        }
                        if (s.startsWith("In ") || s.startsWith("Dans ")
                                || (s.startsWith("Pasado ") || s.startsWith("Dentro "))) {
                            final String lowerCase = s.substring(0, 1).toLowerCase(Locale.getDefault());
                            s = s.substring(1);
                            s = lowerCase + s;
                        }
                    }
                    else if (s.startsWith("on ") || s.startsWith("le ")) {
                        final String upperCase = s.substring(0, 1).toUpperCase(Locale.getDefault());
                        s = s.substring(1);
                        s = upperCase + s;
                    }
                    this.cachedText = s;
                    break;
                }
                case "short_date": {
                    s = this.formatShortDateRange();
                    this.cachedText = s;
                    break;
                }
                // Only the AM/PM marker, taken at the zone-shifted time.
                case "meridiem": {
                    final int offset_ms = (this.timeZone!= null)? this.timeZoneOffset(t) : 0;
                    s = new SimpleDateFormat("a", Locale.getDefault()).format(t + offset_ms);
                    this.cachedText = s;
                    break;
                }
                case "day": {
                    s = new SimpleDateFormat("EEEE",Locale.getDefault()).format(t);
                    this.cachedText = s;
                    break;
                }
                case "day_abbreviated": {
                    s = new SimpleDateFormat("E",Locale.getDefault()).format(t);
                    this.cachedText = s;
                    break;
                }
                case "month_letter": {
                    s = new SimpleDateFormat("MMMMM",Locale.getDefault()).format(t);
                    this.cachedText = s;
                    break;
                }
                case "month_year": {
                    s = DateUtils.formatDateTime(c, t, 524340);
                    this.cachedText = s;
                    break;
                }
                case "full_month_year": {
                    s = new SimpleDateFormat("MMMM y", Locale.getDefault()).format(t);
                    this.cachedText = s;
                    break;
                }
                case "year": {
                    s = new SimpleDateFormat("yyyy",Locale.getDefault()).format(t);
                    this.cachedText = s;
                    break;
                }
                case "month_abbreviated_day": {
                    s = DateUtils.formatDateTime(c, t, 65544);
                    this.cachedText = s;
                    break;
                }
                case "month_abbreviated": {
                    s = DateUtils.formatDateTime(c, t, 65576);
                    this.cachedText = s;
                    break;
                }
                case "month_abbreviated_day_year": {
                    s = DateUtils.formatDateTime(c, t, 65540);
                    this.cachedText = s;
                    break;
                }
                case "date_at_hour": {
                    s = DateUtils.formatDateTime(c, t, 524309);
                    this.cachedText = s;
                    break;
                }
                // Any display type without its own label lands here. Java matches labels by value,
                // so the cases written below still match their own types.
                case "hour_time":
                default: {
                    final boolean format24 = android.text.format.DateFormat.is24HourFormat(c);

                    Format formatter = (format24? new SimpleDateFormat("H:mm", Locale.getDefault()) : new SimpleDateFormat("h a", Locale.getDefault()));
                    s = formatter.format(t);
                    this.cachedText = s;
                    break;
                }
                case "hour_time_abbreviated": {
                    // this case will reformat the digit with spacing and an abbreviated unit
                    final boolean format24 = android.text.format.DateFormat.is24HourFormat(c);

                    // The 24-hour clock gives the hour digit, a space and the trimmed hours
                    // abbreviation. The 12-hour clock gives the hour and the marker.
                    Format formatter = (format24? new SimpleDateFormat("H", Locale.getDefault()) : new SimpleDateFormat("h a", Locale.getDefault()));
                    s = formatter.format(t) + ((format24)? " " + c.getString(R.string.hours_abbreviation).trim() : "");
                    this.cachedText = s;
                    break;
                }
                // The locale's time is formatted, the AM/PM marker text is cut out, then all
                // whitespace is removed, so a result like 3:05 PM becomes 3:05.
                case "hour_min_time_no_meridiem": {
                    final int offset_ms = (this.timeZone!= null)? this.timeZoneOffset(t) : 0;
                    final long td = t + offset_ms;

                    // this case will remove the meridiem and remove spacing
                    s = DateUtils.formatDateTime(c, td, 1)
                            .replace(new SimpleDateFormat("a",Locale.getDefault()).format(td), "")
                            .trim()
                            .replaceAll("\\s", "");

                    this.cachedText = s;
                    this.refreshIntervalMs = 60000L;
                    break;
                }
                case "day_time": {
                    // Unlike delta, this stays in milliseconds. Anything less than two days ahead,
                    // past times included, gets the relative date-time form; later times get a
                    // date range in the span's zone.
                    final long future_delta = t - ((RelativeDateSpan.fixedNowMillis == 0L) ? System.currentTimeMillis() : RelativeDateSpan.fixedNowMillis);
                    if (future_delta < 172800000L) {
                        s = DateUtils.getRelativeDateTimeString(this.context, this.time, 86400000L, 172800000L, 0).toString();
                    }
                    else {
                        final Formatter formatter2 = new Formatter(new StringBuilder(50), Locale.getDefault());
                        final String timezone = (this.timeZone == null) ? null : this.timeZone.getID();

                        s = DateUtils.formatDateRange(this.context, formatter2, this.time, this.time, 3, timezone).toString();
                    }
                    this.cachedText = s;
                    break;
                }
                case "short_date_with_day": {
                    final Formatter formatter2 = new Formatter(new StringBuilder(50), Locale.getDefault());
                    final String timezone = (this.timeZone == null) ? null : this.timeZone.getID();
                    s = DateUtils.formatDateRange(this.context, formatter2, this.time, this.time, 26, timezone).toString();
                    this.cachedText = s;
                    break;
                }
                case "relative_short_date": {
                    // Today and tomorrow get the relative day word; any other date gets a short
                    // date.
                    if (!DateUtils.isToday(t) && !DateUtils.isToday(t - 86400000L)) {
                        s = this.formatShortDateRange();
                    }
                    else {
                        s = this.formatRelativeDay(text, start);
                    }
                    this.cachedText = s;
                    break;
                }
                case "relative_short_date_with_day": {
                    // Today or tomorrow gives the relative day word, anything else a date with day.
                    if (!DateUtils.isToday(t) && !DateUtils.isToday(t - 86400000L)) {
                        final Formatter formatter2 = new Formatter(new StringBuilder(50), Locale.getDefault());
                        final String timezone = (this.timeZone == null) ? null : this.timeZone.getID();
                        s = DateUtils.formatDateRange(this.context, formatter2, this.time, this.time, 26, timezone).toString();
                    }
                    else {
                        s = this.formatRelativeDay(text, start);
                    }
                    this.cachedText = s;
                    break;
                }
                case "relative_short_date_abbreviated_with_year": {
                    final Formatter formatter2 = new Formatter(new StringBuilder(50), Locale.getDefault());
                    final String timezone = (this.timeZone == null) ? null : this.timeZone.getID();
                    s = DateUtils.formatDateRange(c, formatter2, this.time, this.time, 32790, timezone).toString();
                    this.cachedText = s;
                    break;
                }
                case "relative_long_date": {
                    final Formatter formatter3 = new Formatter(new StringBuilder(50), Locale.getDefault());
                    final String timezone2 = (this.timeZone == null) ? null : this.timeZone.getID();

                    // Today and tomorrow get shorter forms whose first letter is lowercased
                    // mid-sentence; any other day gets a date range.
                    if (DateUtils.isToday(t)) {
                        s = DateUtils.formatDateRange(this.context, formatter3, this.time, this.time, 1, timezone2).toString();
                        if (start > 1 && text.charAt(start - 2) != '.') {
                            final String substring = s.substring(0, 1);
                            s = s.substring(1);
                            s = substring.toLowerCase(Locale.getDefault()) + s;
                        }
                    }
                    else if (DateUtils.isToday(t - 86400000L)) {
                        // Only this branch shifts t by the zone offset. The other branches pass
                        // the zone ID to formatDateRange instead.
                        s = DateUtils.getRelativeDateTimeString(this.context, t + ((this.timeZone == null)? 0 : this.timeZoneOffset(t)), 86400000L, 172800000L, 3).toString();
                        if (start > 1 && text.charAt(start - 2) != '.') {
                            final String substring2 = s.substring(0, 1);
                            s = s.substring(1);
                            s = substring2.toLowerCase(Locale.getDefault()) + s;
                        }
                    }
                    else {
                        s = DateUtils.formatDateRange(this.context, formatter3, this.time, this.time, 65555, timezone2).toString();
                    }

                    if (Locale.getDefault().getLanguage().contains("fr")) {
                        s = s.replace("'", "");
                    }
                    this.cachedText = s;
                    break;
                }
            }
        }
        // Uppercase is applied when the view is all caps or tagged apply_uppercase.
        if (this.textView != null && (this.textView.isAllCaps() || (this.textView.getTag() != null && this.textView.getTag().equals("apply_uppercase")))) {
            s = s.toUpperCase();
        }
        // Writes the uppercase text over a cache set earlier in this call. It creates no cache for
        // countdown types that left it null.
        if (this.cachedText != null) {
            this.cachedText = s;
        }
        return s;
    }

    public final String formatRelativeDay(CharSequence text, int start) {
        // The regex cuts from the first space, with an optional comma before it, to the end,
        // keeping the first word: Tomorrow, 3:00 PM becomes Tomorrow.
        String s = DateUtils.getRelativeDateTimeString(this.context, this.time, 86400000L, 172800000L, 1).toString().replaceAll(",? .*$", "");
        // The whole word is lowercased when the span sits mid-sentence, judged by the character
        // two before start.
        if (start > 1 && text.charAt(start - 2) != '.') {
            s = s.toLowerCase(Locale.getDefault());
        }
        return s;
    }

    @Override
    public final void draw(Canvas canvas, final CharSequence text, int start, int end, float x, int top, int baseline, int bottom, Paint paint) {
        // getText runs again here, so a countdown may draw different text from what getSize
        // measured.
        final String s = this.getText(0, start, text);
        canvas.drawText(s, x, (float)baseline, paint);
        Math.round(paint.measureText(s));

        final View tv = this.textView;
        // Only live text schedules more work; cached text is never redrawn by this span.
        if (tv != null && this.cachedText == null) {
            // A text change can change the width, so a new layout is requested, which measures
            // through getSize again. The first draw, with lastText null, never triggers this.
            if (!s.equals(this.lastText)&&this.lastText!= null) {
                tv.requestLayout();
            }
            else if (this.refreshIntervalMs != 0L) {
                // The delay lines up with the next wall-clock multiple of the interval. With 60000
                // ms and 15000 ms past the minute, the redraw comes 45000 ms later.
                tv.postInvalidateDelayed(this.refreshIntervalMs - System.currentTimeMillis() % this.refreshIntervalMs);
            }
        }

        this.lastText = s;
    }

    /**
     * Formats one date as a range from time to itself, with the span's zone ID, or null for the
     * default zone.
     */
    public final String formatShortDateRange() {
        final Formatter formatter2 = new Formatter(new StringBuilder(50), Locale.getDefault());
        final String timezone = (this.timeZone == null) ? null : this.timeZone.getID();
        return DateUtils.formatDateRange(this.context, formatter2, this.time, this.time, 16, timezone).toString();
    }

    /**
     * Gives the milliseconds to add so device-zone formatting shows the span zone's wall clock,
     * for example +7200000 when the span zone is two hours ahead of the device at t. timeZone must
     * be non-null.
     */
    public final int timeZoneOffset(final long t) {
        return this.timeZone.getOffset(t) - TimeZone.getDefault().getOffset(t);
    }

    /**
     * Returns the text width and sets ascent and descent from the paint, with top equal to ascent.
     */
    @Override
    public final int getSize(Paint paint, CharSequence charSequence, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        final String s = this.getText(0, start, charSequence);
        if (fontMetricsInt == null) {
            fontMetricsInt = paint.getFontMetricsInt();
        }
        if (fontMetricsInt != null) {
            fontMetricsInt.ascent = (int)paint.ascent();
            fontMetricsInt.descent = (int)paint.descent();
        }
        final int textW = Math.round(paint.measureText(s));
        if (fontMetricsInt != null) {
            fontMetricsInt.top = fontMetricsInt.ascent;
        }
        return textW;
    }
}
