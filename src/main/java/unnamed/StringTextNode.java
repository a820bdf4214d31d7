package unnamed;

/**
 * The node of a plain-string text element; substitution is the text shown in place of the string
 * while a substitution is active (null when none).
 */
public final class StringTextNode {
    public Object substitution;
}
