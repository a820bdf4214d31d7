package unnamed;

/** Requests audio focus once the audio manager is known. */
public interface AudioFocusTask {
    void request();
}
