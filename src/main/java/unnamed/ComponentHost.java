package unnamed;

/** A host of camera components (DispatchRunnable kind 24 submits an observer to its controller). */
public interface ComponentHost {
    ComponentController getController();
}
