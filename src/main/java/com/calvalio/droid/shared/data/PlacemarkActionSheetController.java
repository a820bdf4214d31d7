/*
 * Shows a tapped map placemark in a bottom sheet: the provider's logo and name, the placemark
 * title and snippet, a walking-time line, and a column of action buttons built from the
 * placemark's actions. PlacemarkActionSheetBuilder gathers the collaborators and calls configure,
 * which registers the controller as a sheet callback, shows the sheet and fills it through
 * populateSheet. Each button runs its action through the layer's LayerActionHandler, and results
 * come back through a subject whose handlers reveal the unlock code, dismiss the sheet or refresh
 * it. Sheet state changes drive the teardown on collapse, and views are bound at most once per
 * content view, guarded by bindPending.
 */
package com.calvalio.droid.shared.data;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.calvalio.droid.R;
import com.calvalio.droid.nearby.BottomSheetState;
import com.calvalio.droid.nearby.BottomSheetCallback;
import com.calvalio.droid.nearby.BottomSheetController;
import com.calvalio.droid.shared.TransitApp;
import com.calvalio.droid.shared.activity.TransitActivity;
import com.calvalio.droid.shared.core.TransitLocationManager;
import com.calvalio.droid.shared.core.service.MapBusinessService;
import com.calvalio.droid.shared.data.js_package.JsPackageService;
import com.calvalio.droid.shared.FavoriteSharingSheet;
import com.calvalio.droid.shared.adapter.listener.ActionClickListener;
import com.calvalio.droid.shared.layer.CarActionResult;
import com.calvalio.droid.shared.layer.MapLayerObserver;
import com.calvalio.droid.shared.layer.ReservedMapLayer;
import com.calvalio.droid.shared.layer.LayerActionHandler;
import com.calvalio.droid.shared.livedata.IntLiveData;
import com.calvalio.droid.shared.model.cpp.ActionType;
import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.MapLayer;
import com.calvalio.droid.shared.model.cpp.MapLayerAction;
import com.calvalio.droid.shared.model.cpp.MapLayerAnnotationInfo;
import com.calvalio.droid.shared.model.cpp.MapLayerPlacemark;
import com.calvalio.droid.shared.model.cpp.Placemark;
import com.calvalio.droid.shared.model.cpp.SharingSystemFeed;
import com.calvalio.droid.shared.model.cpp.UnlockCodeResponse;
import com.calvalio.droid.shared.model.cpp.riding.ActionViewModel;
import com.calvalio.droid.shared.model.ResponseResult;
import androidx.appcompat.widget.AppCompatTextView;
import com.calvalio.droid.shared.ui.UnlockCodeView;
import com.calvalio.droid.shared.ui.ActionViewHost;
import com.calvalio.droid.shared.ui.drawable.GradientBackgroundDrawable;
import com.calvalio.droid.shared.util.AnalyticUtility;
import com.calvalio.droid.shared.util.RouteImageType;
import com.calvalio.droid.shared.util.Interpolators;
import com.calvalio.droid.shared.util.MarkerBitmapUtil;
import com.calvalio.droid.shared.util.ImageLoader;
import com.calvalio.droid.shared.util.ResourceUtil;
import com.calvalio.droid.shared.util.RichTextUtils;
import com.calvalio.droid.shared.util.DimensionUtil;
import com.calvalio.droid.shared.util.GeoDistanceUtil;
import com.calvalio.droid.shared.view_model.UnlockCodeViewModel;
import com.calvalio.droid.shared.view_model.UnlockCodeParams;

import io.reactivex.Single;
import io.reactivex.a_2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * The constructor is private, so instances come only from PlacemarkActionSheetBuilder; one
 * instance stays with its sheet and is pointed at other placemarks through updatePlacemark instead
 * of being rebuilt.
 */
public class PlacemarkActionSheetController implements ActionViewHost, BottomSheetCallback {
    @BindView(R.id.actions_container)
    protected LinearLayout container;
    @BindView(R.id.actions)
    protected LinearLayout actionContainer;
    @BindView(R.id.gradient_background)
    protected ImageView gradientBackground;
    @BindView(R.id.service_marker_bottom_sheet_content)
    protected View bottomSheetDynamicContentContainer;
    @BindView(R.id.bottomSheetLayout)
    protected View root;
    @BindView(R.id.service_logo)
    protected ImageView serviceLogo;
    @BindView(R.id.service_logo_text)
    protected TextView logoName;
    @BindView(R.id.service_stop_name)
    protected TextView serviceStopName;
    @BindView(R.id.service_stop_details)
    protected TextView serviceStopDetails;
    @BindView(R.id.service_stop_walk_time)
    protected AppCompatTextView serviceStopDistance;
    @BindView(R.id.unlockCodeView)
    protected UnlockCodeView unlockCodeView;

