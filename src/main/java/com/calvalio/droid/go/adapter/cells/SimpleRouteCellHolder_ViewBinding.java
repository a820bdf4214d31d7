/*
 * Finds the five views of a simple route row by resource id and assigns them to the holder's
 * fields, then clears them on unbind. It follows the same single-use pattern as the rideshare leg
 * binding.
 */
package com.calvalio.droid.go.adapter.cells;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.ui.RoundedTextView;

public class SimpleRouteCellHolder_ViewBinding implements Unbinder {
	private SimpleRouteCellHolder target;

	/**
	 * Every lookup is required, so a layout that lacks any of these ids fails while the holder is
	 * being built.
	 */
	public SimpleRouteCellHolder_ViewBinding(SimpleRouteCellHolder target, View source) {
		this.target = target;

		target.imageLeft = Utils.findRequiredViewAsType(source, R.id.image_left, "field 'imageLeft'", ImageView.class);
		target.shortName = Utils.findRequiredViewAsType(source, R.id.short_name, "field 'shortName'", TextView.class);
		target.imageRight = Utils.findRequiredViewAsType(source, R.id.image_right, "field 'imageRight'", ImageView.class);
		target.branch = Utils.findRequiredViewAsType(source, R.id.branch, "field 'branch'", RoundedTextView.class);
		target.headsign = Utils.findRequiredViewAsType(source, R.id.headsign, "field 'headsign'", TextView.class);
	}

	@Override
	public void unbind() {
		SimpleRouteCellHolder target = this.target;
		// A second unbind finds the target already null and throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.imageLeft = null;
		target.shortName = null;
		target.imageRight = null;
		target.branch = null;
		target.headsign = null;
	}
}
