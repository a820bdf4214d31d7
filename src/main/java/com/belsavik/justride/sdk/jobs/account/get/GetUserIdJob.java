/*
 * Picks the ID for the current rider. The login status is read first, and the wallet ID use case
 * is asked only when no one is signed in, so a signed-in rider never causes a wallet lookup.
 */
package com.belsavik.justride.sdk.jobs.account.get;

import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.wallet.get.GetWalletIdUseCase;
import com.belsavik.justride.sdk.models.account.LoginStatus;

/**
 * The ID purchases are kept under: the account ID of a signed-in rider, else the device's wallet
 * ID.
 */
public class GetUserIdJob {

    private final GetLoginStatusUseCase getLoginStatusUseCase;
    private final GetWalletIdUseCase getWalletIdUseCase;

    public GetUserIdJob(final GetLoginStatusUseCase getLoginStatusUseCase, final GetWalletIdUseCase getWalletIdUseCase) {
        this.getLoginStatusUseCase = getLoginStatusUseCase;
        this.getWalletIdUseCase = getWalletIdUseCase;
    }

    public JobResult<String> getUserId() {
        final JobResult<LoginStatus> loginStatusResult = getLoginStatusUseCase.execute();
        if (loginStatusResult.hasFailed()) {
            // A failed status read fails the whole lookup instead of falling back to the wallet
            // ID, because it is unknown whether anyone is signed in.
            return new JobResult<>(null, loginStatusResult.getFailure());
        }
        final LoginStatus loginStatus = loginStatusResult.getSuccess();
        if (loginStatus.isLoggedIn()) {
            return new JobResult<>(loginStatus.getUserAccount().getAccountId(), null);
        }
        // The wallet use case's result is returned as it is, whether it succeeded or failed.
        return getWalletIdUseCase.execute();
    }
}
