/*
 * Runs the trip search screen: the user enters an origin and a destination, the screen requests
 * trip plans for them and shows the itineraries that come back. The static factories put a mode,
 * places, an animation type and a source label into the arguments. onViewCreated reads those
 * arguments, picks the SearchFragment to show and finds the floating search bar of the parent
 * screen. setupSearchBar, called from onCreateAnimator or onViewCreated, inflates the stub, wires
 * the text watchers, builds the SearchSheetController and subscribes to input streams. Requests
 * then pass through submitRequest, fetchTripPlans and showTripPlans, sharing currentRequest,
 * tripPlans and tripPlanSubscription with the onStart and onStop pause and resume logic.
 */
package com.calvalio.droid.eta;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.ViewStubCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.calvalio.droid.R;
import com.calvalio.droid.nearby.NearbyScreen;
import com.calvalio.droid.profile.UserPreferencesScreen;
import com.calvalio.droid.search.SearchFragment;
import com.calvalio.droid.shared.TransitApp;
import com.calvalio.droid.shared.activity.ScheduleHeightViewModel;
import com.calvalio.droid.shared.activity.TransitActivity;
import com.calvalio.droid.shared.animation.SmoothInterpolator;
import com.calvalio.droid.shared.core.TransitLocationManager;
import com.calvalio.droid.shared.data.TransitLib;
import com.calvalio.droid.shared.livedata.DestinationPlacemarkLiveData;
import com.calvalio.droid.shared.model.RoutingRequest;
import com.calvalio.droid.shared.model.cpp.NearbyRideshare;
import com.calvalio.droid.shared.model.cpp.Placemark;
import com.calvalio.droid.shared.model.cpp.riding.Leg;
import com.calvalio.droid.shared.model.cpp.riding.TripPlan;
import com.calvalio.droid.shared.model.cpp.riding.TripPlanNotice;
import com.calvalio.droid.shared.model.cpp.riding.TripPlans;
import com.calvalio.droid.shared.model.stats.StatsManager;
import com.calvalio.droid.shared.screen.BaseFragment;
import com.calvalio.droid.shared.ui.ExpandableSearchBar;
import com.calvalio.droid.shared.ui.FloatingSearchBar;
import com.calvalio.droid.shared.ui.TouchThroughNestedScrollView;
import com.calvalio.droid.shared.ui.TripSchedulerView;
import com.calvalio.droid.shared.ui.dragtodismisslayout.DragToDismissConstraintLayout;
import com.calvalio.droid.shared.util.AnalyticUtility;
import com.calvalio.droid.shared.util.CalendarEventsManager;
import com.calvalio.droid.shared.util.KeyboardUtility;
import com.calvalio.droid.shared.util.LocationUtility;
import com.calvalio.droid.shared.util.PermissionUtility;
import com.calvalio.droid.shared.util.ThemeUtils;
import com.calvalio.droid.trip_planner.TimebarScheduleView;
import com.calvalio.droid.trip_planner.adapter.TimebarHolder;
import com.calvalio.droid.trip_planner.viewmodel.TripPlanViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Date;

import kotlin.Unit;

import org.json.JSONObject;

/**
 * Acts as the search bar's editor-action and expansion listener and as the timebar's itinerary
 * click listener, so those views call back into this fragment directly.
 */
public class SearchEtaScreen extends BaseFragment implements TextView.OnEditorActionListener, ExpandableSearchBar.ExpansionListener, TimebarHolder.OnTripPlanClickListener {
    @BindView(R.id.search_container)
    protected ExpandableSearchBar searchBar;
    @BindView(R.id.animation_holder)
    protected FrameLayout animationHolder;
    @BindView(R.id.app_bar_layout)
    protected AppBarLayout appBarLayout;
    @BindView(R.id.loader)
    protected FrameLayout loader;
    @BindView(R.id.trip_scheduler_view)
    protected TripSchedulerView tripSchedulerView;
    @BindView(R.id.itinerary_result)
    protected TimebarScheduleView timebarScheduleView;
    @BindView(R.id.white_container)
    protected View whiteContainer;
    @BindView(R.id.dragToDismissLayout)
    protected DragToDismissConstraintLayout dragToDismissLayout;
    @BindView(R.id.nested_scroller)
    protected TouchThroughNestedScrollView nestedScrollView;
    @BindView(R.id.actual_content)
    protected ViewStubCompat stubbedContent;
    @BindView(R.id.settings_button)
    protected AppCompatImageView settingsView;

    /**
     * Not assigned anywhere in this class: locationManager, destinationLiveData and
     * calendarManager must already be set when onCreateView reads locationManager right after the
     * component's inject call. sheetController is built in setupSearchBar and heightViewModel in
     * onViewCreated.
     */
    protected TransitLocationManager locationManager;
    protected DestinationPlacemarkLiveData destinationLiveData;
    protected SearchSheetController sheetController;
    protected ScheduleHeightViewModel heightViewModel;
    protected CalendarEventsManager calendarManager;
    private FloatingSearchBar floatingSearchBar;
    /**
     * Holds the argument color, defaulting to the primary color; a rideshare service replaces it
     * with its foreground or background color depending on dark mode. Only modes 3 and 4 return it
     * from resolveBackgroundColor.
     */
    private int backgroundColor;
    /**
     * Guards applyExpandedPadding so the expanded padding is added only once; onViewCreated resets
     * it on a theme change because the rebuilt view has the collapsed padding again.
     */
    private boolean layoutPadded = false;
    /**
     * The last time selection that applyTimeSelection acted on; the next selection is compared
     * with it to tell a refresh from a new pick. It starts as (0, null).
     */
    private androidx.core.util.Pair<Integer, Date> timeSelection = new androidx.core.util.Pair<>(0, null);
    /**
     * firstFragment serves the origin field and secondFragment the destination field;
     * searchFragment is the primary list and alternateFragment the secondary one created in
     * onExpanded; onSwapped exchanges their roles.
     */
    private SearchFragment firstFragment;
    private SearchFragment secondFragment;
    private SearchFragment alternateFragment;
    private SearchFragment searchFragment;
    /**
     * Analytics label whose string resource is passed with every trip-plan request; swapping, time
     * picking and refreshes overwrite it.
     */
    private SourceType sourceType = SourceType.SEARCH;
    private AnimationType animationType;
    /**
     * Stays -1 until arguments are read; onViewCreated only takes the argument value while it is
     * still -1, so a mode set later (onExpanded sets 2) survives view recreation.
     */
    private int searchMode = -1;
    /**
     * Set inside the block posted by setupSearchBar and cleared by onAnimationPrepared;
     * onViewCreated and onStart only repeat setup or subscription when it is true.
     */
    private boolean subscribed = false;
    /**
     * Non-null once the stub has been inflated, which keeps bindStubbedContent from inflating and
     * binding twice for the same view.
     */
    private View stubView = null;
    /**
     * Disposed before each new fetch, whenever the search bar gains focus and in onStop, so a late
     * response can't replace what the user now sees.
     */
    private Disposable tripPlanSubscription;
    private TripPlanViewModel tripPlanViewModel;
    /**
     * The last request that passed validation in submitRequest; applyTimeSelection edits and
     * resends it, and the timebar receives it with the plans.
     */
    private RoutingRequest currentRequest;
    private TripPlans tripPlans;
    /**
     * Starts non-null; updateSearchHint keeps its start in step with the current placemark or the
     * bar's origin.
     */
    private RoutingRequest pendingRequest = new RoutingRequest();
    /**
     * Built by readArguments from the arguments; setupSearchBar's posted block reads its start and
     * end to choose the initial focus.
     */
    private RoutingRequest initialRequest = null;
    /**
     * True until an entry animation's end action runs; while true, bindStubbedContent moves the
     * containers one screen height down so the animation can slide them back to 0.
     */
    private boolean animateOnEnter = true;
    /**
     * Set only in onBackPressed, so onCreateAnimator plays the exit animation for a back
     * navigation and not for other removals.
     */
    private boolean leavingScreen = false;
    /**
     * Set by onViewCreated when the launch placemark has a missing favorite type; readExtras then
     * prefers it over the origin argument as the request start.
     */
    private Placemark launchPlacemark = null;
    /**
     * Request code of the last OK activity result; onResume shows loading once for codes 8 and 9
     * and then resets it to -1.
     */
    private int lastResultCode = -1;

