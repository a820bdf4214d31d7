package com.belsavik.justride.sdk.models.purchase;

/**
 * A restriction on the rider types a product may be bought for. Products carry a list of them;
 * nothing in the SDK reads their contents.
 */
public class RiderTypeRestriction {
}
