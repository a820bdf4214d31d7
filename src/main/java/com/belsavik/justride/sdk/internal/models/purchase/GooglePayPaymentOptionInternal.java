/*
 * Holds four settings, two strings and two lists, exactly as passed to the constructor, with one
 * getter each and no checks or copies.
 */
package com.belsavik.justride.sdk.internal.models.purchase;

import java.util.List;

/**
 * The server's Google Pay settings: the gateway, its merchant id and the card networks and methods it takes.
 */
public class GooglePayPaymentOptionInternal {

    private final String gateway;
    private final String gatewayMerchantId;
    /**
     * Network and method names stay plain strings, and nothing here checks them against the values
     * the Google Pay API accepts.
     */
    private final List<String> networks;
    private final List<String> methods;

    public GooglePayPaymentOptionInternal(final String gateway,
            final String gatewayMerchantId,
            final List<String> networks,
            final List<String> methods) {
        this.gateway = gateway;
        this.gatewayMerchantId = gatewayMerchantId;
        this.networks = networks;
        this.methods = methods;
    }

    public String getGateway() {
        return gateway;
    }

    public String getGatewayMerchantId() {
        return gatewayMerchantId;
    }

    public List<String> getNetworks() {
        return networks;
    }

    public List<String> getMethods() {
        return methods;
    }
}
