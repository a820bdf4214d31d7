/*
 * Shows one scheduled departure alarm as a list cell. create inflates the cell and attaches the
 * action listener. bind colours the cell from the route, fills in the headsign, stop name, branch
 * badge or direction arrow and the next departure time, then stores the alarm id. Tapping the
 * cancel icon passes that id and the adapter position to the listener. The time formatter is a
 * static shared by every holder.
 */
package com.calvalio.droid.profile.adapter.cell;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.model.cpp.NearbyRoute;
import com.calvalio.droid.shared.model.cpp.Notification;
import com.calvalio.droid.shared.ui.RoundedTextView;
import com.calvalio.droid.shared.util.ColorUtility;

import java.text.DateFormat;
import java.util.Date;

public class AlarmViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
  /**
   * The constructor sets this only while it is null, so it follows the time format of the first
   * context that builds a holder.
   */
  protected static DateFormat timeFormat;
  @BindView(R.id.title)
  protected TextView alarmTitle;
  @BindView(R.id.subtitle)
  protected TextView alarmSubtitle;
  @BindView(R.id.ripple_container)
  protected View viewContainer;
  @BindView(R.id.cancel)
  protected ImageView action;
  @BindView(R.id.icon)
  protected ImageView icon;
  @BindView(R.id.routeDirectionImg)
  protected ImageView directionImg;
  @BindView(R.id.branch)
  protected RoundedTextView branch;
  @BindView(R.id.scheduled_time)
  protected TextView scheduledTime;
  /**
   * This may be null, in which case taps do nothing.
   */
  protected OnActionListener listener;
  /**
   * onClick reports the id from the most recent bind, or 0 before any bind.
   */
  protected int alarmId;

  protected AlarmViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, this.itemView);
    if (timeFormat == null) timeFormat = android.text.format.DateFormat.getTimeFormat(itemView.getContext());
  }

  public static RecyclerView.ViewHolder create(ViewGroup parent, OnActionListener listener) {
    View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_item_alarm, parent, false);
    AlarmViewHolder holder = new AlarmViewHolder(itemView);
    holder.listener = listener;
    return holder;
  }

  @Override
  public void onClick(View v) {
    // getAdapterPosition returns RecyclerView.NO_POSITION (-1) once the holder is no longer bound
    // to an adapter position.
    if (listener != null) listener.onItemAction(alarmId, getAdapterPosition());
  }

  public void bind(NearbyRoute route, Notification notification) {
    @ColorInt int routeColor = route.getColor().resolve(itemView.getContext());
    @ColorInt int routeTextColor = route.getTextColor(itemView.getContext());
    // When compareContrast returns 1 for the route colour against its text colour, white replaces
    // the route colour for all foreground elements. The background still uses the text colour.
    if (ColorUtility.compareContrast(routeColor, route.getTextColor(itemView.getContext())) == 1) {
      routeColor = ContextCompat.getColor(icon.getContext(), R.color.white);
    }
    // The container background takes the route text colour, and text and icons are drawn over it
    // in routeColor.
    viewContainer.getBackground().setColorFilter(routeTextColor, PorterDuff.Mode.SRC_IN);

    alarmTitle.setTextColor(routeColor);
    directionImg.setColorFilter(routeColor, PorterDuff.Mode.SRC_ATOP);
    alarmSubtitle.setTextColor(routeColor);
    scheduledTime.setTextColor(routeColor);
    icon.setColorFilter(routeColor, PorterDuff.Mode.SRC_ATOP);

    // The action icon gets a pressed-state variant, so a tap on it gives visible feedback.
    ColorStateList colors = createStateColors(routeColor);

    ImageViewCompat.setImageTintList(action, colors);
    ImageViewCompat.setImageTintMode(action, PorterDuff.Mode.SRC_ATOP);

    action.setOnClickListener(this);
    // The title and stop come from the notification's service, while the route argument only
    // supplies colours. The cast throws ClassCastException if the service is not a NearbyRoute.
    NearbyRoute service = (NearbyRoute) notification.getService();
    alarmTitle.setText(service.getCurrentDirection().getDirectionHeadsign());
    alarmSubtitle.setText(service.getCurrentDirection().getStop().getPlacemark().getName());
    // Both views' visibility is set in each branch because holders are recycled. A non-empty code
    // shows the badge; otherwise the direction arrow shows.
    if (!TextUtils.isEmpty(service.getCurrentDirection().getBranchCode())) {
      branch.setVisibility(View.VISIBLE);
      directionImg.setVisibility(View.GONE);
      branch.setBackgroundColor(routeColor);
      branch.setTextColor(routeTextColor);
      branch.setText(service.getCurrentDirection().getBranchCode());
    } else {
      branch.setVisibility(View.GONE);
      directionImg.setVisibility(View.VISIBLE);
    }

    Date date = new Date();
    // getNextDeparture is taken as epoch milliseconds, which is what Date.setTime expects.
    date.setTime(notification.getNextDeparture());

    scheduledTime.setText(timeFormat.format(date));
    alarmId = notification.getAlarmId();
  }

  /**
   * For example, a dark route colour gets a lightened pressed colour, and a light one gets a
   * darkened pressed colour. The empty state set matches every state, so it must come after the
   * pressed entry, because a ColorStateList uses its first matching entry.
   */
  protected ColorStateList createStateColors(@ColorInt int color) {
    return new ColorStateList(
        new int[][]{
            new int[]{android.R.attr.state_pressed},
            new int[]{}
        },
        new int[]{
            ColorUtility.isDark(color) ? ColorUtility.lighten(color) : ColorUtility.darken(color),
            color
        }
    );
  }

  /**
   * Implemented by the owner of the list to act on a tapped alarm using its id and adapter
   * position.
   */
  public interface OnActionListener {
    void onItemAction(int alarmId, int position);
  }
}
