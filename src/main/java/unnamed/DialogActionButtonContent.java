package unnamed;

import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.DialogAction;
import kotlin.Unit;

/** A dialog action's button content: the action's title, upper-cased in the dialog's colours, with its line limit and padding (DialogActionButton kind 0 draws it). The stand-in has no button to press, so the label composes in its place and a tap on it is the button's click; the modifier is kept with it. */
public final class DialogActionButtonContent implements BinaryInvoker {
    public final Action1 onClick;
    public final DialogAction action;
    public final Modifier3 modifier;
    public final Colors colors;
    public final boolean isDarkTheme;
    public final int maxLines;
    public final ContentPadding contentPadding;

    public DialogActionButtonContent(Action1 onClick, DialogAction action, Modifier3 modifier, Colors colors, boolean isDarkTheme, int maxLines, ContentPadding contentPadding) {
        this.onClick = onClick;
        this.action = action;
        this.modifier = modifier;
        this.colors = colors;
        this.isDarkTheme = isDarkTheme;
        this.maxLines = maxLines;
        this.contentPadding = contentPadding;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int flags = (Integer) changed;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flags & 1, (flags & 3) != 2)) {
            // The button's click: a tap on its label hands the action to onClick.
            composerImpl.clickNextText(() -> {
                this.onClick.invoke(this.action.getAction());
                return Unit.INSTANCE;
            });
            new DialogActionButton(this.action, this.colors, this.isDarkTheme, this.maxLines, this.contentPadding).invoke(composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
