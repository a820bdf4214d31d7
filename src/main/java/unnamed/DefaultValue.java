package unnamed;

/** The shared default that Constants exposes. */
public enum DefaultValue {
    DEFAULT
}
