/*
 * Logs out in a fixed order that the early returns enforce: login status, then server logout, then
 * local account deletion, then the event, then a ticket sync. Each failure returns at once. A
 * failed server call therefore leaves the local account in place, and a failed deletion sends no
 * event and starts no sync.
 */
package com.belsavik.justride.sdk.jobs.account.logout;

import com.belsavik.justride.sdk.api.broker.account.logout.AccountLogoutClient;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.UseCase;
import com.belsavik.justride.sdk.jobs.account.delete.DeleteUserAccountJob;
import com.belsavik.justride.sdk.jobs.account.get.GetLoginStatusUseCase;
import com.belsavik.justride.sdk.jobs.ticket.sync.SyncTicketsJobExecutor;
import com.belsavik.justride.sdk.models.account.LoginStatus;
import com.belsavik.justride.sdk.models.network.EmptyBrokerRequest;
import com.belsavik.justride.sdk.platform.events.LoginEvent;
import com.belsavik.justride.sdk.platform.events.PlatformEventsNotifier;

/**
 * Logs the signed-in account out: the server is told first, then the kept account is deleted,
 * the logged-out status announced and the wallet synced again for the signed-out rider. Logging
 * out when no one is signed in succeeds at once.
 */
public class AccountLogoutUseCase implements UseCase<Void> {

    private final GetLoginStatusUseCase getLoginStatusUseCase;
    private final AccountLogoutClient accountLogoutClient;
    private final SyncTicketsJobExecutor syncTicketsJobExecutor;
    private final DeleteUserAccountJob deleteUserAccountJob;
    private final PlatformEventsNotifier platformEventsNotifier;

    public AccountLogoutUseCase(final GetLoginStatusUseCase getLoginStatusUseCase,
                                final AccountLogoutClient accountLogoutClient,
                                final SyncTicketsJobExecutor syncTicketsJobExecutor,
                                final DeleteUserAccountJob deleteUserAccountJob,
                                final PlatformEventsNotifier platformEventsNotifier) {
        this.getLoginStatusUseCase = getLoginStatusUseCase;
        this.accountLogoutClient = accountLogoutClient;
        this.syncTicketsJobExecutor = syncTicketsJobExecutor;
        this.deleteUserAccountJob = deleteUserAccountJob;
        this.platformEventsNotifier = platformEventsNotifier;
    }

    @Override
    public JobResult<Void> execute() {
        final JobResult<LoginStatus> loginStatusResult = getLoginStatusUseCase.execute();
        // A failed status read fails the logout rather than being treated as logged out.
        if (loginStatusResult.hasFailed()) {
            return JobResult.failureResult(loginStatusResult.getFailure());
        }
        if (!loginStatusResult.getSuccess().isLoggedIn()) {
            return JobResult.successResult(null);
        }

        // The server is told before anything local changes, and the request has an empty body.
        final JobResult<Void> logoutResult = accountLogoutClient.getHttpJob(new EmptyBrokerRequest()).execute();
        if (logoutResult.hasFailed()) {
            return logoutResult;
        }

        final JobResult<Void> deleteResult = deleteUserAccountJob.execute();
        if (deleteResult.hasFailed()) {
            return deleteResult;
        }

        // The event carries a status built with no account, and it is sent before the sync starts.
        platformEventsNotifier.notify(new LoginEvent(new LoginStatus()));
        // The sync is started with a callback that ignores its result, so the sync's outcome never
        // changes what this method returns.
        syncTicketsJobExecutor.execute(result -> { });
        return JobResult.successResult(null);
    }
}
