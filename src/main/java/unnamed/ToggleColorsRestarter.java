/*
 * Holds the arguments of one ToggleWithColors call so the composer can compose it again. Each
 * invocation replays all six captured arguments with a fresh flags value made from the stored one.
 */
package unnamed;

import kotlin.Unit;

import sydeto.java.src.ToggleComponent;

/**
 * Restart block of ToggleComponentKt.ToggleWithColors: composes it again with the captured
 * arguments.
 */
public final class ToggleColorsRestarter implements BinaryInvoker {
    public final ToggleComponent component;
    public final Action1 onAction;
    public final boolean checked;
    public final Action1 onCheckedChange;
    public final Modifier3 modifier;
    public final boolean darkMode;
    public final int changedFlags;

    public ToggleColorsRestarter(ToggleComponent component, Action1 onAction, boolean checked, Action1 onCheckedChange, Modifier3 modifier, boolean darkMode, int changedFlags) {
        this.component = component;
        this.onAction = onAction;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.modifier = modifier;
        this.darkMode = darkMode;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // Bit 0 is forced on in the stored flags before updateChangedFlags. The changed value the
        // composer passes in is only unboxed and then dropped.
        ToggleComponentKt.ToggleWithColors(this.component, this.onAction, this.checked, this.onCheckedChange, this.modifier, this.darkMode, (Composer) composer, RecomposeFlags.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
