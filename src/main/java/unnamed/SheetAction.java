package unnamed;

import com.calvalio.droid.vehicle_sheet.VehicleDetailsBottomSheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 1: run when the vehicle sheet's map container is detached; runs the map handler the sheet
 * keeps (MapViewHandler) once and drops it. Body inferred from ActionDispatcher, which stores the
 * handler on the sheet "so the detach action can reach them".
 */
public final class SheetAction implements Function0 {
    public final VehicleDetailsBottomSheet sheet;
    public final byte kind;

    public SheetAction(VehicleDetailsBottomSheet sheet, byte kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Object handler = this.sheet.mapViewHandler;
        this.sheet.mapViewHandler = null;
        if (handler != null) {
            ((Function0) handler).invoke();
        }
        return Unit.INSTANCE;
    }
}
