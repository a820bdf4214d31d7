/*
 * Keeps the loading indicator's last arguments so that the composer can call it again. Each invoke
 * recomposes LoadingIndicator with the same dark mode, modifier and padding on the composer it is
 * handed.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;

import kotlin.Unit;

/**
 * Restart block of a padded row: kind 20 composes ToggleComponentKt.LoadingIndicator again with
 * the captured arguments.
 */
public final class PaddedContentRestarter implements BinaryInvoker {
    public final boolean darkMode;
    public final Modifier3 modifier;
    public final PaddingValues padding;
    public final int changedFlags;
    public final byte kind;

    public PaddedContentRestarter(boolean darkMode, Modifier3 modifier, PaddingValues padding, int changedFlags, byte kind) {
        this.darkMode = darkMode;
        this.modifier = modifier;
        this.padding = padding;
        this.changedFlags = changedFlags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // The stored flags get their lowest bit set before updateChangedFlags. The changed value
        // passed in is only unboxed, so a null would throw, and it is never used.
        ToggleComponentKt.LoadingIndicator(this.darkMode, this.modifier, this.padding, (Composer) composer, RecomposeFlags.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
