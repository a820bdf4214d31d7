/*
 * Runs a map screen where the user picks a point by panning the map under a fixed pin, for an
 * origin, a destination, a favorite or a ride location. createArguments packs the options into a
 * Bundle, and onViewCreated reads them to colour the pin and search bar and to choose a starting
 * point. Each camera move clears centerPlacemark and bumps cameraMoveCount. When the map settles,
 * the centre is reverse-geocoded, and any result from an earlier move is dropped. Confirming from
 * the bar completes the favorite data and a name, then either opens a save dialog or saves, sets
 * the result and may close.
 */
package com.calvalio.droid.shared.screen;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.calvalio.droid.R;
import com.calvalio.droid.shared.TransitApp;
import com.calvalio.droid.shared.activity.ScheduleHeightViewModel;
import com.calvalio.droid.shared.animation.SmoothInterpolator;
import com.calvalio.droid.shared.core.viewmodel.MapLayerViewModel;
import com.calvalio.droid.shared.data.TransitLib;
import com.calvalio.droid.shared.dialog.SaveLocationDialog;
import com.calvalio.droid.shared.model.cpp.Placemark;
import com.calvalio.droid.shared.service.GeocodeCallback;
import com.calvalio.droid.shared.service.GeocodeTask;
import com.calvalio.droid.shared.ui.SelectLocationBar;
import com.calvalio.droid.shared.util.BitmapLoader;
import com.calvalio.droid.shared.util.MapDefaults;
import com.calvalio.droid.ticketing.TicketingBusinessService;

public class SelectLocationScreen extends BaseMapScreen {
    public enum Mode {
        CHOOSE_ON_MAP_ORIGIN,
        CHOOSE_ON_MAP_DESTINATION,
        SET_FAVORITE,
        RIDE_LOCATION,
    }

    /**
     * Bundle keys shared by createArguments and onViewCreated. The mode is stored as its ordinal
     * and read back with Mode.values(), so reordering Mode changes what existing bundles mean.
     */
    static final String argPlacemarkClick = "com.calvalio.droid.SelectionScreen.placemark";
    static final String argCenterPlacemarkClick = "com.calvalio.droid.SelectionScreen.center_placemark";
    static final String argAutoClose = "com.calvalio.droid.SelectionScreen.autoclose";
    static final String argFavoriteDialog = "com.calvalio.droid.SelectionScreen.show_favorite_dialog";
    static final String argFavoriteDialogContext = "com.calvalio.droid.SelectionScreen.favorite_dialog_context";
    static final String argColor = "com.calvalio.droid.SelectionScreen.color";
    static final String argTextColor = "com.calvalio.droid.SelectionScreen.text_color";
    static final String argPinColor = "com.calvalio.droid.SelectionScreen.pin_color";
    static final String argImage = "com.calvalio.droid.SelectionScreen.image";
    static final String argMode = "com.calvalio.droid.SelectionScreen.mode";

    protected ScheduleHeightViewModel screenViewModel;
    private Placemark placemark;
    private Placemark centerPlacemark;
    private int color;
    private int textColor;
    private int pinColor;
    private int analyticContext;
    private boolean autoClose;
    private boolean showFavoriteDialog;
    private Mode mode;

    private MapLayerViewModel mapLayerViewModel;
    /**
     * Incremented on every camera-move start. Each reverse-geocode callback captures the value it
     * started with and ignores itself once the count has moved on.
     */
    private int cameraMoveCount;

    @BindView(R.id.location_pin)
    protected ImageView locationPin;

    @BindView(R.id.floating_search_bar)
    protected SelectLocationBar selectLocationBar;

    @BindView(R.id.current_location_button)
    protected FloatingActionButton currentLocationButton;

    public static Bundle createArguments(Placemark placemark, int image, Mode mode, Context context) {
        // Defaults are primary for both bar and pin, white text, no centre placemark, no
        // auto-close, no save dialog and dialog context 0. The destination and ride modes still
        // override the colours in onViewCreated.
        return createArguments(placemark, null, ContextCompat.getColor(context, R.color.primary), Color.WHITE, ContextCompat.getColor(context, R.color.primary), image, mode, false, false, 0);
    }

