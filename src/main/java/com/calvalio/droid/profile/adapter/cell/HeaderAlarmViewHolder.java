/*
 * Draws the header row of the alarm list, whose colours follow a route. create inflates the header
 * layout without attaching it to the parent, and bind tints the divider and title with
 * alpha-adjusted versions of the route's text colour. It does not set the title text.
 */
package com.calvalio.droid.profile.adapter.cell;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.model.cpp.NearbyRoute;
import com.calvalio.droid.shared.util.ColorUtility;

public class HeaderAlarmViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.title)
  protected TextView title;
  @BindView(R.id.divider)
  protected View divider;

  protected HeaderAlarmViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }

  public static HeaderAlarmViewHolder create(ViewGroup parent) {
    View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_header_alarm, parent, false);
    return new HeaderAlarmViewHolder(itemView);
  }

  public void bind(NearbyRoute route) {
    // Both tints derive from the same text colour, passed through applyAlpha with the values 20
    // and 70.
    divider.setBackgroundColor(ColorUtility.applyAlpha(20, route.getTextColor(itemView.getContext())));
    title.setTextColor(ColorUtility.applyAlpha(70, route.getTextColor(itemView.getContext())));
  }
}
