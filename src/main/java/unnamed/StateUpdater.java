package unnamed;

/** An update of a held state (DispatchRunnable kind 17): the new state worked out from the current one. */
public interface StateUpdater {
    Object apply(Object state);
}