    /**
     * Read only by getCurrentPlacemark for the distance checks and never assigned in this class.
     */
    protected TransitLocationManager locationManager;
    /**
     * Its value plus the tiny cell padding becomes the bottom padding of the action column in
     * refreshActions.
     */
    protected IntLiveData bottomPaddingSource;
    private boolean bindPending = true;
    private MapLayer layer;
    private MapLayerPlacemark placemark;
    private Marker marker;
    private String logoUrl;
    /**
     * Cached walk-time text, so a value set through setArrivalMinutes before the content is drawn
     * is still applied by populateSheet; resetContent clears it so the next placemark does not
     * show a stale time.
     */
    private String stopDistanceText;
    private Runnable editLocationAction;
    /**
     * Set only at the end of populateSheet and cleared by resetContent; setArrivalMinutes writes
     * to the view only while it is true.
     */
    private boolean contentShown = false;
    private Runnable expandedCallback;
    private a_2 dataStream;
    /**
     * Handlers of the most recently started action of any type; isUnlockPending reads it.
     */
    private Disposable actionDisposable;
    /**
     * The same handlers, kept only for UNLOCK actions, so that a collapse can cancel an unlock
     * that is still running and log it as abandoned.
     */
    private Disposable pendingUnlockDisposable;
    /**
     * The scheduled two-second refresh of the action buttons, disposed before a new one is
     * scheduled so that only one is pending at a time.
     */
    private Disposable refreshDisposable;
    /**
     * Stops the automatic unlock in populateSheet from firing again on every repopulate; it is
     * cleared when the unlock returns a response or an error, which allows a retry.
     */
    private boolean unlockRequested;
    private BottomSheetController bottomSheetController;
    /**
     * String resource id naming where the sheet was opened; compared with stats_nearby_list and
     * passed to every analytics event.
     */
    private int sourceId;
    /**
     * Last content view fetched from the sheet controller in onStateChanged or reloadContent;
     * updatePlacemark repopulates this view.
     */
    private View sheetView;
    private WeakReference<TransitActivity> activityRef;
    /**
     * The listener and the handler it is registered with are kept as a pair, so the listener can
     * be removed from the right handler before a new one is added or when the sheet collapses.
     */
    private MapLayerObserver.MapLayerEventListener layerListener;
    private LayerActionHandler listenerHandler;

    /**
     * Taken from the activity scope in handleUnlockResponse and stopped when the sheet collapses.
     */
    UnlockCodeViewModel unlockCodeViewModel;

    private ArrayList<PlacemarkActionSheetActionButton> actionButtons = new ArrayList<>();

    private PlacemarkActionSheetController() {
        TransitApp.getAppComponent().inject(this);
    }

    /**
     * The activity is held through a WeakReference, so the controller does not keep it alive;
     * every later use goes through activityRef.get(). The controller registers for sheet callbacks
     * before showing the sheet, then fills whatever content view the controller currently holds.
     */
    private void configure(MapLayer layer, MapLayerPlacemark placemark, Marker marker, Runnable expandedCallback,
        Runnable editLocationAction, a_2 data, BottomSheetController bottomSheetController, int sourceId, TransitActivity activity) {
        this.layer = layer;
        this.placemark = placemark;
        this.marker = marker;
        this.expandedCallback = expandedCallback;
        this.dataStream = data;
        this.editLocationAction = editLocationAction;
        this.sourceId = sourceId;
        this.activityRef = new WeakReference<>(activity);
        this.bottomSheetController = bottomSheetController;
        if (this.bottomSheetController != null) {
            this.bottomSheetController.addCallback(this);
        }
        bottomSheetController.show();
        populateSheet(bottomSheetController.getContentView());
    }

