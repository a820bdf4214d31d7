/*
 * Trip-planner search bar that switches between one search field and an origin/destination pair,
 * and keeps a shared RoutingRequest in step with the fields. Callers supply the request and the
 * text watchers. Each programmatic text change sits between removeWatchers and refreshWatchers, so
 * the watchers do not see it. The direction button expands the bar on its first press and swaps
 * origin and destination on later presses. emitRoutingRequest pushes the request to
 * tripScheduleRequests only when both ends are set.
 */
package com.calvalio.droid.shared.ui;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.transition.TransitionManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.TransitApp;
import com.calvalio.droid.shared.livedata.DestinationPlacemarkLiveData;
import com.calvalio.droid.shared.model.RoutingRequest;
import com.calvalio.droid.shared.model.cpp.Placemark;
import com.calvalio.droid.shared.util.AnalyticUtility;
import com.calvalio.droid.shared.util.DensityUtils;
import com.calvalio.droid.shared.util.KeyboardUtility;

import io.reactivex.subjects.PublishSubject;

import java.util.Date;

public class ExpandableSearchBar extends ConstraintLayout implements View.OnClickListener {

    /**
     * Starts in single mode. setMode compares against this value, and showSingleSearch and
     * showExpandedSearch update it after applying their layout so it matches the screen.
     */
    protected int searchMode = SEARCH_MODE_SINGLE;

    protected static final int SEARCH_MODE_EXPANDED = 0;
    protected static final int SEARCH_MODE_SINGLE = 1;

    protected TextWatcher originWatcher;
    protected TextWatcher destinationWatcher;

    /**
     * Shared mutable request. Swaps and the placemark setters change it in place, and the same
     * object is emitted to subscribers. It is assigned in setRoutingRequest, and most methods
     * dereference it without a null check; applyCurrentLocation is the exception.
     */
    protected RoutingRequest routingRequest;

    /**
     * A PublishSubject delivers each request only to observers subscribed at that moment, and
     * replays nothing to later subscribers.
     */
    protected PublishSubject<RoutingRequest> tripScheduleRequests = PublishSubject.create();
    private ExpansionListener expansionListener;
    protected TextWatcher singleSearchWatcher;

    @BindView(R.id.single_search)
    protected SuggestionTextView singleSearch;

    @BindView(R.id.edit_destination)
    protected SuggestionTextView editDestination;

    @BindView(R.id.edit_origin)
    protected SuggestionTextView editOrigin;

    @BindView(R.id.direction_icon)
    protected ImageView switchDirectionIcon;

    @BindView(R.id.origin_destination)
    protected AppCompatImageView originDestination;

    @BindView(R.id.search_icon)
    protected AppCompatImageView searchIcon;
    /**
     * Kept so refreshWatchers can reinstall it, because removeWatcher clears the fields' focus
     * listeners.
     */
    private View.OnFocusChangeListener focusListener;

    DestinationPlacemarkLiveData destinationLiveData;

    public ExpandableSearchBar(Context context) {
        super(context);
        initView(context);
    }

    public ExpandableSearchBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ExpandableSearchBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * Dependencies are injected before inflation. Each of the three fields is tagged with its
     * suggestion role, and only the direction button gets this view as its click listener.
     */
    private void initView(Context context) {
        TransitApp.getAppComponent().inject(this);

        LayoutInflater.from(context).inflate(R.layout.view_expandable_search, this);
        ButterKnife.bind(this);

        searchIcon.setAlpha(0.7f);
        singleSearch.setSuggestionType(SuggestionTextView.SuggestionType.single);
        editDestination.setSuggestionType(SuggestionTextView.SuggestionType.destination);
        editOrigin.setSuggestionType(SuggestionTextView.SuggestionType.origin);
        switchDirectionIcon.setOnClickListener(this);
        switchDirectionIcon.setContentDescription(context.getString(R.string.accessibility_expand_option));

        setPadding(0, 0, 0, DensityUtils.dpToPx(12, context));

        setupClearActions();
    }

