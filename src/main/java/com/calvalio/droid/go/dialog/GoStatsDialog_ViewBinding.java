/*
 * Binds five required views of a stats dialog onto its fields by id and type when constructed, and
 * unbind clears those fields once; no click handlers are set, so nothing else needs detaching.
 */
package com.calvalio.droid.go.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.ui.RewardsBubbleLayout;
import com.calvalio.droid.shared.ui.Slider;

public class GoStatsDialog_ViewBinding implements Unbinder {
  private GoStatsDialog target;

  public GoStatsDialog_ViewBinding(GoStatsDialog target, View source) {
    this.target = target;

    target.statsSlider = Utils.findRequiredViewAsType(source, R.id.stats_slider, "field 'statsSlider'", Slider.class);
    target.iAmAwesomeButton = Utils.findRequiredViewAsType(source, R.id.i_am_awesome_button, "field 'iAmAwesomeButton'", Button.class);
    target.noButtonSpace = Utils.findRequiredViewAsType(source, R.id.no_button_space, "field 'noButtonSpace'", Space.class);
    target.questionMark = Utils.findRequiredViewAsType(source, R.id.question_mark, "field 'questionMark'", ImageView.class);
    // This field is filled from the rewardsPill id, whose name differs from the field's, so
    // renaming either must keep the two paired.
    target.rewardsBubbleLayout = Utils.findRequiredViewAsType(source, R.id.rewardsPill, "field 'rewardsBubbleLayout'", RewardsBubbleLayout.class);
  }

  @Override
  public void unbind() {
    GoStatsDialog target = this.target;
    // A second unbind call throws, because the first call has already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statsSlider = null;
    target.iAmAwesomeButton = null;
    target.noButtonSpace = null;
    target.questionMark = null;
    target.rewardsBubbleLayout = null;
  }
}
