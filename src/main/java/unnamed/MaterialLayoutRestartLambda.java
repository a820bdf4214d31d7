/*
 * Restarts UiHelpers2.MaterialLayout: invoke composes the layout again with the FAB position, top
 * bar, content, snackbar, FAB, content window insets and bottom bar captured when it was built,
 * under the composer the runtime passes in.
 */
package unnamed;

import kotlin.Unit;

/** Restart block of UiHelpers2.MaterialLayout: composes it again with the captured arguments. */
public final class MaterialLayoutRestartLambda implements df4 {
    public final int fabPosition;
    public final df4 topBar;
    public final androidx.compose.runtime.internal.a content;
    public final df4 snackbar;
    public final df4 fab;
    public final androidx.compose.foundation.layout.WindowInsets contentWindowInsets;
    public final df4 bottomBar;
    public final int changed;

    public MaterialLayoutRestartLambda(int fabPosition, df4 topBar, androidx.compose.runtime.internal.a content, df4 snackbar,
            df4 fab, androidx.compose.foundation.layout.WindowInsets contentWindowInsets, df4 bottomBar, int changed) {
        this.fabPosition = fabPosition;
        this.topBar = topBar;
        this.content = content;
        this.snackbar = snackbar;
        this.fab = fab;
        this.contentWindowInsets = contentWindowInsets;
        this.bottomBar = bottomBar;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Unlike the other restart blocks, the captured flags with their lowest bit set go through
        // ComposeUtils2.spreadBits rather than being passed directly, and no defaults mask is
        // passed.
        UiHelpers2.MaterialLayout(fabPosition, topBar, content, snackbar, fab, contentWindowInsets, bottomBar, (oy1) composer,
                ComposeUtils2.spreadBits(changed | 1));
        return Unit.INSTANCE;
    }
}
