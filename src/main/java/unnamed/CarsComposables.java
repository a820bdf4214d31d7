package unnamed;

import com.calvalio.droid.shared.model.cpp.BoardingLocationCar;
import com.calvalio.droid.trip_details.ui.CarsViewType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The row of a boarding location's cars, in the form the lowered callers call it (the dashboard
 * card at 16 and the boarding locations sheet at 34): the cars, their height, the view type, the
 * modifier, then the composer and the changed flags. The cars hold only images, so only the row's
 * box is composed in the modifier; nothing is drawn.
 */
public final class CarsComposables {
    private CarsComposables() {
    }

    public static final void CarsView(final BoardingLocationCar[] cars, final int carsHeight, final CarsViewType viewType,
            final Modifier3 modifier, Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1517003593);
        int dirty = changed | (composerImpl.changedInstance(cars) ? 4 : 2) | (composerImpl.changed(carsHeight) ? 32 : 16)
                | (composerImpl.changed(viewType) ? 256 : 128) | (composerImpl.changed(modifier) ? 2048 : 1024);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            ProxyComposition.Box(modifier, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.updateScope();
        if (scope != null) {
            scope.updateBlock = (Function2<Composer, Integer, Unit>) (c, i) -> {
                CarsView(cars, carsHeight, viewType, modifier, c, RecomposeFlags.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * One car of the row, in the form the restart lambda ComposeLambda3 (kind 3) calls it: the car,
     * its height, the view type, the modifier, then the composer and the changed flags. The car
     * holds only images, so only its box is composed in the modifier; nothing is drawn.
     */
    public static final void Car(final BoardingLocationCar car, final int carsHeight, final CarsViewType viewType,
            final Modifier3 modifier, Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2136478125);
        int dirty = changed | (composerImpl.changed(car) ? 4 : 2) | (composerImpl.changed(carsHeight) ? 32 : 16)
                | (composerImpl.changed(viewType) ? 256 : 128) | (composerImpl.changed(modifier) ? 2048 : 1024);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            ProxyComposition.Box(modifier, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.updateScope();
        if (scope != null) {
            scope.updateBlock = (Function2<Composer, Integer, Unit>) (c, i) -> {
                Car(car, carsHeight, viewType, modifier, c, RecomposeFlags.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }
}
