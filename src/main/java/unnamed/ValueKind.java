package unnamed;

/**
 * A kind of value; TextValue is the kind that holds a text. STANDARD is the plain kind that
 * DefaultValues gives its implementers as their default.
 */
public class ValueKind {
    public static final ValueKind STANDARD = new ValueKind();
}
