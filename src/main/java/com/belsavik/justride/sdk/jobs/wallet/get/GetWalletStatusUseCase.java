package com.belsavik.justride.sdk.jobs.wallet.get;

import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.UseCase;
import com.belsavik.justride.sdk.models.wallet.WalletStatus;

/**
 * The status of the wallet.
 * The wallet holds only the tickets a sync with the SDK's server brings, and this build has no
 * such server, so it is empty.
 */
public class GetWalletStatusUseCase implements UseCase<WalletStatus> {

    @Override
    public JobResult<WalletStatus> execute() {
        return JobResult.successResult(new WalletStatus());
    }
}
