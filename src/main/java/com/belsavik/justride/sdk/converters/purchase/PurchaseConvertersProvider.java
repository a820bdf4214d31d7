/*
 * Builds the full set of purchase-related JSON converters, each constructed around the one
 * JsonConverterUtils instance given to the provider. provide() creates a new ArrayList on every
 * call and adds 49 converters to it. They cover product lookup, fees, payment options, new and
 * saved cards, 3DS authentication, stored value, riders, rider-type restrictions and stops.
 * Nothing is cached, so two calls return two separate lists holding separate converter objects.
 */
package com.belsavik.justride.sdk.converters.purchase;

import com.belsavik.justride.sdk.converters.BaseConverter;
import com.belsavik.justride.sdk.converters.JsonConverterUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Provides the converters for purchases.
 */
public class PurchaseConvertersProvider {

    /**
     * This instance is only passed into each converter built in provide(), so every converter from
     * one provider shares the same utils object.
     */
    private final JsonConverterUtils jsonConverterUtils;

    public PurchaseConvertersProvider(final JsonConverterUtils jsonConverterUtils) {
        this.jsonConverterUtils = jsonConverterUtils;
    }

    /**
     * A converter class in this package takes part only once a line constructing it is added here.
     * Each entry must be given the same jsonConverterUtils so that all converters read and write
     * through one shared helper.
     */
    public List<BaseConverter<?>> provide() {
        // Because the list is new on each call, a caller may add or remove entries without
        // affecting what later calls return.
        final List<BaseConverter<?>> converters = new ArrayList<>();
        converters.add(new CriteriaConverter(jsonConverterUtils));
        converters.add(new CriteriaDataConverter(jsonConverterUtils));
        converters.add(new RequiredIdentityInformationConverter(jsonConverterUtils));
        converters.add(new ProductConverter(jsonConverterUtils));
        converters.add(new ProductLookupRequestConverter(jsonConverterUtils));
        converters.add(new ProductLookupResponseConverter(jsonConverterUtils));
        converters.add(new LineItemSummaryConverter(jsonConverterUtils));
        converters.add(new CalculateFeeRequestConverter(jsonConverterUtils));
        converters.add(new CalculateFeeResponseConverter(jsonConverterUtils));
        converters.add(new PaymentInstrumentsResponseConverter(jsonConverterUtils));
        converters.add(new PaymentOptionConverter(jsonConverterUtils));
        converters.add(new PaymentOptionSubitemConverter(jsonConverterUtils));
        converters.add(new AddressConverter(jsonConverterUtils));
        converters.add(new NewCardConverter(jsonConverterUtils));
        converters.add(new NewCardConfirmationConverter(jsonConverterUtils));
        converters.add(new OrderItemConverter(jsonConverterUtils));
        converters.add(new PaymentConverter(jsonConverterUtils));
        converters.add(new PaymentProductsConverter(jsonConverterUtils));
        converters.add(new PaymentReferenceConverter(jsonConverterUtils));
        // V1 and V2 converters for purchase requests and responses are both registered, so both
        // shapes can be converted side by side.
        converters.add(new PurchaseRequestV1Converter(jsonConverterUtils));
        converters.add(new PurchaseResponseV1Converter(jsonConverterUtils));
        converters.add(new SavedCardConfirmationConverter(jsonConverterUtils));
        converters.add(new SavedCardConverter(jsonConverterUtils));
        converters.add(new UserIdentityConverter(jsonConverterUtils));
        converters.add(new PaymentProviderConverter(jsonConverterUtils));
        converters.add(new CardInternalConverter(jsonConverterUtils));
        // The 3DS-related converters (Auth3DSRequest, Pay3DSChallengeResponse, ChallengeV1,
        // Auth3DSOptions, AuthenticationChallenge) sit at different points in the list. Code that
        // scans the list sees them in this insertion order, not grouped.
        converters.add(new Auth3DSRequestConverter(jsonConverterUtils));
        converters.add(new Pay3DSChallengeResponseConverter(jsonConverterUtils));
        converters.add(new PaymentTransactionConverter(jsonConverterUtils));
        converters.add(new PurchaseRequestV2Converter(jsonConverterUtils));
        converters.add(new PurchaseResponseV2Converter(jsonConverterUtils));
        converters.add(new ChallengeV1Converter(jsonConverterUtils));
        converters.add(new Auth3DSOptionsConverter(jsonConverterUtils));
        converters.add(new StoredValuePurchaseRequestConverter(jsonConverterUtils));
        converters.add(new StoredValuePurchaseResponseConverter(jsonConverterUtils));
        converters.add(new AuthenticationChallengeConverter(jsonConverterUtils));
        converters.add(new UpdateSavedCardRequestConverter(jsonConverterUtils));
        converters.add(new PaymentOrderConverter(jsonConverterUtils));
        converters.add(new PaymentPassConverter(jsonConverterUtils));
        converters.add(new AuthRequestConverter(jsonConverterUtils));
        converters.add(new RiderConverter(jsonConverterUtils));
        converters.add(new AuthResponseConverter(jsonConverterUtils));
        converters.add(new AuthTransactionConverter(jsonConverterUtils));
        converters.add(new MitAgreementConverter(jsonConverterUtils));
        converters.add(new NewCardResponseConverter(jsonConverterUtils));
        converters.add(new SavedCardResponseConverter(jsonConverterUtils));
        converters.add(new StoredValuePaymentRequestBodyConverter(jsonConverterUtils));
        converters.add(new RiderTypeRestrictionConverter(jsonConverterUtils));
        // ArrayList keeps insertion order, so StopConverter is always the last element. Any code
        // that walks the result in order meets the converters in exactly the sequence written
        // here.
        converters.add(new StopConverter(jsonConverterUtils));
        return converters;
    }
}
