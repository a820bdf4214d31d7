/*
 * refresh sets a tooltip on one of two buttons, using that button's content description at the
 * moment of the call. kind picks the button: 0 uses iconButton, and any other value uses
 * endIconButton.
 */
package unnamed;

import com.google.android.material.internal.CheckableImageButton;

public final class ContentDescriptionRefresher implements Refreshable {
    public final byte kind;
    /**
     * Despite its name, this holds the EndIconButtons whose two buttons refresh reads.
     */
    public final EndIconButtons particlesController;

    public ContentDescriptionRefresher(EndIconButtons buttons, byte kind) {
        this.kind = kind;
        this.particlesController = buttons;
    }

    @Override
    public final void refresh() {
        byte kind = this.kind;
        EndIconButtons buttons = this.particlesController;
        switch (kind) {
            case 0:
                CheckableImageButton checkableImageButton = buttons.iconButton;
                // The description is read again on every refresh, so the tooltip follows any
                // description set after construction.
                BitmapUtils.setTooltip(checkableImageButton, checkableImageButton.getContentDescription());
                return;
            default:
                CheckableImageButton checkableImageButton2 = buttons.endIconButton;
                BitmapUtils.setTooltip(checkableImageButton2, checkableImageButton2.getContentDescription());
                return;
        }
    }
}
