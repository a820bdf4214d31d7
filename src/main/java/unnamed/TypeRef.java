package unnamed;

/**
 * A type as reflection sees it: its classifier, and whether it admits null.
 */
public interface TypeRef {
    boolean isNullable();

    ClassifierRef classifier();
}
