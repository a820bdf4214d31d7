package unnamed;

/**
 * Which copy of a module to load: its local and remote versions, and the choice, -1 for the local copy, 1 for the
 * remote one, 0 for none.
 */
public final class ModuleSelection {
    public int localVersion;
    public int remoteVersion;
    public int selection;
}
