/*
 * Syncs the wallet's tickets in one pass. Each step stops the run with its own failure. The wallet
 * id and the tickets token are fetched first, because both go into the request. Then the v4 HTTP
 * job GETs the wallet's ticket list, the body is parsed into raw tickets, and SaveTicketsJob
 * stores them. No state is kept between runs, only the five collaborators given at construction,
 * so one instance can run each sync.
 */
package com.belsavik.justride.sdk.jobs.ticket.sync;

import com.belsavik.justride.sdk.converters.JsonConverterUtils;
import com.belsavik.justride.sdk.error.json.JsonError;
import com.belsavik.justride.sdk.error.network.HttpError;
import com.belsavik.justride.sdk.internal.models.network.HttpMethod;
import com.belsavik.justride.sdk.internal.models.network.HttpResponse;
import com.belsavik.justride.sdk.jobs.Job;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.network.JustrideV4HttpJob;
import com.belsavik.justride.sdk.jobs.ticket.save.SaveTicketsJob;
import com.belsavik.justride.sdk.jobs.token.EdgeAuthenticationTokenRepository;
import com.belsavik.justride.sdk.jobs.wallet.get.GetWalletIdUseCase;
import com.belsavik.justride.sdk.models.ticket.RawTicket;
import com.belsavik.justride.sdk.models.wallet.WalletStatus;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Brings the wallet's tickets from the server: fetches the tickets of the device's wallet with a
 * tickets token and keeps each on the device. Any failure (wallet id, token, transport, a status
 * other than 2xx, an answer that is no ticket list, storage) ends the sync with that failure.
 */
public class SyncTicketsJob implements Job<WalletStatus> {

    private final GetWalletIdUseCase getWalletIdUseCase;
    private final EdgeAuthenticationTokenRepository edgeAuthenticationTokenRepository;
    private final JustrideV4HttpJob justrideV4HttpJob;
    private final JsonConverterUtils jsonConverterUtils;
    private final SaveTicketsJob saveTicketsJob;

    public SyncTicketsJob(final GetWalletIdUseCase getWalletIdUseCase,
                          final EdgeAuthenticationTokenRepository edgeAuthenticationTokenRepository,
                          final JustrideV4HttpJob justrideV4HttpJob,
                          final JsonConverterUtils jsonConverterUtils,
                          final SaveTicketsJob saveTicketsJob) {
        this.getWalletIdUseCase = getWalletIdUseCase;
        this.edgeAuthenticationTokenRepository = edgeAuthenticationTokenRepository;
        this.justrideV4HttpJob = justrideV4HttpJob;
        this.jsonConverterUtils = jsonConverterUtils;
        this.saveTicketsJob = saveTicketsJob;
    }

    @Override
    public JobResult<WalletStatus> execute() {
        // The wallet id is needed to build the request path, so it is fetched before the token and
        // the network call; its failure is returned as it is.
        final JobResult<String> walletId = getWalletIdUseCase.execute();
        if (walletId.hasFailed()) {
            return JobResult.failureResult(walletId.getFailure());
        }
        // The token is asked for only after the wallet id succeeds, so a failed wallet id lookup
        // never requests a token.
        final JobResult<String> token = edgeAuthenticationTokenRepository.getTicketsToken();
        if (token.hasFailed()) {
            return JobResult.failureResult(token.getFailure());
        }
        // The path is /wallets/{id}/tickets; for wallet id w1 that gives /wallets/w1/tickets. The
        // request carries the token and passes null for every other argument.
        final JobResult<HttpResponse> result = justrideV4HttpJob.makeRequest(HttpMethod.GET,
                "/wallets/" + walletId.getSuccess() + "/tickets", null, null, token.getSuccess(), null);
        if (result.hasFailed()) {
            return JobResult.failureResult(result.getFailure());
        }
        final HttpResponse response = result.getSuccess();
        // Only 200 to 299 inclusive pass: 204 goes on to parsing, while 199 or 304 fail as an
        // HttpError carrying the status and the raw body bytes.
        if (response.getStatusCode() < 200 || response.getStatusCode() > 299) {
            return JobResult.failureResult(new HttpError(response.getStatusCode(), response.getResponseBody()));
        }
        final List<RawTicket> rawTickets;
        try {
            // The body is decoded as UTF-8 and must be a JSON object whose tickets array is turned
            // into RawTicket items, with an empty list passed as the last argument. A body that is
            // not a JSON object becomes a JsonError.
            rawTickets = jsonConverterUtils.getJSONArray(
                    new JSONObject(new String(response.getResponseBody(), StandardCharsets.UTF_8)),
                    "tickets", RawTicket.class, Collections.<RawTicket>emptyList());
        } catch (final JSONException e) {
            return JobResult.failureResult(new JsonError(e.getMessage()));
        }
        // Tickets are stored only after the whole body has parsed, so a malformed body stores
        // nothing; a storage failure fails the whole sync.
        final JobResult<Void> saved = saveTicketsJob.execute(rawTickets);
        if (saved.hasFailed()) {
            return JobResult.failureResult(saved.getFailure());
        }
        // Success carries a new WalletStatus built with no arguments, not one derived from the
        // saved tickets.
        return JobResult.successResult(new WalletStatus());
    }
}
