package com.belsavik.justride.sdk.models.network;

/**
 * A broker request that carries no parameters.
 */
public class EmptyBrokerRequest extends BrokerRequest {
}
