package com.belsavik.justride.sdk.jobs.abt;

import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.network.UnreachableServerJob;
import com.belsavik.justride.sdk.platform.events.BarcodeTokenUpdatedEvent;
import com.belsavik.justride.sdk.platform.events.PlatformEventsNotifier;

/**
 * Fetches the account's new barcode token and, once it is in, announces that the token changed so
 * the barcode shown is made again. The request goes to {@link UnreachableServerJob}, the stand-in
 * for the SDK's server.
 */
public class UpdateBarcodeTokenUseCase {

    private final PlatformEventsNotifier platformEventsNotifier;

    public UpdateBarcodeTokenUseCase(final PlatformEventsNotifier platformEventsNotifier) {
        this.platformEventsNotifier = platformEventsNotifier;
    }

    public JobResult<Void> updateBarcodeToken() {
        final JobResult<Void> result = new UnreachableServerJob<Void>().execute();
        if (result.hasFailed()) {
            return result;
        }
        platformEventsNotifier.notify(new BarcodeTokenUpdatedEvent());
        return result;
    }
}
