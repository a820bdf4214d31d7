package unnamed;

/** The result of stopping a recording: a StopSuccess or an ErrorResult4. */
public interface StopRecordingResult {
}
