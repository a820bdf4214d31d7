package unnamed;

import java.text.NumberFormat;
import java.util.Currency;

public abstract class CurrencyUtils {
    /** The price in the default locale's currency format; a null currency gives the plain amount with two decimals. */
    public static String formatPrice(double price, Currency currency) {
        if (currency == null) {
            NumberFormat plain = NumberFormat.getNumberInstance();
            plain.setMinimumFractionDigits(2);
            plain.setMaximumFractionDigits(2);
            return plain.format(price);
        }
        NumberFormat format = NumberFormat.getCurrencyInstance();
        format.setCurrency(currency);
        return format.format(price);
    }
}
