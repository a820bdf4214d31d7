package com.belsavik.justride.sdk.models.storedvalue;

import com.belsavik.justride.sdk.models.purchase.ThreeDS1Challenge;

/**
 * The 3DS challenge the server asks for when the autoload's payment card is set (null when it asks
 * for none).
 */
public class Challenge3DSResponse {

    private final ThreeDS1Challenge threeDS1Challenge;

    public Challenge3DSResponse(final ThreeDS1Challenge threeDS1Challenge) {
        this.threeDS1Challenge = threeDS1Challenge;
    }

    public ThreeDS1Challenge getThreeDS1Challenge() {
        return threeDS1Challenge;
    }
}
