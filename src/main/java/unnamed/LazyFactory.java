package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

/**
 * Creates the choose-on-map screen's view model (kind 27) in the fragment's own view model store,
 * on the first read of the lazy value.
 */
public final class LazyFactory implements Function0 {
    public final Fragment fragment;
    public final byte kind;

    public LazyFactory(Fragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new ViewModelProvider(fragment).get(ChooseOnMapViewModel.class);
    }
}
