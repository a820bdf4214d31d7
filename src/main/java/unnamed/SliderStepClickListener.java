/*
 * Handles a click by moving the panel's slider to page 0 for mode 0 and to page 1 for any other
 * mode, ignoring the clicked view.
 */
package unnamed;

import android.view.View;

import com.calvalio.droid.shared.ui.Slider;

public final class SliderStepClickListener implements View.OnClickListener {
    public final SliderPanel panel;
    public final byte mode;

    public SliderStepClickListener(SliderPanel panel, byte mode) {
        this.mode = mode;
        this.panel = panel;
    }

    @Override
    public final void onClick(View view) {
        // Any mode value other than 0, not just 1, selects the second page.
        switch (this.mode) {
            case 0:
                ((Slider) this.panel.slider).setCurrentPage(0);
                break;
            default:
                ((Slider) this.panel.slider).setCurrentPage(1);
                break;
        }
    }
}
