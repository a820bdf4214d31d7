package unnamed;

/**
 * Supplies a ResolvedStyle on demand; how it is resolved is up to implementers.
 */
public interface StyleProvider extends KotlinType {
    ResolvedStyle resolveStyle();
}
