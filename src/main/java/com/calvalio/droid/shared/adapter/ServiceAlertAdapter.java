/*
 * Renders service alerts as list rows, split into a current-status section and a future-alerts
 * section, each with a header. getView reuses or inflates a cell, tags it with a ViewHolder, and
 * then fills the icon, title, content, dates, source, header, separator and padding.
 * isFirstFutureAlert decides where the future section begins. addAll and setBottomPadding change
 * what the rows show and trigger one redraw each. formatHours is a separate static helper that
 * turns a stored list of minute ranges into readable times.
 */
package com.calvalio.droid.shared.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvalio.droid.R;
import com.calvalio.droid.alert.AlertBusinessService;
import com.calvalio.droid.shared.model.cpp.ServiceAlert;
import com.calvalio.droid.shared.service.HtmlImageGetter;
import com.calvalio.droid.shared.ui.SectionTitle;
import com.calvalio.droid.shared.util.HtmlTextUtils;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

public class ServiceAlertAdapter extends ArrayAdapter<ServiceAlert> {
    /**
     * Extra bottom padding in pixels, applied only to the last row; zero means none.
     */
    private int bottomPadding;

    public ServiceAlertAdapter(Context context) {
        super(context, R.layout.cell_alert, new ArrayList<>());
        this.bottomPadding = 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        ServiceAlert serviceAlert = super.getItem(position);
        int isInfo;
        if (serviceAlert == null) {
            // A null item yields an untagged blank view, so it is never later mistaken for a
            // reusable cell.
            return new View(viewGroup.getContext());
        }
        // Only views carrying a ViewHolder tag are reused; anything else is inflated fresh and
        // tagged.
        if (view != null && view.getTag() instanceof ViewHolder) {
            viewHolder = (ViewHolder) view.getTag();
        } else {
            view = LayoutInflater.from(super.getContext()).inflate(R.layout.cell_alert, viewGroup, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        }
        if (serviceAlert.getSeverity() == ServiceAlert.Severity.INFO) {
            isInfo = 1;
        } else {
            isInfo = 0;
        }
        // INFO gets the info icon and every other non-null severity gets the downtime icon; a null
        // severity overrides both just below.
        int iconRes = isInfo != 0 ? R.drawable.all_lines_info : R.drawable.all_lines_downtime;
        if (serviceAlert.getSeverity() == null) {
            iconRes = R.drawable.all_lines_good;
            // With no severity the row shows the good icon in green, because there is no severity
            // colour to use.
            viewHolder.icon.setColorFilter(ContextCompat.getColor(super.getContext(), R.color.tonic_green));
        } else {
            viewHolder.icon.setColorFilter(serviceAlert.getSeverity().getColor());
        }
        viewHolder.icon.setImageResource(iconRes);
        // An empty type hides the title, and a non-empty one makes it visible again, since
        // recycled cells may have hidden it.
        if (TextUtils.isEmpty(serviceAlert.getType())) {
            viewHolder.title.setVisibility(View.GONE);
        } else {
            viewHolder.title.setText(serviceAlert.getType());
            viewHolder.title.setVisibility(View.VISIBLE);
        }
        if (serviceAlert.isContentHTML()) {
            viewHolder.content.setText(Html.fromHtml(serviceAlert.getContent(), new HtmlImageGetter(viewHolder.content), null));
        } else {
            HtmlTextUtils.setText(serviceAlert.getContent(), viewHolder.content);
        }
        bindDates(serviceAlert, viewHolder);
        if (TextUtils.isEmpty(serviceAlert.getSource())) {
            viewHolder.source.setVisibility(View.GONE);
        } else {
            viewHolder.source.setText(super.getContext().getString(R.string.alert_source_name, serviceAlert.getSource()));
            viewHolder.source.setVisibility(View.VISIBLE);
        }
        // The first future alert gets the future header, even at position 0; otherwise only
        // position 0 gets the current-status header. For example, with [current, current, future,
        // future], position 0 shows the status header, position 2 the future header, and the rest
        // none.
        if (isFirstFutureAlert(position)) {
            viewHolder.sectionTitle.setVisibility(View.VISIBLE);
            viewHolder.sectionTitle.setTitle(super.getContext().getString(R.string.future_alerts).toUpperCase());
        } else if (position == 0) {
            viewHolder.sectionTitle.setVisibility(View.VISIBLE);
            viewHolder.sectionTitle.setTitle(super.getContext().getString(R.string.current_service_status).toUpperCase());
        } else {
            viewHolder.sectionTitle.setVisibility(View.GONE);
        }
        // The separator is hidden only on the row just before the first future alert. In the
        // example above, that is position 1, which ends the current section.
        if (position == super.getCount() - 1 || !isFirstFutureAlert(position + 1)) {
            viewHolder.separator.setVisibility(View.VISIBLE);
        } else {
            viewHolder.separator.setVisibility(View.GONE);
        }
        // Padding is reset to zero on every other row, because a recycled former last row would
        // otherwise keep the extra space.
        if (position == super.getCount() - 1 && this.bottomPadding > 0) {
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), this.bottomPadding);
        } else {
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), 0);
        }
        return view;
    }

    /**
     * A start time not earlier than now is shown as a start date. Otherwise a creation time
     * earlier than now is shown as a posting date, and in any other case the line is hidden. The
     * planned end line appears whenever an end time exists.
     */
    private void bindDates(ServiceAlert serviceAlert, ViewHolder viewHolder) {
        if (serviceAlert.getStartAt() != null && !serviceAlert.getStartAt().before(new Date())) {
            if (serviceAlert.getStartAt() != null) {
                String formatted = DateUtils.formatDateTime(super.getContext(), serviceAlert.getStartAt().getTime(), DateUtils.FORMAT_NUMERIC_DATE | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_SHOW_TIME);
                viewHolder.startDate.setText(super.getContext().getString(R.string.alert_starts_on, formatted));
                viewHolder.startDate.setVisibility(View.VISIBLE);
            } else {
                viewHolder.startDate.setVisibility(View.GONE);
            }
        } else if (serviceAlert.getCreatedAt() == null || !serviceAlert.getCreatedAt().before(new Date())) {
            viewHolder.startDate.setVisibility(View.GONE);
        } else {
            String formattedCreated = DateUtils.formatDateTime(super.getContext(), serviceAlert.getCreatedAt().getTime(), DateUtils.FORMAT_NUMERIC_DATE | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_SHOW_TIME);
            viewHolder.startDate.setText(super.getContext().getString(R.string.alert_posted_on, formattedCreated));
            viewHolder.startDate.setVisibility(View.VISIBLE);
        }
        if (serviceAlert.getPlannedEndAt() != null) {
            String formattedEnd = DateUtils.formatDateTime(super.getContext(), serviceAlert.getPlannedEndAt().getTime(), DateUtils.FORMAT_NUMERIC_DATE | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_SHOW_TIME);
            viewHolder.endDate.setText(super.getContext().getString(R.string.alert_planned_end_date, formattedEnd));
            viewHolder.endDate.setVisibility(View.VISIBLE);
            return;
        }
        viewHolder.endDate.setVisibility(View.GONE);
    }

    // True when the item at the given position is the first future alert in the list.
    private boolean isFirstFutureAlert(int position) {
        boolean result = false;
        for (int index = 0; index < super.getCount(); index++) {
            ServiceAlert serviceAlert = super.getItem(index);
            if (serviceAlert != null && serviceAlert.isFutureAlert()) {
                if (index == position) {
                    result = true;
                }
                return result;
            }
        }
        return false;
    }

    @Override
    public void addAll(ServiceAlert... serviceAlerts) {
        // Notification is turned off so that each add does not trigger a redraw; a single
        // notifyDataSetChanged then follows once all items are in.
        super.setNotifyOnChange(false);
        for (ServiceAlert alert : serviceAlerts) {
            super.add(alert);
        }
        super.setNotifyOnChange(true);
        super.notifyDataSetChanged();
    }

    // Stored hours are "start,end" pairs in minutes from midnight, separated by '|'.
    public static String formatHours(Context context) {
        DateFormat timeFormat = android.text.format.DateFormat.getTimeFormat(context);
        String selectedHours = AlertBusinessService.getSelectedHours();
        StringBuilder stringBuilder = new StringBuilder();
        long time = new Date().getTime();
        // This is midnight UTC of the current day. Subtracting the local offset below makes the
        // stored minutes count from local midnight. For example, at UTC+1, 480 minutes becomes
        // 07:00 UTC, which is 08:00 local.
        long startOfDay = time - (time % 86400000);
        long offset = (long) TimeZone.getDefault().getOffset(time);
        if (selectedHours != null) {
            for (String range : selectedHours.split("\\|")) {
                String[] bounds = range.split(",");
                try {
                    long start = (startOfDay + (Long.parseLong(bounds[0]) * 60000)) - offset;
                    long end = (startOfDay + (Long.parseLong(bounds[1]) * 60000)) - offset;
                    if (stringBuilder.length() > 0) {
                        stringBuilder.append(", ");
                    }
                    // The AM/PM suffix is removed from the start time only, so "8:00 AM-5:00 PM"
                    // reads "8:00-5:00 PM".
                    stringBuilder.append(timeFormat.format(new Date(start)).replaceAll("(?i) ?(am|pm)$", ""));
                    stringBuilder.append("-");
                    stringBuilder.append(timeFormat.format(new Date(end)));
                } catch (NumberFormatException ignored) {
                }
            }
        }
        return stringBuilder.toString();
    }

    public void setBottomPadding(int padding) {
        // The list is redrawn only when the value actually changes.
        if (this.bottomPadding != padding) {
            this.bottomPadding = padding;
            notifyDataSetChanged();
        }
    }

    /**
     * Holds the views of one cell. The fields are filled by
     * ServiceAlertAdapter$ViewHolder_ViewBinding, which ButterKnife.bind finds by this class's
     * name.
     */
    static class ViewHolder {
        @BindView(R.id.alert_content)
        TextView content;
        @BindView(R.id.alert_end_date)
        TextView endDate;
        @BindView(R.id.alert_icon)
        ImageView icon;
        @BindView(R.id.title_holder)
        SectionTitle sectionTitle;
        @BindView(R.id.separator)
        View separator;
        @BindView(R.id.alert_source)
        TextView source;
        @BindView(R.id.alert_start_date)
        TextView startDate;
        @BindView(R.id.alert_title)
        TextView title;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
