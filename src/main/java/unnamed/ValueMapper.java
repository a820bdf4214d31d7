/*
 * Declares a context-aware value transform and a single-value mapping.
 */
package unnamed;

public interface ValueMapper {
    Object transformWith(InvocationContext ctx, Object value);

    Object mapValue(Object boxed);
    
}
