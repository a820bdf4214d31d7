package com.belsavik.justride.sdk.jobs.purchase.get;

import com.belsavik.justride.sdk.jobs.Job;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.network.UnreachableServerJob;
import com.belsavik.justride.sdk.models.purchase.Order;
import com.belsavik.justride.sdk.models.ticket.Price;

/**
 * Asks the server for the transaction fee of one order. The request goes to
 * {@link UnreachableServerJob}, the stand-in for the SDK's server.
 */
public class GetFeeJob implements Job<Price> {

    private final Order order;

    private GetFeeJob(final Order order) {
        this.order = order;
    }

    @Override
    public JobResult<Price> execute() {
        return new UnreachableServerJob<Price>().execute();
    }

    /**
     * Makes a fee request for each order.
     */
    public static class Factory {

        public GetFeeJob create(final Order order) {
            return new GetFeeJob(order);
        }
    }
}
