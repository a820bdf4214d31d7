/*
 * Wires AlertScreen's annotated fields and click handlers to the views of a given source view, on
 * top of the base itineraries binding. Each view is looked up through ButterKnife's Utils, which
 * fails with the quoted field description when a view is missing or has the wrong type. The four
 * clickable views get debouncing listeners that forward to onSubscribeClick or onJokeClick. They
 * are also kept here so that unbind can detach those listeners after clearing the target's fields.
 */
package com.calvalio.droid.screen;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvalio.droid.R;
import com.calvalio.droid.ui.IconButton;

public class AlertScreen_ViewBinding<T extends AlertScreen> extends BaseItinerariesScreen_ViewBinding<T> {
    /**
     * These view references are held only so unbind can remove the click listeners.
     */
    private View subscribeButtonView;
    private View jokeTitleView;
    private View jokeTextView;
    private View jokePowerView;

    public AlertScreen_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        // The description names both the field and the method, because the same view feeds the
        // subscribeButton field and the onSubscribeClick handler.
        view = Utils.findRequiredView(source, R.id.alert_push_button, "field 'subscribeButton' and method 'onSubscribeClick'");
        target.subscribeButton = Utils.castView(view, R.id.alert_push_button, "field 'subscribeButton'", IconButton.class);
        subscribeButtonView = view;
        // ButterKnife's debouncing listener suppresses rapid repeated clicks before forwarding to
        // the screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onSubscribeClick();
            }
        });
        target.emptyContainer = Utils.findRequiredView(source, R.id.empty_alerts, "field 'emptyContainer'");
        target.goodSyncDate = Utils.findRequiredViewAsType(source, R.id.alert_good_sync_date, "field 'goodSyncDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.alert_joke_title, "field 'jokeTitle' and method 'onJokeClick'");
        target.jokeTitle = Utils.castView(view, R.id.alert_joke_title, "field 'jokeTitle'", TextView.class);
        jokeTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The clicked view is passed on, although onJokeClick treats all three joke views
                // the same.
                target.onJokeClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.alert_joke_text, "field 'jokeText' and method 'onJokeClick'");
        target.jokeText = Utils.castView(view, R.id.alert_joke_text, "field 'jokeText'", TextView.class);
        jokeTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onJokeClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.alert_joke_power, "field 'jokePower' and method 'onJokeClick'");
        target.jokePower = Utils.castView(view, R.id.alert_joke_power, "field 'jokePower'", TextView.class);
        jokePowerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onJokeClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read into a local first so the field resets below still have it after
        // super.unbind().
        T target = this.target;

        super.unbind();

        target.subscribeButton = null;
        target.emptyContainer = null;
        target.goodSyncDate = null;
        target.jokeTitle = null;
        target.jokeText = null;
        target.jokePower = null;

        // Each listener is detached before the stored view reference is dropped.
        subscribeButtonView.setOnClickListener(null);
        subscribeButtonView = null;
        jokeTitleView.setOnClickListener(null);
        jokeTitleView = null;
        jokeTextView.setOnClickListener(null);
        jokeTextView = null;
        jokePowerView.setOnClickListener(null);
        jokePowerView = null;
    }
}
