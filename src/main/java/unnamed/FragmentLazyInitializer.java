package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.calvalio.droid.transit_dialog.viewmodel.ActionDialogViewModel;

import kotlin.jvm.functions.Function0;

/**
 * Creates the dialog screen's view model (kind 9: the action dialog's) in the fragment's own view
 * model store, on the first read of the lazy value.
 */
public final class FragmentLazyInitializer implements Function0 {
    public final Fragment fragment;
    public final byte kind;

    public FragmentLazyInitializer(Fragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new ViewModelProvider(fragment).get(ActionDialogViewModel.class);
    }
}
