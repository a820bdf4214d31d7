/*
 * Holds one row of the nearby list: bind stores the service and the selection subject, stamps the
 * service with this row's adapter position, and refreshes its background and, when present, the
 * favorite icon. Subclasses supply the direction pager and its adapter through the abstract hooks,
 * which bindDirections drives once bind has set currentService. bindDirections wires the adapter
 * and handlers once per holder, sets the pagination values and applies the direction index. It
 * then calls prepareDirections, redraws the dots and calls finishBinding in that order. Taps send
 * currentService to the selection subject and log the tap to stats and analytics.
 */
package com.calvalio.droid.nearby.adapter.cell;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;
import com.calvalio.droid.R;
import com.calvalio.droid.shared.adapter.NearbyServiceAdapter;
import com.calvalio.droid.shared.adapter.favorite.FavoriteBinder;
import com.calvalio.droid.shared.adapter.listener.ActionListener;
import com.calvalio.droid.shared.events.ServiceChangedEvent;
import com.calvalio.droid.shared.model.cpp.NearbyService;
import com.calvalio.droid.shared.model.stats.StatsManager;
import com.calvalio.droid.shared.ui.PagerImageView;
import com.calvalio.droid.shared.ui.ServiceStateChecker;
import com.calvalio.droid.shared.ui.drawable.RouteBackgroundDrawable;
import com.calvalio.droid.shared.util.AnalyticUtility;
import com.calvalio.droid.shared.util.AnimationUtility;
import com.calvalio.droid.shared.util.LongPressGestureDetector;

import io.reactivex.subjects.c_2;

public abstract class NearbyServiceCellHolder<T extends NearbyService> extends RecyclerView.ViewHolder {
    @BindView(R.id.routeItemContent)
    protected View itemContent;
    @BindView(R.id.pagination)
    protected PagerImageView pagination;
    @BindView(R.id.route_favorite)
    protected ImageView favorite;
    protected FavoriteBinder favoriteBinder = new FavoriteBinder();
    /**
     * Decides whether an idle row passes 0.0f for the pagination view and whether the direction
     * index is reapplied.
     */
    protected ServiceStateChecker stateChecker;
    public T currentService;
    /**
     * Index last applied through setDirectionIndex; bindDirections compares it with the service's
     * own index.
     */
    public int directionIndex;
    private c_2 selectionSubject;
    GestureDetector gestureDetector;

    public NearbyServiceCellHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * The favorite view is optional in the layout, hence the null check before binding it.
     */
    public <V extends NearbyService> void bind(T service, V header, c_2 selectionSubject) {
        currentService = service;
        this.selectionSubject = selectionSubject;
        service.setPosition(getAdapterPosition());
        updateBackground(service, header);
        if (favorite != null) {
            FavoriteBinder.bind(favorite, service);
        }
    }

    public void hidePagination() {
        if (pagination.getAlpha() > 0)
            AnimationUtility.fadeOut(pagination, 500L);
    }

    protected void emitSelection() {
        if (this.selectionSubject != null)
            this.selectionSubject.onNext(this.currentService);
    }

    /**
     * Fully opaque dots skip the fade-in and only get the scheduled fade-out.
     */
    protected void animatePagination() {
        if (pagination.getAlpha() == 1)
            AnimationUtility.scheduleFadeOut(pagination, 500L, 1000L, 0);
        else
            AnimationUtility.fadeInAndScheduleFadeOut(pagination, 100L, 500L, 1000L, 0);
    }

    /**
     * Creates a RouteBackgroundDrawable only when the background is some other drawable or none,
     * so recycled rows reuse theirs and just update it.
     */
    private void updateBackground(T routePattern, NearbyService header) {
        Drawable background = itemView.getBackground();
        if (!(background instanceof RouteBackgroundDrawable)) {
            background = new RouteBackgroundDrawable(itemView.getContext());
            ViewCompat.setBackground(itemView, background);
        }
        ((RouteBackgroundDrawable) background).update(routePattern, header, itemView.getContext());
    }

