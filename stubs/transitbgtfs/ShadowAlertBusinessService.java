// Stands in for the natives of com.calvalio.droid.alert.AlertBusinessService that built code calls, which
// transitBgtfs (the app's C++ core, not in the tree) implements: the colour of an alert severity and the
// hours the user chose to receive alerts in. A Robolectric shadow, registered in robolectric.properties.
package transitbgtfs;

import androidx.core.content.ContextCompat;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.TransitApp;
import com.calvalio.droid.shared.model.cpp.ServiceAlert;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.calvalio.droid.alert.AlertBusinessService", isInAndroidSdk = false)
public class ShadowAlertBusinessService {
    /** The settings key of the chosen hours: "start,end" pairs in minutes from midnight, separated by '|'. */
    public static final String SELECTED_HOURS = "alert_selected_hours";

    /**
     * A severity's colour from the app's palette: downtime in the negative colour, a warning in the
     * warning colour, information in the link colour (the engine's own palette is not in the tree).
     */
    @Implementation
    protected static int getColorForSeverity(int severity) {
        int color;
        if (severity == ServiceAlert.Severity.DOWNTIME.ordinal()) {
            color = R.color.negative;
        } else if (severity == ServiceAlert.Severity.WARNING.ordinal()) {
            color = R.color.warning;
        } else {
            color = R.color.link_opaque;
        }
        return ContextCompat.getColor(TransitApp.getInstance(), color);
    }

    /** The hours kept in the engine's settings; none chosen gives null. */
    @Implementation
    protected static String getCurrentSelectedHours() {
        return Engine.settings.get(SELECTED_HOURS);
    }
}
