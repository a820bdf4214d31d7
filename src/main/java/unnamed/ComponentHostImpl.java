package unnamed;

/** The ComponentHost DispatchRunnable kind 24 is given: it keeps one controller. */
public final class ComponentHostImpl implements ComponentHost {
    private final ComponentController controller = new ComponentController();

    @Override
    public final ComponentController getController() {
        return controller;
    }
}
