package unnamed;

import com.calvalio.droid.shared.activity.TransitActivity;

/**
 * Posted at the end of onCreate, once the first screens are attached: tells the system the
 * launch is complete. Kind 10 is the only one the activity builds.
 */
public final class PostLaunchRunnable implements Runnable {
    public final TransitActivity activity;
    public final byte kind;

    public PostLaunchRunnable(TransitActivity activity, byte b) {
        this.activity = activity;
        this.kind = b;
    }

    @Override
    public final void run() {
        this.activity.reportFullyDrawn();
    }
}
