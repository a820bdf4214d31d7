package com.belsavik.justride.sdk.jobs.network.broker;

import com.belsavik.justride.sdk.error.Error;
import com.belsavik.justride.sdk.models.network.BrokerError;

/**
 * Turns an error a broker response reports into an SDK error.
 */
public interface BrokerErrorMapper {

    Error mapError(BrokerError brokerError);
}
