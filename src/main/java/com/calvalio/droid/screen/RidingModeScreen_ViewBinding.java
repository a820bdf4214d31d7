/*
 * Extends the base itineraries binding with the riding screen's views. The base constructor runs
 * first; this one then fills the recycler, header, summary, mute, overlap and crowd fields by id.
 * It also sets debouncing click listeners on the mute button, overlapping HUD, crowd extra and
 * crowd count views, each calling the matching screen method. Every view looked up by id must
 * exist, and those bound with a type must be castable to it. unbind() lets the base class clean up
 * first, then nulls each field here and detaches the four click listeners.
 */
package com.calvalio.droid.screen;

import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvalio.droid.R;
import com.calvalio.droid.ui.TransitRecyclerView;

public class RidingModeScreen_ViewBinding<T extends RidingModeScreen> extends BaseItinerariesScreen_ViewBinding<T> {
  /**
   * These four fields keep the clicked views so unbind() can remove their listeners; they are
   * separate from the target's fields that point at the same views.
   */
  private View muteButtonView;

  private View overlappingHudView;

  private View crowdExtraView;

  private View crowdCountView;

  public RidingModeScreen_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.riding_recycler, "field 'recyclerView'", TransitRecyclerView.class);
    target.toolbar = Utils.findRequiredView(source, R.id.header_container, "field 'toolbar'");
    target.routeNameContainer = Utils.findRequiredView(source, R.id.route_name_container, "field 'routeNameContainer'");
    target.floatingActionButton = Utils.findRequiredViewAsType(source, R.id.current_location_button, "field 'floatingActionButton'", FloatingActionButton.class);
    target.summaryShadow = Utils.findRequiredView(source, R.id.summary_shadow, "field 'summaryShadow'");
    target.staticSummaryView = Utils.findRequiredView(source, R.id.static_summary, "field 'staticSummaryView'");
    target.muteTitle = Utils.findRequiredViewAsType(source, R.id.mute_title, "field 'muteTitle'", TextView.class);
    // One lookup serves both the field and the click method, and castView checks the type of the
    // same view that receives the listener.
    view = Utils.findRequiredView(source, R.id.mute_button, "field 'muteButton' and method 'onMuteClick'");
    target.muteButton = Utils.castView(view, R.id.mute_button, "field 'muteButton'", FloatingActionButton.class);
    muteButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMuteClick();
      }
    });
    // overlappingHud and crowd are plain View fields, so they are assigned without a cast.
    view = Utils.findRequiredView(source, R.id.overlapping_hud, "field 'overlappingHud' and method 'onOverlappingHudClick'");
    target.overlappingHud = view;
    overlappingHudView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOverlappingHudClick();
      }
    });
    target.overlappingIcon = Utils.findRequiredView(source, R.id.overlapping_icon, "field 'overlappingIcon'");
    target.crowdContainer = Utils.findRequiredView(source, R.id.crowd_container, "field 'crowdContainer'");
    view = Utils.findRequiredView(source, R.id.crowd_extra, "field 'crowdExtra' and method 'onCrowdQuestionClick'");
    target.crowdExtra = Utils.castView(view, R.id.crowd_extra, "field 'crowdExtra'", FrameLayout.class);
    crowdExtraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCrowdQuestionClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.crowd_count, "field 'crowd' and method 'onCrowdClick'");
    target.crowd = view;
    crowdCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCrowdClick();
      }
    });
    target.crowdNumber = Utils.findRequiredViewAsType(source, R.id.crowd_number, "field 'crowdNumber'", TextView.class);
    target.crowdWalker = Utils.findRequiredView(source, R.id.crowd_walker, "field 'crowdWalker'");
    target.crowdDetails = Utils.findRequiredView(source, R.id.crowd_details, "field 'crowdDetails'");
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind(), so the fields below can still be
    // cleared if the base call resets this.target. Whether a second unbind() fails depends on
    // super.unbind().
    T target = this.target;

    super.unbind();

    target.recyclerView = null;
    target.toolbar = null;
    target.routeNameContainer = null;
    target.floatingActionButton = null;
    target.summaryShadow = null;
    target.staticSummaryView = null;
    target.muteTitle = null;
    target.muteButton = null;
    target.overlappingHud = null;
    target.overlappingIcon = null;
    target.crowdContainer = null;
    target.crowdExtra = null;
    target.crowd = null;
    target.crowdNumber = null;
    target.crowdWalker = null;
    target.crowdDetails = null;

    // Detaching the listeners stops the debouncing listeners from calling into the screen after
    // unbinding.
    muteButtonView.setOnClickListener(null);
    muteButtonView = null;
    overlappingHudView.setOnClickListener(null);
    overlappingHudView = null;
    crowdExtraView.setOnClickListener(null);
    crowdExtraView = null;
    crowdCountView.setOnClickListener(null);
    crowdCountView = null;
  }
}
