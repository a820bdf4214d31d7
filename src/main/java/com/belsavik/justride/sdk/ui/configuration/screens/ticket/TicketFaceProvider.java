package com.belsavik.justride.sdk.ui.configuration.screens.ticket;

/**
 * Supplied by the host app to draw its own ticket face in place of the configurable web content.
 */
public interface TicketFaceProvider {
}
