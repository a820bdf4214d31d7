package unnamed;

import com.calvalio.droid.shared.model.ResponseWrapper;

/**
 * Hears the results a layer's placemark service delivers (a refresh, a sign-in, an action).
 */
public interface LayerListener {
    void onLayerResult(ResponseWrapper response);
}
