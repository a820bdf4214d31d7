package unnamed;

/**
 * Finds the class data for a class named by text, or null when there is none.
 */
public interface ClassDataSource {
    ClassData findSnapshot(AnnotatedText text);
}
