package unnamed;

/**
 * Exposes its Annotations through getAnnotations.
 */
public interface Annotated {
    Annotations getAnnotations();
}
