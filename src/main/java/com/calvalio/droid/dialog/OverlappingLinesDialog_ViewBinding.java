/*
 * Attaches OverlappingLinesDialog to its layout. Three views go into the dialog's fields, and the
 * not-sure view only gets a click handler, so it is the one view kept here for unbind.
 */
package com.calvalio.droid.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class OverlappingLinesDialog_ViewBinding<T extends OverlappingLinesDialog> implements Unbinder {
	protected T target;

	private View notSureView;

	public OverlappingLinesDialog_ViewBinding(final T target, View source) {
		this.target = target;

		target.image = Utils.findRequiredView(source, R.id.image, "field 'image'");
		target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", TextView.class);
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);

		View view;
		// No field receives this view; it is looked up only to attach onNotSureClicked.
		view = Utils.findRequiredView(source, R.id.not_sure, "method 'onNotSureClicked'");
		this.notSureView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onNotSureClicked();
			}
		});
	}

	@Override
	public void unbind() {
		T target = this.target;
		// A second call throws, because target is cleared at the end.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.image = null;
		target.subtitle = null;
		target.recyclerView = null;

		// Removing the listener stops a late click from cancelling a dialog whose fields are
		// already null.
		this.notSureView.setOnClickListener(null);
		this.notSureView = null;

		this.target = null;
	}
}
