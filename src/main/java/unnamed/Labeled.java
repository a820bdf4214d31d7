/*
 * Exposes a single string label through getLabel for implementing types.
 */
package unnamed;

public interface Labeled {
    String getLabel();
}
