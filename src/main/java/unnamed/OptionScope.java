package unnamed;

/** The scope an option is configured in. */
public interface OptionScope {
}
