/*
 * Lookup tables map enum ordinals to case numbers 1 and 2, for OfflineBannerState (Visible,
 * Hidden) and ItineraryItemType (Stop, TripContinuation). Entries for any other constants stay 0.
 */
package com.calvalio.droid.route_details;

import sydeto.java.src.ItineraryItemType;

public abstract class RouteDetailsWhenMappings {
    public static final int[] $SwitchMap$com$calvalio$droid$route_details$OfflineBannerState;
    public static final int[] $SwitchMap$sydeto$java$src$ItineraryItemType;

    static {
        int[] bannerStates = new int[OfflineBannerState.values().length];
        // Each assignment is wrapped on its own, so a constant missing at run time raises
        // NoSuchFieldError only for that entry and leaves it 0 instead of failing class setup.
        try {
            bannerStates[OfflineBannerState.Visible.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            bannerStates[OfflineBannerState.Hidden.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$calvalio$droid$route_details$OfflineBannerState = bannerStates;
        int[] itemTypes = new int[ItineraryItemType.values().length];
        try {
            itemTypes[ItineraryItemType.Stop.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            itemTypes[ItineraryItemType.TripContinuation.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$sydeto$java$src$ItineraryItemType = itemTypes;
    }
}
