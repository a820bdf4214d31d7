/*
 * Exposes account, wallet, ticket and refund operations as callback methods that report through
 * the nested Listener. Each method takes one of three routes: it passes a use case class straight
 * to the UseCaseExecutor, asks a ServiceLocator factory to build a use case bound to the call's
 * arguments and passes that instance on, or wraps a located use case's method call in a lambda.
 * syncWallet alone skips the executor. It runs SyncTicketsJobExecutor itself and turns each
 * JobResult into the matching listener callback. Both collaborators are fixed at construction and
 * are shared by every call.
 */
package com.belsavik.justride.sdk;

import com.belsavik.justride.sdk.error.account.LoginError;
import com.belsavik.justride.sdk.jobs.OnJobExecutedListener;
import com.belsavik.justride.sdk.jobs.account.create.CreateUserAccountUseCase;
import com.belsavik.justride.sdk.jobs.account.get.GetLoginStatusUseCase;
import com.belsavik.justride.sdk.jobs.account.login.AccountLoginUseCaseV1;
import com.belsavik.justride.sdk.jobs.account.logout.AccountLogoutUseCase;
import com.belsavik.justride.sdk.jobs.account.update.AccountPasswordChangeUseCase;
import com.belsavik.justride.sdk.jobs.account.update.AccountPasswordResetUseCase;
import com.belsavik.justride.sdk.jobs.ticket.get.AvailableTicketsSortOrder;
import com.belsavik.justride.sdk.jobs.ticket.get.GetAvailableTicketsUseCase;
import com.belsavik.justride.sdk.jobs.ticket.get.GetHistoricalTicketsUseCase;
import com.belsavik.justride.sdk.jobs.ticket.receipt.ResendReceiptUseCase;
import com.belsavik.justride.sdk.jobs.ticket.refund.RefundPreviewUseCase;
import com.belsavik.justride.sdk.jobs.ticket.refund.RefundUseCase;
import com.belsavik.justride.sdk.jobs.ticket.sync.SyncTicketsJobExecutor;
import com.belsavik.justride.sdk.jobs.wallet.get.GetWalletContentsUseCase;
import com.belsavik.justride.sdk.jobs.wallet.get.GetWalletIdUseCase;
import com.belsavik.justride.sdk.jobs.wallet.get.GetWalletStatusUseCase;
import com.belsavik.justride.sdk.models.account.LoginStatus;
import com.belsavik.justride.sdk.models.account.UserAccount;
import com.belsavik.justride.sdk.models.ticket.RefundPreview;
import com.belsavik.justride.sdk.models.wallet.TicketSummary;
import com.belsavik.justride.sdk.models.wallet.WalletContents;
import com.belsavik.justride.sdk.models.wallet.WalletStatus;
import com.belsavik.justride.sdk.service_locator.ServiceLocator;

import java.util.List;

/**
 * Listeners for all the available use cases
 */
@Deprecated
public class UseCases {

    /**
     * Supplies factories and use case instances that are built per call or need arguments.
     */
    private final ServiceLocator serviceLocator;
    /**
     * Runs use cases and reports their outcome to the caller's Listener. It handles every
     * operation except syncWallet.
     */
    private final UseCaseExecutor useCaseExecutor;

    /**
     * Package-private, so only code in this package can create the facade.
     */
    UseCases(final ServiceLocator serviceLocator, final UseCaseExecutor useCaseExecutor) {
        this.serviceLocator = serviceLocator;
        this.useCaseExecutor = useCaseExecutor;
    }

    /**
     * Fetch the device's wallet ID
     */
    @Deprecated
    public void getWalletId(
            final Listener<String, com.belsavik.justride.sdk.error.Error> listener) {
        // Only the class is passed, so this use case receives no per-call input.
        useCaseExecutor.execute(GetWalletIdUseCase.class, listener);
    }

    /**
     * Synchronise the wallet - This will pull all the tickets associated with the device's wallet.
     */
    @Deprecated
    public void syncWallet(final Listener<WalletStatus, com.belsavik.justride.sdk.error.Error> listener) {
        // When no listener is given, null is passed on instead of an adapter. A non-null listener
        // gets onFailure when the result has failed and onSuccess otherwise, never both.
        @SuppressWarnings("CodeBlock2Expr")
        final OnJobExecutedListener<WalletStatus> jobListener = listener != null ? result -> {
            if (result.hasFailed()) {
                listener.onFailure(result.getFailure());
            } else {
                listener.onSuccess(result.getSuccess());
            }
        } : null;

        // Runs the sync executor taken from the locator rather than UseCaseExecutor. Any handling
        // UseCaseExecutor adds therefore does not apply to a wallet sync.
        serviceLocator.get(SyncTicketsJobExecutor.class)
                .execute(jobListener);
    }

    /**
     * Fetch the device's wallet status
     */
    @Deprecated
    public void getWalletStatus(
            final Listener<WalletStatus, com.belsavik.justride.sdk.error.Error> listener) {
        useCaseExecutor.execute(GetWalletStatusUseCase.class, listener);
    }

    /**
     * Fetch the full contents of the device's wallet.
     */
    @Deprecated
    public void getWalletContents(
            final Listener<WalletContents, com.belsavik.justride.sdk.error.Error> listener) {
        useCaseExecutor.execute(GetWalletContentsUseCase.class, listener);
    }

