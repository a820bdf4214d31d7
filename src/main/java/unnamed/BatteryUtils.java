package unnamed;

import android.content.Context;
import android.os.BatteryManager;

public final class BatteryUtils {

    private BatteryUtils() {
    }

    /**
     * The remaining charge in percent, as the battery service reports it.
     */
    public static int getBatteryLevel(Context context) {
        BatteryManager batteryManager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        return batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
    }
}
