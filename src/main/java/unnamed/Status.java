package unnamed;

/** A status a flow reports; Statuses.INSTANCE is the one its collector acts on. */
public interface Status {
}