    public SearchEtaScreen() {
        super(R.layout.screen_search_eta, R.string.stats_search);
    }

    private void subscribeToInputs() {
        if (compositeDisposable.b() > 0) return;
        // Unless mode 2 already holds both places, the origin or hint is refreshed before
        // subscribing so the first request sees the current start.
        if (!hasOriginAndDestination()) {
            updateSearchHint();
        }
        compositeDisposable.a();
        // Requests emitted by the search bar go to submitRequest, scheduler picks go to
        // applyTimeSelection, touches on the results list hide the keyboard and sheet state
        // changes enable or disable the search bar.
        compositeDisposable.c(searchBar.getTripScheduleRequestObserver().a(AndroidSchedulers.mainThread()).c(this::submitRequest));
        compositeDisposable.c(tripSchedulerView.getTripScheduleSubject().a(AndroidSchedulers.mainThread()).c(this::applyTimeSelection));
        compositeDisposable.c(searchFragment.getUserTouchObservable().a(AndroidSchedulers.mainThread()).c(touched -> KeyboardUtility.hideKeyboard(searchBar)));
        compositeDisposable.c(sheetController.getStateObservable().a(AndroidSchedulers.mainThread()).c(this::setSearchEnabled));
        // A route chosen in the results fills the origin with its first placemark and applies the
        // second one; the callback returns Unit.INSTANCE because it is a Kotlin function.
        searchFragment.setOnRouteSelected(pair -> {
            searchBar.setOrigin(pair.getFirst());
            searchBar.applySearchPlacemark(pair.getSecond());
            return Unit.INSTANCE;
        });
    }

    /**
     * For the floating bar case the drag layout slides down by the screen height over 1000 ms
     * while the floating bar collapses back from the holder; bottom-to-up slides the whole view
     * instead. The returned ValueAnimator of (0, 0) changes nothing and only sets how long the
     * fragment transition lasts, 1000 ms to match the slide or 500 ms otherwise.
     */
    private Animator createExitAnimator() {
        int screenHeight = getAnimationScreenHeight();
        if (animationType == AnimationType.FROM_FLOATING_BAR && floatingSearchBar != null) {
            dragToDismissLayout.animate().translationY(screenHeight).setDuration(1000).setInterpolator(new SmoothInterpolator()).start();
            floatingSearchBar.collapseFrom(animationHolder);
            return ValueAnimator.ofInt(0, 0).setDuration(1000);
        } else if (animationType == AnimationType.BOTTOM_TO_UP) {
            getView().animate().translationY(screenHeight).setDuration(1000).setInterpolator(new SmoothInterpolator()).start();
            return ValueAnimator.ofInt(0, 0).setDuration(1000);
        }
        return ValueAnimator.ofInt(0, 0).setDuration(500);
    }

    private void applyExpandedPadding() {
        if (layoutPadded) return;
        // The expanded top padding is the expanded dimension plus the status bar height; for
        // example 100 px plus a 24 px status bar gives 124 px. The drag-to-dismiss offset is that
        // padding plus the overlay offset, so both views agree on where the content begins.
        int padding = nestedScrollView.getContext().getResources().getDimensionPixelSize(R.dimen.search_eta_nested_top_padding_expanded) + getStatusBarHeight();
        nestedScrollView.setPadding(nestedScrollView.getPaddingLeft(), padding, nestedScrollView.getPaddingRight(), nestedScrollView.getPaddingBottom());
        nestedScrollView.setTopOffsetToIgnore(nestedScrollView.getPaddingTop());
        int dismissOffset = padding + dragToDismissLayout.getContext().getResources().getDimensionPixelSize(R.dimen.search_overlay_offset);
        dragToDismissLayout.setDismissOffset(dismissOffset);
        layoutPadded = true;
    }

    /**
     * mutate() gives this holder its own drawable state, so the color filter tints only this card
     * and not other users of the same drawable resource.
     */
    private void applyCardBackground() {
        animationHolder.setBackgroundResource(R.drawable.elevated_card_background);
        Drawable background = animationHolder.getBackground().mutate();
        background.setColorFilter(resolveBackgroundColor(), PorterDuff.Mode.SRC_ATOP);
        animationHolder.setBackground(background);
    }

    private void bindStubbedContent() {
        // Idempotent while stubView is set. onAnimationPrepared (the theme change) clears it so the rebuilt view is
        // stubbed and bound again.
        if (stubView == null && stubbedContent != null && isAdded() && getActivity() != null) {
            stubView = stubbedContent.a();
            ButterKnife.bind(this, getView());
            // Before the entry animation the three containers, and the whole view for
            // bottom-to-up, start one screen height below their place; onCreateAnimator then
            // animates them back to translation 0.
            if (animateOnEnter) {
                int screenHeight = getAnimationScreenHeight();
                whiteContainer.setTranslationY(screenHeight);
                timebarScheduleView.setTranslationY(screenHeight);
                loader.setTranslationY(screenHeight);
                if (animationType == AnimationType.BOTTOM_TO_UP) {
                    getView().setTranslationY(screenHeight);
                }
            }
            // The search bar's top padding is set to the status bar height so its content clears
            // the status bar.
            searchBar.setPadding(searchBar.getPaddingLeft(), getStatusBarHeight(), searchBar.getPaddingRight(), searchBar.getPaddingBottom());
            tripSchedulerView.setParent(this);
            settingsView.setOnClickListener(__ -> navigator.showSettings(UserPreferencesScreen.SettingsType.SETTINGS, SearchEtaScreen.class.getSimpleName()));
            // setupDragToDismiss needs the views bound above, so it runs last inside this one-time
            // block.
            setupDragToDismiss();
        }
    }

