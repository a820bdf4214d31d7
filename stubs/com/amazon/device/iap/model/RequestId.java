// Stand-in for Amazon In-App Purchasing's com.amazon.device.iap.model.RequestId: the id of one request to the store.
// There is no store here.
package com.amazon.device.iap.model;

import java.util.UUID;

public final class RequestId {
    private final String id = UUID.randomUUID().toString();

    @Override
    public String toString() {
        return id;
    }
}
