package sharing;

import androidx.fragment.app.FragmentActivity;

import com.calvalio.droid.shared.model.cpp.SharingSystemIdentifier;

/**
 * Links the user's account at a rideshare or sharing system. Signing in to those hosted services
 * is not available here, so no system is linked and every link attempt ends as cancelled.
 */
public final class AccountLinker {
    public final FragmentActivity activity;

    private AccountLinker(FragmentActivity activity) {
        this.activity = activity;
    }

    public static AccountLinker from(FragmentActivity activity) {
        return new AccountLinker(activity);
    }

    public boolean isLinked(SharingSystemIdentifier systemIdentifier) {
        return false;
    }

    /**
     * Starts linking the system's account; the handler runs if the system needs the user to act
     * elsewhere first, and the label names the attempt in the statistics.
     */
    public void link(SharingSystemIdentifier systemIdentifier, LinkCallback callback, Runnable handler, int statsLabel) {
        callback.onCancel();
    }

    /**
     * The end of a link attempt.
     */
    public interface LinkCallback {
        void onCancel();

        void onLinked(SharingSystemIdentifier identifier, String accountIdentifier);
    }
}
