package unnamed;

/**
 * Where a selection host keeps its selection. SwitchRunnable's default kind only checks that the
 * host has one; no site reads a member of it.
 */
public final class SelectionStore {
}
