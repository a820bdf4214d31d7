/*
 * Checks the page size, resolves the wallet id, and turns only the filters that were given into a
 * query map. It then makes one typed GET whose answer is a TicketHistoryPageInternal. Calls share
 * no state, so each further page is its own call with its start value.
 */
package com.belsavik.justride.sdk.jobs.wallet.get;

import com.belsavik.justride.sdk.error.Error;
import com.belsavik.justride.sdk.internal.models.network.HttpMethod;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.network.HttpErrorMapper;
import com.belsavik.justride.sdk.jobs.network.TypedJustrideV4HttpJob;
import com.belsavik.justride.sdk.jobs.token.EdgeAuthenticationTokenRepository;
import com.belsavik.justride.sdk.internal.models.wallet.TicketHistoryPageInternal;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/**
 * Fetches one page of the wallet's ticket history from the server (with a tickets token, as the
 * wallet sync), filtered by state and issue date; start names the page, as the previous page's next
 * link gave it.
 */
public class GetPaginatedTicketHistoryJob {

    /**
     * The domain of every error this job builds itself: the invalid limit error and the mapped
     * HTTP errors.
     */
    public static final String DOMAIN_TICKET_HISTORY = "wallet.ticketHistory";
    public static final int CODE_INVALID_LIMIT = 100;

    private final TypedJustrideV4HttpJob typedJustrideV4HttpJob;
    private final GetWalletIdUseCase getWalletIdUseCase;
    private final EdgeAuthenticationTokenRepository edgeAuthenticationTokenRepository;

    public GetPaginatedTicketHistoryJob(final TypedJustrideV4HttpJob typedJustrideV4HttpJob,
                                        final GetWalletIdUseCase getWalletIdUseCase,
                                        final EdgeAuthenticationTokenRepository edgeAuthenticationTokenRepository) {
        this.typedJustrideV4HttpJob = typedJustrideV4HttpJob;
        this.getWalletIdUseCase = getWalletIdUseCase;
        this.edgeAuthenticationTokenRepository = edgeAuthenticationTokenRepository;
    }

    public JobResult<TicketHistoryPageInternal> execute(final Set<String> states,
                                                        final Date issuedAfter,
                                                        final Date issuedBefore,
                                                        final Integer limit,
                                                        final String start,
                                                        final boolean includePaymentCardInfo) {
        // A null limit sends no limit and leaves the page size to the server. A limit of zero or
        // below fails at once, before the wallet id lookup or any request, with code 100 in the
        // ticket history domain.
        if (limit != null && limit <= 0) {
            return JobResult.failureResult(new Error(DOMAIN_TICKET_HISTORY, CODE_INVALID_LIMIT, "The page size must be positive."));
        }
        final JobResult<String> walletId = getWalletIdUseCase.execute();
        if (walletId.hasFailed()) {
            return JobResult.failureResult(walletId.getFailure());
        }
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe. Set to
        // UTC with the XXX pattern, the epoch formats as 1970-01-01T00:00:00.000Z.
        final SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US);
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        final Map<String, Set<String>> query = new HashMap<>();
        // A null or empty state set sends no state filter; otherwise the whole set goes under the
        // one state key.
        if (states != null && !states.isEmpty()) {
            query.put("state", states);
        }
        if (issuedAfter != null) {
            query.put("issuedAfter", Collections.singleton(iso.format(issuedAfter)));
        }
        if (issuedBefore != null) {
            query.put("issuedBefore", Collections.singleton(iso.format(issuedBefore)));
        }
        if (limit != null) {
            query.put("limit", Collections.singleton(String.valueOf(limit)));
        }
        if (start != null) {
            query.put("start", Collections.singleton(start));
        }
        // includePaymentCardInfo is the only key always sent, as true or false.
        query.put("includePaymentCardInfo", Collections.singleton(String.valueOf(includePaymentCardInfo)));
        final JobResult<TicketHistoryPageInternal> result = typedJustrideV4HttpJob.execute(HttpMethod.GET,
                "/wallets/" + walletId.getSuccess() + "/tickets/history", query, null,
                edgeAuthenticationTokenRepository.getTicketsToken(), TicketHistoryPageInternal.class);
        if (result.hasFailed()) {
            // HTTP failures are mapped into the ticket history domain, while a wallet id failure
            // above is returned unmapped.
            return JobResult.failureResult(new HttpErrorMapper.Builder(DOMAIN_TICKET_HISTORY).build().mapError(result.getFailure()));
        }
        return result;
    }
}
