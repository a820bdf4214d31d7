/*
 * Turns an order's selected products into line items, optionally priced from a promotion
 * validation response. For each selected product id, the product is looked up among the available
 * products. A promotion item is then matched by product reference and journey id. The line item
 * takes either that item's quantities and subtotals or the plain quantity times unit price.
 */
package com.belsavik.justride.sdk.jobs.purchase.finalise;

import com.belsavik.justride.sdk.models.purchase.Order;
import com.belsavik.justride.sdk.internal.models.purchase.Product;
import com.belsavik.justride.sdk.internal.models.purchase.PromotionValidationItem;
import com.belsavik.justride.sdk.internal.models.purchase.PromotionValidationResponse;
import com.belsavik.justride.sdk.models.purchase.LineItem;
import com.belsavik.justride.sdk.models.purchase.ProductSummary;
import com.belsavik.justride.sdk.models.ticket.Price;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LineItemListFactory {

    private final ProductSummary.Factory productSummaryFactory;

    public LineItemListFactory(ProductSummary.Factory productSummaryFactory) {
        this.productSummaryFactory = productSummaryFactory;
    }

    /**
     * With a promotion item, the after-promotion quantity and subtotal become the line item's main
     * values, and the initial quantity and subtotal are kept alongside; the quantity argument is
     * not used. Without one, the subtotal is quantity times unit price. For example, 3 × 250 gives
     * 750 in the product's currency.
     */
    private LineItem create(Product product, Integer quantity,
            PromotionValidationItem promotionItem) {
        ProductSummary summary = productSummaryFactory.create(product);
        if (promotionItem != null) {
            Price subtotalPriceAfterPromotion = new Price(
                    promotionItem.getSubtotalPriceAfterPromotion().getCurrencyCode(),
                    promotionItem.getSubtotalPriceAfterPromotion().getAmount());
            Price initialSubtotalPrice = new Price(
                    promotionItem.getInitialSubtotalPrice().getCurrencyCode(),
                    promotionItem.getInitialSubtotalPrice().getAmount());
            return new LineItem(
                    summary,
                    promotionItem.getQuantityAfterPromotion(),
                    subtotalPriceAfterPromotion,
                    initialSubtotalPrice,
                    promotionItem.getInitialQuantity());
        } else {
            Integer subtotalPrice = quantity * product.getPrice().getAmount();
            Price price = new Price(product.getPrice().getCurrencyCode(), subtotalPrice);
            return new LineItem(summary, quantity, price);
        }
    }

    private PromotionValidationItem findPromotionItem(
            PromotionValidationResponse promotionValidationResponse, Product product) {
        // Returns the first matching response item, so only one item is used per product. A null
        // response or no match gives null, which selects plain pricing.
        return promotionValidationResponse != null ? promotionValidationResponse.getItems()
                .stream()
                .filter(item -> matchesPromotionItem(product, item))
                .findFirst().orElse(null) : null;
    }

    public List<LineItem> create(Order order, PromotionValidationResponse promotionValidationResponse) {
        Map<Integer, Product> products = order.getAvailableProducts();
        Map<Integer, Integer> quantityMap = order.getSelectedProducts();
        // Produces one line item per selected product entry, in the selected-products map's
        // iteration order.
        List<LineItem> lineItems = new ArrayList<>(quantityMap.size());
        for (Map.Entry<Integer, Integer> entry : order.getSelectedProducts().entrySet()) {
            Integer productId = entry.getKey();
            Integer quantity = entry.getValue();
            Product product = products.get(productId);
            PromotionValidationItem promotionItem = findPromotionItem(promotionValidationResponse, product);
            lineItems.add(create(product, quantity, promotionItem));
        }
        return lineItems;
    }

    /**
     * No promotion is applied here, so every line item uses quantity times unit price.
     */
    public List<LineItem> create(Order order) {
        return create(order, null);
    }

    /**
     * Both the response item's product ref must equal the product's external reference and its
     * journey ref must equal the product's journey id. Both are exact String comparisons.
     */
    private static boolean matchesPromotionItem(Product product, PromotionValidationItem item) {
        return item.getProductRef().equals(product.getExternalProductReference())
                && item.getJourneyRef().equals(product.getJourneyId());
    }
}
