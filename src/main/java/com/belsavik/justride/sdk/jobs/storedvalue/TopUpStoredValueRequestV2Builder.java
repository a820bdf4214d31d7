/*
 * Assembles a version-2 top-up request from a 3-D Secure authorization part and a stored-value
 * top-up part. The setters return the builder for chaining, and build does no checks, so any part
 * whose setter was not called stays null in the request.
 */
package com.belsavik.justride.sdk.jobs.storedvalue;

import com.belsavik.justride.sdk.internal.models.purchase.Auth3DSRequest;
import com.belsavik.justride.sdk.internal.models.purchase.Payment;
import com.belsavik.justride.sdk.internal.models.storedvalue.TopUpRequest;
import com.belsavik.justride.sdk.internal.models.storedvalue.TopUpRequestMetadata;
import com.belsavik.justride.sdk.internal.models.storedvalue.TopUpStoredValueRequestV2;
import com.belsavik.justride.sdk.models.purchase.UserIdentity;
import com.belsavik.justride.sdk.models.ticket.Price;

import java.util.Collections;

public class TopUpStoredValueRequestV2Builder {

    private Auth3DSRequest auth3DSRequest;
    private TopUpRequest topUpRequest;

    public TopUpStoredValueRequestV2 build() {
        return new TopUpStoredValueRequestV2(
                auth3DSRequest,
                topUpRequest);
    }

    /**
     * The single payment is wrapped in a one-element list, and the user id and token are paired
     * into a UserIdentity; the last constructor argument is always null here.
     */
    public TopUpStoredValueRequestV2Builder setAuthRequest(final Price finalPrice,
                                                           final Payment payment,
                                                           final String ccv,
                                                           final String userId,
                                                           final String userToken) {
        this.auth3DSRequest = new Auth3DSRequest(finalPrice,
                Collections.singletonList(payment), ccv, new UserIdentity(
                userId, userToken), null);

        return this;
    }

    /**
     * Metadata is attached only when create is true; with create false the request carries null
     * metadata alongside the account id, reference and provider name.
     */
    public TopUpStoredValueRequestV2Builder setTopUpRequest(
            final String storedValueAccountId,
            final String riderTransactionReference,
            final String providerName, final boolean create) {
        this.topUpRequest = new TopUpRequest(storedValueAccountId, riderTransactionReference,
                create ? new TopUpRequestMetadata(true) : null,
                providerName);

        return this;
    }
}
