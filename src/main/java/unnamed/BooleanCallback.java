package unnamed;

/**
 * Told a yes-or-no outcome, such as whether an image loaded.
 */
public interface BooleanCallback {
    void invoke(boolean value);
}
