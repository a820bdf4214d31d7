package unnamed;

/** The result of stopping a recording: a StopSuccess or a StopRecordingError. */
public interface StopRecordingResult {
}
