package com.calvalio.droid.shared.compose;

/**
 * What a blurred list's placeholder item is laid out with: inset is its horizontal padding, in dp.
 */
public final class BlurEffectHolder {
    public float inset;
}