    /**
     * A null view is ignored. Views are bound on the first call, or after reloadContent requests
     * it. The method then either starts an automatic unlock and returns early without drawing
     * anything, or redraws every part of the sheet and rebuilds the action buttons.
     */
    public void populateSheet(final View view) {
        if (view == null) {
            return;
        }
        if (bindPending) {
            ButterKnife.bind(this, view);
            bindPending = false;
        }

        // Opened from the nearby list right next to the vehicle: start unlocking straight away
        if (isNearbyListLayer(layer) && !unlockRequested) {
            unlockRequested = true;
            LayerActionHandler layer = MapBusinessService.getActionHandler(this.layer, activityRef.get());
            MapLayerAction[] actions = placemark.getModelInfo().getActions();
            for (MapLayerAction action : actions) {
                // Every action that is both available and of type UNLOCK is started; other actions
                // are ignored on this path.
                if (layer.isActionAvailable(action, activityRef.get(), placemark, this.layer) && ActionType.UNLOCK.equals(action.getType())) {
                    startAction(layer, action);
                }
            }
            return;
        }

        // The walker icon is attached only once. It is tinted and scaled to a height of 11dp with
        // its aspect ratio kept: for a 24x32 drawable at 33px height, the width is 33*24/32 = 24
        // after integer division.
        if (serviceStopDistance.getCompoundDrawables()[0] == null) {
            Drawable drawable = view.getContext().getDrawable(R.drawable.walker_no_padding);
            if (drawable != null) {
                drawable.setColorFilter(ContextCompat.getColor(activityRef.get(), R.color.fadedText), PorterDuff.Mode.SRC_ATOP);
                int height = Math.round(DimensionUtil.dpToPx(11, view.getContext()));
                drawable.setBounds(0, 0, height * drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight(), height);
            }
            serviceStopDistance.setCompoundDrawables(drawable, null, null, null);
        }
        // A repopulate always returns to the normal content, so any unlock code left from an
        // earlier placemark is hidden and reset.
        unlockCodeView.setVisibility(View.GONE);
        unlockCodeView.reset();
        bottomSheetDynamicContentContainer.setVisibility(View.VISIBLE);
        gradientBackground.setImageDrawable(new GradientBackgroundDrawable(view.getContext()));
        // Saved locations get no logo, no walk time and no actions. Their name receives a 16dp top
        // margin in place of the hidden rows, while every other layout shows the logo, the
        // favorite button when it is supported, and the walk time.
        if (placemark.getAnnotationInfo() == null || !MapLayerAnnotationInfo.LayoutType.SAVED_LOCATION.getType().equals(placemark.getAnnotationInfo().getLayoutTypes())) {
            bindLogo();

            if (placemark.isSupportFavorite()) {
                showFavoriteAction();
            } else {
                hideActions();
            }

            if (stopDistanceText != null) {
                serviceStopDistance.setText(stopDistanceText);
                serviceStopDistance.setVisibility(View.VISIBLE);
            } else {
                // With no cached time, -1 shows the "-" placeholder until a real value arrives.
                setArrivalMinutes(-1);
            }
        } else {
            serviceStopDistance.setVisibility(View.GONE);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) serviceStopName.getLayoutParams();
            params.topMargin = DimensionUtil.dpToPxInt(16, view.getContext());
            hideActions();
        }

        // Title and snippet come from the map marker, not from the placemark; an empty snippet
        // hides the details row.
        if (marker != null) {
            serviceStopName.setText(marker.getTitle());
            if (!TextUtils.isEmpty(marker.getSnippet())) {
                RichTextUtils.setText(marker.getSnippet(), serviceStopDetails);
                serviceStopDetails.setVisibility(View.VISIBLE);
            } else {
                serviceStopDetails.setVisibility(View.GONE);
            }
        }

        refreshActions();

