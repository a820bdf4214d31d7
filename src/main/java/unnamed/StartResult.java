package unnamed;

/** The result of starting a recording: StartSuccess or StartFailure. */
public interface StartResult {
}
