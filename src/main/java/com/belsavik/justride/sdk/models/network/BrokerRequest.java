package com.belsavik.justride.sdk.models.network;

/**
 * Base of the bodies sent to the server's broker.
 */
public class BrokerRequest {
}
