// Stands in for the price formatter that the minified build moved under io.grpc as e_2 (no gRPC class
// formats prices): an amount, or a low-high range, in a currency, in the default locale.
package io.grpc;

import java.text.NumberFormat;
import java.util.Currency;

public final class e_2 {
    private e_2() {
    }

    /** A low-high range, each end formatted as U formats it: "$10.00 - $15.00". */
    public static String S(double low, double high, Currency currency) {
        return U(low, currency) + " - " + U(high, currency);
    }

    /** One amount with its currency's usual decimals: "$7.50". */
    public static String U(double amount, Currency currency) {
        NumberFormat format = NumberFormat.getCurrencyInstance();
        format.setCurrency(currency);
        return format.format(amount);
    }

    /** One amount without decimals when it is whole: "$3", "$2.50". */
    public static String V(double amount, Currency currency) {
        NumberFormat format = NumberFormat.getCurrencyInstance();
        format.setCurrency(currency);
        if (amount == Math.rint(amount)) {
            format.setMaximumFractionDigits(0);
        }
        return format.format(amount);
    }
}
