/*
 * Replays the location-type collector's content call for one commute-hours editor sheet when
 * invoked with a composer. Both switch branches make the same renderContent call with changed
 * flags built from 1, so variant does not change what is rendered.
 */
package unnamed;

import sydeto.java.src.CommuteHoursEditorSheet;

import kotlin.Unit;

public final class CommuteHoursLambda implements BinaryInvoker {

    public final byte variant;
    public final com.calvalio.droid.commute_hours_editor_sheet.LocationTypeCollector collector;
    public final CommuteHoursEditorSheet sheet;

    /**
     * changed is accepted but not kept; only variant, collector and sheet are stored for invoke.
     */
    public CommuteHoursLambda(com.calvalio.droid.commute_hours_editor_sheet.LocationTypeCollector collector, CommuteHoursEditorSheet sheet, int changed, byte variant) {
        this.variant = variant;
        this.collector = collector;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit result = Unit.INSTANCE;
        byte variant = this.variant;
        CommuteHoursEditorSheet sheet = this.sheet;
        com.calvalio.droid.commute_hours_editor_sheet.LocationTypeCollector collector = this.collector;
        // The changed argument is used only by the cast and getClass, which throw on a non-Integer
        // or null value.
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).getClass();
        switch(variant) {
            case 0:
                collector.renderContent(sheet, composer, ComposeUtils2.updateChangedFlags(1));
                break;
            default:
                collector.renderContent(sheet, composer, ComposeUtils2.updateChangedFlags(1));
        }

        return result;
    }
}