    /**
     * Each lambda reads the editOrigin or editDestination field when it runs, not the view it was
     * set on. After a swap these listeners must be set again, or clearing one field would empty
     * the other.
     */
    private void setupClearActions() {
        editOrigin.setOnClearListener(() -> editOrigin.setTextSilently(false, ""));
        editDestination.setOnClearListener(() -> editDestination.setTextSilently(false, ""));
    }

    public void setOriginWatcher(TextWatcher originWatcher) {
        this.originWatcher = originWatcher;
        addWatcher(editOrigin, this.originWatcher);
    }

    /**
     * The same mode returns before any transition starts. beginDelayedTransition animates the
     * constraint changes made by the show methods. A value other than the two constants starts a
     * transition but changes nothing.
     */
    public void setMode(int searchMode) {
        if (this.searchMode == searchMode) {
            return;
        }

        TransitionManager.beginDelayedTransition(this);
        switch (searchMode) {
            case SEARCH_MODE_EXPANDED:
                showExpandedSearch();
                break;
            case SEARCH_MODE_SINGLE:
                showSingleSearch();
                break;
        }
    }

    @Override
    public void clearFocus() {
        // The three text fields are cleared too, since focus may sit on any of them.
        super.clearFocus();
        singleSearch.clearFocus();
        editOrigin.clearFocus();
        editDestination.clearFocus();
    }

    /**
     * Focus listeners are reinstalled only for fields whose watcher is set. This matches
     * removeWatcher, which clears a field's focus listener only when that field's watcher is
     * non-null.
     */
    public void refreshWatchers() {
        addWatcher(singleSearch, singleSearchWatcher);
        if (originWatcher != null) {
            addWatcher(editOrigin, originWatcher);
            editOrigin.setOnFocusChangeListener(focusListener);
        }
        if (destinationWatcher != null) {
            addWatcher(editDestination, destinationWatcher);
            editDestination.setOnFocusChangeListener(focusListener);
        }
    }

    public void showSingleSearch() {
        // Visibility goes through a cloned ConstraintSet, so the constraints defined in the layout
        // are kept.
        ConstraintSet set = new ConstraintSet();
        set.clone(this);
        set.setVisibility(R.id.origin_destination, View.GONE);
        set.setVisibility(R.id.edit_destination, View.GONE);
        set.setVisibility(R.id.edit_origin, View.GONE);
        set.setVisibility(R.id.search_icon, View.VISIBLE);
        set.setVisibility(R.id.single_search, View.VISIBLE);
        set.applyTo(this);
        searchMode = SEARCH_MODE_SINGLE;
    }

    public void showExpandedSearch() {
        ConstraintSet set = new ConstraintSet();
        set.clone(this);
        set.setVisibility(R.id.origin_destination, View.VISIBLE);
        set.setVisibility(R.id.edit_destination, View.VISIBLE);
        set.setVisibility(R.id.edit_origin, View.VISIBLE);
        set.setVisibility(R.id.search_icon, View.GONE);
        set.setVisibility(R.id.single_search, View.GONE);

        // The listener runs before applyTo, so it sees the bar with the old visibilities still
        // applied.
        if (expansionListener != null) {
            expansionListener.onExpanded(this);
        }

        set.applyTo(this);
        searchMode = SEARCH_MODE_EXPANDED;
    }

    public Placemark getDestination() {
        return routingRequest.getEnd();
    }

    public Placemark getOrigin() {
        return routingRequest.getStart();
    }

    public PublishSubject<RoutingRequest> getTripScheduleRequestObserver() {
        return tripScheduleRequests;
    }

    public void focusDestination() {
        editDestination.requestFocus();
        editDestination.setSelectAllOnFocus(true);
        KeyboardUtility.showKeyboard(editDestination);
    }

    public void focusOrigin() {
        editOrigin.requestFocus();
        editOrigin.setSelectAllOnFocus(true);
        KeyboardUtility.showKeyboard(editOrigin);
    }

    public boolean isDestinationFocused() {
        return editDestination.isFocused();
    }

    public boolean isCollapsed() {
        return searchMode == SEARCH_MODE_EXPANDED;
    }

