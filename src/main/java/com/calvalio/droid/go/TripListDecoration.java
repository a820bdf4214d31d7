package com.calvalio.droid.go;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calvalio.droid.R;

/**
 * Spaces the riding screen's trip list: the last cell gets the legs' bottom padding below it, so
 * the final leg does not end at the list's edge.
 */
public final class TripListDecoration extends RecyclerView.ItemDecoration {
    private final int bottomPadding;

    public TripListDecoration(Activity activity) {
        this.bottomPadding = activity.getResources().getDimensionPixelSize(R.dimen.trip_details_legs_padding_bottom);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        outRect.set(0, 0, 0, position != RecyclerView.NO_POSITION && position == count - 1 ? bottomPadding : 0);
    }
}
