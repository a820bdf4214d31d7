/*
 * Registers the account jobs and use cases in a ServiceLocator, building each one from services it
 * looks up. Some services are created here and looked up again by later constructors, so their
 * registration comes first: GetUserIdJob before AccountApiHttpJob and the purchase jobs, and
 * ExchangeAuthCodeForTokenJob before AuthCodeLoginUseCase. Other dependencies, such as
 * GetLoginStatusUseCase, DataStoreHttpJob and JsonConverter, are not added by this module and are
 * expected to be in the locator already when populateDependencies runs.
 */
package com.belsavik.justride.sdk.jobs.account;

import com.belsavik.justride.sdk.api.broker.account.EntitlementClient;
import com.belsavik.justride.sdk.api.broker.account.ProductRestrictionClient;
import com.belsavik.justride.sdk.api.broker.account.RewardsMagicLinkClient;
import com.belsavik.justride.sdk.api.broker.account.update.UpdateEntitlementClient;
import com.belsavik.justride.sdk.converters.JsonConverter;
import com.belsavik.justride.sdk.helpers.ExceptionToErrorConverter;
import com.belsavik.justride.sdk.jobs.account.create.CreateEntitlementUseCase;
import com.belsavik.justride.sdk.jobs.account.get.AccountHistoryTransformer;
import com.belsavik.justride.sdk.jobs.account.EntitlementSummaryFactory;
import com.belsavik.justride.sdk.jobs.account.get.GetAccountHistoryUseCase;
import com.belsavik.justride.sdk.jobs.account.get.GetAvailableProductRestrictionsUseCase;
import com.belsavik.justride.sdk.jobs.account.GetEntitlementUseCase;
import com.belsavik.justride.sdk.jobs.account.get.GetLoginStatusUseCase;
import com.belsavik.justride.sdk.jobs.account.get.GetPurchaseReceiptJob;
import com.belsavik.justride.sdk.jobs.account.get.GetPurchaseSummaryJob;
import com.belsavik.justride.sdk.jobs.account.get.GetRewardsMagicLinkUseCase;
import com.belsavik.justride.sdk.jobs.account.get.GetUserIdJob;
import com.belsavik.justride.sdk.jobs.account.get.GetUserProfileJob;
import com.belsavik.justride.sdk.jobs.account.get.ProductRestrictionFactory;
import com.belsavik.justride.sdk.jobs.account.login.AuthCodeLoginUseCase;
import com.belsavik.justride.sdk.jobs.account.login.ExchangeAuthCodeForTokenJob;
import com.belsavik.justride.sdk.jobs.account.login.ExternalAccountLoginUseCase;
import com.belsavik.justride.sdk.jobs.account.update.UpdateEntitlementUseCase;
import com.belsavik.justride.sdk.jobs.account.update.UpdateUserProfileJob;
import com.belsavik.justride.sdk.jobs.config.ApiEntitlements;
import com.belsavik.justride.sdk.jobs.error_logging.ErrorLogger;
import com.belsavik.justride.sdk.jobs.network.JustrideV4HttpJob;
import com.belsavik.justride.sdk.jobs.network.account.AccountHttpJobs;
import com.belsavik.justride.sdk.jobs.network.account.OAuth2TokenHttpJobs;
import com.belsavik.justride.sdk.jobs.network.TypedJustrideV4HttpJob;
import com.belsavik.justride.sdk.jobs.network.account.AccountApiHttpJob;
import com.belsavik.justride.sdk.jobs.network.broker.TypedBrokerHttpJob2;
import com.belsavik.justride.sdk.jobs.network.datastore.DataStoreHttpJob;
import com.belsavik.justride.sdk.jobs.token.EdgeAuthenticationTokenRepository;
import com.belsavik.justride.sdk.jobs.wallet.get.GetWalletIdUseCase;
import com.belsavik.justride.sdk.platform.crypto.PlatformUUIDGenerator;
import com.belsavik.justride.sdk.platform.time.TimestampConverter;
import com.belsavik.justride.sdk.service_locator.Module;
import com.belsavik.justride.sdk.service_locator.ServiceLocator;

public class AccountJobsModule implements Module {