    public boolean isOriginFocused() {
        return editOrigin.isFocused();
    }

    public boolean hasRealDestination() {
        // A destination counts only when it is set and its LocationType is REAL.
        return routingRequest.getEnd() != null && routingRequest.getEnd().getLocationType() == Placemark.LocationType.REAL;
    }

    public boolean hasRealOrigin() {
        return routingRequest.getStart() != null && routingRequest.getStart().getLocationType() == Placemark.LocationType.REAL;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.direction_icon) {
            int propertyNameId;
            int eventNameId;
            // The first press in single mode expands the bar. An empty single field then sends
            // focus to the destination, while typed text is copied to the origin field, which
            // takes focus.
            if (searchMode == SEARCH_MODE_SINGLE) {

                removeWatchers();
                setMode(SEARCH_MODE_EXPANDED);
                refreshWatchers();
                if (singleSearch.getText().toString().isEmpty()) {
                    editDestination.setText(singleSearch.getText());
                    focusDestination();
                } else {
                    editOrigin.setText(singleSearch.getText());
                    focusOrigin();
                }

                propertyNameId = R.string.stats_property_suggestion_source_routing_results;
                eventNameId = R.string.stats_trip_planner_switch_expand_search;
                switchDirectionIcon.setContentDescription(view.getContext().getString(R.string.accessibility_switch_direction));
            } else {
                removeWatchers();
                TransitionManager.beginDelayedTransition(this);
                // Swap the vertical positions of the origin and destination fields
                ConstraintSet set = new ConstraintSet();
                set.clone(this);
                // The origin moves below the destination and down to the parent's bottom, and the
                // destination moves to the parent's top. The destination's old bottom link is
                // cleared so only the new top link places it.
                set.connect(editOrigin.getId(), ConstraintSet.TOP, editDestination.getId(), ConstraintSet.BOTTOM);
                set.connect(editOrigin.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);

                set.connect(editDestination.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
                set.clear(editDestination.getId(), ConstraintSet.BOTTOM);

                // Each field takes the other's margins, so the spacing stays with the position
                // rather than with the view.
                ViewGroup.MarginLayoutParams originParams = (ConstraintLayout.LayoutParams) editDestination.getLayoutParams();
                set.setMargin(editOrigin.getId(), ConstraintSet.TOP, originParams.topMargin);
                set.setMargin(editOrigin.getId(), ConstraintSet.BOTTOM, originParams.bottomMargin);

                ViewGroup.MarginLayoutParams destinationParams = (ConstraintLayout.LayoutParams) editOrigin.getLayoutParams();
                set.setMargin(editDestination.getId(), ConstraintSet.TOP, destinationParams.topMargin);
                set.setMargin(editDestination.getId(), ConstraintSet.BOTTOM, destinationParams.bottomMargin);

                set.applyTo(this);

                // The references are swapped as well, so editOrigin always names the view now in
                // the origin position.
                SuggestionTextView temp = editDestination;
                editDestination = editOrigin;
                editOrigin = temp;

                // Start and end are exchanged in place in the shared request. The old start
                // becomes the end and is published as the new destination.
                Placemark endRightText = routingRequest.getStart();
                routingRequest.setStart(routingRequest.getEnd());
                routingRequest.setEnd(endRightText);
                destinationLiveData.postPlacemark(endRightText);

                // Hints and content descriptions are swapped back, so each position keeps its own
                // label while the text moves.
                CharSequence originHint = editDestination.getHint();
                CharSequence originDescription = editDestination.getContentDescription();
                editDestination.setHint(editOrigin.getHint());
                editDestination.setContentDescription(editOrigin.getContentDescription());

                editOrigin.setHint(originHint);
                editOrigin.setContentDescription(originDescription);

                emitRoutingRequest();
                setupClearActions();

                propertyNameId = R.string.stats_search;
                eventNameId = R.string.stats_trip_planner_switch_start_end;
                if (expansionListener != null) {
                    expansionListener.onSwapped();
                }
                refreshWatchers();
            }
            // Each branch picks its own analytics ids, and they are logged once here.
            AnalyticUtility.getInstance(view.getContext()).logEvent(propertyNameId, eventNameId);
        }
    }

