package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The icon button the Intercom rows call (the upload row's stop button). Nothing is drawn here: the
 * button shows the words of its content description, and a click on it calls onClick.
 */
public final class IconButtons {
    private IconButtons() {
    }

    /**
     * A null modifier stands for the plain Modifier. The icon is not drawn, so iconRes, size and tint
     * only take part in the skip check; the description is shown instead.
     */
    public static final void iconButton(Modifier3 modifier, int iconRes, int contentDescriptionRes, int size, long tint, Action0 onClick, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1583140871);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= impl.changed(modifier) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changedInt(iconRes) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changedInt(contentDescriptionRes) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.changedInt(size) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= impl.changedLong(tint) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= impl.changedInstance(onClick) ? 131072 : 65536;
        }
        // 0x12492 means all six arguments were unchanged, so the button can be skipped.
        if (impl.shouldExecute(dirty & 1, (dirty & 0x12493) != 0x12492)) {
            Modifier3 base = modifier != null ? modifier : ModifierCompanion.INSTANCE;
            Modifier3 clickable = ClickableModifiers.clickable(base, true, null, null, null, onClick, 14);
            String description = StringResources.stringResource(impl, contentDescriptionRes);
            Texts.text(description, clickable, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, impl, 0, 0, 131070);
        } else {
            impl.skipToGroupEnd();
        }
        ComposeScopeUpdate scopeUpdate = impl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updater = (Function2<Composer, Integer, Unit>) (restartComposer, ignored) -> {
                iconButton(modifier, iconRes, contentDescriptionRes, size, tint, onClick, restartComposer, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }
}
