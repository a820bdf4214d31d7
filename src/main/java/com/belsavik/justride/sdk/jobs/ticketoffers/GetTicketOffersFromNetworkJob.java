package com.belsavik.justride.sdk.jobs.ticketoffers;

import com.belsavik.justride.sdk.jobs.Job;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.network.UnreachableServerJob;
import com.belsavik.justride.sdk.jobs.token.EdgeAuthenticationTokenRepository;

/**
 * Fetches the ticket offers from the network with a ticket offers token, answering the response
 * body. Requests go to {@link UnreachableServerJob}, the stand-in for the SDK's server.
 */
public class GetTicketOffersFromNetworkJob implements Job<String> {

    private final EdgeAuthenticationTokenRepository edgeAuthenticationTokenRepository;

    public GetTicketOffersFromNetworkJob(final EdgeAuthenticationTokenRepository edgeAuthenticationTokenRepository) {
        this.edgeAuthenticationTokenRepository = edgeAuthenticationTokenRepository;
    }

    @Override
    public JobResult<String> execute() {
        final JobResult<String> tokenResult = edgeAuthenticationTokenRepository.getTicketOffersToken();
        if (tokenResult.hasFailed()) {
            return JobResult.failureResult(tokenResult.getFailure());
        }
        return new UnreachableServerJob<String>().execute();
    }
}
