/*
 * Value object grouping a capture session with the two processors that act on it, with matching
 * equals, hashCode and toString.
 */
package unnamed;

/**
 * Holds a configured capture session together with its processor and its capture sequence processor.
 */
public final class ConfiguredCameraCaptureSession {
  public final CaptureSessionWrapper session;
  public final SessionProcessor processor;
  public final androidx.camera.camera2.pipe.compat.j captureSequenceProcessor;

  public ConfiguredCameraCaptureSession(
      CaptureSessionWrapper session,
      SessionProcessor processor,
      androidx.camera.camera2.pipe.compat.j captureSequenceProcessor) {
    this.session = session;
    this.processor = processor;
    this.captureSequenceProcessor = captureSequenceProcessor;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ConfiguredCameraCaptureSession)) return false;
    ConfiguredCameraCaptureSession other = (ConfiguredCameraCaptureSession) o;
    // The session is compared with Checks.equal, but both processors must be the very same
    // instances. Two holders with equal sessions and distinct but equal processors are therefore
    // not equal.
    return Checks.equal(session, other.session)
        && processor == other.processor
        && captureSequenceProcessor == other.captureSequenceProcessor;
  }

  @Override
  public int hashCode() {
    // Each field's hash is folded in with the usual 31 multiplier, in the same order as equals.
    // All three fields must be non-null here.
    int result = session.hashCode();
    result = 31 * result + processor.hashCode();
    result = 31 * result + captureSequenceProcessor.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "ConfiguredCameraCaptureSession(session="
        + session
        + ", processor="
        + processor
        + ", captureSequenceProcessor="
        + captureSequenceProcessor
        + ')';
  }
}
