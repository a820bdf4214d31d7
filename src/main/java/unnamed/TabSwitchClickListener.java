/*
 * Click handler for the two tabs of the theme picker. Each click clears the tag on the other tab's
 * option view and moves the slider to this tab's page.
 */
package unnamed;

import android.view.View;

import com.calvalio.droid.royale.AppThemePickerScreen;
import com.calvalio.droid.shared.ui.Slider;

public final class TabSwitchClickListener implements View.OnClickListener {
    public final byte index;
    public final AppThemePickerScreen screen;
    public final ThemeSliderHolder sliderHost;

    public TabSwitchClickListener(AppThemePickerScreen screen, ThemeSliderHolder sliderHost, byte index) {
        this.index = index;
        this.screen = screen;
        this.sliderHost = sliderHost;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                ((ThemeOptionView) screen.optionViews.get(1)).setTag(null);
                ((Slider) sliderHost.slider).setCurrentPage(0);
                break;
            // Any index other than 0 acts as the second tab: it shows page 1 and clears option
            // view 0.
            default:
                ((ThemeOptionView) screen.optionViews.get(0)).setTag(null);
                ((Slider) sliderHost.slider).setCurrentPage(1);
                break;
        }
    }
}
