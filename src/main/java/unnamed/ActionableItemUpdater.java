/*
 * Captures every argument of one ActionableItem call, including both flag words, so Compose can
 * replay the call unchanged with the composer it passes when the scope restarts.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.calvalio.droid.shared.model.cpp.search.ActionableImage;

import sydeto.java.src.TextButton;

/** Restart scope of ActionableItemComposables.ActionableItem: composes the item again with the captured arguments. */
public final class ActionableItemUpdater implements BinaryInvoker {
    public final Function0 onClick;
    public final Action1 onLongClick;
    public final Function0 onMenuDismiss;
    public final ValueProvider3 state;
    public final Modifier3 modifier;
    public final ActionableImage actionableImage;
    public final TextButton textButton;
    public final Function0 onMenuAction;
    public final Function0 onMenuSelect;
    /**
     * Flags captured from the original call.
     */
    public final int changed;
    public final int defaults;

    public ActionableItemUpdater(Function0 onClick, Action1 onLongClick, Function0 onMenuDismiss, ValueProvider3 state, Modifier3 modifier, ActionableImage actionableImage, TextButton textButton, Function0 onMenuAction, Function0 onMenuSelect, int changed, int defaults) {
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onMenuDismiss = onMenuDismiss;
        this.state = state;
        this.modifier = modifier;
        this.actionableImage = actionableImage;
        this.textButton = textButton;
        this.onMenuAction = onMenuAction;
        this.onMenuSelect = onMenuSelect;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        ((Integer) ignored).getClass();
        // The low bit set on changed is read by Compose as forcing recomposition, and the value
        // passes through ChangedFlags.spreadBits. Defaults is passed back untouched, so each
        // restart sees the same value as the first call.
        ActionableItemComposables.ActionableItem(this.onClick, this.onLongClick, this.onMenuDismiss, this.state, this.modifier, this.actionableImage, this.textButton,
                this.onMenuAction, this.onMenuSelect, (Composer) composer, ChangedFlags.spreadBits(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
