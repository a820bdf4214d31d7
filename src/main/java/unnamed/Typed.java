/*
 * Contract for anything that can report its TypeDescriptor through getType.
 */
package unnamed;

public interface Typed {
    TypeDescriptor getType();
}
