/*
 * Creates the map view delegate once a listener arrives: it initializes maps support for the
 * context, asks the creator client for a new map view delegate with the stored options, and hands
 * it, wrapped with the MapView, to the listener. Ready callbacks queued in pendingCallbacks before
 * that point are then forwarded to the delegate and the queue is emptied.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.MapView;

import java.util.ArrayList;

public final class MapViewInitializer extends TargetHolder {
    public final GoogleMapOptions options;
    public final Context context;
    public final MapView mapView;
    public final ArrayList pendingCallbacks = new ArrayList();
    public ObjectWrapper2 map;

    public MapViewInitializer(MapView mapView, Context context, GoogleMapOptions googleMapOptions) {
        this.mapView = mapView;
        this.context = context;
        this.options = googleMapOptions;
    }

    @Override
    public final void createDelegate(ObjectWrapper2 onDelegateCreatedListener) {
        this.map = onDelegateCreatedListener;
        // With a null listener or an existing delegate nothing is created, so repeated calls make
        // no second delegate; the listener is stored either way.
        if (onDelegateCreatedListener != null && ((MapLifecycleDelegate) this.delegate) == null) {
            try {
                // Keeps the RemoteException handler below valid for the compiler.
                if (false) {
                    throw (RemoteException) null;
                }
                Context context2 = this.context;
                boolean alreadyInitialized = MapsBootstrap.initialized;
                // Holding the MapsBootstrap class lock keeps two callers from running initialize
                // at once.
                synchronized (MapsBootstrap.class) {
                    MapsBootstrap.initialize(context2);
                }
                MapViewDelegate viewDelegate = MapsCreatorClient.get(context2).newMapViewDelegate(new ObjectWrapper3(context2), this.options);
                if (viewDelegate != null) {
                    this.map.onDelegateCreated(new MapViewDelegateWrapper(this.mapView, viewDelegate));
                    ArrayList arrayList = this.pendingCallbacks;
                    // The loop reads this.delegate, so it relies on onDelegateCreated having
                    // stored the new wrapper; callbacks are added in queue order.
                    for (MapReadyCallback callback : (ArrayList<MapReadyCallback>) arrayList) {
                        ((MapViewDelegateWrapper) ((MapLifecycleDelegate) this.delegate)).addReadyCallback(callback);
                    }
                    arrayList.clear();
                    return;
                }
            } catch (RemoteException e) {
                ThrowHelper.handleRemoteException(e);
            } catch (GooglePlayServicesNotAvailableException unused) {
            }
        }
    }
}
