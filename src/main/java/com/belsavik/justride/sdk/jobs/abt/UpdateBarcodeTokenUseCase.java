package com.belsavik.justride.sdk.jobs.abt;

import com.belsavik.justride.sdk.internal.models.network.HttpMethod;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.network.account.AccountApiHttpJob;
import com.belsavik.justride.sdk.platform.events.BarcodeTokenUpdatedEvent;
import com.belsavik.justride.sdk.platform.events.PlatformEventsNotifier;

/**
 * Asks the server for the account's new barcode token and, once it is in, announces that the token
 * changed so the barcode shown is made again.
 */
public class UpdateBarcodeTokenUseCase {

    private final PlatformEventsNotifier platformEventsNotifier;
    private final AccountApiHttpJob accountApiHttpJob;

    public UpdateBarcodeTokenUseCase(final PlatformEventsNotifier platformEventsNotifier, final AccountApiHttpJob accountApiHttpJob) {
        this.platformEventsNotifier = platformEventsNotifier;
        this.accountApiHttpJob = accountApiHttpJob;
    }

    public JobResult<Void> updateBarcodeToken() {
        final JobResult<Void> result = accountApiHttpJob.execute(HttpMethod.POST, "/barcode-token", null, Void.class);
        if (result.hasFailed()) {
            return result;
        }
        platformEventsNotifier.notify(new BarcodeTokenUpdatedEvent());
        return result;
    }
}
