package unnamed;

/** The graph of a camera the repository keeps (DispatchRunnable kind 23 reads its listeners). */
public interface CameraGraph {
    ChangeListeners getListeners();
}
