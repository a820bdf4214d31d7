/*
 * Builds the stored value use cases on three HTTP jobs the locator already holds, and registers
 * each one. The account API job serves the info, InComm barcode and external top-up cases. The
 * payment job serves both top-up completions and both zero-value transaction cases. The autoloads
 * job serves the get, update and delete cases.
 */
package com.belsavik.justride.sdk.jobs.storedvalue;

import com.belsavik.justride.sdk.converters.JsonConverterUtils;
import com.belsavik.justride.sdk.internal.models.config.SdkConfiguration;
import com.belsavik.justride.sdk.jobs.account.get.GetUserIdJob;
import com.belsavik.justride.sdk.jobs.network.account.AccountApiHttpJob;
import com.belsavik.justride.sdk.jobs.network.aeg.AutoloadsHttpJobs;
import com.belsavik.justride.sdk.jobs.purchase.payment.PaymentHttpJob;
import com.belsavik.justride.sdk.service_locator.Module;
import com.belsavik.justride.sdk.service_locator.ServiceLocator;

/**
 * Registers the stored value use cases: the balance and its information, top-ups and their
 * completion, the autoloads, and the zero-value transactions.
 */
public class StoredValueJobsModule implements Module {

    // The brand's configuration, for the stored value jobs that address its servers.
    private final SdkConfiguration sdkConfiguration;

    public StoredValueJobsModule(final SdkConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
    }

    @Override
    public void populateDependencies(final ServiceLocator serviceLocator) {
        // These lookups, and the later ones for JsonConverterUtils and GetUserIdJob, need modules
        // that ran earlier to have registered those services. Each HTTP job is fetched once and
        // shared by the use cases below.
        final AccountApiHttpJob accountApiHttpJob = serviceLocator.get(AccountApiHttpJob.class);
        final AutoloadsHttpJobs autoloadsHttpJobs = serviceLocator.get(AutoloadsHttpJobs.class);
        final PaymentHttpJob paymentHttpJob = serviceLocator.get(PaymentHttpJob.class);
        serviceLocator.addService(new GetStoredValueInfoUseCase(accountApiHttpJob, serviceLocator.get(JsonConverterUtils.class)));
        serviceLocator.addService(new GetInCommBarcodePayloadUseCase(accountApiHttpJob));
        serviceLocator.addService(new GetExternalTopUpRequestUseCase(accountApiHttpJob));
        serviceLocator.addService(new CompleteTopUpUseCase(paymentHttpJob));
        serviceLocator.addService(new Complete3DSTopUpUseCase(paymentHttpJob));
        // Only this autoload case also takes the user id job: it looks up the signed-in account's
        // own autoloads, while update and delete are given a source id.
        serviceLocator.addService(new GetAutoloadUseCase(autoloadsHttpJobs, serviceLocator.get(GetUserIdJob.class)));
        serviceLocator.addService(new UpdateAutoloadUseCase(autoloadsHttpJobs));
        serviceLocator.addService(new DeleteAutoloadUseCase(autoloadsHttpJobs));
        serviceLocator.addService(new ZeroValueTransactionsUseCase(paymentHttpJob));
        serviceLocator.addService(new ZeroValueTransactions3DSUseCase(paymentHttpJob));
    }
}
