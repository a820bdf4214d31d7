package com.belsavik.justride.sdk.jobs.config;

/**
 * Which ways of paying this SDK may use: its own payment flow, or a payment gateway or
 * provisioning run outside it. Only the SDK's own flow is available.
 */
public class PurchaseModes {

    public boolean isSDKPurchaseModeAvailable() {
        return true;
    }

    public boolean isExternalMPGPurchaseModeAvailable() {
        return false;
    }

    public boolean isExternalProvisioningPurchaseModeAvailable() {
        return false;
    }
}
