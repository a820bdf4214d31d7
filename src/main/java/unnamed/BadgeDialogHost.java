/*
 * Composable that shows a dialog built from a MultiRoleHolder: the first slot gives the dialog its
 * Function0 and the third slot its DialogSettings, and the content lambda is remembered against
 * the same state.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class BadgeDialogHost {
    public static final BadgeDialogHost INSTANCE = new BadgeDialogHost();

    public final void RenderContent(final MultiRoleHolder state, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1565826668);
        int dirty = (composerImpl.changed(state) ? 4 : 2) | changed;
        if (composerImpl.T(dirty & 1, (dirty & 3) != 2)) {
            Dialogs.dialog((Function0) state.first, (DialogSettings) state.third, ComposableLambdas.rememberLambda(1163527043, composerImpl, new RowScopeContentLambda(state, (byte) 4)), composerImpl, 384, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ComposeScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // On recomposition this function runs again through DispatchingFunction2 with the same
            // state and changed flags.
            scope.restartBlock = new DispatchingFunction2(this, state, changed, (byte) 19);
        }
    }
}
