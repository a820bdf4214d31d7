/*
 * Builds the fixed set of job modules handed to the SDK's service locator. Each module is
 * constructed either with the whole SdkConfiguration or with only the fields it reads: time zone,
 * brand id, hostname, brand name or the encryption flag. Some modules take no configuration.
 * Adding a job area means adding its module to this list. A module that needs new configuration
 * must get it here from SdkConfiguration.
 */
package com.belsavik.justride.sdk.jobs;

import com.belsavik.justride.sdk.internal.models.config.SdkConfiguration;
import com.belsavik.justride.sdk.jobs.abt.AccountBarcodeDisplayModule;
import com.belsavik.justride.sdk.jobs.abt.AccountBasedTicketingJobsModule;
import com.belsavik.justride.sdk.jobs.account.AccountJobsModule;
import com.belsavik.justride.sdk.jobs.account.AccountLoginJobsModule;
import com.belsavik.justride.sdk.jobs.account.AccountLogoutJobsModule;
import com.belsavik.justride.sdk.jobs.brand_data.BrandDataJobsModule;
import com.belsavik.justride.sdk.jobs.common.CommonJobsModule;
import com.belsavik.justride.sdk.jobs.common.refresh.RefreshJobsModule;
import com.belsavik.justride.sdk.jobs.data_migration.MigrateDataModule;
import com.belsavik.justride.sdk.jobs.fare_blocks.FareBlocksModule;
import com.belsavik.justride.sdk.jobs.inappmessaging.InAppMessagingModule;
import com.belsavik.justride.sdk.jobs.loyalty.LoyaltyModule;
import com.belsavik.justride.sdk.jobs.network.account.AccountHttpJobsModule;
import com.belsavik.justride.sdk.jobs.network.aeg.AEGHttpJobsModule;
import com.belsavik.justride.sdk.jobs.network.datastore.DataStoreHttpJobsModule;
import com.belsavik.justride.sdk.jobs.network.eta.ETAHttpJobsModule;
import com.belsavik.justride.sdk.jobs.network.forc.FOrcHttpJobsModule;
import com.belsavik.justride.sdk.jobs.network.loyalty.LoyaltyHttpJobsModule;
import com.belsavik.justride.sdk.jobs.network.purchase.PromotionHttpJobsModule;
import com.belsavik.justride.sdk.jobs.network.wallet.PaginatedTicketsHttpJobsModule;
import com.belsavik.justride.sdk.jobs.purchase.PurchaseJobsModule;
import com.belsavik.justride.sdk.jobs.storedvalue.StoredValueJobsModule;
import com.belsavik.justride.sdk.jobs.ticket.TicketDisplayBundleModule;
import com.belsavik.justride.sdk.jobs.ticket.TicketJobsModule;
import com.belsavik.justride.sdk.jobs.ticket.filter.strategy.StrategyModule;
import com.belsavik.justride.sdk.jobs.ticket_activation.ActivateTicketsJobModule;
import com.belsavik.justride.sdk.jobs.ticket_activation.TicketActivationJobsModule;
import com.belsavik.justride.sdk.jobs.ticketoffers.TicketOffersFromNetworkJobModule;
import com.belsavik.justride.sdk.jobs.token.TokenJobsModule;
import com.belsavik.justride.sdk.jobs.wallet.PaginatedTicketsModule;
import com.belsavik.justride.sdk.jobs.wallet.WalletJobsModule;
import com.belsavik.justride.sdk.service_locator.Module;

import java.util.Arrays;
import java.util.List;

/**
 * Lists the job modules that the SDK's service locator needs.
 */
public class JobModules {

    /**
     * Creates new module instances on each call, so two calls never share module objects. The
     * configuration is read at this moment; later changes to it are not seen by modules that were
     * given copied values such as the brand id or time zone.
     */
    public static List<Module> getModules(final SdkConfiguration sdkConfiguration) {
        // Arrays.asList returns a fixed-size list backed by an array, so calling add or remove on
        // the result throws UnsupportedOperationException. Replacing an element with set is
        // allowed. Brand id and hostname go to both the login and the in-app messaging modules.
        // Brand id and the encryption flag go to the purchase module. The time zone goes to the
        // fare blocks and ticket modules.
        return Arrays.asList(
                new BrandDataJobsModule(sdkConfiguration),
                new FareBlocksModule(sdkConfiguration.getTimeZone()),
                new StrategyModule(),
                new AccountLoginJobsModule(sdkConfiguration.getBrandId(), sdkConfiguration.getHostname()),
                new TokenJobsModule(),
                new TicketOffersFromNetworkJobModule(),
                new TicketActivationJobsModule(),
                new PromotionHttpJobsModule(),
                new TicketJobsModule(sdkConfiguration.getTimeZone()),
                new WalletJobsModule(),
                new AccountLogoutJobsModule(),
                new ActivateTicketsJobModule(),
                new DataStoreHttpJobsModule(sdkConfiguration),
                new AccountHttpJobsModule(sdkConfiguration),
                new AccountJobsModule(),
                new AEGHttpJobsModule(sdkConfiguration),
                new ETAHttpJobsModule(sdkConfiguration),
                new AccountBasedTicketingJobsModule(sdkConfiguration),
                new CommonJobsModule(),
                new FOrcHttpJobsModule(sdkConfiguration),
                new PurchaseJobsModule(
                        sdkConfiguration.getBrandId(), sdkConfiguration.isEncryptionEnabled()),
                new StoredValueJobsModule(sdkConfiguration),
                new MigrateDataModule(),
                new TicketDisplayBundleModule(sdkConfiguration.getBrandName()),
                new AccountBarcodeDisplayModule(),
                new InAppMessagingModule(sdkConfiguration.getBrandId(), sdkConfiguration.getHostname()),
                new LoyaltyHttpJobsModule(),
                new LoyaltyModule(),
                new PaginatedTicketsHttpJobsModule(),
                new PaginatedTicketsModule(),
                new RefreshJobsModule());
    }

}
