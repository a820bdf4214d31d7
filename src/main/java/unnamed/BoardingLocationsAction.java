/*
 * Composable callback that has its owner screen render the stored boarding locations details with
 * the composer it receives. The flags argument is only cast and null-checked, so a null or
 * non-Integer value throws before anything is rendered. Both switch cases make the same
 * renderDetails call with spreadBits(1), so variant does not change what is drawn.
 */
package unnamed;

import com.calvalio.droid.boarding_locations_details.BoardingLocationsDetailsScreen;

import sydeto.java.src.BoardingLocationsDetails;

import kotlin.Unit;

public final class BoardingLocationsAction implements BinaryInvoker {
    public final byte variant;
    public final BoardingLocationsDetailsScreen owner;
    public final BoardingLocationsDetails details;

    public BoardingLocationsAction(BoardingLocationsDetailsScreen boardingLocationsDetailsScreen, BoardingLocationsDetails boardingLocationsDetails, int changedFlags, byte variant) {
        this.variant = variant;
        this.owner = boardingLocationsDetailsScreen;
        this.details = boardingLocationsDetails;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        BoardingLocationsDetails details = this.details;
        BoardingLocationsDetailsScreen owner = this.owner;
        Composer composer = (Composer) composerObject;
        ((Integer) flagsObject).getClass();
        switch (variant) {
            case 0:
                owner.renderDetails(details, composer, ComposeUtils2.spreadBits(1));
                return unit;
            default:
                owner.renderDetails(details, composer, ComposeUtils2.spreadBits(1));
                return unit;
        }
    }
}
