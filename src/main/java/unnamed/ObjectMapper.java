package unnamed;

/**
 * Two-way mapping between plain objects and Binding values.
 */
public interface ObjectMapper {
    void bind(final Object target, final Binding binding);
    
    Binding wrap(final Object source);
}
