package unnamed;

/** Turns a value into its encoded form. */
public interface ParserOptions {
    Object apply(Object input);
}
