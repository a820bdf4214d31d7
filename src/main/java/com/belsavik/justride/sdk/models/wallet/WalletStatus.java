package com.belsavik.justride.sdk.models.wallet;

/**
 * The status of the wallet that a wallet sync and the status look-up give. Its users pass it on
 * whole (the ticketing layer serialises it into its response) and read none of its members.
 */
public class WalletStatus {
}
