/*
 * Two-way conversion between objects and text, one method for each direction.
 */
package unnamed;

public interface TextConverter {
    Object fromText(String text);

    String toText(Object value);
}
