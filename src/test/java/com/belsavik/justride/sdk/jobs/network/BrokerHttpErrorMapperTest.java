/*
 * Checks that the broker error mapper finds a registered broker error inside the cause chain of an
 * HTTP error and replaces it with the mapped domain and code.
 */
package com.belsavik.justride.sdk.jobs.network;

import static org.junit.Assert.assertEquals;

import com.belsavik.justride.sdk.error.Error;
import com.belsavik.justride.sdk.error.network.HttpError;
import com.belsavik.justride.sdk.jobs.network.broker.BrokerHttpErrorMapper;

import org.junit.Test;

public class BrokerHttpErrorMapperTest {

    /**
     * Maps broker error UserServiceError with code 1 to domain account.login with code 100 and a
     * user-facing message.
     */
    private final BrokerHttpErrorMapper mapper = new BrokerHttpErrorMapper.Builder("account.login")
            .addErrorMapping("UserServiceError", 1, "account.login", 100, "Username or password is invalid.")
            .build();

    @Test
    public void mapsRegisteredBrokerErrorFoundInTheChain() {
        final Error brokerError = new Error("UserServiceError", 1);
        // The broker error is the HTTP error's underlying cause, not the top error, so the mapper
        // has to look down the chain to match it.
        final Error mapped = mapper.mapError(new HttpError(HttpError.CODE_UNDERLYING_NETWORK_ERROR, "Underlying network error.", brokerError));
        assertEquals("account.login", mapped.getDomain());
        assertEquals(Integer.valueOf(100), mapped.getCode());
    }
}
