package com.belsavik.justride.sdk.jobs.purchase.get;

import com.belsavik.justride.sdk.internal.models.purchase.Product;
import com.belsavik.justride.sdk.models.purchase.Order;
import com.belsavik.justride.sdk.models.ticket.Price;

import java.util.Map;

/**
 * The total price of an order's selection: each selected product's price times its quantity, in
 * the currency of the selected products. An empty selection costs 0 with no currency.
 */
public class GetTotalPriceOfSelectedProductsFunction {

    public Price apply(final Order order) {
        String currencyCode = null;
        int amount = 0;
        for (final Map.Entry<Integer, Integer> selected : order.getSelectedProducts().entrySet()) {
            final Product product = order.getAvailableProducts().get(selected.getKey());
            final Price price = product.getPrice();
            currencyCode = price.getCurrencyCode();
            amount += price.getAmount() * selected.getValue();
        }
        return new Price(currencyCode, amount);
    }
}
