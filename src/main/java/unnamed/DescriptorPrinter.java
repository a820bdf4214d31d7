package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A filter over pointer changes (kind 29: a pointer down both before and now, the pointers a
 * transform gesture's centroid counts), and the clickable modifier under the names lowered callers
 * give it.
 */
public final class DescriptorPrinter implements Action1 {
    public final byte kind;

    public DescriptorPrinter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        PointerChange change = (PointerChange) arg;
        return change.pressed && change.previousPressed;
    }

    /** Modifier.clickable(interactionSource, indication, enabled, onClickLabel, role, onClick) with its defaults mask. */
    public static Modifier3 clickable(UiModifier modifier, Object interactionSource, Object indication, boolean enabled,
            String label, Object role, Function0 onClick, int defaults) {
        return ClickableModifiers.clickable(modifier, interactionSource, indication, enabled, label, role, onClick, defaults);
    }

    /** clickable under its obfuscated name. */
    public static Modifier3 o(UiModifier modifier, Object interactionSource, Object indication, boolean enabled,
            String label, Object role, Function0 onClick, int defaults) {
        return clickable(modifier, interactionSource, indication, enabled, label, role, onClick, defaults);
    }

    /** Modifier.clickable(enabled, onClickLabel, role, indication, onClick) with its defaults mask. */
    public static Modifier3 clickable(UiModifier modifier, boolean enabled, String label, Object role, Object indication,
            Function0 onClick, int defaults) {
        return ClickableModifiers.clickable(modifier, enabled, label, role, indication, onClick, defaults);
    }
}