    /**
     * Fetch a list of all available tickets in the given sort order.
     */
    @Deprecated
    public void getAvailableTickets(
            final AvailableTicketsSortOrder sortOrder,
            final Listener<List<TicketSummary>, com.belsavik.justride.sdk.error.Error> listener) {
        // The factory binds the sort order into a new use case instance for this call, and the
        // executor runs that instance rather than a class.
        final GetAvailableTicketsUseCase getAvailableTicketsUseCase =
                serviceLocator.get(GetAvailableTicketsUseCase.Factory.class)
                        .create(sortOrder);
        useCaseExecutor.execute(getAvailableTicketsUseCase, listener);
    }

    /**
     * Fetch a list of historical tickets.
     */
    @Deprecated
    public void getHistoricalTickets(
            final Listener<List<TicketSummary>, com.belsavik.justride.sdk.error.Error> listener) {
        useCaseExecutor.execute(GetHistoricalTicketsUseCase.class, listener);
    }

    /**
     * Login to the User's account.
     */
    @Deprecated
    public void accountLogin(
            final String username,
            final String password,
            final boolean rememberMe,
            final Listener<LoginStatus, LoginError> listener) {
        // Username, password and the rememberMe flag are bound into a fresh login use case.
        // Failures reach the listener as LoginError rather than the general Error type.
        final AccountLoginUseCaseV1 accountLoginUseCase = serviceLocator.get(AccountLoginUseCaseV1.Factory.class)
                .create(username, password, rememberMe);
        useCaseExecutor.execute(accountLoginUseCase, listener);
    }

    /**
     * Logout from the User's account.
     */
    @Deprecated
    public void accountLogout(
            final Listener<Void, com.belsavik.justride.sdk.error.Error> listener) {
        // Logout takes no input, so the class alone is enough.
        useCaseExecutor.execute(AccountLogoutUseCase.class, listener);
    }

    /**
     * Fetch the current login status of the SDK.
     */
    @Deprecated
    public void getLoginStatus(
            final Listener<LoginStatus, com.belsavik.justride.sdk.error.Error> listener) {
        useCaseExecutor.execute(GetLoginStatusUseCase.class, listener);
    }

    /**
     * Create a User Account for the User, using the provided login credentials.
     */
    @Deprecated
    public void createAccount(
            final String userName,
            final String password,
            final Listener<UserAccount, com.belsavik.justride.sdk.error.Error> listener) {
        // Both credentials are bound into a new account-creation use case, which reports the
        // created UserAccount on success.
        final CreateUserAccountUseCase createUserAccountUseCase = serviceLocator.get(CreateUserAccountUseCase.Factory.class)
                .create(userName, password);
        useCaseExecutor.execute(createUserAccountUseCase, listener);
    }

    /**
     * Attempt to reset the password for the given account.
     */
    @Deprecated
    public void resetAccountPassword(
            final String userName,
            final Listener<Void, com.belsavik.justride.sdk.error.Error> listener) {

        // The factory is fetched first, and the use case is built only as it is handed to the
        // executor.
        final AccountPasswordResetUseCase.Factory factory =
                serviceLocator.get(AccountPasswordResetUseCase.Factory.class);
        useCaseExecutor.execute(factory.create(userName), listener);
    }

    /**
     * Change the account password for the User account.
     */
    @Deprecated
    public void changeAccountPassword(
            final String currentPassword,
            final String newPassword,
            final Listener<Void, com.belsavik.justride.sdk.error.Error> listener) {

        // Both passwords are captured by this call's use case, so concurrent calls do not share state.
        final AccountPasswordChangeUseCase useCase = serviceLocator.get(AccountPasswordChangeUseCase.class);
        // The lambda is the unit the executor runs, so the password change starts only when the
        // executor invokes it.
        useCaseExecutor.execute(() -> useCase.execute(currentPassword, newPassword), listener);
    }

    /**
     * Request a copy of the receipt for the given ticket.
     */
    @Deprecated
    public void requestTicketReceipt(
            final String ticketId,
            final Listener<Void, com.belsavik.justride.sdk.error.Error> listener) {

        // The ticket id is bound into a per-call use case. Success carries no value, which is why
        // the listener is typed Void.
        final ResendReceiptUseCase.Factory factory = serviceLocator.get(ResendReceiptUseCase.Factory.class);
        useCaseExecutor.execute(factory.create(ticketId), listener);
    }

    /**
     * Request a refund preview for the given ticket.
     * If refundable, the listener will receive a {@link RefundPreview}.
     */
    @Deprecated
    public void requestTicketRefundPreview(
            final String ticketId,
            final Listener<RefundPreview, com.belsavik.justride.sdk.error.Error> listener) {

        // The preview call is deferred inside the lambda. Its RefundPreview result is what
        // confirmTicketRefund later expects as input.
        final RefundPreviewUseCase useCase = serviceLocator.get(RefundPreviewUseCase.class);
        useCaseExecutor.execute(() -> useCase.getRefundPreview(ticketId), listener);
    }

    /**
     * Confirm a refund for the given refund preview.
     */
    @Deprecated
    public void confirmTicketRefund(
            final RefundPreview refundPreview,
            final Listener<Void, com.belsavik.justride.sdk.error.Error> listener) {

        final RefundUseCase useCase = serviceLocator.get(RefundUseCase.class);
        // Passes the caller's RefundPreview to the refund use case unchanged.
        useCaseExecutor.execute(() -> useCase.refund(refundPreview), listener);
    }

    /** Success/failure callback */
    public interface Listener<S, F extends com.belsavik.justride.sdk.error.Error> {
        /**
         * Receives the result of an operation that succeeded.
         */
        void onSuccess(final S result);
        /**
         * Receives the error of an operation that failed. For LoginError listeners, F narrows it
         * to that type.
         */
        void onFailure(final F result);
    }
}
