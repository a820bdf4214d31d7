/*
 * Composable lambda object that renders a stats sheet: invoke takes a Composer and an Integer and
 * calls the owner's Content with the stored sheet.
 */
package unnamed;

import sydeto.java.src.CrowdsourcingStatsSheet;

import kotlin.Unit;

public final class StatsSheetAction implements BinaryInvoker {
    public final byte kind;
    public final CrowdsourcingStatsSheetScreen owner;
    public final CrowdsourcingStatsSheet statsSheet;

    public StatsSheetAction(CrowdsourcingStatsSheetScreen owner, CrowdsourcingStatsSheet statsSheet, int defaultParameter, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.statsSheet = statsSheet;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        CrowdsourcingStatsSheet statsSheet = this.statsSheet;
        CrowdsourcingStatsSheetScreen owner = this.owner;
        Composer composer = (Composer)a;
        ((Integer)b).getClass();
        switch (kind) {
            case 0: {
                // Both kinds make the same call, passing spreadBits(1) as the last argument.
                owner.Content(statsSheet, composer, ComposeUtils2.spreadBits(1));
                return unit;
            }
            default: {
                owner.Content(statsSheet, composer, ComposeUtils2.spreadBits(1));
                return unit;
            }
        }
    }
}
