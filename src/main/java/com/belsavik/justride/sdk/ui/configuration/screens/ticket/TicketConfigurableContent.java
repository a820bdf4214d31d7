package com.belsavik.justride.sdk.ui.configuration.screens.ticket;

/**
 * The ticket screen's configurable web content section; TicketFragment sizes its web view from
 * the height.
 */
public class TicketConfigurableContent {

    /**
     * Height of the content section in dp when no ticket face view replaces it.
     */
    private static final int DEFAULT_HEIGHT_DP = 300;

    private final int heightDp = DEFAULT_HEIGHT_DP;

    public int getHeightDp() {
        return heightDp;
    }
}
