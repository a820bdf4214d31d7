/*
 * Assigns the text view and container of a walking-leg row to their LegWalkingHolder fields by id,
 * throwing with the field name if either is missing or mistyped. Unbind clears both fields and may
 * run only once.
 */
package com.calvalio.droid.go.adapter.cells;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class LegWalkingHolder_ViewBinding implements Unbinder {
	private LegWalkingHolder holder;

	public LegWalkingHolder_ViewBinding(LegWalkingHolder holder, View view) {
		this.holder = holder;
		holder.text = Utils.findRequiredViewAsType(view, R.id.leg_text, "field 'text'", TextView.class);
		holder.walkLegContainer = Utils.findRequiredViewAsType(view, R.id.walkLegContainer, "field 'walkLegContainer'", ViewGroup.class);
	}

	@Override
	public void unbind() {
		LegWalkingHolder holder = this.holder;
		if (holder == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.holder = null;
		holder.text = null;
		holder.walkLegContainer = null;
	}
}
