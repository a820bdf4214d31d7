package unnamed;

/** A scheduled ETA of the ETA cards pager: the ETA information its card shows. */
public final class ScheduledEtaItem implements EtaCardItem {
    public final Object etaInformation;

    public ScheduledEtaItem(Object etaInformation) {
        this.etaInformation = etaInformation;
    }
}
