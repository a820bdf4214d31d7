package unnamed;

/**
 * An element's identifier for accessibility and UI tests, as the engine names it.
 */
public final class IdHolder {
    public final String value;

    public IdHolder(String value) {
        this.value = value;
    }
}
