/*
 * End-icon delegate whose teardown, for kind 0, clears the end icon listener, the button's
 * long-click listener and the button's delegate. Any other kind does nothing on teardown.
 */
package unnamed;

import com.google.android.material.internal.CheckableImageButton;

public final class ClearEndIconAction extends EndIconDelegate {
    public final byte kind;

    public ClearEndIconAction(EndIconButtons endIconButtons, byte kind) {
        super(endIconButtons);
        this.kind = kind;
    }

    @Override
    public void tearDown() {
        switch (this.kind) {
            case 0:
                EndIconButtons endIconButtons = this.endIconButtons;
                endIconButtons.endIconListener = null;
                CheckableImageButton checkableImageButton = endIconButtons.checkableButton;
                checkableImageButton.setOnLongClickListener(null);
                BitmapUtils.setDelegate(checkableImageButton, null);
                return;
            default:
                return;
        }
    }
}