    /**
     * Ignores taps before any bind; otherwise emits the selection first, then logs the tap.
     */
    class CellTapListener<V extends NearbyService> extends ActionListener<V> {
        @Override
        public void onClick(View v) {
            if (currentService != null) {
                emitSelection();
                StatsManager.getInstance(getContext()).logServiceTap(currentService);
                AnalyticUtility.getInstance(v.getContext()).logEvent("tapped-nearby-cell");
            }
        }
    }

    public Context getContext() {
        return itemView.getContext();
    }

    /**
     * Nothing happens unless the service is a DirectionedService. clearListeners runs on every
     * call, but the adapter and handlers are set up only while getAdapter() is null; later calls
     * just pass the new service to the existing adapter.
     */
    protected void bindDirections(boolean isExpanded, boolean canShowPagination, NearbyServiceAdapter<T> adapter, View.OnClickListener clickListener, androidx.constraintlayout.widget.c_2 set) {
        if (currentService instanceof NearbyService.DirectionedService) {
            NearbyService.DirectionedService directionedService = ((NearbyService.DirectionedService) currentService);
            int directionIndex = directionedService.getCurrentDirectionIndex();
            clearListeners();

            if (getAdapter() == null) {
                adapter.setService(currentService);
                setAdapter(adapter);
                itemView.setOnClickListener(clickListener);
                // A long press moves the pager to the next direction
                itemView.setOnLongClickListener((v) -> {
                    itemView.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK);
                    int currentPos = getPager().getCurrentPosition();
                    // With three directions on position 2, newPos is (2 + 1) % 3 = 0; with one
                    // direction newPos equals currentPos, so the press returns false and is not
                    // consumed.
                    int newPos = (currentPos + 1) % adapter.getItemCount();
                    if (newPos != currentPos) {
                        getPager().scrollToPosition(newPos);
                        return true;
                    }
                    return false;
                });
                gestureDetector = new LongPressGestureDetector(itemView);
                gestureDetector.setIsLongpressEnabled(true);
                // Returning false lets the pager still handle each touch after the detector has
                // seen it.
                getPager().setOnTouchListener((v, event) -> {
                    gestureDetector.onTouchEvent(event);
                    return false;
                });
            } else {
                adapter.setService(currentService);
            }

            // Expanded and paginated rows pass 1.0f with the pagination id; only an inactive row
            // that is neither passes 0.0f, and an active one leaves set untouched.
            if (isExpanded) {
                set.a(pagination.getId(), 1.0f);
                // The first touch turns long press off again and restores the plain touch listener
                getPager().setOnTouchListener((v, event) -> {
                    setLongPressEnabled(false);
                    getPager().setOnTouchListener((v1, event1) -> {
                        gestureDetector.onTouchEvent(event1);
                        return false;
                    });
                    org.greenrobot.eventbus.c_2.b().b(new ServiceChangedEvent());
                    gestureDetector.onTouchEvent(event);
                    return false;
                });
                // Only the local copy is reset, so an expanded row binds direction 0 whatever the
                // service reports.
                directionIndex = 0;
                setLongPressEnabled(true);
            } else if (canShowPagination) {
                set.a(pagination.getId(), 1.0f);
            } else if (!stateChecker.isActive())
                set.a(pagination.getId(), 0.0f);

            // An active row already on this index skips setDirectionIndex; an inactive row always
            // reapplies it.
            if (this.directionIndex != directionIndex || !stateChecker.isActive()) {
                setDirectionIndex(directionIndex);
            }

            prepareDirections();
            pagination.setPages(directionedService.getDirections(), directionIndex, currentService.getForegroundDetailColor(itemView.getContext()));
            finishBinding();
        }
    }

    protected void setDirectionIndex(int directionIndex) {
        this.directionIndex = directionIndex;
    }

    abstract void prepareDirections();

    abstract void setAdapter(NearbyServiceAdapter<T> adapter);

    abstract void setLongPressEnabled(boolean enabled);

    abstract NearbyServiceAdapter<T> getAdapter();

    abstract RecyclerViewPager getPager();

    abstract void clearListeners();

    protected abstract void finishBinding();
}
