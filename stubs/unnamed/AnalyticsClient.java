// Stand-in for the Amplitude analytics client (com.amplitude.api.AmplitudeClient), which the recovered code names
// unnamed.AnalyticsClient. Nothing is sent: events and the user id are written to the log (tag "Amplitude").
package unnamed;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

import java.util.UUID;

public final class AnalyticsClient {
    private static final String TAG = "Amplitude";
    private static final AnalyticsClient INSTANCE = new AnalyticsClient();

    public String deviceId = UUID.randomUUID().toString();
    public String userId;

    private AnalyticsClient() {
    }

    public static AnalyticsClient getInstance() {
        return INSTANCE;
    }

    public void setUserId(String userId, boolean startNewSession) {
        this.userId = userId;
        Log.i(TAG, "userId=" + userId + (startNewSession ? " (new session)" : ""));
    }

    public void logEvent(String eventType, JSONObject eventProperties) {
        Log.i(TAG, eventType + (eventProperties == null ? "" : " " + eventProperties) + " user=" + userId);
    }

    // The state the recovered start-up (DispatchRunnable) loads and its store writer (SessionStoreWriter) saves.
    public static final Object LOGGER = new Object();
    public Context context;
    public String apiKey;
    public boolean initialized;
    public boolean deviceInfoOption;
    public DeviceDetails deviceInfo;
    public CallFactoryHolder httpClient;
    public DatabaseHelper dbHelper = new DatabaseHelper();
    public boolean optOut;
    public long sessionId = -1;
    public long previousSessionId = -1;
    public long sequenceNumber;
    public long lastEventId = -1;
    public long lastIdentifyId = -1;
    public long lastEventTime = -1;

    /** The id this device keeps: the one stored, else the current one, which is then stored. */
    public String initializeDeviceId() {
        String stored = (String) dbHelper.getValue("store", "device_id");
        if (stored != null) {
            return stored;
        }
        dbHelper.insertOrReplaceKeyValue(null, "store", "device_id", deviceId);
        return deviceId;
    }

    /** The number stored under key, or defaultValue when none is. */
    public long getLongValue(long defaultValue, String key) {
        Long value = (Long) dbHelper.getValue("long_store", key);
        return value == null ? defaultValue : value;
    }
}
