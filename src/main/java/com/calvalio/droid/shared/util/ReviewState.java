package com.calvalio.droid.shared.util;

import com.calvalio.droid.R;

/** How a review prompt ended, as the analytics state string it is reported and stored under. */
public enum ReviewState {
    ABANDON(R.string.stats_property_state_abandon),
    DELAYED(R.string.stats_property_state_delayed),
    COMPLETED(R.string.stats_property_state_completed);

    private final int valueId;

    ReviewState(int valueId) {
        this.valueId = valueId;
    }

    /** The string resource of the state's analytics value. */
    public int getValueId() {
        return valueId;
    }
}
