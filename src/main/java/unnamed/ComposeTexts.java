package unnamed;

/**
 * Content shown through a shape, in the lowered form ComposeLambda (kind 2) composes it again.
 */
public final class ComposeTexts {
    private ComposeTexts() {
    }

    /**
     * The content in the modifier given. No site reads a member of the content, so it shows no
     * words; the shape is not drawn.
     */
    public static final void renderColorSpec(final Modifier3 modifier, final ContentData data, final ColorSpec shape, Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(905313275);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composerImpl.changed(modifier) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(data) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(shape) ? 256 : 128;
        }
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            BoxLayouts.box(modifier, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.updateScope();
        if (scope != null) {
            scope.updateBlock = (kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit>) (c, i) -> {
                renderColorSpec(modifier, data, shape, c, RecomposeFlags.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }
}
