package unnamed;

/** The one status value a status collector acts on. */
public final class Statuses implements Status {
    public static final Statuses INSTANCE = new Statuses();

    private Statuses() {
    }
}
