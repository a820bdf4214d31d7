package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * A view model factory picked by kind. Kind 2 makes the attachment preview's view model for the
 * preview arguments it was built with.
 */
public final class ModelFactoryLambda implements ViewModelProvider.Factory {
    public final byte kind;
    public final Object args;

    public ModelFactoryLambda(Object args, byte kind) {
        this.kind = kind;
        this.args = args;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        switch (this.kind) {
            case 2:
                return (T) new io.intercom.android.sdk.m5.preview.viewmodel.a();
            default:
                throw new IllegalArgumentException("No view model of kind " + this.kind);
        }
    }
}
