package com.calvalio.droid.profile_home;

/**
 * Where the profile header's animation stands: on the nearby screen (collapsed) or on the profile
 * home (expanded).
 */
public enum ProfileAnimationStep {
    Nearby,
    Home
}
