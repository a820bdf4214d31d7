package unnamed;

/** A store of saved state. */
public interface SavedStateStore {
}