    /**
     * Watchers are detached before programmatic text changes so those changes are not reported as
     * typing.
     */
    public void removeWatchers() {
        removeWatcher(singleSearch, singleSearchWatcher);
        removeWatcher(editOrigin, originWatcher);
        removeWatcher(editDestination, destinationWatcher);
    }

    public void emitRoutingRequest() {
        // Nothing is emitted until both start and end are set.
        if (routingRequest.getStart() == null || routingRequest.getEnd() == null) {
            return;
        }

        tripScheduleRequests.onNext(routingRequest);
    }

    @Override
    public boolean requestFocus(int direction, Rect previouslyFocusedRect) {
        // Outside SEARCH_MODE_EXPANDED, focus goes straight to the single field and the keyboard
        // opens. Otherwise normal focus handling runs.
        if (!isCollapsed()) {
            singleSearch.requestFocus();
            KeyboardUtility.showKeyboard(singleSearch);
            return true;
        }

        return super.requestFocus(direction, previouslyFocusedRect);
    }

    public void showSwitchIcon() {
        switchDirectionIcon.setVisibility(VISIBLE);
    }

    public void setDestination(Placemark destination) {
        // The request end is set even to null. Only a non-null destination fills the text, expands
        // the bar and focuses the field.
        routingRequest.setEnd(destination);
        removeWatchers();
        if (destination != null) {
            applyPlacemark(editDestination, destination, true);
            setMode(SEARCH_MODE_EXPANDED);

            editDestination.requestFocus();
        }
        refreshWatchers();
    }

    public void setDestinationTextValue(Placemark destination) {
        // Changes only the field text, not the routing request.
        removeWatchers();
        editDestination.setPlacemark(destination, true);
        refreshWatchers();
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Only the two route fields are toggled; the single field keeps its state.
        if (enabled) {
            editOrigin.setClickable(true);
            editOrigin.setEnabled(true);

            editDestination.setClickable(true);
            editDestination.setEnabled(true);
        } else {
            editOrigin.setClickable(false);
            editOrigin.setEnabled(false);

            editDestination.setClickable(false);
            editDestination.setEnabled(false);
        }
    }

    public void setFavoriteIconFromType(Placemark.FavoriteType favoriteType) {
        searchIcon.setPadding(0, 0, 0, 0);
        // Only HOME and WORK have their own icon. Any other type, null included, shows the pin.
        if (favoriteType == Placemark.FavoriteType.HOME || favoriteType == Placemark.FavoriteType.WORK) {
            searchIcon.setImageResource(favoriteType.getIconId());
        } else {
            searchIcon.setImageResource(R.drawable.suggestion_pin);
        }
    }

    public void setOnExpansionListener(ExpansionListener listener) {
        expansionListener = listener;
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener focusListener) {
        // The listener goes to the two route fields rather than to the bar, and is stored for
        // refreshWatchers.
        this.focusListener = focusListener;
        editOrigin.setOnFocusChangeListener(this.focusListener);
        editDestination.setOnFocusChangeListener(this.focusListener);
    }

    public void setOrigin(Placemark origin) {
        // There is no null check here: the origin is always passed to the field, and the field
        // takes focus.
        routingRequest.setStart(origin);
        removeWatchers();
        applyPlacemark(editOrigin, origin, true);
        editOrigin.requestFocus();
        refreshWatchers();
    }

    public void setOriginTextValue(Placemark origin) {
        removeWatchers();
        editOrigin.setPlacemark(origin, true);
        refreshWatchers();
    }

    public void setRoutingRequest(RoutingRequest request) {
        routingRequest = request;
        removeWatchers();
        // setOrigin and setDestination write the same ends back into this request, so these calls
        // mainly fill the fields, and a non-null end also expands the bar.
        if (request.getStart() != null) {
            setOrigin(request.getStart());
        }
        if (request.getEnd() != null) {
            setDestination(request.getEnd());
        }
        refreshWatchers();
    }

