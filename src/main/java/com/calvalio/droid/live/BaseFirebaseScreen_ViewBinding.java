/*
 * Binds BaseFirebaseScreen's view fields. The constructor finds the header, which must exist, and
 * the banner, which may be missing and then stays null. unbind nulls both fields and throws if
 * called a second time.
 */
package com.calvalio.droid.live;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.ui.ServiceHeader;
import com.calvalio.droid.shared.ui.TransitBanner;

public class BaseFirebaseScreen_ViewBinding implements Unbinder {
	private BaseFirebaseScreen target;

	public BaseFirebaseScreen_ViewBinding(BaseFirebaseScreen target, View source) {
		this.target = target;

		target.header = Utils.findRequiredViewAsType(source, R.id.service_header, "field 'header'", ServiceHeader.class);
		target.banner = Utils.findOptionalViewAsType(source, R.id.banner, "field 'banner'", TransitBanner.class);
	}

	@Override
	public void unbind() {
		BaseFirebaseScreen target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.header = null;
		target.banner = null;
	}
}
