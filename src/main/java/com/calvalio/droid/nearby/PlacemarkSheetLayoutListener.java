/*
 * Captures the nearby list's scroll position once the placemark action sheet has laid out its
 * content. The listener is registered on the sheet's container and runs on every global layout
 * pass until the sheet fragment's binding exists. It then unregisters itself and writes a
 * ListScrollPosition into the shared NearbyScreen, but only if none is saved yet. After that it
 * launches a follow-up coroutine on the screen's scope.
 */
package com.calvalio.droid.nearby;

import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.activity.TransitActivity;

import unnamed.ActionSheetBinding;
import unnamed.CoroutineUtils;
import unnamed.LayoutStateHolder;
import unnamed.ListScrollPosition;
import unnamed.PlacemarkActionSheetFragment;

public final class PlacemarkSheetLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final TransitActivity activity;
    public final LinearLayout layout;
    /**
     * Shared screen state: savedListPosition is read and written here, and listState and scope are
     * read.
     */
    public final NearbyScreen screen;

    public PlacemarkSheetLayoutListener(TransitActivity transitActivity, LinearLayout linearLayout, NearbyScreen nearbyScreen) {
        this.activity = transitActivity;
        this.layout = linearLayout;
        this.screen = nearbyScreen;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        LinearLayout linearLayout;
        ActionSheetBinding actionSheetBinding;
        Fragment fragment = this.activity.getSupportFragmentManager().findFragmentById(R.id.placemark_action_sheet_content);
        PlacemarkActionSheetFragment placemarkActionSheetFragment = fragment != null ? (PlacemarkActionSheetFragment) fragment : null;
        // The sheet fragment or its binding may not exist yet on early layout passes; linearLayout
        // then stays null and the listener stays registered, so the next pass tries again.
        if (placemarkActionSheetFragment == null || (actionSheetBinding = placemarkActionSheetFragment.binding) == null) {
            linearLayout = null;
        } else {
            linearLayout = (LinearLayout) actionSheetBinding.container;
        }
        if (linearLayout != null) {
            // Unregistering before doing any work makes the capture run once; without it every
            // later layout pass would repeat the check.
            this.layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            NearbyScreen nearbyScreen = this.screen;
            // An already saved position is never overwritten, so the first captured position wins
            // until something else clears it.
            if (nearbyScreen.savedListPosition == null) {
                int offset = 0;
                NearbyScreen nearbyScreen2 = this.screen;
                androidx.compose.foundation.lazy.b listState = nearbyScreen.listState;
                // With no list state, both index and offset fall back to 0, giving
                // ListScrollPosition(0, 0).
                int index = listState == null ? 0 : listState.e.a();
                NearbyScreen nearbyScreen3 = this.screen;
                androidx.compose.foundation.lazy.b listState2 = nearbyScreen3.listState;
                if (listState2 != null) {
                    offset = listState2.e.b();
                }
                nearbyScreen2.savedListPosition = new ListScrollPosition(index, offset);
                LayoutStateHolder layoutStateHolder = this.screen.scope;
                // Without a scope the position is still saved, but the coroutine is skipped.
                if (layoutStateHolder != null) {
                    CoroutineUtils.launch(layoutStateHolder, null, null, new NearbyScreen$onShowPlacemarkActionSheet$1$onGlobalLayout$1(nearbyScreen3, null), 3);
                }
            }
        }
    }
}
