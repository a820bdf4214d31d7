package unnamed;

/**
 * The nullability and mutability qualifiers a Java type (or one of its arguments) carries after
 * enhancement; DEFAULT is the element that carries none.
 */
public final class Qualifiers {
    public static final Qualifiers DEFAULT = new Qualifiers();
}
