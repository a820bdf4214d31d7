package unnamed;

/** An error an Intercom API call ended with. */
public interface ApiError {
}
