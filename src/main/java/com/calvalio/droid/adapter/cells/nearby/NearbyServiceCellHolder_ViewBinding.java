/*
 * Fills NearbyServiceCellHolder's five bound fields from a source view and nulls them on unbind.
 * Subclass bindings extend this class and call through to it in both directions.
 */
package com.calvalio.droid.adapter.cells.nearby;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;
import com.calvalio.droid.ui.ViewPager;

public class NearbyServiceCellHolder_ViewBinding<T extends NearbyServiceCellHolder> implements Unbinder {
	protected T target;

	public NearbyServiceCellHolder_ViewBinding(T target, View source) {
		this.target = target;

		target.itemContent = Utils.findRequiredView(source, R.id.route_item_content, "field 'itemContent'");
		target.pagination = Utils.findRequiredViewAsType(source, R.id.pagination, "field 'pagination'", ImageView.class);
		// favorite and menu are looked up as optional, so a layout without these ids leaves them
		// null instead of throwing; the other three lookups are required.
		target.favorite = Utils.findOptionalViewAsType(source, R.id.route_fav, "field 'favorite'", ImageView.class);
		target.menu = Utils.findOptionalViewAsType(source, R.id.route_buttons, "field 'menu'", LinearLayout.class);
		target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
	}

	@Override
	public void unbind() {
		T target = this.target;
		// After the first unbind target is null, so a repeated call throws here; subclass unbinds
		// rely on this to stop before clearing their own fields.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.itemContent = null;
		target.pagination = null;
		target.favorite = null;
		target.menu = null;
		target.pager = null;

		this.target = null;
	}
}
