/*
 * ButterKnife binding for TopicSubscribeCellHolder: it finds the alert button, stores it as
 * subscribeButton, and routes its clicks to onSubscribeClick.
 */
package com.calvalio.droid.live.adapter.cells;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.ui.IconButton;

public class TopicSubscribeCellHolder_ViewBinding implements Unbinder {
    private TopicSubscribeCellHolder target;

    /**
     * Kept so unbind can clear the click listener from the same view.
     */
    private View subscribeView;

    public TopicSubscribeCellHolder_ViewBinding(final TopicSubscribeCellHolder target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.alert_push_button, "field 'subscribeButton' and method 'onSubscribeClick'");
        target.subscribeButton = Utils.castView(view, R.id.alert_push_button, "field 'subscribeButton'", IconButton.class);
        subscribeView = view;
        // DebouncingOnClickListener ignores taps that arrive too quickly after one it has already
        // handled, so a double tap opens a single menu.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onSubscribeClick();
            }
        });
    }

    @Override
    public void unbind() {
        TopicSubscribeCellHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.subscribeButton = null;

        // Removing the listener drops the view's link back to the holder.
        subscribeView.setOnClickListener(null);
        subscribeView = null;
    }
}
