package unnamed;

import com.calvalio.droid.shared.compose.screen.ViperFragment;
import com.calvalio.droid.shared.model.cpp.UserAction;

import kotlin.jvm.functions.Function1;

/**
 * Hands a screen's user action to its view model: variant 0 debounces repeated taps, variant 1
 * passes every action on.
 */
public final class FragmentCallback implements pe4 {
    public final ViperFragment fragment;
    public final byte variant;

    public FragmentCallback(ViperFragment fragment, byte variant) {
        this.fragment = fragment;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object action) {
        fragment.getViewModel().performAction((UserAction) action, variant == 0);
        return kotlin.Unit.INSTANCE;
    }
}
