package com.calvalio.droid.shared.util;

import com.calvalio.droid.R;

/** Where a review prompt sent the user, as the analytics outcome string it is reported and stored under. */
public enum ReviewOutcome {
    PLAY_STORE(R.string.stats_property_review_outcome_play_store),
    MAIL(R.string.stats_property_review_outcome_mail),
    IN_APP(R.string.stats_property_review_outcome_in_app);

    private final int valueId;

    ReviewOutcome(int valueId) {
        this.valueId = valueId;
    }

    /** The string resource of the outcome's analytics value. */
    public int getValueId() {
        return valueId;
    }
}
