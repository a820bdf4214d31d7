/*
 * Fetches the product restrictions with one request that carries no parameters. A failure is
 * mapped through an HttpErrorMapper keyed "account.productRestrictions". A success has its raw
 * list converted by ProductRestrictionFactory.
 */
package com.belsavik.justride.sdk.jobs.account.get;

import com.belsavik.justride.sdk.api.broker.account.ProductRestrictionClient;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.UseCase;
import com.belsavik.justride.sdk.jobs.network.HttpErrorMapper;
import com.belsavik.justride.sdk.models.account.ProductRestriction;
import com.belsavik.justride.sdk.models.account.ProductRestrictionsResponse;
import com.belsavik.justride.sdk.models.network.EmptyBrokerRequest;

import java.util.List;

/**
 * Fetches the product restrictions a rider can prove an entitlement to.
 */
public class GetAvailableProductRestrictionsUseCase implements UseCase<List<ProductRestriction>> {

    private final ProductRestrictionClient productRestrictionClient;
    private final ProductRestrictionFactory productRestrictionFactory;

    public GetAvailableProductRestrictionsUseCase(final ProductRestrictionClient productRestrictionClient,
                                                  final ProductRestrictionFactory productRestrictionFactory) {
        this.productRestrictionClient = productRestrictionClient;
        this.productRestrictionFactory = productRestrictionFactory;
    }

    @Override
    public JobResult<List<ProductRestriction>> execute() {
        // A new HTTP job is built for each call, with an empty broker request.
        final JobResult<ProductRestrictionsResponse> jobResult =
                productRestrictionClient.getHttpJob(new EmptyBrokerRequest()).execute();
        if (jobResult.hasFailed()) {
            // A mapper is built for each failure, so the caller gets the mapped error and never
            // the raw network error.
            return new JobResult<>(null,
                    new HttpErrorMapper.Builder("account.productRestrictions").build().mapError(jobResult.getFailure()));
        }
        // Only the response's restriction list reaches the factory. The constructor with a null
        // failure gives the same result as successResult.
        return new JobResult<>(productRestrictionFactory.create(jobResult.getSuccess().getProductRestrictions()), null);
    }
}
