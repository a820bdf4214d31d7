/*
 * Holds one ticket screen configuration and one wallet screen configuration. Each is created with
 * the instance and kept for its whole life.
 */
package com.belsavik.justride.sdk.ui.configuration;

import com.belsavik.justride.sdk.ui.configuration.screens.ticket.TicketScreenConfiguration;
import com.belsavik.justride.sdk.ui.configuration.screens.wallet.WalletScreenConfiguration;

/**
 * How the SDK's own screens look; the defaults come from the SDK's resources.
 */
public class UiConfiguration {

    private final TicketScreenConfiguration ticketScreenConfiguration = new TicketScreenConfiguration();

    private final WalletScreenConfiguration walletScreenConfiguration = new WalletScreenConfiguration();

    /**
     * Returns the held object itself, so changes made through it are seen by every later reader.
     */
    public TicketScreenConfiguration getTicketScreenConfiguration() {
        return ticketScreenConfiguration;
    }

    public WalletScreenConfiguration getWalletScreenConfiguration() {
        return walletScreenConfiguration;
    }
}
