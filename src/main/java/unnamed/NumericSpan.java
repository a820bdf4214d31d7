/*
 * Draws a number from the span's own fields in place of the text it covers. The characters in the
 * range are never read. getSize measures and draw paints the same toDisplayString result, so the
 * width reserved matches what is drawn.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import com.calvalio.droid.shared.ui.span.SmartCurrencyDisplayMode;

import java.text.NumberFormat;
import java.util.Currency;

/** Shows a smart string's "number" or "currency" tag as the formatted value in place of the tag. */
public final class NumericSpan extends ReplacementSpan {
    public final double value;
    public final Double originalValue;
    public final Currency currency;
    public final boolean isCurrency;
    public final SmartCurrencyDisplayMode mode;

    /**
     * With isCurrency false, toDisplayString always takes the plain number branch.
     */
    public NumericSpan(double value) {
        this(value, null, null, false, SmartCurrencyDisplayMode.None);
    }

    public NumericSpan(double value, Double originalValue, Currency currency, boolean isCurrency, SmartCurrencyDisplayMode mode) {
        this.value = value;
        this.originalValue = originalValue;
        this.currency = currency;
        this.isCurrency = isCurrency;
        this.mode = mode;
    }

    /** A number in the locale's format; a price with its currency, without cents for whole amounts in Zeros mode. */
    public String toDisplayString() {
        if (!isCurrency) {
            return NumberFormat.getNumberInstance().format(value);
        }
        String price = CurrencyUtils.formatPrice(value, currency);
        // Only whole values pass this check: 12.0 does and 12.5 does not. NaN never passes,
        // because NaN is never equal to itself.
        if (mode == SmartCurrencyDisplayMode.Zeros && value == Math.rint(value)) {
            // Without a currency, the plain number format is used, so a whole amount shows as
            // digits alone, for example 12.
            NumberFormat format = currency != null ? NumberFormat.getCurrencyInstance() : NumberFormat.getNumberInstance();
            if (currency != null) {
                format.setCurrency(currency);
            }
            format.setMaximumFractionDigits(0);
            price = format.format(value);
        }
        return price;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // The measured text width is rounded to whole pixels, so 41.6 reserves 42.
        return Math.round(paint.measureText(toDisplayString()));
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // The text is drawn from x on baseline y; top and bottom are not used.
        canvas.drawText(toDisplayString(), x, y, paint);
    }
}
