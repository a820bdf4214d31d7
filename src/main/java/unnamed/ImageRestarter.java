/*
 * Keeps the model, height, modifier and changed flags of one ImageWithOverlay call, and repeats
 * that call on whichever composer invoke receives.
 */
package unnamed;

import com.calvalio.droid.shared.model.cpp.ImageViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes TagRenderers.ImageWithOverlay with the arguments of its last composition. */
public final class ImageRestarter implements Function2 {
    public final ImageViewModel imageViewModel;
    public final int height;
    public final Modifier3 modifier;
    public final int changed;
    public final byte kind;

    public ImageRestarter(ImageViewModel imageViewModel, int height, Modifier3 modifier, int changed, byte kind) {
        this.imageViewModel = imageViewModel;
        this.height = height;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The flags go straight to ImageWithOverlay with bit 0 set, so 2 becomes 3; unlike the
        // other restart blocks, they do not pass through ComposeUtils2.spreadBits first.
        TagRenderers.ImageWithOverlay(imageViewModel, height, modifier, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
