package unnamed;

import sydeto.java.src.ContextMenu;
import sydeto.java.src.ContextMenuItem;
import sydeto.java.src.ContextMenuSection;

import kotlin.Unit;

/**
 * The context menu's rows (kind 1): each available item of each section, its title, a tap giving
 * the item's action to the menu's action listener. Items that are not available are left out.
 */
public final class ContextMenuContentLambda implements ff4 {
    private final ComposeState menuState;
    private final boolean dark;
    private final Action1 onAction;
    private final byte kind;

    public ContextMenuContentLambda(ComposeState menuState, boolean dark, Action1 onAction, byte kind) {
        this.menuState = menuState;
        this.dark = dark;
        this.onAction = onAction;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ContextMenu menu = (ContextMenu) menuState.getValue();
        if (menu == null) {
            return Unit.INSTANCE;
        }
        for (ContextMenuSection section : menu.getSections()) {
            for (ContextMenuItem item : section.getItems()) {
                if (!item.isAvailable()) {
                    continue;
                }
                Modifier3 row = ClickableModifiers.clickable(ModifierCompanion.INSTANCE, true, null, null, null,
                        () -> onAction.invoke(item.getAction()), 0);
                ActionButton.text(0, 1, 1, 0, 0, (Composer) composer, null, row, null, item.getTitle(), true);
            }
        }
        return Unit.INSTANCE;
    }
}
