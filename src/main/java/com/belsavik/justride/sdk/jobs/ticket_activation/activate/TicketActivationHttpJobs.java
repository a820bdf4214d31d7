/*
 * Both requests go through one private helper that resolves the wallet id and POSTs to a path
 * under the ticket. Each public method then reads the JSON answer in its own way: the preview
 * keeps only the ticket id, and the activation saves the returned ticket. No state is kept between
 * calls beyond the four collaborators.
 */
package com.belsavik.justride.sdk.jobs.ticket_activation.activate;

import com.belsavik.justride.sdk.error.json.JsonError;
import com.belsavik.justride.sdk.internal.models.network.HttpMethod;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.network.TypedJustrideV4HttpJob;
import com.belsavik.justride.sdk.jobs.ticket.save.SaveTicketsJob;
import com.belsavik.justride.sdk.jobs.token.EdgeAuthenticationTokenRepository;
import com.belsavik.justride.sdk.jobs.wallet.get.GetWalletIdUseCase;
import com.belsavik.justride.sdk.models.ticket.RawTicket;
import com.belsavik.justride.sdk.models.ticket_activation.TicketActivationPreview;

import java.util.Collections;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activation requests of one of the wallet's tickets (with a tickets token, as the wallet sync):
 * a preview of what activating it would do, and the activation, whose answer is the ticket as it now
 * stands; that ticket is kept on the device in place of the one held.
 */
public class TicketActivationHttpJobs {

    private final TypedJustrideV4HttpJob typedJustrideV4HttpJob;
    private final GetWalletIdUseCase getWalletIdUseCase;
    private final EdgeAuthenticationTokenRepository edgeAuthenticationTokenRepository;
    private final SaveTicketsJob saveTicketsJob;

    public TicketActivationHttpJobs(final TypedJustrideV4HttpJob typedJustrideV4HttpJob,
                                    final GetWalletIdUseCase getWalletIdUseCase,
                                    final EdgeAuthenticationTokenRepository edgeAuthenticationTokenRepository,
                                    final SaveTicketsJob saveTicketsJob) {
        this.typedJustrideV4HttpJob = typedJustrideV4HttpJob;
        this.getWalletIdUseCase = getWalletIdUseCase;
        this.edgeAuthenticationTokenRepository = edgeAuthenticationTokenRepository;
        this.saveTicketsJob = saveTicketsJob;
    }

    /**
     * Builds /wallets/{wallet}/tickets/{ticket}/{action}; for wallet w1, ticket t9 and action
     * activation that is /wallets/w1/tickets/t9/activation. It sends an empty query map and no
     * body, and asks the typed job for the answer as a String. A wallet id failure returns before
     * any request is made.
     */
    private JobResult<String> post(final String ticketId, final String action) {
        final JobResult<String> walletId = getWalletIdUseCase.execute();
        if (walletId.hasFailed()) {
            return JobResult.failureResult(walletId.getFailure());
        }
        return typedJustrideV4HttpJob.execute(HttpMethod.POST,
                "/wallets/" + walletId.getSuccess() + "/tickets/" + ticketId + "/" + action, Collections.emptyMap(),
                null, edgeAuthenticationTokenRepository.getTicketsToken(), String.class);
    }

    public JobResult<TicketActivationPreview> requestPreview(final String ticketId) {
        final JobResult<String> result = post(ticketId, "activation-preview");
        if (result.hasFailed()) {
            return JobResult.failureResult(result.getFailure());
        }
        try {
            // Only the answer's ticketId field is read. An answer that is not a JSON object, or
            // that lacks that field, becomes a JsonError.
            return JobResult.successResult(new TicketActivationPreview(new JSONObject(result.getSuccess()).getString("ticketId")));
        } catch (final JSONException e) {
            return JobResult.failureResult(new JsonError(e.getMessage()));
        }
    }

    public JobResult<Void> activate(final String ticketId) {
        final JobResult<String> result = post(ticketId, "activation");
        if (result.hasFailed()) {
            return JobResult.failureResult(result.getFailure());
        }
        try {
            final JSONObject ticket = new JSONObject(result.getSuccess());
            // The answer's id field becomes the RawTicket id, and the whole object is kept with
            // it. A one-item list is saved, and the save result, success or failure, becomes the
            // activation's result.
            return saveTicketsJob.execute(Collections.singletonList(new RawTicket(ticket.getString("id"), null, ticket)));
        } catch (final JSONException e) {
            return JobResult.failureResult(new JsonError(e.getMessage()));
        }
    }
}
