/*
 * Holds the arguments of one composable call and replays them when invoked with a composer. The
 * second constructor stores a navigation controller, a graph, a modifier, an alignment, four
 * actions and a caller-chosen kind; kinds 0, 1 and 2 all forward these identically to
 * androidx.navigation.compose.a.b. The first constructor fixes kind 3, which takes the default
 * branch and forwards a preview state, a text and a dismiss action to
 * io.intercom.android.sdk.m5.preview.ui.c.e.
 */
package unnamed;

import kotlin.Unit;

public final class PagedSheetContent implements BinaryInvoker {
    /**
     * 0, 1 and 2 select the navigation branch; any other value, including the 3 fixed by the
     * preview constructor, selects the preview branch.
     */
    public final byte kind;
    /**
     * stateHolder, config and callback hold differently typed values depending on the constructor,
     * and invoke casts them back to those types.
     */
    public final Object stateHolder;
    public final Object config;
    public final Modifier3 modifier;
    public final Object callback;
    public final Action1 onAction1;
    public final Action1 onAction2;
    public final Action1 onAction3;
    public final Action1 onAction4;
    /**
     * The caller's change mask; invoke sets bit 0 on it before spreading it with
     * ComposeUtils2.spreadBits, so 6, for example, becomes 7.
     */
    public final int changed;

    public PagedSheetContent(Modifier3 modifier, PreviewContentState state, String text, Action1 onAction1, Action1 onAction2, Action1 onAction3, Action0 callback, Action1 onAction4, int changed) {
        this.kind = 3;
        this.modifier = modifier;
        this.stateHolder = state;
        this.config = text;
        this.onAction1 = onAction1;
        this.onAction2 = onAction2;
        this.onAction3 = onAction3;
        this.callback = callback;
        this.onAction4 = onAction4;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int changed = this.changed;
        Object callback = this.callback;
        Object config = this.config;
        Object stateHolder = this.stateHolder;
        switch (kind) {
            case 0:
                {
                    NavigationController controller = (NavigationController) stateHolder;
                    NavigationGraph graph = (NavigationGraph) config;
                    ContentAlignment alignment = (ContentAlignment) callback;
                    UiComposer composer = (UiComposer) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = ComposeUtils2.spreadBits(changed | 1);
                    androidx.navigation.compose.a.b(controller, graph, modifier, alignment, onAction1, onAction2, onAction3, onAction4, composer, flags);
                    return unit;
                }
            case 1:
                {
                    NavigationController controller = (NavigationController) stateHolder;
                    NavigationGraph graph = (NavigationGraph) config;
                    ContentAlignment alignment = (ContentAlignment) callback;
                    UiComposer composer = (UiComposer) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = ComposeUtils2.spreadBits(changed | 1);
                    androidx.navigation.compose.a.b(controller, graph, modifier, alignment, onAction1, onAction2, onAction3, onAction4, composer, flags);
                    return unit;
                }
            case 2:
                {
                    NavigationController controller = (NavigationController) stateHolder;
                    NavigationGraph graph = (NavigationGraph) config;
                    ContentAlignment alignment = (ContentAlignment) callback;
                    UiComposer composer = (UiComposer) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = ComposeUtils2.spreadBits(changed | 1);
                    androidx.navigation.compose.a.b(controller, graph, modifier, alignment, onAction1, onAction2, onAction3, onAction4, composer, flags);
                    return unit;
                }
            // This branch expects the values stored by the preview constructor; a navigation
            // controller stored with a kind above 2 would not pass the PreviewContentState cast.
            default:
                {
                    PreviewContentState state = (PreviewContentState) stateHolder;
                    String text = (String) config;
                    Action0 onDismiss = (Action0) callback;
                    UiComposer composer = (UiComposer) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = ComposeUtils2.spreadBits(changed | 1);
                    io.intercom.android.sdk.m5.preview.ui.c.e(modifier, state, text, onAction1, onAction2, onAction3, onDismiss, onAction4, composer, flags);
                    return unit;
                }
        }
    }

    public PagedSheetContent(NavigationController controller, NavigationGraph graph, Modifier3 modifier, ContentAlignment alignment, Action1 onAction1, Action1 onAction2, Action1 onAction3, Action1 onAction4, int changed, byte kind) {
        this.kind = kind;
        this.stateHolder = controller;
        this.config = graph;
        this.modifier = modifier;
        this.callback = alignment;
        this.onAction1 = onAction1;
        this.onAction2 = onAction2;
        this.onAction3 = onAction3;
        this.onAction4 = onAction4;
        this.changed = changed;
    }
}
