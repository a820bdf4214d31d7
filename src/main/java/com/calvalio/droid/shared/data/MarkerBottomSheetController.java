/*
 * Drives the bottom sheet shown for a selected map marker. It fills the header with the layer's
 * logo, the place name and details and the walking time, then builds one action button for each
 * action the layer's service allows. ControllerBuilder creates it, and configure stores the layer,
 * placemark, marker and activity, expands the sheet and renders content; later methods rely on
 * those fields. Sheet state changes arrive through onStateChanged, which records the sheet view,
 * rebuilds actions on expand and clears views on collapse. Button taps go through runAction to the
 * service, and the action's completion refreshes the sheet through updateAndToggle.
 */
package com.calvalio.droid.shared.data;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.calvalio.droid.R;
import com.calvalio.droid.shared.FavoriteSharingSheet;
import com.calvalio.droid.shared.TransitApp;
import com.calvalio.droid.shared.activity.TransitActivity;
import unnamed.Callback;
import com.calvalio.droid.shared.core.TransitLocationManager;
import com.calvalio.droid.shared.core.service.MapBusinessService;
import com.calvalio.droid.shared.data.js_package.JsPackageService;
import com.calvalio.droid.shared.layer.CarActionablePlacemarkService;
import com.calvalio.droid.shared.layer.MapLayerService;
import com.calvalio.droid.shared.layer.MapLayerService.MapLayerActionListener;
import com.calvalio.droid.shared.layer.PlacemarkIconRenderer;
import com.calvalio.droid.shared.layer.PlacemarkService;
import com.calvalio.droid.shared.model.cpp.ActionType;
import com.calvalio.droid.shared.model.cpp.MapLayer;
import com.calvalio.droid.shared.model.cpp.MapLayerAction;
import com.calvalio.droid.shared.model.cpp.MapLayerAnnotationInfo;
import com.calvalio.droid.shared.model.cpp.MapLayerPlacemark;
import com.calvalio.droid.shared.model.cpp.Placemark;
import com.calvalio.droid.shared.model.cpp.SharingSystemFeed;
import com.calvalio.droid.shared.model.cpp.riding.ActionViewModel;
import androidx.appcompat.widget.AppCompatTextView;
import com.calvalio.droid.shared.ui.ActionViewHelper;
import com.calvalio.droid.shared.ui.BottomSheetStateCallback;
import com.calvalio.droid.shared.ui.drawable.GradientBackgroundDrawable;
import com.calvalio.droid.shared.util.DensityUtils;
import com.calvalio.droid.shared.util.GeoUtils;
import com.calvalio.droid.shared.util.ImageLoader;
import com.calvalio.droid.shared.util.PlacemarkAddressFetcher;
import com.calvalio.droid.shared.util.RouteImageType;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MarkerBottomSheetController extends BottomSheetBehavior.BottomSheetCallback implements BottomSheetStateCallback {

    /**
     * Assigned nowhere in this class; getCurrentPlacemark reads it for the directions range check.
     */
    protected TransitLocationManager locationManager;
    @BindView(R.id.actions) protected LinearLayout actionContainer;
    @BindView(R.id.service_logo) protected ImageView serviceLogo;
    @BindView(R.id.service_stop_name) protected TextView serviceStopName;
    @BindView(R.id.service_stop_details) protected TextView serviceStopDetails;
    @BindView(R.id.service_stop_walk_time) protected AppCompatTextView serviceStopDistance;
    @BindView(R.id.actions_container) protected LinearLayout container;
    @BindView(R.id.service_logo_text) protected TextView logoName;
    @BindView(R.id.gradient_background) protected ImageView gradientBackground;
    /**
     * True until ButterKnife.bind has run once. showContent and clearViews both check it, so the
     * views are bound only once per controller.
     */
    private boolean needsBind = true;
    /**
     * Set when showContent finishes and cleared by clearViews. setDistanceMinutes writes to the
     * view only while this is true, and an expand rebuilds actions only while it is true.
     */
    private boolean contentShown = false;
    /**
     * The name's original top margin, captured the first time a saved-location layout overrides it
     * so that other layouts can restore it. Null means there is nothing to restore yet.
     */
    private Integer nameTopMargin;
    /**
     * The layer's text colour, set by setupLogo and used for the favourite button. This is why
     * showContent calls setupLogo before addFavoriteButton.
     */
    private int textColor;
    /**
     * Walking-time text waiting for the views; showContent applies it, or shows a dash when it is
     * null.
     */
    private String distanceText;
    private String logoUrl;
    private BottomSheetBehavior bottomSheet;
    /**
     * Set only by onStateChanged. Until the sheet first changes state, rebuildActions schedules no
     * refresh and updateAndToggle touches no views.
     */
    private View bottomSheetView;
    private io.reactivex.a_2 dismissSignal;
    private MapLayer mapLayer;
    private MapLayerPlacemark placemark;
    private Marker marker;
    private Runnable editAction;
    /**
     * Subscription for the action in flight; isActionPending reports whether it is still live.
     */
    private Disposable actionDisposable;
    /**
     * The pending two-second rebuild. At most one is kept, because any earlier one is disposed
     * before a new one starts.
     */
    private Disposable loadDisposable;
    /**
     * Held weakly so the controller does not keep the activity alive. rebuildActions and
     * setDistanceMinutes skip their work once it has been cleared.
     */
    private WeakReference<TransitActivity> activityRef;
    private int sharingSystemId;
    /**
     * The single listener this controller keeps on the layer's service; rebuildActions removes the
     * old one before adding a new one.
     */
    private MapLayerActionListener carListener;
    /**
     * Buttons currently in container; rebuildActions clears and refills this list together with
     * container.
     */
    private ArrayList<MarkerBottomSheetActionButton> buttons = new ArrayList<>();

    /**
     * Private, so instances come only from ControllerBuilder. It asks the application component to
     * inject this instance before anything else runs.
     */
    private MarkerBottomSheetController() {
        TransitApp.getAppComponent().inject(this);
    }

    /**
     * Scans the library's sharing systems for the one whose identifier id equals sharingSystemId,
     * and returns null when none matches.
     */
    public SharingSystemFeed findSharingFeed() {
        for (SharingSystemFeed sharingSystem : TransitLib.getInstance(actionContainer.getContext()).getSharingSystems()) {
            if (sharingSystem.getIdentifier().getId() == sharingSystemId) {
                return sharingSystem;
            }
        }
        return null;
    }

    /**
     * Builds a single favourite action on a white background and binds it into actionContainer
     * with the feed's current favourite state. If no feed matches, nothing is bound.
     */
    public void addFavoriteButton() {
        ActionViewModel action = new ActionViewModel(ActionViewModel.Type.Favorite);
        action.color = ContextCompat.getColor(actionContainer.getContext(), R.color.white);
        action.textColor = textColor;
        SharingSystemFeed sharingFeed = findSharingFeed();
        if (sharingFeed == null) {
            return;
        }
        // This value is captured once per binding. The click handler flips the feed from this
        // snapshot, then calls addFavoriteButton again to rebind with the new state.
        boolean isFavorite = sharingFeed.isFavorite();

        ActionViewHelper.bindActions(actionContainer.getContext(), new ActionViewModel[]{action}, actionContainer,
                new Callback<ActionViewModel>() {
                    @Override
                    public void onClick(View view) {
                        ActionViewModel vm = getItem();
                        if (vm != null) {
                            switch (vm.type) {
                                case Favorite:
                                    SharingSystemFeed feed = findSharingFeed();
                                    feed.setIsFavorite(!isFavorite);
                                    // The sharing sheet opens only when a feed becomes a
                                    // favourite, not when it is removed. It also needs the view's
                                    // context to be a TransitActivity that supplies a fragment
                                    // manager.
                                    if (mapLayer != null && !isFavorite) {
                                        FavoriteSharingSheet favoriteView = new FavoriteSharingSheet();
                                        favoriteView.setLayerName(mapLayer.getName());
                                        favoriteView.setFeed(feed);

                                        if (view.getContext() instanceof TransitActivity) {
                                            TransitActivity activity = (TransitActivity) view.getContext();
                                            favoriteView.show(activity.getSupportFragmentManager(), "favorite_sharing_bottom_sheet");
                                        }
                                    }
                                    addFavoriteButton();
                                    break;
                            }
                        }
                    }
                }, isFavorite, false);
    }

    /**
     * Binds the views on first use, then fills the header and actions from the stored placemark,
     * marker and layer. Content is marked as shown only at the end, so setDistanceMinutes calls
     * made before then cache their text instead.
     */
    public void showContent(View bottomSheetView) {
        if (needsBind && activityRef.get() != null && bottomSheetView != null) {
            ButterKnife.bind(this, bottomSheetView);
            // Index 0 of getCompoundDrawables is the left drawable, which is tinted silver here.
            serviceStopDistance.getCompoundDrawables()[0].setColorFilter(
                    ContextCompat.getColor(activityRef.get(), R.color.silver), PorterDuff.Mode.SRC_ATOP);

            needsBind = false;
        }
        //Populate data & update views
        gradientBackground.setImageDrawable(new GradientBackgroundDrawable(bottomSheetView.getContext()));
        // Saved locations hide the walk time, skip the logo and favourite button, and push the
        // name down to a fixed 16 dp. Any other layout shows the walk time and restores the margin
        // saved here.
        if (placemark.getAnnotationInfo().getLayoutTypes().equals(MapLayerAnnotationInfo.LayoutType.SAVED_LOCATION.getType())) {
            serviceStopDistance.setVisibility(View.GONE);
            if (nameTopMargin == null) {
                nameTopMargin = ((LinearLayout.LayoutParams)serviceStopName.getLayoutParams()).topMargin;
            }
            ((LinearLayout.LayoutParams)serviceStopName.getLayoutParams()).topMargin = DensityUtils.dpToPx(16, bottomSheetView.getContext());
        } else {
            serviceStopDistance.setVisibility(View.VISIBLE);
            if (nameTopMargin != null) {
                ((LinearLayout.LayoutParams)serviceStopName.getLayoutParams()).topMargin = nameTopMargin;
            }
            setupLogo();

            if (placemark.isSupportFavorite()) {
                addFavoriteButton();
            }

            if (distanceText != null) {
                serviceStopDistance.setText(distanceText);
            } else {
                // With no cached text the walk time is unknown, which setDistanceMinutes renders
                // as a dash.
                setDistanceMinutes(-1);
            }
        }

        if (marker != null) {
            serviceStopName.setText(marker.c());
            serviceStopDetails.setText(marker.d());
        }

        rebuildActions();

        contentShown = true;
        dismissSignal.b();

    }

    /**
     * Clears and then re-renders, so stale header text and buttons do not survive a placemark
     * change.
     */
    public void refresh(View bottomSheetView) {
        clearViews(bottomSheetView);
        showContent(bottomSheetView);
        dismissSignal.b();
    }

    /**
     * Shows the layer name in the layer colour while the SVG logo loads into serviceLogo. It also
     * records the layer's logo URL and text colour for later use.
     */
    private void setupLogo() {
        logoName.setVisibility(View.VISIBLE);
        logoName.setText(mapLayer.getName());
        logoName.setTextColor(mapLayer.getColor());
        logoUrl = mapLayer.getLogo();
        textColor = mapLayer.getTextColor();
        ImageLoader.load(new String[]{logoUrl})
                .listener((l) -> this.onLogoLoaded(l))
                .withDefaults()
                .type(RouteImageType.SVG)
                .into(serviceLogo);
    }

    // Hide the provider name once the logo is visible.
    private void onLogoLoaded(boolean failed) {
        // The failed flag is not read; only the logo view's visibility decides.
        if (serviceLogo.getVisibility() == View.VISIBLE) {
            logoName.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Resets the header, gradient and action views and forgets the cached walk time. It binds
     * first if needed, so the fields it clears are not null.
     */
    public void clearViews(View bottomSheetView) {
        contentShown = false;
        if (needsBind) {
            ButterKnife.bind(this, bottomSheetView);
            needsBind = false;
        }
        logoName.setText("");
        serviceLogo.setImageDrawable(null);
        serviceStopName.setText("");
        serviceStopDetails.setText("");
        distanceText = null;
        gradientBackground.setImageDrawable(null);
        container.removeAllViews();

    }

    /**
     * Fields are stored before the sheet expands and showContent runs, because both the state
     * callback and showContent read them. The activity must be non-null, since its sheet view is
     * fetched here.
     */
    private void configure(MapLayer layer, MapLayerPlacemark placemark, Marker marker, Runnable editAction,
            io.reactivex.a_2 dismissSignal, BottomSheetBehavior sheet, int sharingSystemId,
            TransitActivity activity) {

        this.mapLayer = layer;
        this.placemark = placemark;
        this.marker = marker;
        this.editAction = editAction;
        this.dismissSignal = dismissSignal;
        this.bottomSheet = sheet;
        this.sharingSystemId = sharingSystemId;
        this.activityRef = new WeakReference<>(activity);

        // setBottomSheetCallback replaces any earlier callback on this behaviour, so only the
        // newest controller receives state changes.
        bottomSheet.setBottomSheetCallback(this);
        bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);

        showContent(activity.getBottomSheetView());
    }

    /**
     * Rebuilds the action buttons from scratch. It swaps the service listener, picks and filters
     * the action list, and adds one button for each action that passes. While the sheet is
     * expanded it also schedules itself again.
     */
    private void rebuildActions() {
        TransitActivity activity = activityRef.get();
        if (activity == null) return;
        container.removeAllViews();
        buttons.clear();

        PlacemarkService service = MapBusinessService.getService(mapLayer, activity);
        if (carListener != null) {
            service.removeListener(carListener);
        }
        carListener = createCarListener(activity, service);
        service.addListener(carListener);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        MapLayerAction[] actions = placemark.getModelInfo().getActions();

        // A reserved car on a car service shows the time until expiry in place of the details, and
        // cancel booking becomes the only action. For example, a reservedUntil 150000 ms away
        // shows 2 minutes.
        if (placemark.getModelInfo().isReserved() && service instanceof CarActionablePlacemarkService) {
            long delta = Math.abs(placemark.getModelInfo().getReservedUntil() - System.currentTimeMillis());
            serviceStopDetails.setText(activity.getString(R.string.expires_in_min, (int)delta / 60000L));
            actions = new MapLayerAction[]{MapLayerAction.createCancelBooking(activity)};
        }

        for (MapLayerAction action : actions) {
            //Only show actions that the service accepts
            if (service.isActionAvailable(action, activity, placemark, mapLayer) &&
                    (action.getType() != ActionType.DIRECTION_TO_HERE || isWithinActionRange(placemark))) {
                // The label is fetched for every shown action but used as the description only for
                // unlock actions. Other actions pass an empty string, which the builder ignores,
                // so they show no description line.
                String jsLabel = getJsPackageLabel(service);

                // OPEN_APP actions get the external-link icon. Each click runs its action against
                // the service captured here.
                MarkerBottomSheetActionButton actionButton = new MarkerBottomSheetActionButton.ActionButtonBuilder()
                        .setBackgroundColor(action.getColor())
                        .setTextColor(action.getTextColor())
                        .setOnClick(() -> this.runAction(action, service))
                        .setShowExternalLink(action.getType() == ActionType.OPEN_APP)
                        .setContext(activity)
                        .setDescription(isUnlockAction(action) ? jsLabel : "")
                        .setName(action.getTitle())
                        .build();
                buttons.add(actionButton);
                container.addView(actionButton, params);
            }
        }
        // Posted so the layout request runs on a later pass of the UI queue, after all the buttons
        // have been added.
        container.post(container::requestLayout);

        // Only one delayed rebuild exists at a time: the previous one is disposed before a new
        // two-second timer starts on the main thread. onRebuildSignal calls back into this method,
        // which repeats the refresh while the sheet stays expanded.
        if (bottomSheetView != null && bottomSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            if (loadDisposable != null) {
                loadDisposable.dispose();
            }
            loadDisposable = Single.just(true)
                    .delay(2L, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onRebuildSignal);
        }
    }

    /**
     * The service receives a fresh subject with hideSheet, ignoreError and the completion action
     * attached. The resulting subscription is kept in actionDisposable for isActionPending and
     * onActionComplete.
     */
    private void runAction(MapLayerAction action, PlacemarkService service) {
        Action onComplete = () -> onActionComplete(action);
        io.reactivex.subjects.c subject = io.reactivex.subjects.a.k();
        actionDisposable = subject
                .a(this::hideSheet,
                        MarkerBottomSheetController::ignoreError,
                        onComplete);
        service.performAction(action, mapLayer, placemark, marker, R.string.stats_nearby_map, subject);
    }

    /**
     * Hides the sheet; the value passed in is not read.
     */
    private void hideSheet(Boolean o) throws Exception {
        bottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    /**
     * Edit-location actions hand control to editAction. Every other action drops its subscription
     * and, when layer, placemark and marker are all set, re-renders the sheet for them.
     */
    private void onActionComplete(MapLayerAction action) throws Exception {
        if (ActionType.EDIT_LOCATION == action.getType()) {
            editAction.run();
        } else {
            if (actionDisposable != null && !actionDisposable.isDisposed()) {
                actionDisposable.dispose();
                actionDisposable = null;
            }
            if (placemark != null && mapLayer != null && marker != null) {
                updateAndToggle(mapLayer, placemark, marker);
            }
        }
    }

    /**
     * Serves as the delayed Single's two-argument subscriber, so it runs on success or error alike
     * and ignores both arguments.
     */
    private void onRebuildSignal(Boolean o, Throwable throwable) throws Exception {
        rebuildActions();
    }

    protected Placemark getCurrentPlacemark() {
        return locationManager.getCurrentPlacemark();
    }

    /**
     * Returns false when there is no current location. The bounds are inclusive: 30 gives false,
     * 50 or 100000 give true, and 100001 gives false.
     */
    private boolean isWithinActionRange(MapLayerPlacemark placemark) {
        if (getCurrentPlacemark() == null) {
            return false;
        }

        // Only offer directions between 50 m and 100 km from the current location.
        double distanceAway = GeoUtils.distanceBetween(getCurrentPlacemark().getLatLng(), placemark.asPlacemark().getLatLng());
        double minDist = 50;
        if (distanceAway < minDist) {
            return false;
        }
        double maxDist = 100000;
        return !(distanceAway > maxDist);
    }

    /**
     * Each listener handles the service's car action status and then deregisters itself.
     */
    private MapLayerActionListener createCarListener(TransitActivity activity, PlacemarkService service) {
        return new MapLayerActionListener() {

            @Override
            public void onLayerChanged(MapLayer layer, Object edit) {
            }

            @Override
            public void onCarActionStatus(MapLayer layer, MapLayerPlacemark placemark,
                                          CarActionablePlacemarkService.CarActionStatus status) {
                if (status == CarActionablePlacemarkService.CarActionStatus.SUCCESS) {
                    if (placemark != null) {
                        // The marker icon is redrawn only when the marker and its i() value are
                        // present; the fetch result is passed to addIconToMarker.
                        if (marker != null && marker.i() != null) {
                            PlacemarkAddressFetcher.fetch(placemark, activity, false,
                                    (structureId, vehicleIds) -> addIconToMarker(placemark, activity, structureId, vehicleIds));
                        }

                        // Qualified with the outer class because the parameter of the same name
                        // shadows the field.
                        MarkerBottomSheetController.this.placemark = placemark;

                        // A reserved result rebuilds the actions, which then show only cancel
                        // booking; otherwise editAction runs.
                        if (placemark.getModelInfo().isReserved()) {
                            rebuildActions();
                        } else {
                            editAction.run();
                        }
                    }
                } else if (status == CarActionablePlacemarkService.CarActionStatus.ERROR) {
                    new AlertDialog.Builder(activity, R.style.DialogStyle)
                            .setTitle(R.string.reservation_error)
                            .setPositiveButton(R.string.ok, (dialog, which) -> dismissDialog(dialog, which))
                            .show();
                }
                // Deregisters after its first status callback, whatever the status was.
                service.removeListener(this);
            }

            private void addIconToMarker(MapLayerPlacemark placemark, TransitActivity activity,
                                         boolean structureId, List vehicleIds) {
                // The first element of vehicleIds is cast to Bitmap and passed to the renderer. A
                // null render is logged to Crashlytics and the marker keeps its old icon.
                Bitmap icon = PlacemarkIconRenderer.render(placemark, (Bitmap) vehicleIds.get(0), activity);
                if (icon != null) {
                    marker.setIcon(BitmapDescriptorFactory.fromBitmap(icon));
                } else {
                    Crashlytics.logException(new RuntimeException("Empty icon for mapLayerPlacemark: " + placemark));
                }
            }

            private void dismissDialog(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        };
    }

    /**
     * Services that are not a JsPackageService yield an empty label.
     */
    private String getJsPackageLabel(MapLayerService service) {
        return service instanceof JsPackageService ? ((JsPackageService)service).getActionDescription(mapLayer) : "";
    }

    private boolean isUnlockAction(MapLayerAction action) {
        return ActionType.UNLOCK == action.getType();
    }

    private static void ignoreError(Throwable throwable) throws Exception {
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        // This is the only place bottomSheetView is set. Setting it enables the timed rebuild and
        // lets updateAndToggle touch the views.
        bottomSheetView = bottomSheet;
        switch (newState) {
            case BottomSheetBehavior.STATE_DRAGGING:
            case BottomSheetBehavior.STATE_SETTLING:
                if (gradientBackground != null) {
                    gradientBackground.setVisibility(View.GONE);
                }
                break;
            case BottomSheetBehavior.STATE_EXPANDED:
                dismissSignal.b();
                // Skipped while a delayed rebuild is pending, so expanding does not start a second
                // timer.
                if (contentShown && (loadDisposable == null || loadDisposable.isDisposed())) {
                    rebuildActions();
                }
                if (gradientBackground != null) {
                    gradientBackground.setVisibility(View.VISIBLE);
                }
                break;
            case BottomSheetBehavior.STATE_COLLAPSED:
                // On collapse the timer stops, editAction runs and the views are cleared.
                // contentShown becomes false, so a later expand does not rebuild over empty
                // content.
                if (loadDisposable != null) {
                    loadDisposable.dispose();
                }
                editAction.run();
                clearViews(bottomSheet);
                if (gradientBackground != null) {
                    gradientBackground.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
    }

    /**
     * -1 means unknown and shows a dash. For 7, the text is a leading space, 7, a space and the
     * minute string. Before content is shown, the text is cached in distanceText for showContent
     * to apply.
     */
    public void setDistanceMinutes(int minutes) {
        String m = minutes == -1 ? "-" : String.valueOf(minutes);
        if (activityRef.get() != null) {
            String walkTime = String.format(" %s %s", m, activityRef.get().getString(R.string.multiple_minute));
            if (contentShown) {
                serviceStopDistance.setText(walkTime);
            } else {
                distanceText = walkTime;
            }
        }
    }

    /**
     * Swaps in new data, then re-renders in place if the sheet is expanded, or renders and expands
     * it otherwise; with no sheet view yet, only the fields change. Returns true when fewer action
     * views remain than before, for example 2 after and 3 before.
     */
    public boolean updateAndToggle(MapLayer mapLayer, MapLayerPlacemark placemark, Marker marker) {
        int initialSize = container.getChildCount();
        this.mapLayer = mapLayer;
        this.placemark = placemark;
        this.marker = marker;
        if (bottomSheetView != null) {
            if (bottomSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                refresh(bottomSheetView);
            } else {
                showContent(bottomSheetView);
                bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }
        return container.getChildCount() < initialSize;
    }

    /**
     * True while the subscription made by runAction is still live.
     */
    public boolean isActionPending() {
        return actionDisposable != null && !actionDisposable.isDisposed();
    }

    /**
     * Collects the controller's inputs. build creates the controller and configures it at once,
     * which expands the sheet and renders content, so set activity, sheet, layer and placemark
     * before calling build.
     */
    public static class ControllerBuilder {
        private MapLayer mapLayer;
        private MapLayerPlacemark placemark;
        private Marker marker;
        private Runnable editAction;
        private TransitActivity activity;
        private io.reactivex.a_2 dismissSignal;
        private BottomSheetBehavior bottomSheet;
        private int sharingSystemId;

        public ControllerBuilder setMapLayer(MapLayer mapLayer) {
            this.mapLayer = mapLayer;
            return this;
        }

        public ControllerBuilder setPlacemark(MapLayerPlacemark placemark) {
            this.placemark = placemark;
            return this;
        }

        public ControllerBuilder setMarker(Marker marker) {
            this.marker = marker;
            return this;
        }

        public ControllerBuilder setActivity(TransitActivity activity) {
            this.activity = activity;
            return this;
        }

        public ControllerBuilder setEditAction(Runnable editAction) {
            this.editAction = editAction;
            return this;
        }

        public ControllerBuilder setBottomSheet(BottomSheetBehavior bottomSheet) {
            this.bottomSheet = bottomSheet;
            return this;
        }

        public ControllerBuilder setDismissSignal(io.reactivex.a_2 dismissSignal) {
            this.dismissSignal = dismissSignal;
            return this;
        }

        public ControllerBuilder setSharingSystemId(int sharingSystemId) {
            this.sharingSystemId = sharingSystemId;
            return this;
        }

        public MarkerBottomSheetController build() {
            MarkerBottomSheetController c = new MarkerBottomSheetController();
            c.configure(mapLayer, placemark, marker, editAction, dismissSignal, bottomSheet, sharingSystemId, activity);
            return c;
        }
    }
}
