/*
 * Exposes one shared constant, the DEFAULT entry of DefaultValue.
 */
package unnamed;

public interface Constants {
    public static final DefaultValue DEFAULT_VALUE = DefaultValue.DEFAULT;
}
