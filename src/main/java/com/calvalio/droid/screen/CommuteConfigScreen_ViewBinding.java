/*
 * Extends the base map binding to look up thirty-two required views of the commute config screen
 * and store them in the target's fields. On unbind it clears the inherited banner through the
 * superclass and then clears its own fields. The constructor must get a view tree that holds every
 * listed id, because each lookup is mandatory, while unbind may be called only once per instance.
 */
package com.calvalio.droid.screen;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.calvalio.droid.R;
import com.calvalio.droid.ui.RippleView;

/**
 * The type parameter lets subclasses of CommuteConfigScreen reuse this binding and still reach
 * their own fields through the inherited target.
 */
public class CommuteConfigScreen_ViewBinding<T extends CommuteConfigScreen> extends BaseMapScreen_ViewBinding<T> {
  /**
   * Takes the root view of the inflated layout as source; every lookup below searches that tree
   * only.
   */
  public CommuteConfigScreen_ViewBinding(T target, View source) {
    // The superclass call runs first, so it stores target and binds the optional banner before the
    // required views are looked up.
    super(target, source);

    // Each findRequiredViewAsType call throws IllegalStateException when the id is absent or the
    // view has another type, naming the field in its message, so one missing view stops the whole
    // binding.
    target.revealFrame = Utils.findRequiredViewAsType(source, R.id.reveal_frame, "field 'revealFrame'", FrameLayout.class);
    target.warningText = Utils.findRequiredViewAsType(source, R.id.warning_text, "field 'warningText'", TextView.class);
    target.routesRecycler = Utils.findRequiredViewAsType(source, R.id.routes_recycler, "field 'routesRecycler'", RecyclerView.class);
    target.containerLinear = Utils.findRequiredViewAsType(source, R.id.container_linear, "field 'containerLinear'", LinearLayout.class);
    target.homeAddressLinear = Utils.findRequiredViewAsType(source, R.id.home_address_linear, "field 'homeAddressLinear'", LinearLayout.class);
    target.workAddressLinear = Utils.findRequiredViewAsType(source, R.id.work_address_linear, "field 'workAddressLinear'", LinearLayout.class);
    target.optionsLinear = Utils.findRequiredViewAsType(source, R.id.options_linear, "field 'optionsLinear'", LinearLayout.class);
    target.pinHomeFrame = Utils.findRequiredViewAsType(source, R.id.pin_home_frame, "field 'pinHomeFrame'", FrameLayout.class);
    target.pinWorkFrame = Utils.findRequiredViewAsType(source, R.id.pin_work_frame, "field 'pinWorkFrame'", FrameLayout.class);
    target.homeAddressText = Utils.findRequiredViewAsType(source, R.id.home_address_text, "field 'homeAddressText'", TextView.class);
    target.homeCityText = Utils.findRequiredViewAsType(source, R.id.home_city_text, "field 'homeCityText'", TextView.class);
    target.workAddressText = Utils.findRequiredViewAsType(source, R.id.work_address_text, "field 'workAddressText'", TextView.class);
    target.workCityText = Utils.findRequiredViewAsType(source, R.id.work_city_text, "field 'workCityText'", TextView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.homeIconImage = Utils.findRequiredViewAsType(source, R.id.home_icon_image, "field 'homeIconImage'", ImageView.class);
    target.pinHomeTempImage = Utils.findRequiredViewAsType(source, R.id.pin_home_temp_image, "field 'pinHomeTempImage'", ImageView.class);
    target.pinWorkTempImage = Utils.findRequiredViewAsType(source, R.id.pin_work_temp_image, "field 'pinWorkTempImage'", ImageView.class);
    target.workIconImage = Utils.findRequiredViewAsType(source, R.id.work_icon_image, "field 'workIconImage'", ImageView.class);
    target.descriptionText = Utils.findRequiredViewAsType(source, R.id.description_text, "field 'descriptionText'", TextView.class);
    target.dismissButton = Utils.findRequiredViewAsType(source, R.id.dismiss_button, "field 'dismissButton'", TextView.class);
    target.homeRipple = Utils.findRequiredViewAsType(source, R.id.home_ripple, "field 'homeRipple'", RippleView.class);
    target.workRipple = Utils.findRequiredViewAsType(source, R.id.work_ripple, "field 'workRipple'", RippleView.class);
    target.homePenFrame = Utils.findRequiredViewAsType(source, R.id.home_pen_frame, "field 'homePenFrame'", FrameLayout.class);
    target.workPenFrame = Utils.findRequiredViewAsType(source, R.id.work_pen_frame, "field 'workPenFrame'", FrameLayout.class);
    target.homeBubbleFrame = Utils.findRequiredViewAsType(source, R.id.home_bubble_frame, "field 'homeBubbleFrame'", FrameLayout.class);
    target.workBubbleFrame = Utils.findRequiredViewAsType(source, R.id.work_bubble_frame, "field 'workBubbleFrame'", FrameLayout.class);
    target.selectTextFrame = Utils.findRequiredViewAsType(source, R.id.select_text_frame, "field 'selectTextFrame'", FrameLayout.class);
    target.selectTextLinear = Utils.findRequiredViewAsType(source, R.id.select_text_linear, "field 'selectTextLinear'", LinearLayout.class);
    // The field name and the layout id differ here, so renaming either side needs the other kept
    // in step.
    target.notifyOfDisruption = Utils.findRequiredViewAsType(source, R.id.notify_disruption, "field 'notifyOfDisruption'", TextView.class);
    target.continueRipple = Utils.findRequiredViewAsType(source, R.id.continue_ripple, "field 'continueRipple'", RippleView.class);
    // The loading id is a separate resource id from the search screen's own loading field; each
    // binding looks it up only within its own source tree.
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ImageView.class);
    target.overmapFrame = Utils.findRequiredViewAsType(source, R.id.overmap_frame, "field 'overmapFrame'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local first, because super.unbind() sets this.target to null and
    // the nulling below would otherwise fail.
    T target = this.target;

    // If bindings were already cleared, the superclass throws here, before any field below is
    // touched, so a double unbind fails without partial changes.
    super.unbind();

    // Nulling each field drops the screen's references to the views, so they can be collected once
    // the layout is gone.
    target.revealFrame = null;
    target.warningText = null;
    target.routesRecycler = null;
    target.containerLinear = null;
    target.homeAddressLinear = null;
    target.workAddressLinear = null;
    target.optionsLinear = null;
    target.pinHomeFrame = null;
    target.pinWorkFrame = null;
    target.homeAddressText = null;
    target.homeCityText = null;
    target.workAddressText = null;
    target.workCityText = null;
    target.titleText = null;
    target.homeIconImage = null;
    target.pinHomeTempImage = null;
    target.pinWorkTempImage = null;
    target.workIconImage = null;
    target.descriptionText = null;
    target.dismissButton = null;
    target.homeRipple = null;
    target.workRipple = null;
    target.homePenFrame = null;
    target.workPenFrame = null;
    target.homeBubbleFrame = null;
    target.workBubbleFrame = null;
    target.selectTextFrame = null;
    target.selectTextLinear = null;
    target.notifyOfDisruption = null;
    target.continueRipple = null;
    target.loading = null;
    target.overmapFrame = null;
  }
}
