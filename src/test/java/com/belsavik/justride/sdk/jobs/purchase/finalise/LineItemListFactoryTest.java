/*
 * Checks how the line item factory combines an order's selected products with a promotion
 * validation response. A promotion item applies to a product only when both its reference and its
 * journey match. A matched line takes the promoted quantity and subtotal and keeps the original
 * ones as initial values; an unmatched line costs its quantity times the unit price.
 */
package com.belsavik.justride.sdk.jobs.purchase.finalise;

import static org.junit.Assert.assertEquals;

import com.belsavik.justride.sdk.internal.models.purchase.Product;
import com.belsavik.justride.sdk.internal.models.purchase.PromotionValidationItem;
import com.belsavik.justride.sdk.internal.models.purchase.PromotionValidationResponse;
import com.belsavik.justride.sdk.models.purchase.LineItem;
import com.belsavik.justride.sdk.models.purchase.Order;
import com.belsavik.justride.sdk.models.purchase.ProductSummary;
import com.belsavik.justride.sdk.models.ticket.Price;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class LineItemListFactoryTest {

    /**
     * Builds a product in which only the id, reference, journey and CAD amount change; every other
     * constructor argument is the same for each product.
     */
    private static Product product(int id, String reference, String journey, int amount) {
        return new Product(false, null, reference, "adult", null, id, journey, 5, "Ticket " + id,
                new Price("CAD", amount), null, null, 1, null, 1, 0, null, null, null, null, false, null, null, false);
    }

    @Test
    public void aMatchingPromotionItemGivesTheLineItsQuantitiesAndSubtotalsOthersCostQuantityTimesPrice() {
        Map<Integer, Product> products = new LinkedHashMap<>();
        products.put(1, product(1, "P1", "J1", 250));
        products.put(2, product(2, "P2", "J2", 400));
        Map<Integer, Integer> selected = new LinkedHashMap<>();
        selected.put(1, 3);
        selected.put(2, 1);
        // LinkedHashMap keeps insertion order, and the assertions below expect lines in that
        // order: product 1 with quantity 3, then product 2 with quantity 1.
        Order order = new Order("o1", 0L, products, Collections.emptyList(), selected, 0, null, null);
        // The first item names P1 on another journey, so only P2 is promoted.
        PromotionValidationResponse promotion = new PromotionValidationResponse("k", null, null, Arrays.asList(
                new PromotionValidationItem("P1", "Jx", new Price("CAD", 750), new Price("CAD", 1), 3, 3, null),
                new PromotionValidationItem("P2", "J2", new Price("CAD", 400), new Price("CAD", 200), 1, 2, null)));

        // The product summary factory supplies each line's product view, which is read back
        // through getProduct.
        List<LineItem> lines = new LineItemListFactory(new ProductSummary.Factory()).create(order, promotion);

        assertEquals(2, lines.size());
        assertEquals(Integer.valueOf(1), lines.get(0).getProduct().getProductId());
        assertEquals(Integer.valueOf(3), lines.get(0).getQuantity());
        // Product 1 is not promoted, so its subtotal is 3 times 250, or 750 CAD. The mismatched
        // promotion item's subtotal of 1 would have appeared here if journeys were ignored.
        assertEquals(new Price("CAD", 750), lines.get(0).getSubtotalPrice());
        // Product 2 matches P2 on J2, so its quantity goes from 1 to 2 and its subtotal from 400
        // to 200 CAD.
        assertEquals(Integer.valueOf(2), lines.get(1).getQuantity());
        assertEquals(new Price("CAD", 200), lines.get(1).getSubtotalPrice());
        // The values from before the promotion, 400 CAD and quantity 1, stay available as the
        // initial subtotal and initial quantity.
        assertEquals(new Price("CAD", 400), lines.get(1).getInitialSubtotalPrice());
        assertEquals(Integer.valueOf(1), lines.get(1).getInitialQuantity());
    }
}