    public static Bundle createArguments(Placemark placemark, Placemark centerPlacemark, int color, int textColor, int pinColor, int image, Mode mode, boolean autoClose, boolean showFavoriteDialog, int favoriteDialogContext) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(argPlacemarkClick, placemark);
        bundle.putSerializable(argCenterPlacemarkClick, centerPlacemark);
        bundle.putInt(argColor, color);
        bundle.putInt(argTextColor, textColor);
        bundle.putInt(argPinColor, pinColor);
        bundle.putInt(argImage, image);
        bundle.putInt(argMode, mode.ordinal());
        bundle.putBoolean(argAutoClose, autoClose);
        bundle.putBoolean(argFavoriteDialog, showFavoriteDialog);
        bundle.putInt(argFavoriteDialogContext, favoriteDialogContext);
        return bundle;
    }

    public SelectLocationScreen() {
        super(R.layout.screen_selection_location, R.string.stats_choose_on_map);
    }

    @Override
    public Animator onCreateAnimator(int transition, boolean enter, int nextAnim) {
        // Only entering gets a custom animation, slide_in_top over 1000 ms. Returning null on exit
        // leaves the transition without a custom animator.
        if (enter) {
            Animator alphaAnim = AnimatorInflater.loadAnimator(getContext(), R.animator.slide_in_top);
            alphaAnim.setDuration(1000);
            alphaAnim.setInterpolator(new SmoothInterpolator());
            return alphaAnim;
        } else {
            return null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        startLocationUpdates();
    }

    @Override
    public void onViewCreated(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        TicketingBusinessService.initialize();
        TransitApp.getAppComponent().inject(this);

        screenViewModel = new ViewModelProvider(getActivity()).get(ScheduleHeightViewModel.class);

        Bundle args = getArguments();
        // Without arguments there is nothing to configure, so the screen closes before any view is
        // touched.
        if (args == null) {
            navigator.close();
            return;
        }

        autoClose = args.getBoolean(argAutoClose);
        showFavoriteDialog = args.getBoolean(argFavoriteDialog);
        analyticContext = args.getInt(argFavoriteDialogContext);
        int modeOrdinal = args.getInt(argMode);
        // A missing key reads as 0, which is CHOOSE_ON_MAP_ORIGIN. An ordinal outside Mode's range
        // throws.
        this.mode = Mode.values()[modeOrdinal];

        color = args.getInt(argColor);
        textColor = args.getInt(argTextColor);
        // Falls back to the bar colour only when the key is absent; createArguments always writes
        // it.
        pinColor = args.getInt(argPinColor, color);
        int image = args.getInt(argImage);

        // A centre already held by this instance replaces the argument placemark, so a recreated
        // view keeps the last picked point. During a theme change the argument placemark is read
        // again instead.
        if (centerPlacemark == null || isThemeChanging) {
            placemark = (Placemark) args.getSerializable(argPlacemarkClick);
        } else {
            placemark = centerPlacemark;
        }

        // Must run after placemark is assigned above, because resolveInitialPlacemark checks
        // placemark's coordinates first.
        final Placemark resolvedCenterPlacemark = resolveInitialPlacemark(args);
        int icon = R.drawable.pin_20_icon_circle;

        // Destination-like modes always use the square pin with fixed colors
        if (mode == Mode.CHOOSE_ON_MAP_DESTINATION || mode == Mode.RIDE_LOCATION){
            pinColor = ContextCompat.getColor(getContext(), R.color.negative);
            color = ContextCompat.getColor(getContext(), R.color.transit_green);
            icon = R.drawable.pin_20_icon_square;
        }

        // An image of 0 means no custom drawable, so the mode's default circle or square pin is
        // tinted instead.
        if (image == 0) {
            locationPin.setImageBitmap(BitmapLoader.loadTintedBitmap(getContext(), icon, pinColor, true));
        } else {
            locationPin.setImageBitmap(BitmapLoader.loadTintedBitmap(getContext(), image, pinColor, true));
        }

        selectLocationBar.setTextColor(textColor);
        selectLocationBar.setBackgroundColor(color);
        // Needs a non-null placemark, from either the arguments or the kept centre.
        selectLocationBar.setFavoriteType(placemark.getMissingFavoriteType());
        selectLocationBar.setMode(mode);

        selectLocationBar.setPlacemarkListener(view -> confirmSelection());

        FrameLayout.LayoutParams searchBarLayoutParams = (FrameLayout.LayoutParams) selectLocationBar.getLayoutParams();
        // The bar sits above the schedule panel. For example, a schedule height of 300 px and a
        // dimension of 24 px give a bottom margin of 324 px.
        searchBarLayoutParams.bottomMargin = screenViewModel.getScheduleHeight().getValue() + (int) selectLocationBar.getContext().getResources().getDimension(R.dimen.selection_location_bottom_margin);

        setUpActionBar();

        // Ignored when the fragment is already detached.
        setCenterPlacemark(resolvedCenterPlacemark);
        currentLocationButton.setScaleType(ImageView.ScaleType.CENTER);

        setLocationButton(currentLocationButton);
    }

    /**
     * Does nothing until the map exists and while the centre is cleared, that is, between a camera
     * move and its geocode result. A point that already has a name finishes at once. Otherwise it
     * is geocoded first, and either outcome passes through ensureNameAndAddress before
     * finishSelection.
     */
    protected void confirmSelection(){
        if (googleMap == null) {
            return;
        }
        final Placemark selected = centerPlacemark;
        if (selected == null) {
            return;
        }

        // For a favorite, the missing type on the argument placemark becomes the selected point's
        // type. Its name comes from the type's string resource, or from the enum's toString when
        // the resource id is 0.
        if (mode == Mode.SET_FAVORITE){
            selected.setFavoriteType(placemark.getMissingFavoriteType());
            selected.setMissingFavoriteType(placemark.getMissingFavoriteType());
            String favoriteName = placemark.getMissingFavoriteType().getName() != 0 ? getContext().getString(placemark.getMissingFavoriteType().getName()) : placemark.getMissingFavoriteType().toString();
            selected.setFavoriteName(favoriteName);
        }

        if (!TextUtils.isEmpty(selected.getName())){
            finishSelection(selected);
            return;
        }

        // Look up a name for the selected point before finishing
        new GeocodeTask(getContext(), new GeocodeCallback<Placemark>() {
            @Override
            public void onSuccess(Placemark result) {
                String name = result.getName();
                selected.setName(name);
                ensureNameAndAddress(selected);
                finishSelection(selected);
            }

            @Override
            public void onError(String message, Exception exception) {
                // On failure the point keeps its empty name, and ensureNameAndAddress falls back
                // to the favorite name and to a coordinate address.
                ensureNameAndAddress(selected);
                finishSelection(selected);
            }
        }).execute(selected);
    }

    /**
     * Returns silently when detached. The favorite type is copied only when one is missing. Only
     * the positive button saves, sets the result and backs out; any other button leaves the screen
     * open.
     */
    private void showSaveDialog(final Placemark p) {
        final FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        Bundle args = new Bundle();
        if (placemark.getMissingFavoriteType() != Placemark.FavoriteType.NONE){
            p.setFavoriteType(placemark.getMissingFavoriteType());
        }
        args.putSerializable("placemark", p);
        args.putSerializable("analyticContext", analyticContext);

        SaveLocationDialog saveLocationDialog = new SaveLocationDialog();
        saveLocationDialog.setArguments(args);
        saveLocationDialog.show(activity.getSupportFragmentManager(), "save_location");
        saveLocationDialog.setListener((dialog, pl, which) -> {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                TransitLib.getInstance(getContext()).savePlacemark(pl);
                setResult(pl);
                activity.onBackPressed();
            }
        });
    }

    /**
     * Ignores null and calls made after detaching, so a late geocode callback cannot set a centre
     * on a dead screen.
     */
    private void setCenterPlacemark(Placemark p) {
        if (p == null || getContext() == null) {
            return;
        }
        centerPlacemark = p;
    }

    @Override
    public void onMapCenterReady() {
        super.onMapCenterReady();
        GoogleMap map = googleMap;
        if (map == null) {
            return;
        }

        // Geocodes the current camera target, which refills centerPlacemark and the bar's address.
        reverseGeocodeLocation(map.getCameraPosition().target);
    }

    /**
     * Fills gaps only. An empty name takes the favorite name, and an empty address becomes the
     * coordinates to four decimals; for example, 52.520008 and 13.404954 give "52.5200 13.4050".
     * String.format uses the default locale, so the decimal separator follows it.
     */
    private void ensureNameAndAddress(@NonNull Placemark p) {
        if (TextUtils.isEmpty(p.getName()) && !TextUtils.isEmpty(p.getFavoriteName())) {
            p.setName(p.getFavoriteName());
        }
        if (TextUtils.isEmpty(p.getAddress())) {
            p.setAddress(String.format("%.4f", p.getLatitude()) + " " + String.format("%.4f", p.getLongitude()));
        }
    }

    @NonNull
    private Placemark resolveInitialPlacemark(Bundle args) {
        final Placemark savedPlacemark = (Placemark) args.getSerializable(argCenterPlacemarkClick);
        final Placemark cachedPlacemark = savedPlacemark == null ? getCurrentLocationPlacemark() : savedPlacemark;

        if (placemark.hasValidCoordinates()) {
            return new Placemark(placemark);
        }

        if (cachedPlacemark != null) {
            return new Placemark(cachedPlacemark);
        }

        if (googleMap != null) {
            LatLng position = googleMap.getCameraPosition().target;
            return new Placemark(position.latitude, position.longitude);
        }

        return new Placemark();
    }

    /**
     * When detached, nothing is saved. With the save dialog enabled, the dialog's positive button
     * does the saving and closing instead of the code below.
     */
    private void finishSelection(Placemark p) {
        if (getContext() == null || getActivity() == null) {
            return;
        }
        if (showFavoriteDialog) {
            showSaveDialog(p);
            return;
        }

        TransitLib.getInstance(getContext()).savePlacemark(p);
        setResult(p);

        // Without autoClose, the result is set but the screen stays open.
        if (autoClose) {
            getActivity().onBackPressed();
        }
    }

    /**
     * The placemark keeps the map's coordinates and takes only the geocoded name, while the bar
     * shows the geocoder's own result. For example, a lookup started at count 3 is dropped if the
     * user pans and the count becomes 4 before it returns.
     */
    private void reverseGeocodeLocation(LatLng coordinate) {
        final Placemark locationPlacemark = new Placemark(coordinate.latitude, coordinate.longitude);
        final int moveCount = cameraMoveCount;

        new GeocodeTask(getContext(), new GeocodeCallback<Placemark>() {
            @Override
            public void onSuccess(final Placemark r) {
                if (moveCount != cameraMoveCount) {
                    return;
                }
                locationPlacemark.setName(r.getName());
                setCenterPlacemark(locationPlacemark);
                selectLocationBar.showAddress(r, true);
            }

            @Override
            public void onError(String errorMessage, Exception ex) {
                if (moveCount != cameraMoveCount) {
                    return;
                }
                setCenterPlacemark(locationPlacemark);
                selectLocationBar.showAddress(locationPlacemark, true);
            }
        }).execute(locationPlacemark);
    }


    @Override
    public void onCameraMoveStarted(int i) {
        super.onCameraMoveStarted(i);
        // Clearing the centre disables confirmSelection until the next geocode result for the new
        // position.
        centerPlacemark = null;
        cameraMoveCount++;
    }

    @Override
    public void onMapReady(GoogleMap map) {
        super.onMapReady(map);

        // The argument placemark becomes the centre only when both coordinates are nonzero and its
        // missing favorite type has no name resource. A point with latitude or longitude exactly 0
        // is therefore skipped.
        if (placemark.getLatitude() != 0 && placemark.getLongitude() != 0 && placemark.getMissingFavoriteType().getName() == 0) {
            centerPlacemark = placemark;
        }

        if (centerPlacemark != null) {
            moveCamera(centerPlacemark.getLatitude(), centerPlacemark.getLongitude(), MapDefaults.DEFAULT_ZOOM, false);
        }

        // Layers are created on the first map-ready call. On later calls the existing view model
        // is only re-registered as a lifecycle observer.
        if (mapLayerViewModel == null) {
            mapLayerViewModel = initMapLayers(map, 128, true);
        } else {
            getLifecycle().addObserver(mapLayerViewModel);
        }
    }
}
