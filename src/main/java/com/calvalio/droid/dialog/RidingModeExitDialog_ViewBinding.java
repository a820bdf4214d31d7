/*
 * Stores the mood image and three text views of RidingModeExitDialog in its fields and clears them
 * in unbind; no listeners are attached, so no views are kept here.
 */
package com.calvalio.droid.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class RidingModeExitDialog_ViewBinding<T extends RidingModeExitDialog> implements Unbinder {
	protected T target;

	/**
	 * target is not final here, because no anonymous handler captures it.
	 */
	public RidingModeExitDialog_ViewBinding(T target, View source) {
		this.target = target;

		target.mood = Utils.findRequiredViewAsType(source, R.id.mood, "field 'mood'", ImageView.class);
		target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", TextView.class);
		target.ribbonText = Utils.findRequiredViewAsType(source, R.id.ribbon_text, "field 'ribbonText'", TextView.class);
		target.redText = Utils.findRequiredViewAsType(source, R.id.red_text, "field 'redText'", TextView.class);
	}

	@Override
	public void unbind() {
		T target = this.target;
		// Unbinding twice throws, because target is cleared at the end.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.mood = null;
		target.subtitle = null;
		target.ribbonText = null;
		target.redText = null;

		this.target = null;
	}
}
