/*
 * Reports each touch that reaches the list to the fragment by pushing TRUE into its
 * listTouchEvents stream.
 */
package unnamed;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.calvalio.droid.searchResults.SearchResultsFragment;

public final class SearchResultsTouchListener implements RecyclerTouchListener {
    public final SearchResultsFragment fragment;

    public SearchResultsTouchListener(SearchResultsFragment searchResultsFragment) {
        this.fragment = searchResultsFragment;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        // Returning false never claims the gesture, so the list keeps handling it and onTouchEvent
        // is not called for this listener.
        this.fragment.listTouchEvents.onNext(Boolean.TRUE);
        return false;
    }
}
