package unnamed;

/** The text styles a layout's defaults name; STANDARD is the plain body style. */
public enum DefaultTextUnit {
    STANDARD
}
