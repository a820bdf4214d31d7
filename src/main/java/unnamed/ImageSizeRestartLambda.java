package unnamed;

import com.calvalio.droid.shared.model.cpp.ImageViewModel;

import kotlin.Unit;

/** Restart block of several composables, by kind (0 UiComposables.renderSizedImage): composes the kind's composable again with the captured arguments. */
public final class ImageSizeRestartLambda implements BinaryInvoker {
    public final ImageViewModel arg0;
    public final int arg1;
    public final Modifier arg2;
    public final int arg3;
    public final byte kind;

    public ImageSizeRestartLambda(ImageViewModel arg0, int arg1, Modifier arg2, int arg3, byte kind) {
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        ((Integer) o2).intValue();
        switch (this.kind) {
            case 0:
                UiComposables.renderSizedImage(this.arg0, this.arg1, this.arg2, (Composer) o, ComposeUtils2.spreadBits(this.arg3 | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
