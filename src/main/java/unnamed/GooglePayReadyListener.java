/*
 * Completion listener that records whether the task reported ready, posts that answer back to a JS
 * package when the action expects a reply, and then hands the action on to the service.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.calvalio.droid.shared.data.js_package.JsPackageService;
import com.calvalio.droid.shared.model.cpp.MapLayer;
import com.calvalio.droid.shared.model.cpp.MapLayerAction;
import com.calvalio.droid.shared.model.cpp.MapLayerPlacemark;
import com.calvalio.droid.shared.util.JsPackageRunner;

import org.json.JSONException;
import org.json.JSONObject;

public final class GooglePayReadyListener implements OnCompleteListener {

    public final JsPackageService service;
    public final JSONObject payload;
    public final MapLayerAction action;
    public final MapLayer layer;
    public final MapLayerPlacemark placemark;
    public final MapLayer targetLayer;
    public final int index;

    public GooglePayReadyListener(JsPackageService service, JSONObject payload,
                                  MapLayerAction action, MapLayer layer, MapLayerPlacemark placemark,
                                  MapLayer targetLayer,
                                  int index) {
        this.service = service;
        this.payload = payload;
        this.action = action;
        this.layer = layer;
        this.placemark = placemark;
        this.targetLayer = targetLayer;
        this.index = index;
    }

    @Override
    public final void onComplete(Task task) {
        try {
            // The Boolean is stored as the string "true" or "false", nested as payload →
            // google_pay → is_ready_to_pay; getResult on a failed task throws, which leaves this
            // method before handleAction runs.
            JSONObject is_ready_to_pay_object = (new JSONObject()).put("is_ready_to_pay", ((Boolean) task.getResult()).toString());
            this.payload.put("payload", (new JSONObject()).put("google_pay", is_ready_to_pay_object));
            // A reply goes back only when the action carries both a request GUID and a package
            // path.
            if (this.action.getRequestGuid() != null && this.action.getPackagePath() != null) {
                JsPackageRunner.sendResult(action, this.payload.toString(), this.layer.getIdentifier());
            }
        } catch (JSONException e) {
        }
        // Runs even when building the JSON failed, since JSONException is swallowed above.
        this.service.handleAction(action, placemark, targetLayer, index, null);
    }
}
