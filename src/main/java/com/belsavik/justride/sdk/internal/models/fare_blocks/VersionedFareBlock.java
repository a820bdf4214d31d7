package com.belsavik.justride.sdk.internal.models.fare_blocks;

/**
 * One versioned fare block of the brand's fare blocks data, as FareBlocksResponse lists it.
 * Nothing in the SDK reads its fields yet, so it carries none.
 */
public class VersionedFareBlock {
}
