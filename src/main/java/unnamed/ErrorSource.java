package unnamed;

/** Where an ErrorResult's error came from. */
public interface ErrorSource {
}
