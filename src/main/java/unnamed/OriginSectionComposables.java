package unnamed;

import com.calvalio.droid.shared.model.cpp.SmartString;
import com.calvalio.droid.shared.ui.ImageViews;
import com.calvalio.droid.shared.ui.PillTextUtils;

import sydeto.java.src.Label;
import sydeto.java.src.TripDetailsOriginTransitSection;
import sydeto.java.src.TripDetailsTransitListStop;
import sydeto.java.src.TripDetailsTransitRouteServiceName;

/**
 * The origin section of a trip-details transit segment in its plainest form (its sibling, the trip
 * continuation section, is ComposeUtils3.TripContinuationSection): the vehicle image, the route's
 * head sign, the subtitle, then the origin stop's name and its time, as text in that order. The path
 * line (lineColor) and the route badge are not drawn, so no route tag is there to click.
 */
public final class OriginSectionComposables {
    private OriginSectionComposables() {
    }

    public static final void renderOriginSection(TripDetailsOriginTransitSection section, Action1 onRouteTagClicked,
            long lineColor, boolean darkMode, Modifier3 modifier, Composer composer, int changed) {
        ImageViews.image(section.getVehicleImage(), null, null, null, false, null, composer, 0, 62);
        TripDetailsTransitRouteServiceName serviceName = section.getRouteServiceName();
        if (serviceName != null) {
            smartText(serviceName.getHeadSign(), darkMode, composer);
        }
        Label subtitle = section.getSubtitle();
        if (subtitle != null) {
            LabelViews.labelText(subtitle, darkMode, null, 0, 0, true, Integer.MAX_VALUE, null, null, composer, 0, 0);
        }
        TripDetailsTransitListStop stop = section.getListItem();
        if (stop != null) {
            smartText(stop.getStopNameLabel(), darkMode, composer);
            smartText(stop.getEtaLabel(), darkMode, composer);
        }
    }

    // A missing text shows nothing; 2034 leaves the modifier and every later option at its default.
    private static void smartText(SmartString text, boolean darkMode, Composer composer) {
        if (text != null) {
            PillTextUtils.showLinkText(text, null, TextStyleDefaults.primaryText, darkMode, null, 0, false, 0, 0,
                    composer, 0, 0, 2034);
        }
    }
}
