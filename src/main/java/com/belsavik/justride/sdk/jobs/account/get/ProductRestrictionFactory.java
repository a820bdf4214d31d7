package com.belsavik.justride.sdk.jobs.account.get;

import com.belsavik.justride.sdk.models.account.ProductRestriction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps the restrictions of a server answer that have a name; a missing list gives none.
 */
public class ProductRestrictionFactory {

    public List<ProductRestriction> create(final List<ProductRestriction> productRestrictions) {
        if (productRestrictions == null) {
            return Collections.emptyList();
        }
        final List<ProductRestriction> list = new ArrayList<>();
        for (final ProductRestriction productRestriction : productRestrictions) {
            if (productRestriction != null && productRestriction.getName() != null) {
                list.add(productRestriction);
            }
        }
        return list;
    }
}
