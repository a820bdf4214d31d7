/*
 * Collects the account-related JSON converters into one list and hands every converter the same
 * JsonConverterUtils instance that was given to the constructor. Each call to provide creates new
 * converter objects and a new mutable list. Callers can therefore change the result without
 * affecting later calls.
 */
package com.belsavik.justride.sdk.converters.account;

import com.belsavik.justride.sdk.converters.BaseConverter;
import com.belsavik.justride.sdk.converters.JsonConverterUtils;

import java.util.ArrayList;
import java.util.List;

public class AccountConvertersProvider {

    /**
     * This is the shared helper that is passed unchanged to every converter; it is stored here
     * only so that provide can hand it out.
     */
    private final JsonConverterUtils jsonConverterUtils;

    public AccountConvertersProvider(final JsonConverterUtils jsonConverterUtils) {
        this.jsonConverterUtils = jsonConverterUtils;
    }

    /**
     * Returns 25 converters in the order they are added below, in an ArrayList that is never
     * shared between calls. Supporting another account model here takes one more add line.
     */
    public List<BaseConverter<?>> provide() {
        final List<BaseConverter<?>> converters = new ArrayList<>();

        converters.add(new PolicyConverter(jsonConverterUtils));
        converters.add(new UserAccountConverter(jsonConverterUtils));
        converters.add(new AdditionalInfoConverter(jsonConverterUtils));
        converters.add(new AccountLoginResultConverter(jsonConverterUtils));
        converters.add(new AccountLoginRequestConverter(jsonConverterUtils));
        converters.add(new AccountLoginResponseConverter(jsonConverterUtils));
        converters.add(new CreateUserAccountRequestConverter(jsonConverterUtils));
        converters.add(new CreateUserAccountResponseConverter(jsonConverterUtils));
        converters.add(new AccountPasswordResetRequestConverter(jsonConverterUtils));
        converters.add(new AccountPasswordChangeRequestConverter(jsonConverterUtils));
        converters.add(new EntitlementConverter(jsonConverterUtils));
        converters.add(new EntitlementResponseConverter(jsonConverterUtils));
        converters.add(new ExternalAccountLoginRequestConverter(jsonConverterUtils));
        converters.add(new ExternalAccountLoginResponseConverter(jsonConverterUtils));
        converters.add(new ProductRestrictionInternalConverter(jsonConverterUtils));
        converters.add(new ProductRestrictionResponseConverter(jsonConverterUtils));
        converters.add(new RewardsMagicLinkResponseConverter(jsonConverterUtils));
        converters.add(new CreateEntitlementRequestDetailsConverter(jsonConverterUtils));
        converters.add(new CreateEntitlementRequestConverter(jsonConverterUtils));
        converters.add(new CreateEntitlementResponseConverter(jsonConverterUtils));
        converters.add(new UpdateEntitlementRequestDetailsConverter(jsonConverterUtils));
        converters.add(new UpdateEntitlementRequestConverter(jsonConverterUtils));
        converters.add(new UpdateEntitlementResponseConverter(jsonConverterUtils));
        converters.add(new UserProfileInternalConverter(jsonConverterUtils));
        converters.add(new OAuth2TokenResponseConverter(jsonConverterUtils));

        return converters;
    }
}
