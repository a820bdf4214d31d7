package com.belsavik.justride.sdk.state;

import com.belsavik.justride.sdk.internal.models.storedvalue.TopUpInfoInternal;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the top-up requests fetched in this session by their request id, for the steps that
 * pay for them.
 */
public class TopUpInfoCache {

    private final Map<String, TopUpInfoInternal> topUpInfos = new HashMap<>();

    public synchronized void addTopUpInfoInternal(final TopUpInfoInternal topUpInfoInternal) {
        topUpInfos.put(topUpInfoInternal.getTopUpRequestId(), topUpInfoInternal);
    }

    public synchronized TopUpInfoInternal getTopUpInfoInternal(final String topUpRequestId) {
        return topUpInfos.get(topUpRequestId);
    }
}
