/*
 * Keeps the arguments that DialogComposables.DialogActionRow and DialogActionColumn share and, on
 * invoke, calls one of them again with the Composer it is handed, chosen by kind. Both branches
 * pass the same actions, cancel action, theme flag, click handler and modifier, with the captured
 * flags given bit 0 before spreadBits.
 */
package unnamed;

import com.calvalio.droid.shared.model.cpp.DialogAction;

import kotlin.Unit;

import kotlinx.collections.immutable.PersistentList;

/**
 * Restart block of the dialog's action layouts: kind 0 composes DialogComposables.DialogActionRow
 * again, kind 1 DialogActionColumn, with the captured arguments.
 */
public final class DialogActionsUpdater implements BinaryInvoker {
    public final PersistentList actions;
    public final DialogAction cancelAction;
    public final boolean isDarkTheme;
    public final Action1 onClick;
    public final Modifier3 modifier;
    public final int changed;
    public final byte kind;

    public DialogActionsUpdater(PersistentList actions, DialogAction cancelAction, boolean isDarkTheme, Action1 onClick, Modifier3 modifier, int changed, byte kind) {
        this.actions = actions;
        this.cancelAction = cancelAction;
        this.isDarkTheme = isDarkTheme;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        ((Integer) o2).intValue();
        // Any kind other than 0 takes the column branch, not only 1; since kind is final, one
        // instance always calls the same layout.
        if (this.kind == 0) {
            DialogComposables.DialogActionRow(this.actions, this.cancelAction, this.isDarkTheme, this.onClick, this.modifier, (Composer) o, ComposeUtils2.spreadBits(this.changed | 1));
        } else {
            DialogComposables.DialogActionColumn(this.actions, this.cancelAction, this.isDarkTheme, this.onClick, this.modifier, (Composer) o, ComposeUtils2.spreadBits(this.changed | 1));
        }
        return Unit.INSTANCE;
    }
}
