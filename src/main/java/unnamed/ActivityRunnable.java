package unnamed;

import com.calvalio.droid.shared.activity.TransitActivity;

/**
 * Handles the intent's launch extras after a restart, with the close status the activity reported
 * to TransitLib.
 */
public final class ActivityRunnable implements Runnable {
    public final int closeStatus;
    public final TransitActivity activity;

    public ActivityRunnable(int closeStatus, TransitActivity activity) {
        this.closeStatus = closeStatus;
        this.activity = activity;
    }

    @Override
    public final void run() {
        TransitActivity activity = this.activity;
        activity.handleLaunchBundle(activity.getIntent().getExtras(), true, this.closeStatus);
    }
}
