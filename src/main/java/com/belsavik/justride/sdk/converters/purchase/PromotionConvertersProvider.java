/*
 * Builds the list of converters for the promotion and pricing JSON models, all sharing one
 * JsonConverterUtils instance. Besides the request and response converters, the list holds
 * converters for the nested types, such as Price and PromotionAppliedCode, that the other
 * converters here read by class token.
 */
package com.belsavik.justride.sdk.converters.purchase;

import com.belsavik.justride.sdk.converters.BaseConverter;
import com.belsavik.justride.sdk.converters.JsonConverterUtils;
import com.belsavik.justride.sdk.converters.ticket.PriceConverter;

import java.util.ArrayList;
import java.util.List;

public class PromotionConvertersProvider {
    private final JsonConverterUtils jsonConverterUtils;

    public PromotionConvertersProvider(final JsonConverterUtils jsonConverterUtils) {
        this.jsonConverterUtils = jsonConverterUtils;
    }

    /**
     * Each call creates a new mutable ArrayList and ten new converter instances, so a caller may
     * change the returned list without affecting later calls.
     */
    public List<BaseConverter<?>> provide() {
        final List<BaseConverter<?>> converters = new ArrayList<>();
        converters.add(new PriceConverter(jsonConverterUtils));
        converters.add(new OrderPriceConverter(jsonConverterUtils));
        converters.add(new PromotionAppliedCodeConverter(jsonConverterUtils));
        converters.add(new PromotionInapplicableReasonConverter(jsonConverterUtils));
        converters.add(new PromotionValidationCodeConverter(jsonConverterUtils));
        converters.add(new PromotionValidationItemConverter(jsonConverterUtils));
        converters.add(new PromotionValidationOrderItemConverter(jsonConverterUtils));
        converters.add(new PromotionValidationOrderConverter(jsonConverterUtils));
        converters.add(new PromotionValidationRequestConverter(jsonConverterUtils));
        converters.add(new PromotionValidationResponseConverter(jsonConverterUtils));
        return converters;
    }
}
