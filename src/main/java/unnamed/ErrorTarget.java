package unnamed;

/** What an ErrorResult's error is reported to. */
public interface ErrorTarget {
}
