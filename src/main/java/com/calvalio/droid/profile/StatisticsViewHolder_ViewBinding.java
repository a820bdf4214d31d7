/*
 * Assigns the statistics cell's crowd bubble, date text, section title and loading spinner from
 * the item view. Each lookup fails with a message naming its field when the id is missing from the
 * layout. unbind clears the holder reference first, so calling it twice throws
 * IllegalStateException, and then nulls all four fields so the holder stops referencing the views.
 */
package com.calvalio.droid.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.ui.CrowdBubble;

public class StatisticsViewHolder_ViewBinding implements Unbinder {
  private StatisticsViewHolder target;

  public StatisticsViewHolder_ViewBinding(StatisticsViewHolder target, View source) {
    this.target = target;

    target.crowdBubble = Utils.findRequiredViewAsType(source, R.id.crowdBubble, "field 'crowdBubble'", CrowdBubble.class);
    target.statsDate = Utils.findRequiredViewAsType(source, R.id.statsDate, "field 'statsDate'", TextView.class);
    target.sectionTitle = Utils.findRequiredViewAsType(source, R.id.sectionTitle, "field 'sectionTitle'", TextView.class);
    // The spinner is typed as an ImageView, so the layout must use an image view for this id.
    target.loadingSpinner = Utils.findRequiredViewAsType(source, R.id.loadingSpinner, "field 'loadingSpinner'", ImageView.class);
  }

  @Override
  public void unbind() {
    StatisticsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.crowdBubble = null;
    target.statsDate = null;
    target.sectionTitle = null;
    target.loadingSpinner = null;
  }
}
