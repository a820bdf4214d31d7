/*
 * Holds the arguments of one call to an image composable so that call can be repeated on the
 * composer it is later handed. Each constructor fixes the kind: the model and modifier constructor
 * takes its kind from the caller, and the TextOrImageWithBackground constructor always sets kind
 * 1.
 */
package unnamed;

import com.calvalio.droid.shared.model.cpp.ImageViewModel;

import kotlin.Unit;
import sydeto.java.src.TextOrImageWithBackground;

/**
 * Restart block of the image composables, by kind: 0 UiComposables.renderDefaultImage, 1
 * BlockRenderers.a without its modifier. Composes the kind's composable again with the captured
 * arguments.
 */
public final class ImageRestartLambda implements BinaryInvoker {
    public final Object arg0;
    public final Object arg1;
    public final boolean flag0;
    public final boolean flag1;
    /**
     * Passed on with bit 0 set, so flags of 4 go into ComposeUtils2.spreadBits as 5.
     */
    public final int changed;
    public final byte kind;

    public ImageRestartLambda(ImageViewModel imageViewModel, Modifier3 modifier, int changed, byte kind) {
        this.arg0 = imageViewModel;
        this.arg1 = modifier;
        this.flag0 = false;
        this.flag1 = false;
        this.changed = changed;
        this.kind = kind;
    }

    public ImageRestartLambda(TextOrImageWithBackground textOrImageWithBackground, boolean z, boolean z2, int changed) {
        this.arg0 = textOrImageWithBackground;
        this.arg1 = null;
        this.flag0 = z;
        this.flag1 = z2;
        this.changed = changed;
        this.kind = 1;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        ((Integer) o2).intValue();
        switch (this.kind) {
            case 0:
                UiComposables.renderDefaultImage((ImageViewModel) this.arg0, (Modifier3) this.arg1, (Composer) o, ComposeUtils2.spreadBits(this.changed | 1));
                break;
            // Every kind other than 0 lands here and reads arg0 as a TextOrImageWithBackground, so
            // only instances from the second constructor fit this branch.
            default:
                BlockRenderers.a((TextOrImageWithBackground) this.arg0, this.flag0, this.flag1, null, (Composer) o, ComposeUtils2.spreadBits(this.changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
