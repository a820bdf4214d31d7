package unnamed;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

/**
 * Back handling a screen adds for its view's lifetime: while enabled, back takes the screen off its
 * fragment stack, or, when that stack is empty, goes on to the next handler. The variant names the screen kind (1 profile screens, 2 the trip details
 * overlay).
 */
public class BackPressCallback extends OnBackPressedCallback {
    public final Fragment owner;
    public final byte variant;

    public BackPressCallback(Fragment owner, boolean enabled, byte variant) {
        super(enabled);
        this.owner = owner;
        this.variant = variant;
    }

    @Override
    public void handleOnBackPressed() {
        if (owner.getParentFragmentManager().getBackStackEntryCount() > 0) {
            owner.getParentFragmentManager().popBackStack();
            return;
        }
        // A page nested in another screen (the preferences' tabs) has no stack of its own: back goes on to the screen that holds it.
        setEnabled(false);
        owner.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        setEnabled(true);
    }
}
