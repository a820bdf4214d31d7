/*
 * Serves two map-screen callbacks, chosen by the mode byte. Mode 0 only null-checks the clicked
 * View, then hands the screen's placemark, if it has one, to the presenter's delegate. Other modes
 * swap the screen's tile overlay. Both return Unit.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.calvalio.droid.choose_on_map.ChooseOnMapScreen;
import com.calvalio.droid.shared.model.cpp.Placemark;

import kotlin.Unit;

public final class ChooseOnMapClickHandler implements Action1 {
    public final byte mode;
    public final ChooseOnMapScreen chooseOnMap;

    public ChooseOnMapClickHandler(ChooseOnMapScreen chooseOnMap, byte mode) {
        this.mode = mode;
        this.chooseOnMap = chooseOnMap;
    }

    // mode 0 handles a click on the selected placemark, any other mode replaces the tile overlay
    @Override
    public final Object invoke(final Object obj) {
        final byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        final ChooseOnMapScreen chooseOnMapScreen = this.chooseOnMap;
        switch (mode) {
            case 0:
                ((View) obj).getClass();
                // Without a current placemark the click does nothing.
                Placemark placemark = chooseOnMapScreen.getPlacemark();
                if (placemark != null) {
                    MapSelectionObserver presenter = chooseOnMapScreen.getPresenter();
                    presenter.delegate.selectPlacemark(placemark);
                }
                return unit;
            default:
                ((TileOverlayOptions) obj).getClass();
                // Only one tile overlay is kept: the one held in mapSession is removed before a
                // new one is added.
                TileOverlay tileOverlay = chooseOnMapScreen.mapSession;
                if (tileOverlay != null) {
                    tileOverlay.remove();
                }
                MapController mapController = chooseOnMapScreen.mapController;
                // Without a map controller, mapSession becomes null, so the old overlay is gone
                // and nothing replaces it.
                chooseOnMapScreen.mapSession = mapController != null ? mapController.addTileOverlay((TileOverlayOptions) obj) : null;
                return unit;
        }
    }
}
