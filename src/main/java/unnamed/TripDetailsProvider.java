/*
 * Supplies one of four pieces of TripDetailsScreen work as a no-argument function, chosen by the
 * byte given at construction. The four are clearing the selection state, getting the screen's
 * TripDetailsViewModel from its store, building a map overlay, and calling removeCurrent on the
 * map view. Each call reads the screen's fields at that moment, so the outcome follows the
 * screen's current state.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.os.BaseBundle;

import com.calvalio.droid.shared.ui.BaseMapView;
import com.calvalio.droid.trip_details.TripDetailsScreen;
import com.calvalio.droid.trip_details.view_model.TripDetailsViewModel;

import java.util.Objects;

import kotlin.Unit;

public final class TripDetailsProvider implements Function0 {
    public final byte single;
    public final TripDetailsScreen screen;

    public TripDetailsProvider(TripDetailsScreen screen, byte one) {
        this.single = one;
        this.screen = screen;
    }

    @Override
    public final Object invoke() {
        byte single = this.single;
        Unit result = Unit.INSTANCE;
        MapHandle map = null;

        switch (single) {
            case 0:
                ((MutableValue)(screen.selectionState)).setValue((Object) null);
                return result;
            case 1:
                {
                    StoreOwner script = screen.viewModelStoreOwner;
                    ExtrasHolder context = screen.getDefaultViewModelCreationExtras();

                    // Wraps the screen's default creation extras in MutableExtras so an entry can
                    // be added; null default extras throw NullPointerException here.
                    ExtrasHolder ctx_pt1 = (ExtrasHolder) new MutableExtras(Objects.requireNonNull(context));

                    BaseBundle base = screen.getArguments();
                    // With no arguments bundle the value is null; otherwise getLong supplies the
                    // viper_context value, or 0 if the key is absent.
                    Long boxed = base != null ? Long.valueOf(base.getLong("viper_context")) : null;
                    ctx_pt1.map.put(TripDetailsViewModel.Companion, boxed);

                    ModelStore store_pt1 = script.getViewModelStore();
                    store_pt1.getClass();

                    TripDetailsViewModelFactory factory = TripDetailsViewModel.Factory;

                    ModelProvider loader = new ModelProvider((ModelStore) store_pt1, factory, ctx_pt1);

                    // View models are keyed by the qualified class name.
                    ClassRef type = ClassRefFactory.instance.create(TripDetailsViewModel.class);
                    String name = type.qualifiedName();
                    TripDetailsViewModel store = null;
                    if (name != null) {
                        // The lookup key is the ViewModelProvider default-key prefix followed by
                        // the qualified class name.
                        store = (TripDetailsViewModel) loader.get(type,
                                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(name));
                    } else {
                        Checks.fail("Local and anonymous classes can not be ViewModels");
                    }

                    return store;
                }
            case 2:
                {
                    Context anyContext = screen.getContext();

                    BaseMapView mapView = screen.mapView;
                    if (mapView != null) {
                        // Without a map view the overlay is built with a null map.
                        map = mapView.getGoogleMap();
                    }
                    MapOverlay overlay = new MapOverlay(anyContext, map);
                    
                    return overlay;
                }
            default:
                {
                    BaseMapView mapView = screen.mapView;
                    if (mapView != null) {
                        // Does nothing when the map view is null.
                        mapView.removeCurrent();
                    }
                    return result;
                }
        }
    }
}
