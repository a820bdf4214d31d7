/*
 * Four-argument function whose kind field picks its behavior. Kind 0 is a composable body that
 * draws an image view model filling both dimensions, or an empty-image placeholder when the model
 * is null. Any other kind builds a text selection object from a coroutine context, a context, a
 * selected text type and a host.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.text.selection.SelectedTextType;

import com.calvalio.droid.shared.model.cpp.ImageViewModel;
import com.calvalio.droid.shared.ui.ImageViewModelComposeKt;

import kotlin.Unit;

public final class ImageSelectionLambda implements ComposableFunction {
    public final byte kind;

    public ImageSelectionLambda(final byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(final Object first, final Object second, final Object third, final Object fourth) {
        switch (kind) {
            case 0: {
                final ContentScope scope = (ContentScope) first;
                final ImageViewModel imageViewModel = (ImageViewModel) second;
                final Composer composer = (Composer) third;
                int changed = (Integer) fourth;
                scope.getClass();
                // When bits 0x30 of the changed mask are zero, the composer is asked about the
                // model, and 32 (changed) or 16 (unchanged) is ORed in.
                if ((changed & 0x30) == 0x0) {
                    changed |= ((ComposerImpl) composer).changed(imageViewModel) ? 32 : 16;
                }
                // Runs unless the bits under 0x91 equal exactly 0x90. For example, 0x90 lets the
                // composer skip, while 0xA0 (model changed) or 0x91 forces execution.
                if (((ComposerImpl) composer).shouldExecute(changed & 0x1, (changed & 0x91) != 0x90)) {
                    if (imageViewModel != null) {
                        ((ComposerImpl) composer).startReplaceGroup(1800061562);
                        // The shift moves the model's bits into the callee's first argument slot,
                        // and 0xC30 is ORed in. For example, changed 0x20 gives 0x4 and then
                        // 0xC34.
                        ImageViewModelComposeKt.ImageViewModelCompose(imageViewModel, SizeModifiers.FillBothSpec, ImageScaleModes.defaultMode, null, false, null, (ComposerImpl) composer, changed >> 3 & 0xE | 0xC30, 116);
                        ((ComposerImpl) composer).endGroup(false);
                    }
                    else {
                        ((ComposerImpl) composer).startReplaceGroup(1800311887);
                        GlanceRemoteViewsUtils.drawEmptyImage((ComposerImpl) composer, SizeModifiers.FillBothSpec);
                        ((ComposerImpl) composer).endGroup(false);
                    }
                }
                else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            default: {
                return new androidx.compose.foundation.text.selection.a((CoroutineContext) first, (Context) second, (SelectedTextType) third, (TextSelectionHost) fourth);
            }
        }
    }
}