    /**
     * Runs the registrations top to bottom; moving one that is looked up further down, such as
     * GetUserIdJob, below its lookup would make that lookup run before the service is added.
     */
    @Override
    public void populateDependencies(final ServiceLocator serviceLocator) {
        // GetUserIdJob is built from the login status and wallet id use cases; three later
        // constructors fetch it back from the locator.
        serviceLocator.addService(
                new GetUserIdJob(
                        serviceLocator.get(GetLoginStatusUseCase.class),
                        serviceLocator.get(GetWalletIdUseCase.class)));
        serviceLocator.addService(new AccountApiHttpJob(serviceLocator.get(TypedJustrideV4HttpJob.class),
                serviceLocator.get(GetUserIdJob.class), serviceLocator.get(EdgeAuthenticationTokenRepository.class)));

        // One EntitlementSummaryFactory instance is both registered and passed directly to the
        // get, create and update entitlement use cases, so the locator and all three use cases
        // hold the same object.
        final EntitlementSummaryFactory factory = new EntitlementSummaryFactory();
        serviceLocator.addService(factory);

        serviceLocator.addService(new GetEntitlementUseCase(
                serviceLocator.get(EntitlementClient.class),
                factory));

        // ProductRestrictionFactory is created inline and given only to this use case; it is not
        // added to the locator.
        serviceLocator.addService(new GetAvailableProductRestrictionsUseCase(
                serviceLocator.get(ProductRestrictionClient.class),
                new ProductRestrictionFactory()));

        // Creating and updating entitlements both take the login status use case alongside the
        // shared factory; the update path also gets an ExceptionToErrorConverter.
        serviceLocator.addService(
                new CreateEntitlementUseCase(
                        serviceLocator.get(TypedBrokerHttpJob2.class),
                        serviceLocator.get(GetLoginStatusUseCase.class),
                        factory));

        serviceLocator.addService(
                new UpdateEntitlementUseCase(
                        serviceLocator.get(UpdateEntitlementClient.class),
                        serviceLocator.get(GetLoginStatusUseCase.class),
                        factory,
                        serviceLocator.get(ExceptionToErrorConverter.class)));

        // The history transformer is registered as a service, and the same instance is handed to
        // GetAccountHistoryUseCase, which pairs it with the data store job.
        final AccountHistoryTransformer accountHistoryTransformer =
                new AccountHistoryTransformer(
                        serviceLocator.get(TimestampConverter.class));
        serviceLocator.addService(accountHistoryTransformer);

        serviceLocator.addService(new GetAccountHistoryUseCase(
                serviceLocator.get(GetLoginStatusUseCase.class),
                serviceLocator.get(DataStoreHttpJob.class),
                accountHistoryTransformer));

        serviceLocator.addService(new GetRewardsMagicLinkUseCase(
                serviceLocator.get(GetLoginStatusUseCase.class),
                serviceLocator.get(RewardsMagicLinkClient.class),
                serviceLocator.get(ApiEntitlements.class)
        ));

        // The receipt and summary jobs take the same four dependencies from the locator; the
        // summary job also takes a TimestampConverter.
        serviceLocator.addService(
                new GetPurchaseReceiptJob(
                        serviceLocator.get(GetUserIdJob.class),
                        serviceLocator.get(JustrideV4HttpJob.class),
                        serviceLocator.get(EdgeAuthenticationTokenRepository.class),
                        serviceLocator.get(JsonConverter.class)));

        serviceLocator.addService(
                new GetPurchaseSummaryJob(
                        serviceLocator.get(GetUserIdJob.class),
                        serviceLocator.get(JustrideV4HttpJob.class),
                        serviceLocator.get(EdgeAuthenticationTokenRepository.class),
                        serviceLocator.get(TimestampConverter.class),
                        serviceLocator.get(JsonConverter.class)));

        // Both profile jobs, update here and get below, work through AccountHttpJobs with the
        // login status use case; only the update job takes a UUID generator and an error logger.
        serviceLocator.addService(
                new UpdateUserProfileJob(
                        serviceLocator.get(GetLoginStatusUseCase.class),
                        serviceLocator.get(AccountHttpJobs.class),
                        serviceLocator.get(PlatformUUIDGenerator.class),
                        serviceLocator.get(ErrorLogger.class)));

        // Registered before AuthCodeLoginUseCase, which looks it up in the next statement together
        // with ExternalAccountLoginUseCase.
        serviceLocator.addService(
                new ExchangeAuthCodeForTokenJob(
                        serviceLocator.get(OAuth2TokenHttpJobs.class),
                        serviceLocator.get(JsonConverter.class)));

        serviceLocator.addService(
                new AuthCodeLoginUseCase(
                        serviceLocator.get(ExchangeAuthCodeForTokenJob.class),
                        serviceLocator.get(ExternalAccountLoginUseCase.class)));

        serviceLocator.addService(
                new GetUserProfileJob(
                        serviceLocator.get(GetLoginStatusUseCase.class),
                        serviceLocator.get(AccountHttpJobs.class),
                        serviceLocator.get(JsonConverter.class)));
    }
}
