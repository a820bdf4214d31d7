package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

/**
 * Base of the screens that inflate one layout. While backCallbackEnabled, back is offered to the
 * screen first: canDismissRouter() returning false keeps the screen and swallows the back press.
 */
public abstract class AbstractLayoutFragment extends Fragment {
    /**
     * The analytics name (a stats string resource) of the screen.
     */
    public int mode;
    public boolean backCallbackEnabled = true;
    public Object appComponent;
    public final int styleId;

    public AbstractLayoutFragment() {
        this(0, 0);
    }

    public AbstractLayoutFragment(int layoutId, int styleId) {
        super(layoutId);
        this.styleId = styleId;
    }

    public boolean canDismissRouter() {
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (backCallbackEnabled) {
            requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    if (canDismissRouter()) {
                        setEnabled(false);
                        requireActivity().getOnBackPressedDispatcher().onBackPressed();
                    }
                }
            });
        }
    }
}
