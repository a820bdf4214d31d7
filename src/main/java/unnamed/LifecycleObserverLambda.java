package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.calvalio.droid.shared.ui.BaseMapView;

/**
 * A lifecycle observer that ties a view to the lifecycle it is registered on; kind picks the view.
 * Kind 1 (MapViewComposables.rememberMapViewWithLifecycle): a BaseMapView's map is prepared on
 * create and ended on destroy.
 */
public final class LifecycleObserverLambda implements LifecycleEventObserver {
    public final Object target;
    public final byte kind;

    public LifecycleObserverLambda(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (kind == 1) {
            BaseMapView mapView = (BaseMapView) target;
            if (event == Lifecycle.Event.ON_CREATE) {
                mapView.prepareMap();
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                mapView.destroy();
            }
        }
    }
}
