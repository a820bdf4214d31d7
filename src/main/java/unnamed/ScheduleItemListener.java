package unnamed;

import com.calvalio.droid.shared.model.cpp.UserAction;

/**
 * Receives the action that a tap on a schedule row carries.
 */
public interface ScheduleItemListener {
    void onItemClicked(UserAction action);
}
