package unnamed;

/**
 * Something that gives its value when asked (UseCaseMapper kind 13 maps each one to its value).
 */
public interface LayerInfo {
    Object value();
}
