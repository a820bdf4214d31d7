/*
 * Fills one schedule row from a ScheduleItem. bind chooses the action icon (go button or bell) and
 * the alarm-minute label. It sets the time text, the real-time indicator, a bold or normal title
 * style, a dimmed look for past items and a combined headsign line. Times are shifted from the
 * device zone into the item's own zone before they are formatted. Taps on the row, the action icon
 * and the alarm label, and long presses on the action icon, go to onClick and onLongClick, which
 * wrap the view in a TapEvents event.
 */
package com.calvalio.droid.adapter.cells.schedule;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ae;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvalio.droid.R;
import com.calvalio.droid.events.TapEvents;
import com.calvalio.droid.model.cpp.ScheduleItem;
import com.calvalio.droid.ui.RealTimeSymbol;
import com.calvalio.droid.util.StringUtils;

import java.util.Date;
import java.util.TimeZone;

import org.greenrobot.eventbus.c;

public class ScheduleCellHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

    @BindView(R.id.schedule_time)
    protected TextView textView;

    @BindView(R.id.schedule_time_scheduled)
    protected TextView timeScheduled;

    @BindView(R.id.schedule_headsign)
    protected TextView headsign;

    @BindView(R.id.schedule_realtime)
    protected RealTimeSymbol indicator;

    @BindView(R.id.schedule_action)
    protected ImageView action;

    @BindView(R.id.schedule_alarm_delta)
    protected TextView alarmDelta;

    /**
     * Selects the liberty_bell drawables over the plain bell ones in bind; the constructor starts
     * it false.
     */
    private boolean useLibertyBell;
    private Context context;
    private boolean showGoButton;
    /**
     * Color filter put on the action icon at every bind; fixed at construction.
     */
    private int tintColor;

    public ScheduleCellHolder(View view, int tintColor) {
        super(view);
        this.useLibertyBell = false;
        // Fills the @BindView fields that every later bind call relies on being non-null.
        ButterKnife.bind(this, view);
        this.context = view.getContext();
        this.tintColor = tintColor;
    }


    /**
     * Does nothing when cell is null, so a recycled view then keeps whatever the previous item put
     * in it.
     */
    public void bind(ScheduleItem cell, boolean showGoButton, ScheduleItem selectedSchedule) {
        if (cell != null) {

            this.showGoButton = showGoButton;

            itemView.setOnClickListener(this);
            // The row and the action icon both carry the item under tag_schedule, so a handler
            // given the tapped view can read it back; alarmDelta gets no tag.
            itemView.setTag(R.id.tag_schedule, cell);

            int actionIcon;
            // The go button needs showGoButton and a departure before now plus 3,600,000 ms: a
            // departure 40 minutes away gets it, one 90 minutes away gets a bell. Past departures
            // also pass this test, but past items have the icon hidden further down.
            if (this.showGoButton && cell.getDeparture() < System.currentTimeMillis() + (1000 * 60 * 60)) {
                actionIcon = R.drawable.go_button_outline;
                alarmDelta.setVisibility(View.GONE);
            } else {
                if (cell.hasAlarm()) {
                    actionIcon = useLibertyBell ? R.drawable.liberty_bell_active : R.drawable.bell_active;
                } else {
                    actionIcon = useLibertyBell ? R.drawable.liberty_bell : R.drawable.bell;
                }

                // The alarm label shows only for a future item with an alarm; an alarm delta of
                // 930 is divided by 60 with truncation and shown as 15 with the abbreviated minute
                // string.
                if (cell.hasAlarm() && !cell.isPast()) {
                    String plural = context.getString(R.string.multiple_abbreviated_minute);
                    alarmDelta.setText(context.getString(R.string.n_min, cell.getAlarmDelta() / 60, plural));
                    alarmDelta.setVisibility(View.VISIBLE);
                } else {
                    alarmDelta.setVisibility(View.GONE);
                }
            }

            action.setImageResource(actionIcon);
            action.setTag(R.id.tag_schedule, cell);
            // Past and frequency items hide the action icon whichever icon was chosen above; the
            // listeners are still attached.
            action.setVisibility((cell.isPast() || cell.isFrequency()) ? View.GONE : View.VISIBLE);
            action.setColorFilter(tintColor);
            action.setOnClickListener(this);
            action.setOnLongClickListener(this);
            alarmDelta.setOnClickListener(this);

            // A frequency item with a detailed line shows the headway text; a frequency item
            // without one falls through to its start time.
            if (cell.isFrequency() && cell.isDisplayDetailedLine()) {
                textView.setText(formatFrequencyText(cell));
            } else {
                // Shifts the start instant so the device-zone formatter prints the item zone's
                // wall clock. With the device at UTC-5 and the item at UTC+1, subtracting -5 h and
                // adding +1 h moves it 6 h later, so a 12:00 UTC start prints as 13:00.
                long departure = cell.getStartTime();
                final TimeZone deviceTimeZone = TimeZone.getDefault();
                departure -= deviceTimeZone.getOffset(departure);
                departure += cell.getTimeZone().getOffset(departure);
                textView.setText(DateFormat.getTimeFormat(context).format(departure));
            }

            // Real-time items show the gray indicator and the end time inside the scheduled_time
            // string, shifted the same way as the start time; setFrozen always receives true in
            // this branch.
            if (cell.isRealTime()) {
                indicator.setVisibility(View.VISIBLE);
                indicator.setColor(Color.GRAY);
                indicator.setFrozen(cell.isRealTime());
                long arrival = cell.getEndTime();
                final TimeZone deviceTimeZone = TimeZone.getDefault();
                arrival -= deviceTimeZone.getOffset(arrival);
                arrival += cell.getTimeZone().getOffset(arrival);
                timeScheduled.setText(context.getString(R.string.scheduled_time, DateFormat.getTimeFormat(context).format(arrival)));
            } else {
                indicator.setVisibility(View.GONE);
                // Cleared so a recycled row does not keep an earlier item's scheduled time.
                timeScheduled.setText(null);
            }
            // Reference comparison: only the very same ScheduleItem object gets the bold style,
            // not an equal copy.
            if (selectedSchedule == cell) {
                textView.setTextAppearance(textView.getContext(), R.style.cell_title_bold);
            } else {
                textView.setTextAppearance(textView.getContext(), R.style.cell_title);
            }
            // Past items pass 0.5 and all others 1, for both the time and the headsign views.
            ae.c(textView, cell.isPast() ?  0.5f : 1f);
            ae.c(headsign, cell.isPast() ?  0.5f : 1f);

            // Joins the non-empty parts in the order headsign, dropoff_only text, additional info,
            // with " — " only between parts. An empty headsign with a cancelled pickup gives just
            // the dropoff_only text, and no parts at all hides the view.
            StringBuilder sb = new StringBuilder();
            if (!StringUtils.isEmpty(cell.getHeadsign())) {
                sb.append(cell.getHeadsign());
            }
            if (cell.isPickupCancelled()) {
                if (sb.length() > 0) {
                    sb.append(" — ");
                }
                sb.append(context.getString(R.string.dropoff_only));
            }
            if (!StringUtils.isEmpty(cell.getAdditionalInfo())) {
                if (sb.length() > 0) {
                    sb.append(" — ");
                }
                sb.append(cell.getAdditionalInfo());
            }
            if (sb.length() > 0) {
                headsign.setVisibility(View.VISIBLE);
                headsign.setText(sb);
            } else {
                headsign.setVisibility(View.GONE);
            }

            // The height is reset to the one-line dimension on every bind, even when the headsign
            // line is visible.
            itemView.getLayoutParams().height = context.getResources().getDimensionPixelOffset(R.dimen.cell_one_line_height);
        }
    }

    /**
     * Builds the every_min_until text from the headway seconds divided by 60 (integer division, so
     * 450 gives 7) and the end time, shifted into the item's zone as in bind.
     */
    private String formatFrequencyText(ScheduleItem cell){
        int mins = cell.getFrequencyHeadwaySec() / 60;
        long end = cell.getEndTime();
        end -= TimeZone.getDefault().getOffset(end);
        end += cell.getTimeZone().getOffset(end);
        String endTime = DateFormat.getTimeFormat(context).format(new Date(end));
        return context.getString(R.string.every_min_until, mins, endTime);
    }

    @Override
    public void onClick(View view) {
        // The event carries only the view; the item comes from its tag_schedule tag where one was
        // set.
        c.a().d(new TapEvents.ViewTapEvent(view));
    }

    @Override
    public boolean onLongClick(View view) {
        c.a().d(new TapEvents.ViewLongPressEvent(view));
        // Returning true consumes the long press, so no click follows it.
        return true;
    }
}
