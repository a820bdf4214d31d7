/*
 * Binds the subscribe button to the holder and routes its clicks to onSubscribeClick through a
 * debouncing listener. unbind removes that listener and clears the field.
 */
package com.calvalio.droid.adapter.cells.live;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvalio.droid.R;
import com.calvalio.droid.ui.IconButton;

public class TopicSubscribeCellHolder_ViewBinding<T extends TopicSubscribeCellHolder> implements Unbinder {

	protected T target;

	/**
	 * Kept so unbind can remove the click listener from the same view.
	 */
	private View subscribeView;

	public TopicSubscribeCellHolder_ViewBinding(final T target, View source) {
		this.target = target;

		View subscribeView = Utils.findRequiredView(source, R.id.alert_push_button, "field 'subscribeButton' and method 'onSubscribeClick'");
		target.subscribeButton = Utils.castView(subscribeView, R.id.alert_push_button, "field 'subscribeButton'", IconButton.class);
		this.subscribeView = subscribeView;
		// DebouncingOnClickListener ignores further clicks until the first has been handled, so a
		// quick double tap opens the menu only once.
		subscribeView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View source) {
				target.onSubscribeClick();
			}
		});
	}

	@Override
	public void unbind() {
		T target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}

		target.subscribeButton = null;

		// Removing the listener stops the view from keeping a reference to the holder.
		subscribeView.setOnClickListener(null);
		subscribeView = null;

		this.target = null;
	}
}
