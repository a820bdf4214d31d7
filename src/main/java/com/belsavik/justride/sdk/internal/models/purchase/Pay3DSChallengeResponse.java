package com.belsavik.justride.sdk.internal.models.purchase;

/**
 * The 3DS challenge part of a payment transaction; the 3DS1 challenge is null when none is asked.
 */
public class Pay3DSChallengeResponse {

    private final ChallengeV1 challengeV1;

    public Pay3DSChallengeResponse(final ChallengeV1 challengeV1) {
        this.challengeV1 = challengeV1;
    }

    public ChallengeV1 getChallengeV1() {
        return challengeV1;
    }
}