    public void setSingleSearchContentDescription(String contentDescription) {
        singleSearch.setContentDescription(contentDescription);
    }

    private void removeWatcher(SuggestionTextView textView, TextWatcher textWatcher) {
        // The focus listener is cleared only together with a non-null watcher.
        if (textWatcher != null) {
            textView.removeTextChangedListener(textWatcher);
            textView.setOnFocusChangeListener(null);
        }
    }

    public void setSingleSearchHint(String singleSearchHint) {
        singleSearch.setHint(singleSearchHint);
    }

    public void setSingleSearchWatcher(TextWatcher singleSearchWatcher) {
        this.singleSearchWatcher = singleSearchWatcher;
        addWatcher(singleSearch, this.singleSearchWatcher);
    }

    public void applyCurrentLocation(Placemark currentLocation) {
        // Does nothing once a destination has been published or before a request is set.
        if (destinationLiveData.hasValue() || routingRequest == null) {
            return;
        }

        removeWatchers();

        // Three cases. With no end and a known location, the location becomes the origin and the
        // hint. With a start, a null location clears the end and focuses the destination, while a
        // known location becomes the end and the request is emitted. With only an end, the end is
        // re-applied and the origin is focused.
        if (routingRequest.getEnd() == null && currentLocation != null) {
            setSingleSearchHint(currentLocation.getAddress());
            setOrigin(currentLocation);
        } else if (routingRequest.getStart() != null) {
            setOrigin(routingRequest.getStart());

            if (currentLocation == null) {
                setDestination(null);
                focusDestination();
            } else {
                setDestination(currentLocation);
                emitRoutingRequest();
            }
        } else if (routingRequest.getEnd() != null) {
            setDestination(routingRequest.getEnd());
            focusOrigin();
        }

        refreshWatchers();
    }

    protected void applyPlacemark(SuggestionTextView textView, Placemark placemark, boolean fromGeocoder) {
        if (textView == null) {
            return;
        }

        removeWatchers();
        textView.setPlacemark(placemark, fromGeocoder);
        refreshWatchers();
    }

    public void setDestinationWatcher(TextWatcher destinationWatcher) {
        this.destinationWatcher = destinationWatcher;
        addWatcher(editDestination, this.destinationWatcher);
    }

    /**
     * Removing the watcher first means repeated calls never register it twice.
     */
    private void addWatcher(SuggestionTextView view, TextWatcher originWatcher) {
        if (originWatcher != null) {
            view.removeTextChangedListener(originWatcher);
            view.addTextChangedListener(originWatcher);
        }
    }

    public void setEditorActionListener(TextView.OnEditorActionListener listener) {
        singleSearch.setOnEditorActionListener(listener);
        editDestination.setOnEditorActionListener(listener);
        editOrigin.setOnEditorActionListener(listener);
    }

    public void applySearchPlacemark(Placemark destination) {
        if (destination == null) {
            return;
        }

        removeWatchers();

        // In single mode, or when the destination field has focus, the placemark becomes the
        // destination, and otherwise the origin. Example: an event starting an hour from now sets
        // the request date to that start and turns on arrive-by, while a past start leaves the
        // date alone.
        if (searchMode == SEARCH_MODE_SINGLE || editDestination.isFocused()) {
            setDestination(destination);
            if (destination.getEventStartTime() > System.currentTimeMillis()) {
                routingRequest.setDate(new Date(destination.getEventStartTime()));
                routingRequest.setIsArriveBy(true);
            }
            setMode(SEARCH_MODE_EXPANDED);
        } else {
            setOrigin(destination);
        }

        // Focus moves to whichever end is still missing. With both ends set, the destination is
        // published instead.
        if (routingRequest.getStart() == null) {
            editOrigin.requestFocus();
        } else if (routingRequest.getEnd() == null) {
            editDestination.requestFocus();
        } else {
            destinationLiveData.postPlacemark(routingRequest.getEnd());
        }

        refreshWatchers();
    }

    public interface ExpansionListener {
        void onExpanded(View view);

        void onSwapped();
    }
}
