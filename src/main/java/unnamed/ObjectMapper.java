package unnamed;

/**
 * Two-way mapping between plain objects and Accumulator values.
 */
public interface ObjectMapper {
    void bind(final Object target, final Accumulator binding);
    
    Accumulator wrap(final Object source);
}
