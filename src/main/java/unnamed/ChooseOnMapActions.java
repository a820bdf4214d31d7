package unnamed;

import com.calvalio.droid.choose_on_map.ChooseOnMapScreen;
import com.google.android.gms.maps.model.TileOverlayOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The choose-on-map screen's actions. Kind 0: the floating bar was used, and the chosen point (sent
 * to the engine when the camera came to rest) is taken: the screen closes through its router.
 * Kind 1: the map layer's overlay arrived and is put on the map, replacing none (the previous one
 * was removed when it was asked for).
 */
public final class ChooseOnMapActions implements Function1 {
    public final ChooseOnMapScreen screen;
    public final byte kind;

    public ChooseOnMapActions(ChooseOnMapScreen screen, byte kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 0) {
            screen.canDismissRouter();
        } else if (screen.mapController != null) {
            screen.mapOverlay = screen.mapController.addTileOverlay((TileOverlayOptions) value);
        }
        return Unit.INSTANCE;
    }
}
