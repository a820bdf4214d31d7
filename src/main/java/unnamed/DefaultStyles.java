/*
 * Static aliases for the three StylePreset constants, assigned once when the class is first
 * initialised.
 */
package unnamed;

public abstract class DefaultStyles {
    public static final StylePreset PRIMARY_STYLE;
    public static final StylePreset SECONDARY_STYLE;
    public static final StylePreset TERTIARY_STYLE;

    static {
        PRIMARY_STYLE = StylePreset.PRIMARY;
        SECONDARY_STYLE = StylePreset.SECONDARY;
        TERTIARY_STYLE = StylePreset.TERTIARY;
    }
}