    /**
     * Reached from onCreateAnimator on entry and from onViewCreated after a re-subscription or
     * theme change. bindStubbedContent must run first because it binds searchBar and the other
     * views used below, and readArguments must come next because it builds the initialRequest that
     * the posted block reads.
     */
    private synchronized void setupSearchBar() {
        bindStubbedContent();
        readArguments();
        searchBar.setOnExpansionListener(this);
        searchBar.setEditorActionListener(this);
        searchBar.setSingleSearchWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // In the single-field layout every edit goes straight to the primary search
                // fragment.
                searchFragment.search(s.toString());
            }
        });

        searchBar.setDestinationWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The destination fragment exists only after onExpanded, and it may not be
                // attached yet, so text is ignored until then.
                if (secondFragment != null && secondFragment.isAdded()) {
                    secondFragment.search(s.toString());
                }
            }
        });

        searchBar.setOriginWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same rule as the destination watcher: origin text is searched only once
                // firstFragment is set and attached.
                if (firstFragment != null && firstFragment.isAdded()) {
                    firstFragment.search(s.toString());
                }
            }
        });

        // The view model is scoped to this fragment, so trip-plan state lasts as long as the
        // fragment instance.
        tripPlanViewModel = ViewModelProviders.of(this).get(TripPlanViewModel.class);

        if (searchMode == 3 && initialRequest.getStart() != null) {
            searchBar.setFavoriteIconFromType(initialRequest.getStart().getMissingFavoriteType());
        }
        // && binds tighter than ||, so mode 0 shows the switch icon only when a location is known,
        // while modes 1 and 2 always show it.
        if (searchMode == 0 && locationManager.getLocation() != null || searchMode == 1 || searchMode == 2) {
            searchBar.showSwitchIcon();
            searchBar.setSingleSearchContentDescription(getString(R.string.accessibility_search_bar));
        }
        if (searchMode == 4) {
            searchBar.setSingleSearchContentDescription(getString(R.string.accessibility_search_bar_destination));
        }

        // Adds the primary search list visible under "fragmentTAG1"; addFragment skips the
        // transaction when that tag is already in place.
        addFragment(searchFragment, "fragmentTAG1", false);

        // The sheet controller has to exist before subscribeToInputs, which subscribes to its
        // state stream.
        sheetController = new SearchSheetController(appBarLayout, tripSchedulerView, timebarScheduleView, searchFragment, loader);

        subscribeToInputs();
        // Posting defers the initial focus choice until the bar has been laid out. With both ends
        // known the screen expands and goes to sheet state 3; in mode 2 with one end missing the
        // known end is filled and the empty field is focused; otherwise the bar simply takes
        // focus.
        searchBar.post(() -> {
            subscribed = true;
            if (initialRequest.getStart() != null && initialRequest.getEnd() != null) {
                onExpanded(getView());
                sheetController.setState(3);
                searchBar.clearFocus();
            } else if (searchMode == 2 && initialRequest.getEnd() == null) {
                searchBar.setOrigin(initialRequest.getStart());
                searchBar.showExpandedSearch();
                searchBar.focusDestination();
            } else if (searchMode == 2 && initialRequest.getStart() == null) {
                searchBar.setDestination(initialRequest.getEnd());
                searchBar.showExpandedSearch();
                searchBar.focusOrigin();
            } else {
                searchBar.requestFocus();
            }

            // Any gain of focus cancels a running trip-plan fetch and returns the sheet to search
            // results. The field that keeps focus has the other field's text restored from its
            // placemark, and then the matching results fragment is shown.
            searchBar.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) {
                    if (tripPlanSubscription != null) {
                        tripPlanSubscription.dispose();
                    }
                    sheetController.showSearchResults();
                    if (searchBar.isDestinationFocused()) {
                        searchBar.setOriginTextValue(searchBar.getOrigin());
                        searchBar.focusDestination();
                    }

                    if (searchBar.isOriginFocused()) {
                        searchBar.setDestinationTextValue(searchBar.getDestination());
                        searchBar.focusOrigin();
                    }

                    // The first time a field is focused its fragment is brought in through
                    // showFragment, with the other field's fragment passed as the one to hide, and
                    // primed with its search mode (0 for origin, 1 for destination) and an empty
                    // query; later focuses only make the existing view visible.
                    if (searchBar.isOriginFocused() && !firstFragment.isAdded()) {
                        showFragment(firstFragment, secondFragment.getTag());
                        firstFragment.selectSearchMode(0);
                        firstFragment.search("");
                    } else if (searchBar.isOriginFocused()) {
                        firstFragment.getView().setVisibility(View.VISIBLE);
                    } else if (searchBar.isDestinationFocused() && !secondFragment.isAdded()) {
                        showFragment(secondFragment, firstFragment.getTag());
                        secondFragment.selectSearchMode(1);
                        secondFragment.search("");
                    } else if (searchBar.isDestinationFocused()) {
                        secondFragment.getView().setVisibility(View.VISIBLE);
                    }
                }
            });
        });

        // The schedule height comes from an activity-scoped view model; the null check covers
        // updates that arrive while the timebar is not bound.
        heightViewModel.getScheduleHeight().observe(getViewLifecycleOwner(), scheduleHeight -> {
            if (timebarScheduleView != null) {
                timebarScheduleView.setHeightMinimizeGo(scheduleHeight);
            }
        });
    }

    /**
     * Runs on each location update. In mode 0 the current placemark replaces the origin when the
     * bar has a real origin, and is pushed to the destination live data when the bar has a real
     * destination.
     */
    private void refreshOrigin() {
        updateSearchHint();
        if (searchMode == 0 && searchBar != null) {
            Placemark origin = locationManager.getCurrentPlacemark();
            if (searchBar.hasRealOrigin()) {
                searchBar.setOrigin(origin);
            }
            if (searchBar.hasRealDestination()) {
                destinationLiveData.setPlacemark(origin);
            }
        }
    }

    /**
     * When the transit library asks for a refresh or a reload, both flags are cleared and the
     * initial request is sent again, but only if the trip scheduler is showing.
     */
    private void retryPendingRequest() {
        TransitLib transitLib = TransitLib.getInstance(getContext());
        boolean shouldRefresh = transitLib.needsRefresh() || transitLib.needsReload();
        if (shouldRefresh && initialRequest != null) {
            transitLib.setNeedsRefresh(false);
            transitLib.setNeedsReload(false);
            if (tripSchedulerView.getVisibility() == View.VISIBLE) {
                submitRequest(initialRequest);
            }
        }
    }

    private void setupDragToDismiss() {
        // Uses the collapsed padding dimension plus the status bar height; applyExpandedPadding
        // later replaces it with the expanded value.
        int padding = nestedScrollView.getContext().getResources().getDimensionPixelSize(R.dimen.search_eta_nested_top_padding) + getStatusBarHeight();
        nestedScrollView.setPadding(nestedScrollView.getPaddingLeft(), padding, nestedScrollView.getPaddingRight(), nestedScrollView.getPaddingBottom());
        int dismissOffset = padding + dragToDismissLayout.getContext().getResources().getDimensionPixelSize(R.dimen.search_overlay_offset);
        dragToDismissLayout.setDismissOffset(dismissOffset);
        nestedScrollView.setTopOffsetToIgnore(nestedScrollView.getPaddingTop());
        // Only the nested scroller moves with the drag gesture.
        dragToDismissLayout.setupMovableViewIds(new ArrayList<Integer>() {{
            add(R.id.nested_scroller);
        }});
        dragToDismissLayout.setListener(new DragDismissListener(this));
        // Without a known location dragging is disabled, and the callback registered on the fused
        // location source turns it back on when a location arrives.
        if (locationManager.getLocation() == null) {
            dragToDismissLayout.setIsDragToDismissEnabled(false);
            locationManager.getFusedLocationSource().c(location -> {
                dragToDismissLayout.setIsDragToDismissEnabled(true);
            });
        }
    }

    private void updateSearchHint() {
        if (getActivity() != null && pendingRequest != null) {
            if (searchMode == 0) {
                Placemark currentOrigin = locationManager.getCurrentPlacemark();
                // In mode 0 the pending start is replaced only when missing or more than 50 units
                // of distanceTo from the current placemark; for example 30 keeps the old start and
                // 80 replaces it.
                if (pendingRequest.getStart() == null || pendingRequest.getStart().distanceTo(currentOrigin) > 50) {
                    pendingRequest.setStart(currentOrigin);
                }
            } else if (searchBar != null) {
                // Mode 3 picks a hint from the missing favorite type of the initial start: home,
                // work, or the generic address hint when the type is NONE or the start is null.
                if (searchMode == 3) {
                    Placemark.FavoriteType type = Placemark.FavoriteType.NONE;
                    if (initialRequest.getStart() != null) {
                        type = initialRequest.getStart().getMissingFavoriteType();
                    }

                    String hint;
                    switch (type) {
                        case HOME:
                            hint = getString(R.string.enter_home_address);
                            break;
                        case WORK:
                            hint = getString(R.string.enter_work_address);
                            break;
                        default:
                            hint = getString(R.string.enter_location_address);
                            break;
                    }
                    searchBar.setSingleSearchHint(hint);
                } else if (searchMode == 4) {
                    searchBar.setSingleSearchHint(getString(R.string.where_to));
                } else {
                    // Other modes copy the bar's origin into the pending request instead of
                    // changing a hint.
                    pendingRequest.setStart(searchBar.getOrigin());
                }
            }
        }
    }

    /**
     * True only in mode 2 with both an origin and a destination in the bar; subscribeToInputs
     * skips the hint refresh in that case.
     */
    private boolean hasOriginAndDestination() {
        return searchBar.getOrigin() != null && searchBar.getDestination() != null && searchMode == 2;
    }

    /**
     * Modes 3 and 4 use the color from the arguments or the rideshare service; other modes use
     * R.color.primary while a context exists and fall back to backgroundColor when detached.
     */
    public int resolveBackgroundColor() {
        if (searchMode == 4 || searchMode == 3) {
            return backgroundColor;
        }
        Context context = getContext();
        return context != null ? ContextCompat.a(context, R.color.primary) : backgroundColor;
    }

    public void navigateBack() {
        navigator.goBack();
    }

    /**
     * With no arguments an empty request is created once. The geo-launch key takes priority;
     * readGeoLaunchExtras removes it, so later calls either read the extras the first time or,
     * once initialRequest exists, just put the saved request back into the rebuilt search bar.
     */
    protected void readArguments() {
        Bundle args = getArguments();
        if (args == null) {
            if (initialRequest == null) {
                initialRequest = new RoutingRequest();
            }
            return;
        }
        if (args.containsKey("com.calvalio.droid.trip_planner.SearchEtaScreen.geoLaunch")) {
            readGeoLaunchExtras(args);
        } else if (initialRequest == null) {
            readExtras(args);
        } else {
            searchBar.setRoutingRequest(initialRequest);
        }
    }

    /**
     * Only OK results are handled. The request code is remembered for onResume, inputs are
     * re-subscribed, and the returned placemark is applied to the bar for code 8 or handed to
     * setResult for code 9.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            lastResultCode = requestCode;
            subscribeToInputs();
            Placemark result = (Placemark) data.getSerializableExtra("RESULT_OBJ");
            if (requestCode == 8) {
                searchBar.applySearchPlacemark(result);
            } else if (requestCode == 9) {
                setResult(result);
            }
        }
    }

    /**
     * Without a location the activity is finished and false is returned. Otherwise the screen is
     * marked as leaving so onCreateAnimator plays the exit animation, and a search cancel is
     * logged if the sheet was searching.
     */
    @Override
    public boolean onBackPressed() {
        if (locationManager.getLocation() == null) {
            if (getActivity() != null) {
                getActivity().finish();
            }
            return false;
        }

        leavingScreen = true;
        if (sheetController != null && sheetController.isSearching()) {
            AnalyticUtility.getInstance(getContext()).logEvent(getAnalyticSourceRes(), R.string.stats_search_cancel);
        }
        return super.onBackPressed();
    }

    @Override
    public Animator onCreateAnimator(int transit, boolean enter, int nextAnim) {
        if (isThemeChanging) {
            isThemeChanging = false;
            return ValueAnimator.ofInt(0, 0).setDuration(500);
        }

        if (enter && animateOnEnter) {
            if (isAdded()) {
                setupSearchBar();
            }
            if (animationType == AnimationType.FROM_FLOATING_BAR && floatingSearchBar != null && floatingSearchBar.getVisibility() == View.VISIBLE) {
                // The app bar fades in after 150 ms over 850 ms while the containers slide for
                // 1000 ms; the white container's end action ends the entry state and stops the
                // loading indicator.
                appBarLayout.animate().setStartDelay(150).setDuration(750 + 100).alpha(1).start();
                whiteContainer.animate().translationY(0).setDuration(1000).setInterpolator(new SmoothInterpolator()).withEndAction(() -> {
                    animateOnEnter = false;
                    searchFragment.setLoading(false);
                }).start();
                timebarScheduleView.animate().translationY(0).setDuration(1000).setInterpolator(new SmoothInterpolator()).start();
                loader.animate().translationY(0).setDuration(1000).setInterpolator(new SmoothInterpolator()).start();

                // When the floating bar returns an expansion result the transition gets 500 ms;
                // otherwise execution falls through to the default elevation handling below.
                if (floatingSearchBar.expandInto(animationHolder) != null) {
                    return ValueAnimator.ofInt(0, 0).setDuration(500);
                }
            } else if (animationType == AnimationType.BOTTOM_TO_UP) {
                // Bottom-to-up moves the containers into place at once, because the whole view
                // slides as one card with elevation 4.
                whiteContainer.setTranslationY(0);
                timebarScheduleView.setTranslationY(0);
                loader.setTranslationY(0);
                appBarLayout.setAlpha(1);
                applyCardBackground();
                getView().setElevation(4.0F);
                getView().animate().translationY(0).setDuration(1000).setInterpolator(new SmoothInterpolator()).withEndAction(() -> {
                    animateOnEnter = false;
                    searchFragment.setLoading(false);
                }).start();
            }
        } else if (!enter && leavingScreen && ((TransitActivity) getActivity()).getCurrentFragment() instanceof SearchEtaScreen && subscribed) {
            searchBar.setVisibility(View.GONE);
            return createExitAnimator();
        }

        // The entering fragment gets elevation 0 and the exiting one a negative elevation, so the
        // outgoing screen draws beneath the incoming one.
        float elevation = 0;
        if (!enter) {
            elevation = -getResources().getDimension(R.dimen.elevation_view_animation);
        }
        getView().setElevation(elevation);
        isThemeChanging = false;
        return ValueAnimator.ofInt(0, 0).setDuration(500);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection must come first because locationManager is used on the next line; each
        // location update then refreshes the origin.
        TransitApp.getAppComponent().inject(this);
        locationManager.getLocationLiveData().observe(getViewLifecycleOwner(), currentLocation -> refreshOrigin());
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Removing the watchers and the focus listener stops the search bar from calling into this
        // fragment after its view is gone.
        super.onDestroyView();
        if (searchBar != null) {
            searchBar.removeWatchers();
            searchBar.setOnFocusChangeListener(null);
        }
    }

    /**
     * Hides the keyboard and returns false, leaving the editor action unconsumed.
     */
    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        KeyboardUtility.hideKeyboard(textView);
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A single granted entry counts as granted; request code 80 then refreshes calendar
        // events, and every result is also handed to PermissionUtility.
        boolean granted = false;
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_GRANTED) {
                granted = true;
                break;
            }
        }

        if (granted && requestCode == 80) {
            calendarManager.refreshEvents();
        }

        FragmentActivity activity = getActivity();
        if (activity != null) {
            new PermissionUtility(activity).handleResult(requestCode, grantResults, getAnalyticSourceRes());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // In modes 4 and 2, returning from a result with code 9 or 8 shows loading once and resets
        // the code; any other resume sets the sheet to state 3. A pending refresh is retried in
        // every case.
        if (searchMode == 4 || searchMode == 2) {
            if (sheetController != null) {
                if (lastResultCode == 9 || lastResultCode == 8) {
                    sheetController.showLoading();
                    lastResultCode = -1;
                } else {
                    sheetController.setState(3);
                }
            }
        }
        retryPendingRequest();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Inputs are re-subscribed only after setupSearchBar has finished once; updates resume
        // only for plans that are still displayed.
        if (subscribed) {
            subscribeToInputs();
        }
        if (tripPlans != null && timebarScheduleView != null && timebarScheduleView.getVisibility() == View.VISIBLE) {
            tripPlanSubscription = tripPlanViewModel.resumeUpdates(tripPlans).c(this::showTripPlans);
        }
    }

    @Override
    public void onStop() {
        // Updates are paused and the subscription disposed before super.onStop, so no plan arrives
        // while the fragment is stopped.
        tripPlanViewModel.pauseUpdates(tripPlans);
        if (tripPlanSubscription != null) {
            tripPlanSubscription.dispose();
        }
        super.onStop();
    }

    @Override
    public void onAnimationPrepared(boolean isCurrentThemeDark) {
        // After a theme change the view is rebuilt, so clearing both fields makes
        // bindStubbedContent inflate again and keeps the subscribed path in onViewCreated from
        // running before that.
        super.onAnimationPrepared(isCurrentThemeDark);
        subscribed = false;
        stubView = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The height view model is scoped to the activity, so the value is shared with other
        // screens of that activity.
        heightViewModel = ViewModelProviders.of(getActivity()).get(ScheduleHeightViewModel.class);
        destinationLiveData.observe(getViewLifecycleOwner(), destination -> {
            onPlacemarkChanged(destination);
        });

        Fragment parentFragment = null;
        Bundle args = getArguments();
        if (args != null) {
            // The mode argument is read only while the field is still -1, so a mode changed at
            // runtime is kept.
            searchMode = searchMode == -1 ? args.getInt("com.calvalio.droid.eta.SearchEtaScreen.EXTRA_ARG_MODE", 0) : searchMode;

            // The animation type is stored as an ordinal; a missing value defaults to the
            // floating-bar animation.
            animationType = AnimationType.values()[args.getInt("com.calvalio.droid.eta.SearchEtaScreen.EXTRA_ARG_ANIMATED", AnimationType.FROM_FLOATING_BAR.ordinal())];
            String fragmentName = args.getString("com.calvalio.droid.trip_planner.SearchEtaScreen.fragmentName", NearbyScreen.class.getSimpleName());
            parentFragment = getActivity().getSupportFragmentManager().findFragmentByTag(fragmentName);
            backgroundColor = getArguments().getInt("com.calvalio.droid.trip.planner.SearchEtaScreen.backgroundColor", ContextCompat.a(getContext(), R.color.primary));

            // The search fragment is chosen in order: rideshare service, rideshare category,
            // search context, mode 3 origin, then the default. Each branch runs only while
            // searchFragment is null, so an instance survives view recreation.
            if (searchMode == 4) {
                if (args.containsKey("com.calvalio.droid.trip.planner.SearchEtaScreen.backgroundColorService")) {
                    NearbyRideshare service = (NearbyRideshare) args.getSerializable("com.calvalio.droid.trip.planner.SearchEtaScreen.backgroundColorService");
                    if (service != null) {
                        if (searchFragment == null) {
                            searchFragment = SearchFragment.newRideshareInstance(service);
                        }
                        // In dark mode the service's foreground color is used as the background
                        // color.
                        if (ThemeUtils.Companion.isDarkMode()) {
                            backgroundColor = service.getForegroundColor(getContext());
                        } else {
                            backgroundColor = service.getBackgroundColor(getContext());
                        }
                    }
                } else if (args.containsKey("com.calvalio.droid.search.SearchFragment.rideshare_category_name")) {
                    String categoryName = args.getString("com.calvalio.droid.search.SearchFragment.rideshare_category_name", "");
                    String productId = args.getString("com.calvalio.droid.search.SearchFragment.rideshare_product_id", "");

                    if (searchFragment == null) {
                        searchFragment = SearchFragment.newRideshareProductInstance(categoryName, productId);
                    }
                }
            }

            sourceType = SourceType.values()[args.getInt("com.calvalio.droid.eta.SearchEtaScreen.source", SourceType.SEARCH.ordinal())];

            if (args.containsKey("com.calvalio.droid.eta.SearchEtaScreen.searchContext")) {
                if (searchFragment == null) {
                    searchFragment = SearchFragment.newInstance(args.getLong("com.calvalio.droid.eta.SearchEtaScreen.searchContext"));
                }
            } else if (searchMode == 3) {
                Placemark origin = (Placemark) args.getSerializable("com.calvalio.droid.eta.SearchEtaScreen.EXTRA_ARG_ORIGIN");
                if (searchFragment == null) {
                    searchFragment = SearchFragment.newPlacemarkInstance(origin);
                }
            }

            // A launch placemark that is missing a favorite type forces mode 3 and is kept as the
            // preferred start for readExtras.
            if (args.containsKey("com.calvalio.droid.eta.SearchEtaScreen.EXTRA_PLACEMARK")) {
                Placemark launchPlacemark = (Placemark) args.getSerializable("com.calvalio.droid.eta.SearchEtaScreen.EXTRA_PLACEMARK");
                Placemark.FavoriteType type = launchPlacemark.getMissingFavoriteType();
                if (type != Placemark.FavoriteType.NONE) {
                    searchMode = 3;
                    this.launchPlacemark = launchPlacemark;
                }
            }
        } else {
            // Without arguments the screen uses mode 0 if unset, slides up from the bottom and
            // looks for the nearby screen as parent.
            searchMode = searchMode == -1 ? 0 : searchMode;
            animationType = AnimationType.BOTTOM_TO_UP;
            parentFragment = getActivity().getSupportFragmentManager().findFragmentByTag(NearbyScreen.class.getSimpleName());
        }

        if (searchFragment == null) {
            searchFragment = SearchFragment.newDefaultInstance();
        }

        if (parentFragment != null) {
            // The floating bar lives in the parent screen's view; it stays null when no parent is
            // found, which turns off the floating-bar animations.
            floatingSearchBar = (FloatingSearchBar) ((BaseFragment) parentFragment).getRealView().findViewById(R.id.floating_search_bar);
        }

        if (subscribed) {
            setupSearchBar();
        }

        // The enter event is logged on every view creation, including recreations after a theme
        // change.
        AnalyticUtility.getInstance(getContext()).logEvent(getAnalyticSourceRes(), R.string.stats_search_enter);

        // After a theme change the rebuilt view gets the full setup with no entry animation:
        // padding is allowed again and every container is placed at its final position.
        if (isThemeChanging) {
            layoutPadded = false;
            setupSearchBar();
            appBarLayout.setAlpha(1);
            whiteContainer.setTranslationY(0);
            timebarScheduleView.setTranslationY(0);
            loader.setTranslationY(0);
            animationHolder.setBackgroundColor(resolveBackgroundColor());
        }
    }

    /**
     * Sheet state 1 disables the search bar; every other state enables it.
     */
    private void setSearchEnabled(int searchState) {
        if (searchState == 1) {
            searchBar.setEnabled(false);
        } else {
            searchBar.setEnabled(true);
        }
    }

    /**
     * The previous subscription is disposed and the timebar cleared first, so results from an
     * older request can't appear; the source label and the get-directions label are sent with the
     * request.
     */
    private void fetchTripPlans(RoutingRequest request) {
        if (tripPlanSubscription != null) {
            tripPlanSubscription.dispose();
        }
        if (timebarScheduleView != null) {
            timebarScheduleView.clear();
        }
        tripPlanSubscription = tripPlanViewModel.requestTripPlans(request, getString(sourceType.getResource()), getString(R.string.stats_trip_planner_get_directions)).c(this::showTripPlans);
    }

    /**
     * Marks the next request as a direction switch and exchanges roles: after onExpanded
     * first=search and second=alternate, one swap gives first=alternate and second=search, and a
     * second swap restores the original roles. Each fragment is then set to the search mode of its
     * new field.
     */
    @Override
    public void onSwapped() {
        sourceType = SourceType.SWITCH_DIRECTION;
        SearchFragment oldSearch = searchFragment;

        if (firstFragment == searchFragment) {
            firstFragment = alternateFragment;
            secondFragment = oldSearch;
        } else {
            firstFragment = oldSearch;
            secondFragment = alternateFragment;
        }

        firstFragment.selectSearchMode(0);
        secondFragment.selectSearchMode(1);
    }

    /**
     * The plans are stored for pause and resume; display is posted to the timebar. An error result
     * shows the notice of the first category and returns to search results, otherwise the plans go
     * to the timebar and the sheet shows the schedule.
     */
    private void showTripPlans(TripPlans tripPlans) {
        this.tripPlans = tripPlans;
        if (timebarScheduleView != null) {
            timebarScheduleView.post(() -> {
                if (tripPlans.isErrorResult()) {
                    showNotice(tripPlans.tripPlanCategories[0].getNotice());
                    sheetController.showSearchResults();
                } else {
                    timebarScheduleView.setTripPlans(tripPlans, currentRequest, this);
                    sheetController.showSchedule();
                }
            });
        }
    }

    @Override
    public void onExpanded(View view) {
        // Runs only while attached to an activity that isn't finishing. The holder's tint animates
        // over 200 ms from the screen color to the primary color, and the card background is
        // applied when the animation ends or is cancelled, or at once when there is no background.
        if (isAdded() && getActivity() != null && !getActivity().isFinishing()) {
            if (animationHolder.getBackground() != null) {
                ObjectAnimator animator = ObjectAnimator.ofObject(animationHolder.getBackground().mutate(), "tint", new ArgbEvaluator(), resolveBackgroundColor(), ContextCompat.a(animationHolder.getContext(), R.color.primary));
                animator.setDuration(200).start();
                animator.setInterpolator(new SmoothInterpolator());
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationCancel(Animator animation) {
                        applyCardBackground();
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        applyCardBackground();
                    }
                });
            } else {
                applyCardBackground();
            }
            applyExpandedPadding();
            searchFragment.onSearchExpanded();
            firstFragment = searchFragment;
            // The secondary fragment is created once, with its touch stream subscribed at that
            // time, so repeated expansions don't add more subscriptions.
            if (alternateFragment == null) {
                alternateFragment = SearchFragment.newSecondaryInstance();
                compositeDisposable.c(alternateFragment.getUserTouchObservable().a(AndroidSchedulers.mainThread()).c(touched -> KeyboardUtility.hideKeyboard(searchBar)));
            }
            secondFragment = alternateFragment;
            // The destination fragment is added hidden under "fragmentTAG2" and the screen
            // switches to mode 2.
            addFragment(secondFragment, "fragmentTAG2", true);
            searchMode = 2;
            firstFragment.selectSearchMode(0);
            firstFragment.setOnPlacemarkSelected(placemark -> {
                searchBar.applySearchPlacemark(placemark);
                return Unit.INSTANCE;
            });
            // The controller tracks whichever list is visible, the destination list if it is
            // showing and otherwise the origin list.
            if (secondFragment.isVisible()) {
                sheetController.setActiveFragment(secondFragment);
            } else {
                sheetController.setActiveFragment(firstFragment);
            }
            secondFragment.setOnPlacemarkSelected(placemark -> {
                searchBar.applySearchPlacemark(placemark);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Scans the legs until the first rideshare product is found, opens the plan with the
     * multimodal-rideshare flag, then logs the tap with its list position and records the plan in
     * stats.
     */
    @Override
    public void onTripPlanClick(TripPlan tripPlan, int position) {
        boolean hasRideshare = false;
        for (Leg leg : tripPlan.legs) {
            if (leg.rideshareProduct != null) {
                hasRideshare = true;
                break;
            }
        }
        // Only multimodal itineraries that contain a rideshare leg are flagged
        boolean multimodalRideshare = tripPlan.itineraryType == TripPlan.ItineraryType.MULTIMODAL && hasRideshare;
        navigator.showTripPlan(tripPlan, 2, multimodalRideshare);
        JSONObject properties = AnalyticUtility.getInstance(getContext()).buildTripPlanProperties(tripPlan, position, false);
        AnalyticUtility.getInstance(getContext()).logEvent(0, R.string.stats_trip_planner_tap_routing_suggestion, properties);
        StatsManager.getInstance(getContext()).trackTripPlan(tripPlan);
    }

    private void applyTimeSelection(androidx.core.util.Pair<Integer, Date> selection) {
        // Acts only on a valid current request. Type 0 means starting now with the current date, 1
        // arrive-by and 2 leave-at with the chosen date. Picking (1, d) twice in a row labels the
        // second request REFRESH, while a different pick is labelled TIME_PICKER.
        if (currentRequest != null && currentRequest.isValid()) {
            if (selection.first != null) {
                int scheduleType = selection.first;
                if (scheduleType == 0) {
                    currentRequest.setDate(new Date());
                    currentRequest.setIsStartingNow(true);
                } else if (scheduleType == 1) {
                    currentRequest.setDate(selection.second);
                    currentRequest.setIsArriveBy(true);
                } else if (scheduleType == 2) {
                    currentRequest.setDate(selection.second);
                    currentRequest.setIsLeaveAt(true);
                }
            }
            sheetController.showLoading();
            if (timeSelection.equals(selection)) {
                sourceType = SourceType.REFRESH;
            } else {
                sourceType = SourceType.TIME_PICKER;
            }
            timeSelection = selection;
            fetchTripPlans(currentRequest);
        }
    }

    /**
     * Does nothing once detached. An invalid request focuses the origin when the start is missing
     * and the destination otherwise; points that are too close focus the destination. A valid
     * request takes its time from the scheduler state, is stored as currentRequest and is fetched.
     */
    private void submitRequest(RoutingRequest request) {
        if (getActivity() == null) return;
        if (!request.isValid()) {
            if (request.getStart() == null) {
                searchBar.focusOrigin();
            } else {
                searchBar.focusDestination();
            }
        } else if (request.arePointsTooClose()) {
            searchBar.focusDestination();
        } else {
            sheetController.showLoading();
            searchBar.clearFocus();
            TransitLib.getInstance(getActivity()).setNeedsRefresh(false);
            if (tripSchedulerView != null) {
                int scheduleState = tripSchedulerView.getScheduleState();
                if (scheduleState == 0) {
                    request.setIsStartingNow(true);
                    request.setDate(new Date());
                } else if (scheduleState == 1) {
                    request.setIsArriveBy(true);
                    request.setDate(tripSchedulerView.getDate());
                } else if (scheduleState == 2) {
                    request.setIsLeaveAt(true);
                    request.setDate(tripSchedulerView.getDate());
                } else if (request.getEnd().getEventStartTime() > System.currentTimeMillis()) {
                    Date date = new Date(request.getEnd().getEventStartTime());
                    tripSchedulerView.setScheduleDate(date, true);
                } else {
                    Date date = new Date();
                    request.setIsStartingNow(true);
                    request.setDate(date);
                    tripSchedulerView.setScheduleTimeToNow(date);
                }
            }
            request.setWalkOnly(false);
            currentRequest = request;
            fetchTripPlans(request);
        }
    }

    /**
     * Makes the fragment active in the sheet controller and commits one child transaction for it;
     * when a fragment is found under tagToHide that transaction also includes it.
     */
    private void showFragment(SearchFragment fragment, String tagToHide) {
        if (sheetController != null) {
            sheetController.setActiveFragment(fragment);
        }
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.b();
        transaction.a(fragment);
        Fragment previousFragment = fragmentManager.findFragmentByTag(tagToHide);
        if (previousFragment != null) {
            transaction.b(previousFragment);
        }
        transaction.c();
    }

    /**
     * Skips the transaction only when both the container lookup and the tag lookup find a
     * fragment, so calling it again with the same tag doesn't stack duplicates. The hidden flag
     * adds one more transaction step on the new fragment.
     */
    private void addFragment(SearchFragment fragment, String tag, boolean hidden) {
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.b();
        if (fragmentManager.a(R.id.fragmentContainer) == null || fragmentManager.findFragmentByTag(tag) == null) {
            transaction.a(R.id.fragmentContainer, fragment, tag);
            if (hidden) {
                transaction.b(fragment);
            }
            transaction.c();
        }
    }

    /**
     * A favorite flag means the matching placemark is stored whole under "from" or "to"; otherwise
     * the end is built from the extras with that prefix, using the current placemark as its
     * context. Removing the geo-launch key makes later readArguments calls skip this path.
     */
    private void readGeoLaunchExtras(Bundle extras) {
        Placemark currentPlacemark = locationManager.getCurrentPlacemark();
        Placemark origin = null;
        Placemark destination = null;
        if (extras.containsKey("favorite_from")) {
            origin = (Placemark) extras.getSerializable("from");
        }
        if (extras.containsKey("favorite_to")) {
            destination = (Placemark) extras.getSerializable("to");
        }
        if (origin == null) {
            origin = Placemark.createPlacemark(extras, "from", currentPlacemark);
        }
        if (destination == null) {
            destination = Placemark.createPlacemark(extras, "to", currentPlacemark);
        }
        initialRequest = new RoutingRequest();
        initialRequest.setStart(origin);
        initialRequest.setEnd(destination);
        searchBar.setRoutingRequest(initialRequest);
        destinationLiveData.setPlacemark(destination);
        extras.remove("com.calvalio.droid.trip_planner.SearchEtaScreen.geoLaunch");
    }

    /**
     * When the ends are far apart only one is kept: a destination with valid coordinates becomes
     * the origin and the destination is cleared, otherwise the origin moves to the destination.
     * With both ends present but not far apart, ends without valid coordinates are dropped. Both
     * cases switch to mode 2.
     */
    private void readExtras(Bundle extras) {
        Placemark origin = (Placemark) extras.getSerializable("com.calvalio.droid.eta.SearchEtaScreen.EXTRA_ARG_ORIGIN");
        Placemark destination = (Placemark) extras.getSerializable("com.calvalio.droid.eta.SearchEtaScreen.EXTRA_ARG_DESTINATION");

        if (isFarApart(origin, destination)) {
            if (destination.hasValidCoordinates()) {
                origin = destination;
                destination = null;
            } else {
                destination = origin;
                origin = null;
            }
            searchMode = 2;
        } else if (origin != null && destination != null) {
            if (!origin.hasValidCoordinates()) {
                origin = null;
            }

            if (!destination.hasValidCoordinates()) {
                destination = null;
            }

            searchMode = 2;
        }

        Placemark startingPlacemark = launchPlacemark != null ? launchPlacemark : origin;
        initialRequest = new RoutingRequest();
        initialRequest.setStart(startingPlacemark);
        initialRequest.setEnd(destination);
        searchBar.setRoutingRequest(initialRequest);
        destinationLiveData.setPlacemark(destination);
    }

    /**
     * Builds a dialog from the notice's title and message; its OK handler dismisses it and focuses
     * the destination so the user can change the query.
     */
    private void showNotice(TripPlanNotice tripPlanNotice) {
        androidx.appcompat.app.d_2.a_2 builder = new androidx.appcompat.app.d_2.a_2(getContext());
        builder.b(tripPlanNotice.getTitle());
        builder.a(tripPlanNotice.getMessage());
        builder.c(R.string.ok, (dialog, which) -> {
            dialog.dismiss();
            searchBar.focusDestination();
        });
        builder.c();
    }

    /**
     * True only when both ends exist, the start is at least 150 distanceTo units from the current
     * placemark, and the two ends are more than 100000 apart by computeDistance. A start 200 from
     * the user with 120000 between the ends gives true; a start 100 from the user gives false.
     */
    private boolean isFarApart(Placemark start, Placemark destination) {
        Placemark origin = locationManager.getCurrentPlacemark();
        return start != null && destination != null &&
                !(start.distanceTo(origin) < 150) &&
                LocationUtility.computeDistance(start.getLatLng(), destination.getLatLng()) > 100000;
    }

    /**
     * Destination updates are applied only while the live data isn't paused, the screen is in mode
     * 2 and the trip scheduler exists but is hidden.
     */
    private void onPlacemarkChanged(Placemark placemark) {
        if (destinationLiveData.isPaused()) return;

        if (searchBar == null || searchMode != 2) return;
        if (tripSchedulerView == null || tripSchedulerView.getVisibility() == View.VISIBLE) return;
        searchBar.applyCurrentLocation(placemark);
    }

    /**
     * Stores the mode, the origin and the animation ordinal for onViewCreated and readExtras to
     * read.
     */
    public static SearchEtaScreen newForMode(int mode, Placemark origin, AnimationType animationType) {
        Bundle args = new Bundle();
        args.putInt("com.calvalio.droid.eta.SearchEtaScreen.EXTRA_ARG_MODE", mode);
        args.putSerializable("com.calvalio.droid.eta.SearchEtaScreen.EXTRA_ARG_ORIGIN", origin);
        args.putInt("com.calvalio.droid.eta.SearchEtaScreen.EXTRA_ARG_ANIMATED", animationType.ordinal());
        SearchEtaScreen searchEtaScreen = new SearchEtaScreen();
        searchEtaScreen.setArguments(args);
        return searchEtaScreen;
    }

    /**
     * Each non-null placemark is wrapped in new Placemark(...) before being stored, along with the
     * source ordinal used for analytics.
     */
    public static SearchEtaScreen newForRoute(int mode, Placemark origin, Placemark destination, AnimationType animationType, SourceType sourceType) {
        origin = origin != null ? new Placemark(origin) : null;
        destination = destination != null ? new Placemark(destination) : null;

        Bundle args = new Bundle();
        args.putInt("com.calvalio.droid.eta.SearchEtaScreen.EXTRA_ARG_MODE", mode);
        args.putSerializable("com.calvalio.droid.eta.SearchEtaScreen.EXTRA_ARG_ORIGIN", origin);
        args.putSerializable("com.calvalio.droid.eta.SearchEtaScreen.EXTRA_ARG_DESTINATION", destination);
        args.putInt("com.calvalio.droid.eta.SearchEtaScreen.EXTRA_ARG_ANIMATED", animationType.ordinal());
        args.putInt("com.calvalio.droid.eta.SearchEtaScreen.source", sourceType.ordinal());
        SearchEtaScreen mapDrawerFragment = new SearchEtaScreen();
        mapDrawerFragment.setArguments(args);
        return mapDrawerFragment;
    }

    /**
     * The provider value is stored as the mode; the service is read by onViewCreated only when
     * that mode is 4.
     */
    public static SearchEtaScreen newForRideshare(int rideshareProvider, Placemark origin, AnimationType animationType, NearbyRideshare service) {
        SearchEtaScreen searchEtaScreen = new SearchEtaScreen();

        Bundle args = new Bundle();
        args.putInt("com.calvalio.droid.eta.SearchEtaScreen.EXTRA_ARG_MODE", rideshareProvider);
        args.putSerializable("com.calvalio.droid.eta.SearchEtaScreen.EXTRA_ARG_ORIGIN", origin);
        args.putInt("com.calvalio.droid.eta.SearchEtaScreen.EXTRA_ARG_ANIMATED", animationType.ordinal());
        args.putSerializable("com.calvalio.droid.trip.planner.SearchEtaScreen.backgroundColorService", service);

        searchEtaScreen.setArguments(args);
        return searchEtaScreen;
    }

    /**
     * Always uses mode 4; the color becomes backgroundColor, and the category and product select
     * the rideshare product search fragment.
     */
    public static SearchEtaScreen newForRideshareCategory(Placemark origin, AnimationType animationType, int color, String categoryName, String productId) {
        SearchEtaScreen searchEtaScreen = new SearchEtaScreen();

        Bundle args = new Bundle();
        args.putInt("com.calvalio.droid.eta.SearchEtaScreen.EXTRA_ARG_MODE", 4);
        args.putSerializable("com.calvalio.droid.eta.SearchEtaScreen.EXTRA_ARG_ORIGIN", origin);
        args.putInt("com.calvalio.droid.eta.SearchEtaScreen.EXTRA_ARG_ANIMATED", animationType.ordinal());
        args.putInt("com.calvalio.droid.trip.planner.SearchEtaScreen.backgroundColor", color);

        args.putString("com.calvalio.droid.search.SearchFragment.rideshare_category_name", categoryName);
        args.putString("com.calvalio.droid.search.SearchFragment.rideshare_product_id", productId);
        searchEtaScreen.setArguments(args);

        return searchEtaScreen;
    }

    /**
     * Uses mode 3 with the bottom-to-up animation; the placemark is optional and forces mode 3
     * again when it is missing a favorite type.
     */
    public static SearchEtaScreen newForSearchContext(Long searchContext, Placemark placemark) {
        Bundle args = new Bundle();
        args.putInt("com.calvalio.droid.eta.SearchEtaScreen.EXTRA_ARG_MODE", 3);
        args.putLong("com.calvalio.droid.eta.SearchEtaScreen.searchContext", searchContext);
        if (placemark != null) {
            args.putSerializable("com.calvalio.droid.eta.SearchEtaScreen.EXTRA_PLACEMARK", placemark);
        }

        args.putInt("com.calvalio.droid.eta.SearchEtaScreen.EXTRA_ARG_ANIMATED", AnimationType.BOTTOM_TO_UP.ordinal());

        SearchEtaScreen searchEtaScreen = new SearchEtaScreen();
        searchEtaScreen.setArguments(args);

        return searchEtaScreen;
    }

    public static SearchEtaScreen newGeoLaunch(Bundle data) {
        Bundle args = new Bundle();
        args.putBoolean("com.calvalio.droid.trip_planner.SearchEtaScreen.geoLaunch", true);
        // The caller's data is copied after the marker, and the mode, animation and source are
        // written afterwards, so they override any same keys in the data.
        args.putAll(data);
        args.putInt("com.calvalio.droid.eta.SearchEtaScreen.EXTRA_ARG_MODE", 2);
        args.putInt("com.calvalio.droid.eta.SearchEtaScreen.EXTRA_ARG_ANIMATED", AnimationType.BOTTOM_TO_UP.ordinal());
        args.putInt("com.calvalio.droid.eta.SearchEtaScreen.source", SourceType.URL_SCHEME.ordinal());

        SearchEtaScreen searchEtaScreen = new SearchEtaScreen();
        searchEtaScreen.setArguments(args);
        return searchEtaScreen;
    }

    /**
     * Stored in the arguments by ordinal, so reordering the constants changes how existing
     * arguments are read.
     */
    public enum AnimationType {
        BOTTOM_TO_UP,
        FROM_FLOATING_BAR
    }

    /**
     * Each constant carries the string resource sent as the trip-plan source label; the arguments
     * store it by ordinal, like AnimationType.
     */
    public enum SourceType {
        ETA(R.string.stats_trip_planner_source_instant_eta),
        SEARCH(R.string.stats_trip_planner_source_search),
        ORIGIN(R.string.stats_trip_planner_source_origin),
        DESTINATION(R.string.stats_trip_planner_source_destination),
        SWITCH_DIRECTION(R.string.stats_trip_planner_source_switch_directions),
        REFRESH(R.string.stats_trip_planner_source_refresh),
        SETTINGS(R.string.stats_trip_planner_source_settings),
        URL_SCHEME(R.string.stats_trip_planner_source_url_scheme),
        MAP_LAYER_ACTION(R.string.stats_trip_planner_source_action),
        TIME_PICKER(R.string.stats_trip_planner_source_time_picker),
        GEO_INTENT(R.string.stats_trip_planner_source_geo_intent);

        private int res;

        SourceType(int res) {
            this.res = res;
        }

        public int getResource() {
            return res;
        }
    }
}
