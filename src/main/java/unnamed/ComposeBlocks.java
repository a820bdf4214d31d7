package unnamed;

/**
 * A block and its content, in the lowered form ComposeLambda (kind 9) composes it again.
 */
public final class ComposeBlocks {
    private ComposeBlocks() {
    }

    /**
     * The block's content runs; no site reads a member of the block. Nothing is drawn.
     */
    public static final void renderBlockData(final BlockData block, final Modifier3 modifier, final androidx.compose.runtime.internal.a content, Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1080243371);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composerImpl.changed(block) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 256 : 128;
        }
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            content.invoke(composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.updateScope();
        if (scope != null) {
            scope.updateBlock = (kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit>) (c, i) -> {
                renderBlockData(block, modifier, content, c, RecomposeFlags.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }
}
