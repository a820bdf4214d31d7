package com.belsavik.justride.sdk.jobs.network.broker;

import com.belsavik.justride.sdk.models.network.BrokerResponse;

/**
 * Is handed each broker response ProcessBrokerResponseJob parses (null when the body did not parse).
 */
public interface BrokerResponseConsumer {

    void accept(BrokerResponse brokerResponse);
}
