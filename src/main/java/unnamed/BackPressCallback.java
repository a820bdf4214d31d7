package unnamed;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

/**
 * Back handling a screen adds for its view's lifetime: while enabled, back takes the screen off its
 * fragment stack. The variant names the screen kind (1 profile screens, 2 the trip details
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
        owner.getParentFragmentManager().popBackStack();
    }
}
