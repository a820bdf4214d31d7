package com.calvalio.droid.eta_cards;

/**
 * The animation an ETA card item is running; NONE when it is at rest.
 */
public enum AnimationState {
    NONE
}
