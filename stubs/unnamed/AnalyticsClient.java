// Stand-in for the Amplitude analytics client (com.amplitude.api.AmplitudeClient), which the recovered code names
// unnamed.AnalyticsClient. Nothing is sent: events and the user id are written to the log (tag "Amplitude").
package unnamed;

import android.util.Log;

import org.json.JSONObject;

import java.util.UUID;

public final class AnalyticsClient {
    private static final String TAG = "Amplitude";
    private static final AnalyticsClient INSTANCE = new AnalyticsClient();

    public final String deviceId = UUID.randomUUID().toString();
    private String userId;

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
}
