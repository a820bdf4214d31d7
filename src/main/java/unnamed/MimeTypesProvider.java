package unnamed;

/**
 * Gives the MIME types a drop target accepts (an Iterable of MimeTypeSpec).
 */
public interface MimeTypesProvider {
    Object invoke();
}
