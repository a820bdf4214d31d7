/*
 * When invoked, runs one of six actions on a NearbyScreen, picked by the mode byte. Mode 0 returns
 * the system font scale; 1 returns a Pair of the first and last visible list indexes; 2 and 3
 * fetch view models scoped to the hosting activity. Mode 4 expands the floating bar and any other
 * mode refreshes the map view; these last two return Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;

import com.calvalio.droid.nearby.NearbyScreen;
import com.calvalio.droid.nearby.ui.FloatingAnim;
import com.calvalio.droid.shared.activity.TransitActivity;
import com.calvalio.droid.shared.data.PlacemarkActionSheetViewModel;
import com.calvalio.droid.shared.ui.BaseMapView;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

public final class NearbyScreenAction implements Function0 {
    public final byte mode;
    public final NearbyScreen screen;

    public NearbyScreenAction(NearbyScreen nearbyScreen, byte mode) {
        this.mode = mode;
        this.screen = nearbyScreen;
    }

    @Override
    public final Object invoke() {
        byte action = this.mode;
        NearbyScreen screen = this.screen;
        Unit unit = Unit.INSTANCE;
        androidx.lifecycle.ViewModel viewModel = null;
        switch (action) {
            case 0:
                Context context = screen.getContext();
                float fontScale = 1.0F;
                // Without a context, the scale stays 1.0; the result is returned boxed as a Float.
                if (context != null) {
                    try {
                        fontScale = Settings.System.getFloat(context.getContentResolver(), "font_scale");
                    } catch (Settings.SettingNotFoundException e) {
                        // Keep the default scale when the setting is missing.
                    }
                }
                return fontScale;
            case 1:
                int firstIndex = 0;
                // The first index stays 0 when the screen has no list state.
                if (screen.listState != null) {
                    firstIndex = screen.listState.e.a();
                }
                int visibleSpan = 1;
                if (screen.listState != null) {
                    ListLayoutSnapshot layoutInfo = screen.listState.h();
                    if (layoutInfo != null) {
                        List visibleItems = layoutInfo.visibleItems;
                        if (visibleItems != null) {
                            // The span is the visible item count. Without list state or
                            // layout info it stays 1.
                            visibleSpan = visibleItems.size();
                        }
                    }
                }
                // Example: first index 5 with three visible items gives span 3, so last is 5 + 3 -
                // 1 = 7. The max keeps last from falling below first, for instance with zero
                // visible items.
                int lastIndex = ((visibleSpan + firstIndex) - 1);
                // Returned as a kotlin Pair of boxed Integers, first then last.
                return new Pair(Integer.valueOf(firstIndex), Integer.valueOf(Math.max(firstIndex, lastIndex)));
            case 2:

                // getClass acts as a null check, so a screen with no activity throws
                // NullPointerException here, and a host that isn't a TransitActivity fails the
                // cast.
                FragmentActivity fragmentActivity = screen.getActivity();
                fragmentActivity.getClass();
                TransitActivity transitActivity = (TransitActivity) fragmentActivity;
                ViewModelStore store = transitActivity.getViewModelStore();
                ViewModelProvider.Factory factory = transitActivity.getDefaultViewModelProviderFactory();
                androidx.lifecycle.viewmodel.CreationExtras extras = transitActivity.getDefaultViewModelCreationExtras();
                // Built from the activity's store, so the model is shared by everything using that
                // activity and lives as long as that store.
                ViewModelProvider provider = new ViewModelProvider(store, factory, extras);
                kotlin.reflect.KClass modelClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PlacemarkActionSheetViewModel.class);
                String className = modelClass.getSimpleName();
                // Local and anonymous classes have no simple name and are rejected.
                if (className != null) {
                    // The fixed prefix plus the simple class name forms a stable key, so each call
                    // returns the instance already held in the store.
                    PlacemarkActionSheetViewModel actionSheetModel = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className), PlacemarkActionSheetViewModel.class);
                    viewModel = actionSheetModel;
                } else {
                    ThrowHelper.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
                }
                return viewModel;

            case 3:

                FragmentActivity hostActivity = screen.getActivity();
                hostActivity.getClass();
                TransitActivity transitHost = (TransitActivity) hostActivity;
                ViewModelStore hostStore = transitHost.getViewModelStore();
                ViewModelProvider.Factory hostFactory = transitHost.getDefaultViewModelProviderFactory();
                androidx.lifecycle.viewmodel.CreationExtras hostExtras = transitHost.getDefaultViewModelCreationExtras();
                ViewModelProvider hostProvider = new ViewModelProvider(hostStore, hostFactory, hostExtras);
                // Same lookup as mode 2, for NearbyActivityViewModel.
                kotlin.reflect.KClass hostModelClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NearbyActivityViewModel.class);
                String hostClassName = hostModelClass.getSimpleName();
                if (hostClassName != null) {
                    NearbyActivityViewModel activityModel = hostProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(hostClassName), NearbyActivityViewModel.class);
                    viewModel = activityModel;
                } else {
                    ThrowHelper.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
                }
                return viewModel;

            case 4:

                // The bar is locked before its state moves to EXPANDED.
                screen.getFloatingAnimState().setLocked(true);
                MutableValue animState = (MutableValue) screen.getFloatingAnimState().getAnimState();
                FloatingAnim expanded = FloatingAnim.EXPANDED;
                animState.setValue(expanded);
                break;
            default:
                MapState mapHolder = screen.mapLayer;
                // The refresh is skipped when no map layer is attached.
                if (mapHolder != null) {
                    ((BaseMapView) mapHolder.mapHolder.getView()).refresh();
                }
                break;
        }
        // Modes 4 and above reach here and return Unit.
        return unit;
    }
}
