package com.calvalio.droid.shared.data;

import com.calvalio.droid.shared.activity.TransitActivity;

/**
 * What an action's error handler needs from the placemark sheet that ran the action: tracking the
 * error state and clearing the in-progress flag.
 */
public interface ActionManager {
    void showError(int stateId, TransitActivity activity);

    boolean isProcessing();

    void setProcessing(boolean processing);
}
