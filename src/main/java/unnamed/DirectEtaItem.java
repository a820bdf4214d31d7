package unnamed;

/** A direct ETA of the ETA cards pager: the ETA information its card shows. */
public final class DirectEtaItem implements EtaCardItem {
    public final Object etaInformation;

    public DirectEtaItem(Object etaInformation) {
        this.etaInformation = etaInformation;
    }
}
