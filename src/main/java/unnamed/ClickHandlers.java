package unnamed;

import android.view.View;

import com.calvalio.droid.choose_on_map.ChooseOnMapScreen;

/**
 * Clicks on the choose-on-map screen (kind 0: the current-location button centers the map on the
 * user).
 */
public final class ClickHandlers implements View.OnClickListener {
    public final ChooseOnMapScreen screen;
    public final byte kind;

    public ClickHandlers(ChooseOnMapScreen screen, byte kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        screen.centerOnUserLocation();
    }
}
