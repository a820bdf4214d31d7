/*
 * Binds SharingSystemCellHolder's two extra views after the base binding and clears them on
 * unbind.
 */
package com.calvalio.droid.adapter.cells.nearby;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class SharingSystemCellHolder_ViewBinding<T extends SharingSystemCellHolder> extends NearbyServiceCellHolder_ViewBinding<T> {

	public SharingSystemCellHolder_ViewBinding(T target, View source) {
		super(target, source);

		// Reuses the route_image_left id that RouteCellHolder binds as imageLeft; here it is held
		// as systemLogo.
		target.systemLogo = Utils.findRequiredViewAsType(source, R.id.route_image_left, "field 'systemLogo'", ImageView.class);
		target.dataLoading = Utils.findRequiredViewAsType(source, R.id.data_loading, "field 'dataLoading'", ImageView.class);
	}

	@Override
	public void unbind() {
		T target = this.target;

		// Captured first because super.unbind nulls this.target and throws on a second call.
		super.unbind();

		target.systemLogo = null;
		target.dataLoading = null;
	}
}
