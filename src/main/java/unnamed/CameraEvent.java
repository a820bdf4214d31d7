package unnamed;

/** An event a camera consumer is handed (DispatchRunnable kind 26); no site reads a member of it. */
public interface CameraEvent {
}
