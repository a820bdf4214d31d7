package unnamed;

/**
 * The node of an annotated-string text element; substitution is the text shown in place of the
 * string while a substitution is active (null when none).
 */
public final class AnnotatedTextNode {
    public Object substitution;
}
