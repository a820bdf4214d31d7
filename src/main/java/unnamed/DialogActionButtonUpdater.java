/*
 * Keeps every argument of one DialogComposables.DialogActionButton call and, on invoke, calls it
 * again with the Composer it is handed, so the same button can be composed anew from the stored
 * values. Only the first flags word is altered before the call; changed1 goes through exactly as
 * captured.
 */
package unnamed;

import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.DialogAction;

import kotlin.Unit;

/** Restart block of DialogComposables.DialogActionButton: composes it again with the captured arguments. */
public final class DialogActionButtonUpdater implements BinaryInvoker {
    public final DialogAction action;
    public final Colors colors;
    public final boolean isDarkTheme;
    public final Action1 onClick;
    public final Modifier3 modifier;
    public final ContentPadding contentPadding;
    public final int maxLines;
    public final int changed;
    public final int changed1;

    public DialogActionButtonUpdater(DialogAction action, Colors colors, boolean isDarkTheme, Action1 onClick, Modifier3 modifier, ContentPadding contentPadding, int maxLines, int changed, int changed1) {
        this.action = action;
        this.colors = colors;
        this.isDarkTheme = isDarkTheme;
        this.onClick = onClick;
        this.modifier = modifier;
        this.contentPadding = contentPadding;
        this.maxLines = maxLines;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        ((Integer) o2).intValue();
        // OR-ing 1 sets bit 0 and leaves other bits alone, so captured 0 is passed on as 1 and 5
        // stays 5, before spreadBits receives it.
        DialogComposables.DialogActionButton(this.action, this.colors, this.isDarkTheme, this.onClick, this.modifier, this.contentPadding, this.maxLines, (Composer) o, ComposeUtils2.spreadBits(this.changed | 1), this.changed1);
        return Unit.INSTANCE;
    }
}