        contentShown = true;
    }

    /**
     * Auto-unlock needs all three conditions: the layer's handler is a JsPackageService that
     * supports it for this layer, the user is within 50 of the placemark by isNearPlacemark, and
     * the sheet was opened from the nearby list.
     */
    private boolean isNearbyListLayer(MapLayer layer) {
        LayerActionHandler layerActionHandler = MapBusinessService.getActionHandler(layer, activityRef.get());
        return layerActionHandler instanceof JsPackageService && ((JsPackageService) layerActionHandler).supportsAutoUnlock(layer)
            && isNearPlacemark(placemark)
            && sourceId == R.string.stats_nearby_list;
    }

    /**
     * Builds a single Favorite action in the layer colour on the dialog background, or hides the
     * action row when no sharing feed matches the layer. The click handler uses the isFavorite
     * value captured when the button was built, flips it on the feed, opens the sharing sheet only
     * when the feed becomes a favorite, and then calls this method again so the button is rebuilt
     * with the new state.
     */
    public void showFavoriteAction() {
        ActionViewModel actionViewModel = new ActionViewModel(ActionViewModel.Type.Favorite);
        actionViewModel.backgroundColors = new Colors(ContextCompat.getColor(actionContainer.getContext(), R.color.dialogsBackground));
        actionViewModel.foregroundColors = new Colors(layer.getColor(logoName.getContext()));
        SharingSystemFeed currentFeed = findSharingFeed();
        if (currentFeed == null) {
            hideActions();
            return;
        }
        final boolean isFavorite = currentFeed.isFavorite();
        addActionViews(actionContainer.getContext(), new ActionViewModel[]{
                actionViewModel
        }, actionContainer, new ActionClickListener<ActionViewModel>() {
            @Override
            public void onClick(View view) {
                ActionViewModel action = getItem();
                if (action == null) {
                    return;
                }
                switch (action.type) {
                    case Favorite:
                        SharingSystemFeed feed = findSharingFeed();
                        feed.setIsFavorite(!isFavorite);
                        if (layer != null && !isFavorite) {
                            FavoriteSharingSheet sheet = new FavoriteSharingSheet();
                            sheet.setLayerName(layer.getName());
                            sheet.setFeed(feed);
                            if (view.getContext() instanceof TransitActivity) {
                                sheet.show(((TransitActivity) view.getContext()).getSupportFragmentManager(), "favorite_sharing_bottom_sheet");
                            }
                        }
                        showFavoriteAction();
                        break;
                }
            }
        }, isFavorite, false);
    }

    /**
     * Linear scan of the library's sharing systems, matching on identifier value; returns null
     * when no feed matches the current layer.
     */
    public SharingSystemFeed findSharingFeed() {
        for (SharingSystemFeed feed : TransitLib.getInstance(actionContainer.getContext()).getSharingSystems()) {
            if (feed.getIdentifier().getValue() == layer.getIdentifier().getValue()) {
                return feed;
            }
        }
        return null;
    }

    void hideActions() {
        actionContainer.setVisibility(View.GONE);
        actionContainer.removeAllViews();
    }

    /**
     * The layer name is shown as text first, in the layer colour. When the logo image has loaded
     * and the logo view is visible, the name becomes INVISIBLE rather than GONE, so the row keeps
     * its layout space.
     */
    private void bindLogo() {
        logoName.setVisibility(View.VISIBLE);
        logoName.setText(layer.getName());
        logoName.setTextColor(layer.getColor(logoName.getContext()));
        logoUrl = layer.getLogo();

        layer.getTextColor(logoName.getContext());
        // The loader is told whether the nearby screen layout has a dark background so it can pick
        // a matching logo style.
        boolean isDarkBackground = ResourceUtil.isDarkBackground(R.layout.screen_nearby, serviceLogo.getContext());

        ImageLoader loader = ImageLoader.load(logoUrl);
        loader.setImageType(RouteImageType.VERY_BIG);
        loader.asLogo();
        loader.setColor(layer.getColor(logoName.getContext()));
        loader.setDarkBackground(isDarkBackground);
        loader.setOnLoaded(e -> {
            if (serviceLogo.getVisibility() == View.VISIBLE) {
                logoName.setVisibility(View.INVISIBLE);
            }
        });
        loader.into(serviceLogo);
    }

    /**
     * -1 means unknown and is shown as "-" with the plural unit; 0 and 1 have their own strings.
     * For example, 5 gives " 5 " followed by the multiple_minute text, and the leading space
     * separates the text from the walker icon. The text is cached whenever the activity is alive,
     * and the view is written only when the content has been shown.
     */
    public void setArrivalMinutes(int arrivalInMinutes) {
        String arrivalMinutes = arrivalInMinutes == -1 ? "-" : String.valueOf(arrivalInMinutes);

        if (activityRef.get() != null) {
            int minuteStringId;
            switch (arrivalInMinutes) {
            case 0:
                minuteStringId = R.string.zero_minute;
                break;
            case 1:
                minuteStringId = R.string.one_minute;
                break;
            default:
                minuteStringId = R.string.multiple_minute;
                break;
            }

            stopDistanceText = String.format(" %s %s", arrivalMinutes,
                activityRef.get().getString(minuteStringId));
            if (contentShown) {
                serviceStopDistance.setText(stopDistanceText);
                serviceStopDistance.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Returns false and changes nothing when the same placemark is shown again while its unlock
     * code is visible. Otherwise it switches to the new placemark, fully repopulates a sheet that
     * is not expanded and shows it, or resets and repopulates an expanded one. The result is true
     * only when the action column now has fewer children than before.
     */
    public boolean updatePlacemark(MapLayer layer, MapLayerPlacemark placemark, Marker marker, int sourceId) {
        int oldCount = container.getChildCount();
        boolean samePlacemark = this.placemark.getId().equals(placemark.getId());
        if (samePlacemark && unlockCodeView.getVisibility() == View.VISIBLE) {
            return false;
        }

        this.layer = layer;
        this.placemark = placemark;
        this.marker = marker;
        this.sourceId = sourceId;

        if (bottomSheetController != null) {
            if (bottomSheetController.getState() != BottomSheetState.EXPANDED) {
                populateSheet(sheetView);
                bottomSheetController.show();
            } else {
                refreshView(sheetView);
            }
        }

        return container.getChildCount() < oldCount;
    }

    @Override
    public void onStateChanged(BottomSheetState state) {
        // The content view is refetched on every state change, so sheetView follows whatever view
        // the controller currently holds.
        sheetView = bottomSheetController.getContentView();
        switch (state) {
        case COLLAPSED:
            // On collapse, a running unlock is cancelled and logged, the unlock UI is stopped and
            // hidden, the car listener is detached, and the content is cleared for the next
            // placemark.
            cancelPendingUnlock();

            bottomSheetDynamicContentContainer.setVisibility(View.VISIBLE);

            if (unlockCodeViewModel != null) {
                unlockCodeViewModel.stop(unlockCodeView.getContext());
            }

            unlockCodeView.reset();
            unlockCodeView.setVisibility(View.GONE);
            if (listenerHandler != null) {
                listenerHandler.removeListener(layerListener);
                listenerHandler = null;
                layerListener = null;
            }
            resetContent(sheetView);
            break;
        case EXPANDING:
            dataStream.a();
            break;
        case EXPANDED:
            // Runs the callback given to the builder, so it must be set before the sheet can
            // expand.
            expandedCallback.run();
            break;
        default:
            break;
        }
    }

    /**
     * The abandon event is logged only when the unlock is still running. The field is nulled in
     * every case, so a second collapse does nothing.
     */
    private void cancelPendingUnlock() {
        if (pendingUnlockDisposable == null) {
            return;
        }

        if (!pendingUnlockDisposable.isDisposed()) {
            trackStatEvent(R.string.stats_property_state_abandon);
            pendingUnlockDisposable.dispose();
        }
        pendingUnlockDisposable = null;
    }

    /**
     * Forces a rebind, because the controller may now hold a different content view; nothing is
     * populated while it has none.
     */
    public void reloadContent() {
        sheetView = bottomSheetController.getContentView();
        bindPending = true;
        if (sheetView != null) {
            populateSheet(sheetView);
        }
    }

    public void refreshView(View view) {
        resetContent(view);
        populateSheet(view);
    }

    /**
     * Binds first when needed, because this method can run before populateSheet. Marking the
     * content as not shown stops setArrivalMinutes from writing into the cleared views.
     */
    public void resetContent(View view) {
        contentShown = false;
        if (bindPending) {
            ButterKnife.bind(this, view);
            bindPending = false;
        }

        logoName.setText("");
        serviceLogo.setImageDrawable(null);
        serviceStopName.setText("");
        serviceStopDetails.setText("");
        stopDistanceText = null;
        gradientBackground.setImageDrawable(null);
        container.removeAllViews();
    }

    @Override
    public void onPrimaryAction() {
        editLocationAction.run();
    }

    /**
     * Last known user location; when it is null, both distance checks return false.
     */
    protected Placemark getCurrentPlacemark() {
        return locationManager.getLastPlacemark();
    }

    /**
     * Logs the given state label for the current layer, placemark and source; the final argument
     * is always 0 here.
     */
    private void trackStatEvent(int stringId) {
        Activity activity = activityRef.get();
        AnalyticUtility.getInstance(activity).trackPlacemarkState(layer, placemark, sourceId, activity.getString(stringId), 0);
    }

    /**
     * Creates a subject for this one action and passes it three handlers. A value either opens the
     * unlock code or dismisses the sheet. An error on an unlock logs it and allows a retry.
     * Completion either runs the edit-location action or repopulates the sheet for the current
     * placemark through updatePlacemark. The handler then performs the action and reports back
     * through the subject.
     */
    private void startAction(final LayerActionHandler layer, final MapLayerAction action) {
        io.reactivex.subjects.a_2 subject = io.reactivex.subjects.a_2.k();
        actionDisposable = subject.a(unlockResponse -> {
            if (ActionType.UNLOCK.equals(action.getType())) {
                handleUnlockResponse((ResponseResult) unlockResponse, action);
            } else {
                bottomSheetController.dismiss();
            }
        }, error -> {
            if (ActionType.UNLOCK.equals(action.getType())) {
                trackStatEvent(R.string.stats_property_state_error);
                unlockRequested = false;
            }
        }, () -> {
            if (ActionType.EDIT_LOCATION.equals(action.getType())) {
                editLocationAction.run();
            } else {
                if (placemark != null && this.layer != null && marker != null) {
                    updatePlacemark(this.layer, placemark, marker, sourceId);
                }
            }
        });

        // Only unlocks are tracked as pending, so cancelPendingUnlock never logs or cancels other
        // action types.
        if (action.getType() == ActionType.UNLOCK) {
            pendingUnlockDisposable = actionDisposable;
        }

        layer.performAction(action, this.layer, placemark, marker, sourceId, subject);
    }

    /**
     * A missing response or an empty code is logged as an error. Otherwise the code parameters go
     * into the activity-scoped view model. The UI work is posted to the UI thread: it records the
     * root's screen position for the layout listener and then shows the code view. In both cases
     * the pending unlock is disposed, so a later collapse does not also log it as abandoned.
     */
    private void handleUnlockResponse(ResponseResult unlockResponse, MapLayerAction action) {
        UnlockCodeResponse response = (UnlockCodeResponse) unlockResponse.getData();
        if (response == null || response.getCode().isEmpty()) {
            trackStatEvent(R.string.stats_property_state_error);
        } else {
            unlockCodeViewModel = ViewModelProviders.of(activityRef.get()).get(UnlockCodeViewModel.class);
            UnlockCodeParams params = new UnlockCodeParams((UnlockCodeResponse) unlockResponse.getData(), action,
                layer, placemark, marker, sourceId);
            unlockCodeViewModel.setParams(params);
            activityRef.get().runOnUiThread(() -> {
                int[] rootPosition = new int[2];
                root.getLocationOnScreen(rootPosition);
                unlockCodeView.getViewTreeObserver().addOnGlobalLayoutListener(new UnlockCodeLayoutListener(this, rootPosition));

                unlockCodeView.setVisibility(View.VISIBLE);
            });
            trackStatEvent(R.string.stats_property_state_completed);
        }
        unlockRequested = false;
        pendingUnlockDisposable.dispose();
    }

    /**
     * Reads actionDisposable, which startAction sets for every action type, not only for unlocks.
     */
    public boolean isUnlockPending() {
        Disposable disposable = actionDisposable;
        return disposable != null && !disposable.isDisposed();
    }

    /**
     * Marks the unlock code as visible, then over 100 ms fades the content and shrinks and fades
     * the action row. Each end listener hides the view and restores alpha or scale to 1, so
     * showing the view again needs only a visibility change. The root slides to translationY 0
     * over 215 ms after a 35 ms delay.
     */
    private void animateHideSheet(UnlockCodeViewModel unlockCodeViewModel) {
        unlockCodeViewModel.getUnlockCodeVisible().setValue(true);
        ObjectAnimator contentY = ObjectAnimator.ofFloat(bottomSheetDynamicContentContainer, "alpha", 1, 0);
        contentY.setDuration((long) 100);
        contentY.setInterpolator(Interpolators.STANDARD);
        contentY.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                bottomSheetDynamicContentContainer.setVisibility(View.INVISIBLE);
                bottomSheetDynamicContentContainer.setAlpha(1f);
            }
        });
        contentY.start();

        ObjectAnimator contentXShrink = ObjectAnimator.ofFloat(actionContainer, "scaleX", 1, 0);
        contentXShrink.setInterpolator(Interpolators.STANDARD);
        contentXShrink.setDuration((long) 100);

        ObjectAnimator contentYShrink = ObjectAnimator.ofFloat(actionContainer, "scaleY", 1, 0);
        contentYShrink.setDuration((long) 100);
        contentYShrink.setInterpolator(Interpolators.STANDARD);
        contentYShrink.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                actionContainer.setVisibility(View.INVISIBLE);
                actionContainer.setScaleX(1f);
                actionContainer.setScaleY(1f);
                super.onAnimationEnd(animator);
            }
        });
        contentXShrink.start();
        contentYShrink.start();

        ObjectAnimator alpha = ObjectAnimator.ofFloat(actionContainer, "alpha", 1, 0);
        alpha.setDuration((long) 100);
        alpha.setInterpolator(Interpolators.STANDARD);
        alpha.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                actionContainer.setVisibility(View.INVISIBLE);
                actionContainer.setAlpha(1f);
            }
        });
        alpha.start();

        ObjectAnimator unlockViewY = ObjectAnimator
            .ofFloat(root, "translationY", root.getTranslationY(), 0);
        unlockViewY.setStartDelay((long) 35);
        unlockViewY.setDuration((long) 215);
        unlockViewY.setInterpolator(Interpolators.STANDARD);
        unlockViewY.start();
    }

    /**
     * Directions are offered only when the distance is at least 50 and at most 100 * 1000: 30 is
     * too close, 150000 is too far, and 50 itself counts as in range. With no known location the
     * check fails.
     */
    private boolean isDistanceInRange(MapLayerPlacemark mapLayerPlacemark) {
        if (getCurrentPlacemark() == null) {
            return false;
        }
        double distance = GeoDistanceUtil
            .distanceBetween(getCurrentPlacemark().getLatLng(), mapLayerPlacemark.asPlacemark().getLatLng());

        if (distance < 50) {
            return false;
        }
        return !(distance > 100 * 1000);
    }

    /**
     * Inclusive bound, so a distance of exactly 50 counts as near and also passes
     * isDistanceInRange.
     */
    private boolean isNearPlacemark(MapLayerPlacemark mapLayerPlacemark) {
        if (getCurrentPlacemark() == null) {
            return false;
        }
        double distance = GeoDistanceUtil
            .distanceBetween(getCurrentPlacemark().getLatLng(), mapLayerPlacemark.asPlacemark().getLatLng());

        return distance <= 50;
    }

    /**
     * Does nothing if the activity is gone. Otherwise it rebuilds every button from scratch, moves
     * the car listener onto the layer's current handler, shows reservation expiry for reserved
     * placemarks, adds padding below the buttons, and schedules the next refresh while the sheet
     * stays expanded.
     */
    private void refreshActions() {
        TransitActivity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        container.removeAllViews();
        actionButtons.clear();

        LayerActionHandler layer = MapBusinessService.getActionHandler(this.layer, activity);

        // The old listener is removed before a new one is added, so repeated refreshes never leave
        // two listeners on a handler.
        if (listenerHandler != null) {
            listenerHandler.removeListener(layerListener);
        }
        layerListener = createCarListener(activity, layer);
        listenerHandler = layer;
        layer.addListener(layerListener);
        LinearLayout.LayoutParams paramsAction = new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        MapLayerAction[] actions = placemark.getModelInfo().getActions();

        if (placemark.getModelInfo().isReserved() && layer instanceof ReservedMapLayer) {
            // The subtitle is preferred; otherwise minutes are derived from the reservation time.
            // For example, 330000 ms until expiry divided by 60000 gives 5, and abs keeps the
            // value positive for a time already past.
            String expiresIn = placemark.getAnnotationInfo().getSubtitle();
            if (TextUtils.isEmpty(expiresIn)) {
                long minutes =
                    (int) Math.abs(placemark.getModelInfo().getReservedUntil() - System.currentTimeMillis()) /
                        60000L;
                expiresIn = activity.getString(R.string.expires_in_min, minutes);
            }

            serviceStopDetails.setText(expiresIn);
            serviceStopDetails.setVisibility(View.VISIBLE);
        }

        for (MapLayerAction action : actions) {
            if (!layer.isActionAvailable(action, activity, placemark, this.layer)) {
                continue;
            }
            // Direction actions are also filtered by distance; every other available action always
            // gets a button.
            if (action.getType() == ActionType.DIRECTION_TO_HERE) {
                if (!isDistanceInRange(placemark)) {
                    continue;
                }
            }
            PlacemarkActionSheetActionButton.ActionButtonBuilder button = new PlacemarkActionSheetActionButton.ActionButtonBuilder(
                activity,
                action, this.layer);
            button.setEnabled(true);
            button.setOnClick(() -> startAction(layer, action));
            PlacemarkActionSheetActionButton actionButton = button.build();
            actionButtons.add(actionButton);
            container.addView(actionButton, paramsAction);
        }

        final int spaceHeight = bottomPaddingSource.getValue() + container.getResources()
            .getDimensionPixelSize(R.dimen.cell_content_padding_tiny);

        container.setPadding(0, 0, 0, spaceHeight);
        // Posting requestLayout lets the new padding apply after the current layout pass.
        container.post(container::requestLayout);

        // Keep the action list up to date while the sheet stays expanded
        if (sheetView != null && bottomSheetController.getState() == BottomSheetState.EXPANDED) {
            if (refreshDisposable != null) {
                refreshDisposable.dispose();
            }
            // Each scheduled refresh calls refreshActions, which schedules the next one only while
            // the sheet is still expanded, so the loop stops by itself after a collapse. The
            // refresh runs whether the timer ends with a result or an error.
            refreshDisposable = Single.just(true).delay(2, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe((result, error) -> {
                    refreshActions();
                });
        }
    }

    /**
     * After a successful car action on a placemark, it redraws the marker icon, but only when the
     * marker has a tag. It uses the bitmap returned at once when there is one, and the first
     * bitmap from the asynchronous callback otherwise. It then adopts the new placemark and either
     * rebuilds the buttons for a reservation or runs the edit-location action. An error opens a
     * dialog that only has an OK button. Layer updates are ignored.
     */
    private MapLayerObserver.MapLayerEventListener createCarListener(final TransitActivity activity, final LayerActionHandler layer) {
        return new MapLayerObserver.MapLayerEventListener() {
            @Override
            public void onCarActionResult(MapLayer layer, MapLayerPlacemark placemark, CarActionResult result) {
                if (result.getStatus() == CarActionResult.Status.SUCCESS) {
                    if (placemark != null) {
                        if (PlacemarkActionSheetController.this.marker != null && PlacemarkActionSheetController.this.marker.getTag() != null) {
                            Bitmap bitmap = MarkerBitmapUtil.createBitmap(placemark, activity, false,
                                (loaded, bitmaps) -> PlacemarkActionSheetController.this.marker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmaps.get(0))));
                            if (bitmap != null) {
                                PlacemarkActionSheetController.this.marker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap));
                            }
                        }
                        PlacemarkActionSheetController.this.placemark = placemark;
                        if (placemark.getModelInfo().isReserved()) {
                            refreshActions();
                        } else {
                            editLocationAction.run();
                        }
                    }
                } else if (result.getStatus() == CarActionResult.Status.ERROR) {
                    new AlertDialog.Builder(activity, R.style.DialogStyle)
                            .setTitle(R.string.reservation_error)
                            .setPositiveButton(R.string.ok, (dialog, which) -> dialog.cancel())
                            .show();
                }
            }

            @Override
            public void onLayerUpdated(MapLayer layer, Object obj) {

            }
        };
    }

    /**
     * build constructs the controller and immediately configures it, which shows the sheet and
     * populates it. The sheet controller, activity, layer and placemark therefore have to be set
     * before build, and the expanded callback, data stream and edit action before the sheet
     * reaches those states.
     */
    public static class PlacemarkActionSheetBuilder {
        private Runnable expandedCallback;
        private BottomSheetController sheetController;
        private MapLayer layer;
        private MapLayerPlacemark placemark;
        private Marker marker;
        private TransitActivity activity;
        private Runnable editLocationAction;
        private a_2 dataStream;
        private int sourceId;

        public PlacemarkActionSheetController build() {
            PlacemarkActionSheetController controller = new PlacemarkActionSheetController();
            controller.configure(layer, placemark, marker, expandedCallback, editLocationAction, dataStream, sheetController, sourceId, activity);
            return controller;
        }

        public PlacemarkActionSheetBuilder setExpandedCallback(Runnable expandedCallback) {
            this.expandedCallback = expandedCallback;
            return this;
        }

        public PlacemarkActionSheetBuilder setSheetController(BottomSheetController sheetController) {
            this.sheetController = sheetController;
            return this;
        }

        public PlacemarkActionSheetBuilder setLayer(MapLayer layer) {
            this.layer = layer;
            return this;
        }

        public PlacemarkActionSheetBuilder setPlacemark(MapLayerPlacemark placemark) {
            this.placemark = placemark;
            return this;
        }

        public PlacemarkActionSheetBuilder setMarker(Marker marker) {
            this.marker = marker;
            return this;
        }

        public PlacemarkActionSheetBuilder setActivity(TransitActivity activity) {
            this.activity = activity;
            return this;
        }

        public PlacemarkActionSheetBuilder setEditLocationAction(Runnable editLocationAction) {
            this.editLocationAction = editLocationAction;
            return this;
        }

        public PlacemarkActionSheetBuilder setDataStream(a_2 dataStream) {
            this.dataStream = dataStream;
            return this;
        }

        /**
         * Takes a string resource id, which is later compared with stats_nearby_list and sent with
         * the analytics events.
         */
        public PlacemarkActionSheetBuilder setSourceId(int stringId) {
            this.sourceId = stringId;
            return this;
        }
    }
}
