package unnamed;

import kotlinx.collections.immutable.PersistentList;

/** The indicators row of an ETA card time's items (DispatchingSupplier kind 13): the time's indicators, when it has any. */
public final class EtaIndicatorsItem {
    public final PersistentList indicators;

    public EtaIndicatorsItem(PersistentList indicators) {
        this.indicators = indicators;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EtaIndicatorsItem && this.indicators.equals(((EtaIndicatorsItem) other).indicators);
    }

    @Override
    public int hashCode() {
        return this.indicators.hashCode();
    }
}
