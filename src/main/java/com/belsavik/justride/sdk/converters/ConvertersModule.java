/*
 * Builds the JSON conversion machinery in one pass: a JsonConverterUtils registry first, then a
 * JsonConverter around it, then every model converter registered into that registry. Only after
 * all registration does it publish both objects in the service locator. Most converters get the
 * utils directly, while a few get the JsonConverter. Each converter is created once here and
 * shared by anyone who later takes the utils or the converter from the locator.
 */
package com.belsavik.justride.sdk.converters;

import com.belsavik.justride.sdk.converters.account.AccountLoginRequestConverter;
import com.belsavik.justride.sdk.converters.account.ExternalAccountLoginRequestConverter;
import com.belsavik.justride.sdk.converters.brand_data.LineConverter;
import com.belsavik.justride.sdk.converters.brand_data.StationInternalConverter;
import com.belsavik.justride.sdk.converters.brand_data.StationsResponseConverter;
import com.belsavik.justride.sdk.converters.network.ApiErrorConverter;
import com.belsavik.justride.sdk.converters.purchase.AddressConverter;
import com.belsavik.justride.sdk.converters.purchase.NewCardConverter;
import com.belsavik.justride.sdk.converters.purchase.OrderItemConverter;
import com.belsavik.justride.sdk.converters.purchase.PaymentConverter;
import com.belsavik.justride.sdk.converters.purchase.PaymentOptionConverter;
import com.belsavik.justride.sdk.converters.purchase.PaymentProductsConverter;
import com.belsavik.justride.sdk.converters.purchase.PromotionConvertersProvider;
import com.belsavik.justride.sdk.converters.purchase.ProductConverter;
import com.belsavik.justride.sdk.converters.purchase.PurchaseRequestV1Converter;
import com.belsavik.justride.sdk.converters.purchase.PurchaseResponseV1Converter;
import com.belsavik.justride.sdk.converters.purchase.SavedCardConverter;
import com.belsavik.justride.sdk.converters.purchase.StopConverter;
import com.belsavik.justride.sdk.converters.purchase.UserIdentityConverter;
import com.belsavik.justride.sdk.converters.storedvalue.AutoloadInternalConverter;
import com.belsavik.justride.sdk.converters.storedvalue.CreateAutoloadRequestConverter;
import com.belsavik.justride.sdk.converters.storedvalue.GetAutoloadsResponseConverter;
import com.belsavik.justride.sdk.converters.ticket.PriceConverter;
import com.belsavik.justride.sdk.converters.ticket.RawTicketConverter;
import com.belsavik.justride.sdk.converters.ticket.TicketConverter;
import com.belsavik.justride.sdk.converters.token.TokensRequestConverter;
import com.belsavik.justride.sdk.converters.token.TokensResponseConverter;
import com.belsavik.justride.sdk.converters.account.EntitlementConverter;
import com.belsavik.justride.sdk.converters.account.EntitlementResponseConverter;
import com.belsavik.justride.sdk.converters.account.ProductRestrictionConverter;
import com.belsavik.justride.sdk.converters.account.ProductRestrictionResponseConverter;
import com.belsavik.justride.sdk.converters.account.UpdateEntitlementRequestConverter;
import com.belsavik.justride.sdk.converters.account.UpdateEntitlementRequestDetailsConverter;
import com.belsavik.justride.sdk.converters.account.UpdateEntitlementResponseConverter;
import com.belsavik.justride.sdk.converters.account.OAuth2TokenResponseConverter;
import com.belsavik.justride.sdk.converters.account.UserAccountConverter;
import com.belsavik.justride.sdk.converters.account.UserProfileInternalConverter;
import com.belsavik.justride.sdk.converters.loyalty.LoyaltyContributingTicketConverter;
import com.belsavik.justride.sdk.converters.loyalty.LoyaltyCounterConverter;
import com.belsavik.justride.sdk.converters.loyalty.LoyaltyCounterCriteriaConverter;
import com.belsavik.justride.sdk.converters.loyalty.LoyaltyCountersConverter;
import com.belsavik.justride.sdk.converters.loyalty.RedeemLoyaltyTicketInfoConverter;
import com.belsavik.justride.sdk.converters.loyalty.RedeemableProductConverter;
import com.belsavik.justride.sdk.converters.purchase.CardConverter;
import com.belsavik.justride.sdk.converters.storedvalue.AutoloadUpdateRequestBodyConverter;
import com.belsavik.justride.sdk.converters.wallet.HistoryTicketInternalConverter;
import com.belsavik.justride.sdk.converters.wallet.PaginationLinkConverter;
import com.belsavik.justride.sdk.converters.wallet.TicketHistoryPageInternalConverter;
import com.belsavik.justride.sdk.service_locator.Module;
import com.belsavik.justride.sdk.service_locator.ServiceLocator;

