package unnamed;

/**
 * A resource, in the lowered form ComposeLambda (kind 13) composes it again.
 */
public final class ResourceComposables {
    private ResourceComposables() {
    }

    /**
     * The resource: a tap runs onClick. No site reads what the resource holds or a member of its
     * spec, so it shows no words; nothing is drawn.
     */
    public static final void renderResource(final ResourceHandle resource, final ResourceSpec spec, final kotlin.jvm.functions.Function0 onClick, Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1486412707);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composerImpl.changed(resource) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(spec) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 256 : 128;
        }
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            BoxLayouts.box(ClickableModifiers.clickable(ModifierCompanion.INSTANCE, true, null, null, null, () -> onClick.invoke(), 0), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.updateScope();
        if (scope != null) {
            scope.updateBlock = (kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit>) (c, i) -> {
                renderResource(resource, spec, onClick, c, RecomposeFlags.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }
}
