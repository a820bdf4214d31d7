/*
 * Dialog button handler for unlocking a car-share vehicle: the typed code must be at least 3
 * characters long and match the end of the placemark's model id, ignoring case. On a match it logs
 * analytics and an unlock-attempt stats event, then runs the unlock action on the io scheduler and
 * delivers its outcome to UnlockResultConsumer on the main thread; otherwise it shows a failure
 * toast.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.model.cpp.MapLayer;
import com.calvalio.droid.shared.model.cpp.MapLayerPlacemark;
import com.calvalio.droid.shared.model.stats.StatsManager;
import com.calvalio.droid.shared.util.AnalyticUtility;

import io.reactivex.internal.observers.BiConsumerSingleObserver;

import org.json.JSONObject;

public final class UnlockVehicleClickListener implements DialogInterface.OnClickListener {
    public final CarShareLayer fragment;
    public final EditText codeInput;
    public final MapLayerPlacemark placemark;
    public final MapLayer layer;

    public UnlockVehicleClickListener(CarShareLayer carShareLayer, EditText editText, MapLayerPlacemark mapLayerPlacemark, MapLayer mapLayer) {
        this.fragment = carShareLayer;
        this.codeInput = editText;
        this.placemark = mapLayerPlacemark;
        this.layer = mapLayer;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        String lowerCase = this.codeInput.getText().toString().toLowerCase();
        MapLayerPlacemark mapLayerPlacemark = this.placemark;
        String modelId = mapLayerPlacemark.getModelInfo().getModelId();
        // A missing model id becomes an empty string, which no code of 3 or more characters
        // matches, so the toast is shown.
        String lowerCase2 = modelId != null ? modelId.toLowerCase() : "";
        CarShareLayer shareLayer = this.fragment;
        // Example: model id ABC1234 accepts 234 or c1234, and rejects 34 as too short and 123 as
        // not a suffix.
        if (lowerCase.length() < 3 || !lowerCase2.endsWith(lowerCase)) {
            // Duration 1 is Toast.LENGTH_LONG.
            Toast.makeText(shareLayer.getHostContext(), R.string.vehicle_validation_failure, 1).show();
            return;
        }
        AnalyticUtility analytics = AnalyticUtility.from(shareLayer.getHostContext());
        int serviceIndex = shareLayer.serviceIndex;
        MapLayer mapLayer = this.layer;
        analytics.logServiceAction(serviceIndex, R.string.stats_service_action_unlock_vehicle, mapLayer);
        StatsManager statsManager = StatsManager.getInstance(shareLayer.getHostContext());
        shareLayer.onAccountChanged();
        statsManager.trackEvent(mapLayer, mapLayerPlacemark, "unlock-attempt", null, new JSONObject());
        CarActionSingle action = new CarActionSingle(shareLayer, mapLayerPlacemark, (byte) 1);
        // SingleCreate runs the action on subscribe; subscribeOn moves that work to the io
        // scheduler and observeOn delivers the outcome on the Android main thread.
        AsyncSingle single = io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleCreate(action)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        UnlockResultConsumer consumer = new UnlockResultConsumer(shareLayer, mapLayerPlacemark, mapLayer, (byte) 1);
        single.subscribe(new BiConsumerSingleObserver<>(consumer));
    }
}
