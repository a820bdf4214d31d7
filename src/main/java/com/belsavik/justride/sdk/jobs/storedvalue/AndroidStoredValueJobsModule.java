package com.belsavik.justride.sdk.jobs.storedvalue;

import com.belsavik.justride.sdk.converters.JsonConverterUtils;
import com.belsavik.justride.sdk.jobs.purchase.finalise.GooglePayPaymentOptionFactory;
import com.belsavik.justride.sdk.jobs.purchase.finalise.PaymentOptionsInternalFactory;
import com.belsavik.justride.sdk.jobs.network.account.AccountApiHttpJob;
import com.belsavik.justride.sdk.service_locator.Module;
import com.belsavik.justride.sdk.service_locator.ServiceLocator;
import com.belsavik.justride.sdk.state.TopUpInfoCache;

/**
 * Registers the top-up use cases that offer Google Pay. The Google Pay option factory is the one
 * AndroidPurchaseJobsModule registered before this module populates.
 */
public class AndroidStoredValueJobsModule implements Module {

    @Override
    public void populateDependencies(final ServiceLocator serviceLocator) {
        final TopUpInfoCache topUpInfoCache = serviceLocator.get(TopUpInfoCache.class);
        final GooglePayPaymentOptionFactory googlePayPaymentOptionFactory =
                serviceLocator.get(GooglePayPaymentOptionFactory.class);
        // One factory converts the top-up information for both the current and the by-id use case.
        final TopUpInfoFactory topUpInfoFactory = new TopUpInfoFactory(
                new TopUpPaymentOptionsFactory(googlePayPaymentOptionFactory),
                new AutoloadOptionsFactory());

        serviceLocator.addService(new GetTopUpInfoUseCase(
                new GetTopUpInfoInternalJob(serviceLocator.get(AccountApiHttpJob.class), topUpInfoCache,
                        serviceLocator.get(JsonConverterUtils.class), new PaymentOptionsInternalFactory()),
                topUpInfoFactory));
        serviceLocator.addService(new GetTopUpInfoByIdUseCase(topUpInfoCache, topUpInfoFactory));
        serviceLocator.addService(new GetGooglePayPaymentOptionWithTopUpRequestIdUseCase(
                topUpInfoCache,
                googlePayPaymentOptionFactory));
    }
}
