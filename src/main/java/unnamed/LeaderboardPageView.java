/*
 * Builds a leaderboard page by inflating its layout into itself, binding three required children
 * and wiring the list to a shadow adapter, a linear layout manager and a scroll callback.
 * Construction fails with an exception that names the first required child that is missing. The
 * shadow alpha and its change listener are plain fields. Setting the alpha only stores it and does
 * not call the listener.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.model.cpp.royale.CurrentUserEntry;
import com.calvalio.droid.shared.ui.RaysView;

public final class LeaderboardPageView extends ConstraintLayout {
    public final HiddenTitleBinding binding;
    public final ShadowAdapter adapter = new ShadowAdapter(new ItemComparator((byte) 4));
    /**
     * Field initialisers run after the super constructor, so getContext() already returns the
     * context here.
     */
    public final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
    public final ContextHelper helper;
    public final int shadowBuffer;
    public float shadowAlpha;
    public Action1 onShadowAlphaChange = new DispatchLambda3((byte) 19);
    public Integer selectedIndex;
    public CurrentUserEntry currentUser;

    public LeaderboardPageView(Context context) {
        super(context, null);

        // Starts with a selected position of -1, which lies outside every valid adapter position.
        adapter.selectedPosition = -1;
        // Must be set before the adapter is attached, because RecyclerView refuses to change
        // stable ids once the adapter has observers.
        adapter.setHasStableIds(true);
        helper = new ContextHelper(context, (byte) 2);
        shadowBuffer = context.getResources().getDimensionPixelSize(R.dimen.leaderboard_shadow_buffer);
        LayoutInflater.from(context).inflate(R.layout.leaderboard_page_view, this);
        // Tracks which required view is being looked up, for the error message
        int missingId = R.id.leaderboardCustomOverlay;
        View leaderboardCustomOverlay = ViewFinder.findChildViewById(this, R.id.leaderboardCustomOverlay);
        if (leaderboardCustomOverlay != null) {
            // Lookups run in a fixed order, overlay then list then rays, and stop at the first
            // missing child.
            missingId = R.id.leaderboardRecyclerView;
            RecyclerView leaderboardRecyclerView = (RecyclerView) ViewFinder.findChildViewById(this, R.id.leaderboardRecyclerView);
            if (leaderboardRecyclerView != null) {
                missingId = R.id.raysView;
                RaysView raysView = (RaysView) ViewFinder.findChildViewById(this, R.id.raysView);
                if (raysView != null) {
                    HiddenTitleBinding binding = new HiddenTitleBinding(this, leaderboardCustomOverlay, leaderboardRecyclerView, raysView);
                    this.binding = binding;
                    // Turning off clipping lets children draw outside this view's padding and
                    // bounds.
                    setClipToPadding(false);
                    setClipChildren(false);
                    ScrollCallback scrollListener = new ScrollCallback(this, (byte) 2);
                    leaderboardRecyclerView.setAdapter(adapter);
                    leaderboardRecyclerView.setLayoutManager(layoutManager);
                    leaderboardRecyclerView.addOnScrollListener(scrollListener);
                    return;
                }
            }
        }
        Logger4.throwNullPointer("Missing required view with ID: ".concat(this.getResources().getResourceName(missingId)));
        // Ends the constructor abruptly on this path, so it can never complete without assigning
        // the final binding field.
        throw null;
    }

    public final CurrentUserEntry getCurrentUser() {
        return currentUser;
    }

    public final Action1 getOnShadowAlphaChange() {
        return onShadowAlphaChange;
    }

    public final float getShadowAlpha() {
        return shadowAlpha;
    }

    public final void setOnShadowAlphaChange(Action1 listener) {
        if (listener != null) {
            onShadowAlphaChange = listener;
        } else {
            // A null listener is rejected rather than stored, so getOnShadowAlphaChange never
            // returns null.
            throw new NullPointerException("listener");
        }
    }

    public final void setShadowAlpha(float shadowAlpha) {
        this.shadowAlpha = shadowAlpha;
    }
}
