package com.belsavik.justride.sdk.jobs.wallet.get;

import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.UseCase;
import com.belsavik.justride.sdk.models.wallet.WalletStatus;

/**
 * The status of the wallet.
 * WalletStatus carries no members (its users pass it on whole), so there is nothing to read into it.
 */
public class GetWalletStatusUseCase implements UseCase<WalletStatus> {

    @Override
    public JobResult<WalletStatus> execute() {
        return JobResult.successResult(new WalletStatus());
    }
}
