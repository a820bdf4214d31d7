package com.belsavik.justride.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belsavik.justride.sdk.jobs.ticket.get.AvailableTicketsSortOrder;
import com.belsavik.justride.sdk.jobs.ticket.get.GetAllTicketDetailsUseCase;
import com.belsavik.justride.sdk.jobs.ticket.get.GetAvailableTicketsUseCase;
import com.belsavik.justride.sdk.jobs.ticket.get.GetHistoricalTicketsUseCase;
import com.belsavik.justride.sdk.jobs.ticket.sync.SyncTicketsJobExecutor;
import com.belsavik.justride.sdk.jobs.ticketoffers.TicketOffersRepository;
import com.belsavik.justride.sdk.jobs.wallet.GetPaginatedTicketHistoryUseCase;
import com.belsavik.justride.sdk.jobs.wallet.get.GetWalletContentsUseCase;
import com.belsavik.justride.sdk.jobs.wallet.get.GetWalletIdUseCase;
import com.belsavik.justride.sdk.jobs.wallet.get.GetWalletStatusUseCase;
import com.belsavik.justride.sdk.models.ticket.TicketDetails;
import com.belsavik.justride.sdk.models.wallet.TicketHistoryPage;
import com.belsavik.justride.sdk.models.wallet.TicketSummary;
import com.belsavik.justride.sdk.models.wallet.WalletContents;
import com.belsavik.justride.sdk.models.wallet.WalletStatus;
import com.belsavik.justride.sdk.service_locator.ServiceLocator;

import java.time.Instant;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * Wallet Use Cases.
 * <p>
 * All wallet related use cases on the Just Ride SDK can be called on this.
 */
public class WalletUseCases {

    /**
     * The locator is kept, so each method resolves its use case or repository at call time.
     */
    private final ServiceLocator serviceLocator;

    public WalletUseCases(final ServiceLocator serviceLocator) {
        this.serviceLocator = serviceLocator;
    }

    /**
     * Gets the details of all tickets in the wallet.
     */
    @NonNull
    public UseCaseResult<List<TicketDetails>> getAllTicketDetails() {
        final GetAllTicketDetailsUseCase useCase = serviceLocator.get(GetAllTicketDetailsUseCase.class);
        return new UseCaseResult<>(useCase.execute());
    }

    /**
     * Gets the paginated wallet ticket history.
     *
     * @param ticketStates A set of ticket states to filter by
     * @param fromDate Defines the start of the time range to retrieve ticket history events.
     * @param toDate Defines the end of the time range to retrieve ticket history events.
     * @param pageSize The maximum number of records that will be included in each page of results.
     * @param paginationToken The token identifying the current
     * page of the ticket history stream. Pass null to retrieve the first page of results.
     * @param cancelMissingPages If true, returning to this page will remove any intermediate
     * history events that were not loaded.
     */
    @NonNull
    public UseCaseResult<TicketHistoryPage> getPaginatedTicketHistory(
            @NonNull final Set<String> ticketStates,
            @Nullable final Instant fromDate,
            @Nullable final Instant toDate,
            @Nullable final Integer pageSize,
            @Nullable final String paginationToken,
            final boolean cancelMissingPages) {

        final GetPaginatedTicketHistoryUseCase useCase =
                serviceLocator.get(GetPaginatedTicketHistoryUseCase.class);

        // A null bound stays null, and a non-null Instant becomes a Date with millisecond
        // precision. For example, 500,999,999 ns past a second becomes 500 ms. Date.from throws
        // IllegalArgumentException for an Instant outside Date's range, before the use case runs.
        return new UseCaseResult<>(useCase.getPaginatedTicketHistory(
                ticketStates,
                fromDate != null ? Date.from(fromDate) : null,
                toDate != null ? Date.from(toDate) : null,
                pageSize,
                paginationToken,
                cancelMissingPages));
    }

    /**
     * Gets the summaries of the available tickets in the wallet, in the given sort order.
     */
    @NonNull
    public UseCaseResult<List<TicketSummary>> getAvailableTickets(
            @NonNull final AvailableTicketsSortOrder sortOrder) {
        // The sort order is bound when the factory creates the use case, so each call builds a new
        // instance for that order.
        final GetAvailableTicketsUseCase useCase = serviceLocator
                .get(GetAvailableTicketsUseCase.Factory.class)
                .create(sortOrder);
        return new UseCaseResult<>(useCase.execute());
    }

    /**
     * Gets any historical tickets contained within the wallet.
     */
    @NonNull
    public UseCaseResult<List<TicketSummary>> getHistoricalTickets() {
        final GetHistoricalTicketsUseCase useCase = serviceLocator.get(
                GetHistoricalTicketsUseCase.class);
        return new UseCaseResult<>(useCase.execute());
    }

    /**
     * Gets the wallet contents.
     */
    @NonNull
    public UseCaseResult<WalletContents> getWalletContents() {
        final GetWalletContentsUseCase useCase = serviceLocator.get(GetWalletContentsUseCase.class);
        return new UseCaseResult<>(useCase.execute());
    }

    /**
     * Gets the wallet ID.
     */
    @NonNull
    public UseCaseResult<String> getWalletId() {
        final GetWalletIdUseCase useCase = serviceLocator.get(GetWalletIdUseCase.class);
        return new UseCaseResult<>(useCase.execute());
    }

    /**
     * Gets the wallet status.
     */
    @NonNull
    public UseCaseResult<WalletStatus> getWalletStatus() {
        final GetWalletStatusUseCase useCase = serviceLocator.get(GetWalletStatusUseCase.class);
        return new UseCaseResult<>(useCase.execute());
    }

    /**
     * Synchronises the wallet of tickets with the server.
     */
    @NonNull
    public UseCaseResult<WalletStatus> syncWallet() {
        // This returns the same WalletStatus type as getWalletStatus, but it comes from the sync
        // executor, not a read-only lookup.
        final SyncTicketsJobExecutor sync = serviceLocator.get(SyncTicketsJobExecutor.class);
        return new UseCaseResult<>(sync.execute());
    }

    /**
     * Syncs the Ticket offers.
     */
    @NonNull
    public UseCaseResult<Void> synchroniseTicketOffers() {
        // This is a repository refresh, not a use case. Its result is Void, so success carries no
        // offer data.
        final TicketOffersRepository repository = serviceLocator.get(TicketOffersRepository.class);
        return new UseCaseResult<>(repository.refreshData());
    }
}
