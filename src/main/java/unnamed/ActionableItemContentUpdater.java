/*
 * Keeps the arguments of one ActionableItemContent call, so Compose can repeat that exact call
 * with a new composer each time the scope restarts.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.calvalio.droid.shared.model.cpp.search.ActionableImage;

import sydeto.java.src.TextButton;

/** Restart scope of ActionableItemComposables.ActionableItemContent: composes the content again with the captured arguments. */
public final class ActionableItemContentUpdater implements BinaryInvoker {
    public final Function0 onClick;
    public final Action1 onLongClick;
    public final Modifier3 modifier;
    public final ActionableImage actionableImage;
    public final TextButton textButton;
    public final boolean isDarkTheme;
    public final androidx.compose.runtime.internal.a content;
    /**
     * Changed flags from the original call; every restart begins from these.
     */
    public final int changed;

    public ActionableItemContentUpdater(Function0 onClick, Action1 onLongClick, Modifier3 modifier, ActionableImage actionableImage, TextButton textButton, boolean isDarkTheme, androidx.compose.runtime.internal.a content, int changed) {
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.modifier = modifier;
        this.actionableImage = actionableImage;
        this.textButton = textButton;
        this.isDarkTheme = isDarkTheme;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        ((Integer) ignored).getClass();
        // Arguments go back in the composable's own parameter order. The low bit added to changed
        // forces recomposition instead of a skip, and the value then passes through
        // ChangedFlags.spreadBits.
        ActionableItemComposables.ActionableItemContent(this.onClick, this.onLongClick, this.modifier, this.actionableImage, this.textButton, this.isDarkTheme,
                this.content, (Composer) composer, ChangedFlags.spreadBits(this.changed | 1));
        return Unit.INSTANCE;
    }
}
