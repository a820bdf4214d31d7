/*
 * Connects ScheduleCellHolder's six view fields to the views in a row and disconnects them again.
 * The constructor looks each one up by id and type in source. unbind nulls the fields and can run
 * once per binding.
 */
package com.calvalio.droid.adapter.cells.schedule;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;
import com.calvalio.droid.ui.RealTimeSymbol;

public class ScheduleCellHolder_ViewBinding<T extends ScheduleCellHolder> implements Unbinder {
    protected T target;

    public ScheduleCellHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup uses the required, typed variant. A missing id, or a view of another class,
        // fails here rather than later in bind, and the quoted field name goes into that error
        // message.
        target.textView = Utils.findRequiredViewAsType(source, R.id.schedule_time, "field 'textView'", TextView.class);
        target.timeScheduled = Utils.findRequiredViewAsType(source, R.id.schedule_time_scheduled, "field 'timeScheduled'", TextView.class);
        target.headsign = Utils.findRequiredViewAsType(source, R.id.schedule_headsign, "field 'headsign'", TextView.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.schedule_realtime, "field 'indicator'", RealTimeSymbol.class);
        target.action = Utils.findRequiredViewAsType(source, R.id.schedule_action, "field 'action'", ImageView.class);
        target.alarmDelta = Utils.findRequiredViewAsType(source, R.id.schedule_alarm_delta, "field 'alarmDelta'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.textView = null;
        target.timeScheduled = null;
        target.headsign = null;
        target.indicator = null;
        target.action = null;
        target.alarmDelta = null;

        this.target = null;
    }
}
