package unnamed;

/**
 * A fresh value with no content of its own: DefaultValueProvider's kind 5 builds a new one on each
 * call, so each default stands apart from every other by identity.
 */
public final class PlaceholderValue {
}
