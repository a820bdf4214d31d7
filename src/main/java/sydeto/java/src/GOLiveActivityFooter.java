package sydeto.java.src;

import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.SmartString;

/**
 * The footer of a GO live activity: the arrival time, the remaining time and the destination's
 * icon, all tinted with one colour.
 */
public final class GOLiveActivityFooter {
    private final SmartString arrivalTime;
    private final SmartString remainingTime;
    private final String destinationIconPath;
    private final Colors tintColor;

    public GOLiveActivityFooter(SmartString arrivalTime, SmartString remainingTime, String destinationIconPath, Colors tintColor) {
        this.arrivalTime = arrivalTime;
        this.remainingTime = remainingTime;
        this.destinationIconPath = destinationIconPath;
        this.tintColor = tintColor;
    }

    public SmartString getArrivalTime() {
        return arrivalTime;
    }

    public SmartString getRemainingTime() {
        return remainingTime;
    }

    public String getDestinationIconPath() {
        return destinationIconPath;
    }

    public Colors getTintColor() {
        return tintColor;
    }
}
