/*
 * Draws an attachment row as a restartable composable. It records which inputs changed, then draws
 * the attachment's name or skips. It then leaves a restart block holding every argument, so the
 * row can be drawn again on its own.
 */
package unnamed;

import android.content.Context;

import io.intercom.android.sdk.blocks.lib.models.BlockAttachment;

/** A message block's attachment row, ComposableCallback variant 11 its restart block. */
public final class AttachmentComposables {
    private AttachmentComposables() {
    }

    /** An attachment row: the attachment's name in words. Its file icon is not drawn. */
    public static final void AttachmentRow(final Context context, final String text, final BlockAttachment attachment, final DensityScope density,
            Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1853604373);
        int dirty = changed;
        // Bits 4–5 of changed say nothing about text, so its equality is checked here: 32 marks it
        // changed, 16 marks it the same. Bits 7–8 work the same way for attachment.
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(text) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(attachment) ? 256 : 128;
        }
        // The second argument is false only when text and attachment are both marked the same and
        // bit 0 is clear: dirty 144 gives 144 & 145 == 144.
        if (composerImpl.T(dirty & 1, (dirty & 145) != 144)) {
            Texts.text(attachment.getName(), null, 0L, 0L, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, null, composerImpl, 0, 0, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ComposeScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ComposableCallback((byte) 11, changed, context, text, attachment, density);
        }
    }
}
