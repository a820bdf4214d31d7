/*
 * Item animator that, when a RecyclerView item animation finishes, checks the alert page's display
 * mode and, if it is above 1, posts an alert page action of kind 2 onto the binder's list view.
 */
package unnamed;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.calvalio.droid.alert.AlertPageView;

public final class AlertRecyclerListener extends DefaultItemAnimator {
    public final AlertPageView alertHolder;
    public final ImageBinder recyclerHolder;

    public AlertRecyclerListener(AlertPageView alertPage, ImageBinder binder) {
        this.alertHolder = alertPage;
        this.recyclerHolder = binder;
    }

    @Override
    public final void onAnimationFinished(RecyclerView.ViewHolder item) {
        AlertPageView alertPage = this.alertHolder;
        // Posting queues the action on the view's message queue, so it runs after this animator
        // callback returns, not inside it.
        if(alertPage.displayMode > 1) {
            ((RecyclerView)this.recyclerHolder.list).post(new AlertPageAction(alertPage, (byte) 2));
        }
    }
}
