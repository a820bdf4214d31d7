/*
 * Looks up a string by key, with a fallback default value.
 */
package unnamed;

public interface StringResolver {

    String resolveString(String key, String defaultValue);
}
