/*
 * Assigns the five views of an arrival-leg row to their ArrivalLegHolder fields by resource id and
 * nulls them again on unbind. Each lookup throws an exception naming the field when the view is
 * missing or of another class, and unbind may run only once.
 */
package com.calvalio.droid.go.adapter.cells;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class ArrivalLegHolder_ViewBinding implements Unbinder {
	private ArrivalLegHolder holder;

	public ArrivalLegHolder_ViewBinding(ArrivalLegHolder holder, View view) {
		this.holder = holder;
		holder.hint = Utils.findRequiredViewAsType(view, R.id.hint, "field 'hint'", TextView.class);
		holder.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", TextView.class);
		holder.subtitle = Utils.findRequiredViewAsType(view, R.id.subtitle, "field 'subtitle'", TextView.class);
		holder.time = Utils.findRequiredViewAsType(view, R.id.time, "field 'time'", TextView.class);
		holder.arrivalLogo = Utils.findRequiredViewAsType(view, R.id.arrival_dot, "field 'arrivalLogo'", ImageView.class);
	}

	@Override
	public void unbind() {
		ArrivalLegHolder holder = this.holder;
		if (holder == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		// Cleared first, so a repeated unbind throws at the null check above.
		this.holder = null;
		holder.hint = null;
		holder.title = null;
		holder.subtitle = null;
		holder.time = null;
		holder.arrivalLogo = null;
	}
}
