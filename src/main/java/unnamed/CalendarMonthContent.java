/*
 * Draws one calendar month by passing its stored month, day content, time bounds, format context,
 * limits, colors and locale to androidx.compose.material3.k.i each time it is invoked with a
 * Composer, then returns Unit.
 */
package unnamed;

import java.util.Locale;

import kotlin.Unit;

public final class CalendarMonthContent implements BinaryInvoker {
    public final CalendarMonth calendarMonth;
    public final Action1 dayContent;
    public final long timeMillis;
    public final Long endMillis;
    public final FormatContext formatContext;
    public final LimitsSpec limits;
    public final ButtonColors buttonColors;
    public final Locale locale;

    /**
     * The trailing int is accepted but never stored, so any value gives the same object.
     */
    public CalendarMonthContent(CalendarMonth calendarMonth, Action1 dayContent, long timeMillis, Long endMillis, FormatContext formatContext, LimitsSpec limits, ButtonColors buttonColors, Locale locale, int i) {
        this.calendarMonth = calendarMonth;
        this.dayContent = dayContent;
        this.timeMillis = timeMillis;
        this.endMillis = endMillis;
        this.formatContext = formatContext;
        this.limits = limits;
        this.buttonColors = buttonColors;
        this.locale = locale;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        ((Integer) changed).getClass();
        // The incoming change argument is only cast, so a null or non-Integer fails here, and then
        // it is dropped: the bits passed on always come from the same fixed constant spread by
        // ComposeUtils2.spreadBits.
        int changedBits = ComposeUtils2.spreadBits(221185);
        androidx.compose.material3.k.i(calendarMonth, dayContent, this.timeMillis, endMillis, formatContext, limits, buttonColors, locale, composer, changedBits);
        return Unit.INSTANCE;
    }
}
