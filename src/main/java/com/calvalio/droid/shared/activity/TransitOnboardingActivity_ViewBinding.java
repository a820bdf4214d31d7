/*
 * Butter Knife view binding for the onboarding screen. The constructor looks up each view by id
 * under the source view and assigns it to a field of the target, and unbind releases those
 * references exactly once.
 */
package com.calvalio.droid.shared.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.calvalio.droid.R;

public class TransitOnboardingActivity_ViewBinding implements Unbinder {
  private TransitOnboardingActivity target;

  public TransitOnboardingActivity_ViewBinding(TransitOnboardingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the view is missing or has another type, and the quoted
    // field description ends up in that error message.
    target.onboardingBackground = Utils.findRequiredViewAsType(source, R.id.onboardingBackground, "field 'onboardingBackground'", FrameLayout.class);
    target.tvMainMessage = Utils.findRequiredViewAsType(source, R.id.tv_main_message, "field 'tvMainMessage'", TextView.class);
    target.tvNotNow = Utils.findRequiredViewAsType(source, R.id.tv_not_now, "field 'tvNotNow'", TextView.class);
    target.tvAllRight = Utils.findRequiredViewAsType(source, R.id.tv_allright, "field 'tvAllRight'", TextView.class);
    target.tvSearchingText = Utils.findRequiredViewAsType(source, R.id.tv_searching_text, "field 'tvSearchingText'", TextView.class);
    target.ivTransitLogo = Utils.findRequiredViewAsType(source, R.id.iv_transit_logo, "field 'ivTransitLogo'", ImageView.class);
    // These sections and btnSection are kept as plain View, with no type cast.
    target.sectionPermissionExplanation = Utils.findRequiredView(source, R.id.section_permission_explanation, "field 'sectionPermissionExplanation'");
    target.sectionAskPermission = Utils.findRequiredView(source, R.id.section_ask_permission, "field 'sectionAskPermission'");
    target.progressBarLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'progressBarLoading'", ProgressBar.class);
    target.lottieAnimationView = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'lottieAnimationView'", LottieAnimationView.class);
    target.btnSection = Utils.findRequiredView(source, R.id.btn_section, "field 'btnSection'");
  }

  @Override
  public void unbind() {
    TransitOnboardingActivity target = this.target;
    // A second unbind fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops the activity before clearing the fields, so it no longer holds the target.
    this.target = null;

    target.onboardingBackground = null;
    target.tvMainMessage = null;
    target.tvNotNow = null;
    target.tvAllRight = null;
    target.tvSearchingText = null;
    target.ivTransitLogo = null;
    target.sectionPermissionExplanation = null;
    target.sectionAskPermission = null;
    target.progressBarLoading = null;
    target.lottieAnimationView = null;
    target.btnSection = null;
  }
}
