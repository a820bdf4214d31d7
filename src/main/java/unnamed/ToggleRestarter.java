/*
 * Holds the arguments of one toggle-row composable call so it can be composed again on
 * recomposition. Both kinds take the same six arguments, including stateKey, which is passed on
 * unchanged, and differ only in the function they call.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;

import kotlin.Unit;

import sydeto.java.src.ToggleComponent;

/**
 * Restart block of the toggle row: kind 0 composes ToggleComponentKt.ToggleComponent again, kind 1
 * ToggleComponentKt.ToggleOrLoading, with the captured arguments.
 */
public final class ToggleRestarter implements BinaryInvoker {
    public final ToggleComponent component;
    public final Action1 onAction;
    public final Modifier3 modifier;
    public final PaddingValues padding;
    public final boolean darkMode;
    public final int stateKey;
    /**
     * The caller's changed bits as first given. Every restart derives its flags from this same
     * value.
     */
    public final int changedFlags;
    public final byte kind;

    public ToggleRestarter(ToggleComponent component, Action1 onAction, Modifier3 modifier, PaddingValues padding, boolean darkMode, int stateKey, int changedFlags, byte kind) {
        this.component = component;
        this.onAction = onAction;
        this.modifier = modifier;
        this.padding = padding;
        this.darkMode = darkMode;
        this.stateKey = stateKey;
        this.changedFlags = changedFlags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // The captured flags are passed on with bit 0 set; the flags passed in are not used.
        int flags = RecomposeFlags.updateChangedFlags(this.changedFlags | 1);
        // Only kind 0 picks ToggleComponent; any other value, not just 1, falls through to
        // ToggleOrLoading.
        if (this.kind == 0) {
            ToggleComponentKt.ToggleComponent(this.component, this.onAction, this.modifier, this.padding, this.darkMode, this.stateKey, (Composer) composer, flags);
        } else {
            ToggleComponentKt.ToggleOrLoading(this.component, this.onAction, this.modifier, this.padding, this.darkMode, this.stateKey, (Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
