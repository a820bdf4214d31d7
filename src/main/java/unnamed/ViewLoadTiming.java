package unnamed;

import com.calvalio.droid.shared.TransitApp;

/**
 * Whether a screen holds back loading its views until its enter transition has run: only while
 * animations run (UI tests turn them off, and then nothing waits).
 */
public final class ViewLoadTiming {
    private ViewLoadTiming() {
    }

    public static boolean shouldDelay() {
        return !TransitApp.areAnimationsDisabled();
    }
}
