/*
 * Composable callback that forwards to one of five content functions chosen by kind. It passes
 * along the stored modifier, enabled as 0 or 1, and changed flags.
 */
package unnamed;

import kotlin.Unit;

public final class ParameterizedContentLambda2 implements ComposeFunction2 {
    public final byte kind;
    public final Modifier3 modifier;
    public final byte flags;
    public final boolean enabled;

    /**
     * Used for kinds 0 to 3. Any nonzero enabled argument becomes true, and flags is narrowed to a
     * byte.
     */
    public ParameterizedContentLambda2(Modifier3 modifier, int flags, int enabled, byte kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.flags = (byte) flags;
        this.enabled = enabled != 0;
    }

    /**
     * Always produces kind 4. The third argument is not stored.
     */
    public ParameterizedContentLambda2(Modifier3 modifier, boolean enabled, int ignored, int flags) {
        kind = 4;
        this.modifier = modifier;
        this.enabled = enabled;
        this.flags = (byte) flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        byte flags = this.flags;
        int enabled = this.enabled ? 1 : 0;
        Modifier3 modifier = this.modifier;
        Composer composer = (Composer) obj;
        switch (kind) {
            case 0:
                // Kinds 0 to 3 force bit 0 on before calling ChangedFlags.update. For example,
                // flags 6 is passed as update(7).
                ComposeUtils3.content(ChangedFlags.update(flags | 1), enabled, composer, modifier);
                return unit;
            case 1:
                EnabledContent.content(ChangedFlags.update(flags | 1), enabled, composer, modifier);
                return unit;
            case 2:
                EnabledIndicator.content(ChangedFlags.update(flags | 1), enabled, composer, modifier);
                return unit;
            case 3:
                ComposeSupport.enabledContent(ChangedFlags.update(flags | 1), enabled, composer, modifier);
                return unit;
            default:
                // Kind 4, and any other kind value, uses update(1) as the changed value. It passes
                // the raw flags as a separate argument and converts enabled back to a boolean.
                FloatRounding.content(modifier, enabled != 0, composer, ChangedFlags.update(1), flags);
                return unit;
        }
    }
}