import java.util.Arrays;

/**
 * Registers the JSON converter and the registry of model converters it reads and writes with,
 * holding the converters of the models sent to and read from the server.
 */
public class ConvertersModule implements Module {

    /**
     * Must run before any module that looks up JsonConverter or JsonConverterUtils, since both are
     * added only at the end of this method.
     */
    @Override
    public void populateDependencies(final ServiceLocator serviceLocator) {
        // Made first and empty: the converters below take it in their constructors, so it must
        // exist before any of them, and it receives registrations only once they are all built.
        final JsonConverterUtils jsonConverterUtils = new JsonConverterUtils();
        // Created before registration so that the converters taking a JsonConverter can be built;
        // it is given the same utils instance that the registrations below fill.
        final JsonConverter jsonConverter = new JsonConverter(jsonConverterUtils);
        // One list call registers the main batch, holding one instance of each converter class.
        // Three of them take the JsonConverter instead of the utils (the two token converters and
        // the card converter), and two take no argument at all.
        jsonConverterUtils.registerConverters(Arrays.asList(
                new PriceConverter(jsonConverterUtils),
                new AccountLoginRequestConverter(jsonConverterUtils),
                new ExternalAccountLoginRequestConverter(jsonConverterUtils),
                new StationsResponseConverter(jsonConverterUtils),
                new StationInternalConverter(jsonConverterUtils),
                new LineConverter(jsonConverterUtils),
                new RawTicketConverter(jsonConverterUtils),
                new TicketConverter(jsonConverterUtils),
                new ProductConverter(jsonConverterUtils),
                new PaymentOptionConverter(jsonConverterUtils),
                new OrderItemConverter(jsonConverterUtils),
                new UserIdentityConverter(jsonConverterUtils),
                new AddressConverter(jsonConverterUtils),
                new NewCardConverter(jsonConverterUtils),
                new SavedCardConverter(jsonConverterUtils),
                new PaymentConverter(jsonConverterUtils),
                new PaymentProductsConverter(jsonConverterUtils),
                new PurchaseRequestV1Converter(jsonConverterUtils),
                new PurchaseResponseV1Converter(jsonConverterUtils),
                new TokensRequestConverter(jsonConverter),
                new TokensResponseConverter(jsonConverter),
                new ApiErrorConverter(jsonConverterUtils),
                new AutoloadInternalConverter(jsonConverterUtils),
                new GetAutoloadsResponseConverter(jsonConverterUtils),
                new CreateAutoloadRequestConverter(),
                new TicketHistoryPageInternalConverter(jsonConverterUtils),
                new HistoryTicketInternalConverter(jsonConverterUtils),
                new PaginationLinkConverter(jsonConverterUtils),
                new AutoloadUpdateRequestBodyConverter(),
                new EntitlementConverter(jsonConverterUtils),
                new EntitlementResponseConverter(jsonConverterUtils),
                new ProductRestrictionConverter(jsonConverterUtils),
                new ProductRestrictionResponseConverter(jsonConverterUtils),
                new UpdateEntitlementRequestDetailsConverter(jsonConverterUtils),
                new UpdateEntitlementRequestConverter(jsonConverterUtils),
                new UpdateEntitlementResponseConverter(jsonConverterUtils),
                new UserAccountConverter(jsonConverterUtils),
                new UserProfileInternalConverter(jsonConverterUtils),
                new OAuth2TokenResponseConverter(jsonConverterUtils),
                new LoyaltyContributingTicketConverter(jsonConverterUtils),
                new LoyaltyCounterConverter(jsonConverterUtils),
                new LoyaltyCounterCriteriaConverter(jsonConverterUtils),
                new LoyaltyCountersConverter(jsonConverterUtils),
                new RedeemLoyaltyTicketInfoConverter(jsonConverterUtils),
                new RedeemableProductConverter(jsonConverterUtils),
                // Its constructor is protected: the converter is made through an empty subclass.
                new CardConverter(jsonConverter) { }));
        // Promotion validation's request and answer (FinaliseOrderJob, for a signed-in user); its order names its
        // stations as Stops.
        jsonConverterUtils.registerConverters(new PromotionConvertersProvider(jsonConverterUtils).provide());
        // Added with the single-converter call after the promotion batch; all registration
        // finishes here, before either service is published.
        jsonConverterUtils.registerConverter(new StopConverter(jsonConverterUtils));
        // Published only after every registration above, so a module that takes it from the
        // locator gets the full set; it is the very instance the converters were built with.
        serviceLocator.addService(jsonConverterUtils, JsonConverterUtils.class);
        // Added alongside the utils it was built on, so both services convert through one shared
        // set of converters.
        serviceLocator.addService(jsonConverter, JsonConverter.class);
    }
}
