package com.belsavik.justride.sdk.models.storedvalue;

import com.belsavik.justride.sdk.models.purchase.ThreeDS1Challenge;

/**
 * The server's answer to a top-up paid with 3DS: its outcome, the purchase id and merchant
 * reference, and the 3DS1 challenge when the outcome asks for one (else null).
 */
public class TopUp3DSResponse {

    private final String outcome;
    private final String purchaseId;
    private final String merchantReference;
    private final ThreeDS1Challenge threeDS1Challenge;

    public TopUp3DSResponse(
            final String outcome,
            final String purchaseId,
            final String merchantReference,
            final ThreeDS1Challenge threeDS1Challenge
    ) {
        this.outcome = outcome;
        this.purchaseId = purchaseId;
        this.merchantReference = merchantReference;
        this.threeDS1Challenge = threeDS1Challenge;
    }

    public String getOutcome() {
        return outcome;
    }

    public String getPurchaseId() {
        return purchaseId;
    }

    public String getMerchantReference() {
        return merchantReference;
    }

    public ThreeDS1Challenge getThreeDS1Challenge() {
        return threeDS1Challenge;
    }
}
