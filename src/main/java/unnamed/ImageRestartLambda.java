package unnamed;

import com.calvalio.droid.shared.model.cpp.ImageViewModel;

import kotlin.Unit;

/** Restart block of UiComposables.renderDefaultImage: composes it again with the captured arguments. */
public final class ImageRestartLambda implements BinaryInvoker {
    public final ImageViewModel imageViewModel;
    public final Modifier3 modifier;
    public final int changed;
    public final byte kind;

    public ImageRestartLambda(ImageViewModel imageViewModel, Modifier3 modifier, int changed, byte kind) {
        this.imageViewModel = imageViewModel;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        UiComposables.renderDefaultImage(this.imageViewModel, this.modifier, (Composer) composer, ComposeUtils2.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
