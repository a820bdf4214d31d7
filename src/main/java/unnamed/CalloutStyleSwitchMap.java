/*
 * Maps each TripCalloutMarker.CalloutStyle ordinal to a case number for switch dispatch: Legacy
 * maps to 1, Projection to 2, and any other constant stays 0.
 */
package unnamed;

import com.calvalio.droid.shared.ui.marker.TripCalloutMarker;

public abstract class CalloutStyleSwitchMap {
    public static final int[] $SwitchMap$com$calvalio$droid$shared$ui$marker$TripCalloutMarker$CalloutStyle;
    
    static {
        int[] styles = new int[TripCalloutMarker.CalloutStyle.values().length];
        // NoSuchFieldError is caught so that a constant missing at run time leaves its slot at 0
        // instead of failing class initialization.
        try {
            styles[TripCalloutMarker.CalloutStyle.Legacy.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            styles[TripCalloutMarker.CalloutStyle.Projection.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$calvalio$droid$shared$ui$marker$TripCalloutMarker$CalloutStyle = styles;
    }
}
