package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

/**
 * Creates a screen's view model of the given class in the fragment's own view model store, on the
 * first read of the lazy value. Kind 25 serves the dialog host, 26 the bottom sheet host and 27
 * the full-screen host; all create the model the same way.
 */
public final class ViewModelLazyInitializer implements Function0 {
    public final Fragment fragment;
    public final Class modelClass;
    public final byte kind;

    public ViewModelLazyInitializer(Fragment fragment, Class modelClass, byte kind) {
        this.fragment = fragment;
        this.modelClass = modelClass;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new ViewModelProvider(fragment).get(modelClass);
    }
}
