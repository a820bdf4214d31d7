package unnamed;

import android.view.View;

import com.calvalio.droid.shared.model.cpp.UserAction;
import com.calvalio.droid.shared.model.cpp.schedule.ScheduleViewItem;

/**
 * A click on a schedule row's details button (kind 9): the row holder's listener gets the tap action
 * of the departure the row shows. A departure without an action sends nothing.
 */
public final class ProfileCardDelegate implements View.OnClickListener {
    public final Object owner;
    public final Object subject;
    public final byte kind;

    public ProfileCardDelegate(Object owner, Object subject, byte kind) {
        this.owner = owner;
        this.subject = subject;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ScheduleRowViewHolder holder = (ScheduleRowViewHolder) this.owner;
        UserAction action = ((ScheduleViewItem) this.subject).tapAction;
        if (action != null) {
            holder.listener.onItemClicked(action);
        }
    }
}
