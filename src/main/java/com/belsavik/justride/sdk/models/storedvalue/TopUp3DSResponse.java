package com.belsavik.justride.sdk.models.storedvalue;

import com.belsavik.justride.sdk.models.purchase.ThreeDS1Challenge;

/**
 * The server's answer to a top-up paid with 3DS: its outcome, the purchase id and merchant
 * reference, and the 3DS1 challenge when the outcome asks for one (else null), as a top-up's.
 */
public class TopUp3DSResponse extends TopUpResponse {

    public TopUp3DSResponse(
            final String outcome,
            final String purchaseId,
            final String merchantReference,
            final ThreeDS1Challenge threeDS1Challenge
    ) {
        super(outcome, purchaseId, merchantReference, threeDS1Challenge);
    }
}
