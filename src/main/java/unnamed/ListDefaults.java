/*
 * Holds one shared default SelectorFunction, built with the selector byte 4.
 */
package unnamed;

public abstract class ListDefaults {
    public static final SelectorFunction DEFAULT_SPEC = new SelectorFunction((byte) 4);
}
