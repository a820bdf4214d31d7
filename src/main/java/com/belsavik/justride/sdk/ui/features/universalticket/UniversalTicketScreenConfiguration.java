package com.belsavik.justride.sdk.ui.features.universalticket;

import java.io.Serializable;

/**
 * How the universal ticket screen is shown. The app opens it with the defaults: the brand's own
 * ticket configuration applies.
 */
public class UniversalTicketScreenConfiguration implements Serializable {

    public UniversalTicketScreenConfiguration() {
    }
}
