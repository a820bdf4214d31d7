/*
 * Looks up the six views of an entrance-leg row by resource id, assigns them to the
 * EntranceLegHolder fields, and nulls them again on unbind. A lookup throws, naming the field,
 * when a view is missing or not of the requested class. Field and id names differ in two places:
 * imageView comes from the entranceLogo id and surTitle from surtitle.
 */
package com.calvalio.droid.go.adapter.cells;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.ui.AlertView;
import com.calvalio.droid.shared.ui.TransitImageView;

public class EntranceLegHolder_ViewBinding implements Unbinder {
	private EntranceLegHolder holder;

	public EntranceLegHolder_ViewBinding(EntranceLegHolder holder, View view) {
		this.holder = holder;
		holder.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", TextView.class);
		holder.subtitle = Utils.findRequiredViewAsType(view, R.id.subtitle, "field 'subtitle'", TextView.class);
		holder.surTitle = Utils.findRequiredViewAsType(view, R.id.surtitle, "field 'surTitle'", TextView.class);
		holder.alertView = Utils.findRequiredViewAsType(view, R.id.alertView, "field 'alertView'", AlertView.class);
		holder.root = Utils.findRequiredViewAsType(view, R.id.root, "field 'root'", ConstraintLayout.class);
		holder.imageView = Utils.findRequiredViewAsType(view, R.id.entranceLogo, "field 'imageView'", TransitImageView.class);
	}

	@Override
	public void unbind() {
		EntranceLegHolder holder = this.holder;
		if (holder == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		// Nulling the holder reference before the fields makes the binding single-use, because a
		// second unbind then fails the null check.
		this.holder = null;
		holder.title = null;
		holder.subtitle = null;
		holder.surTitle = null;
		holder.alertView = null;
		holder.root = null;
		holder.imageView = null;
	}
}
