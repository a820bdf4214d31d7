package unnamed;

import android.content.Context;

import com.calvalio.droid.shared.data.js_package.JsPackageService;
import com.calvalio.droid.shared.model.cpp.MapLayer;

import io.reactivex.Single;

/**
 * A layer service backed by a ticketing SDK. Beside the JS package's actions it answers the state
 * of its service for a layer as JSON text, which TransitLib hands to the engine.
 */
public abstract class SdkService extends JsPackageService {

    public SdkService(Context context) {
        super(context);
    }

    public abstract Single loadServiceState(MapLayer mapLayer);
}
