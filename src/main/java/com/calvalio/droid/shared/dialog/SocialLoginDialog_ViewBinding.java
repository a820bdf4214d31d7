/*
 * Wires a SocialLoginDialog to its layout. The constructor looks up each view by id in the source
 * view and stores the title, loading image, content and close button in the dialog's fields. It
 * also attaches click listeners that call the dialog's onCloseClick or onLoginClick. unbind
 * reverses this by nulling those fields and detaching every listener, and may run only once per
 * binding.
 */
package com.calvalio.droid.shared.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class SocialLoginDialog_ViewBinding implements Unbinder {
	private SocialLoginDialog target;
	/**
	 * Kept so unbind can detach the listener. The three connect buttons have no field on the
	 * dialog, so these references are the only handle to them.
	 */
	private View closeButtonView;
	private View connectFacebookView;
	private View connectGoogleView;
	private View connectTwitterView;

	public SocialLoginDialog_ViewBinding(final SocialLoginDialog target, View source) {
		this.target = target;

		target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
		target.loading = Utils.findRequiredViewAsType(source, R.id.plan_loading, "field 'loading'", ImageView.class);
		target.content = Utils.findRequiredView(source, R.id.social_content, "field 'content'");
		View view;
		// findRequiredView fails when the id is missing from the layout, and the quoted text names
		// the field or method in that failure message.
		view = Utils.findRequiredView(source, R.id.close_button, "field 'closeButton' and method 'onCloseClick'");
		target.closeButton = Utils.castView(view, R.id.close_button, "field 'closeButton'", ImageView.class);
		closeButtonView = view;
		// DebouncingOnClickListener drops a click that follows another too quickly, so a rapid
		// double tap does not run the handler twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p_clickedView) {
				target.onCloseClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.connect_facebook, "method 'onLoginClick'");
		connectFacebookView = view;
		// All three social buttons call the same handler with the clicked view, so onLoginClick
		// must tell the providers apart by that view.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p_clickedView) {
				target.onLoginClick(p_clickedView);
			}
		});
		view = Utils.findRequiredView(source, R.id.connect_google, "method 'onLoginClick'");
		connectGoogleView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p_clickedView) {
				target.onLoginClick(p_clickedView);
			}
		});
		view = Utils.findRequiredView(source, R.id.connect_twitter, "method 'onLoginClick'");
		connectTwitterView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p_clickedView) {
				target.onLoginClick(p_clickedView);
			}
		});
	}

	@Override
	public void unbind() {
		SocialLoginDialog target = this.target;
		// A second call finds target already null and throws, so each binding is released at most
		// once.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.title = null;
		target.loading = null;
		target.content = null;
		target.closeButton = null;

		closeButtonView.setOnClickListener(null);
		closeButtonView = null;
		connectFacebookView.setOnClickListener(null);
		connectFacebookView = null;
		connectGoogleView.setOnClickListener(null);
		connectGoogleView = null;
		connectTwitterView.setOnClickListener(null);
		connectTwitterView = null;
	}
}
