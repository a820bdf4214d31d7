package unnamed;

/**
 * The GO debug sheet list's top and bottom items (UiHelpers.topItem and bottomItem, which
 * MultiCaseLambda2 kind 9 puts before and after the components): kind 0 a 16 dp spacer at the top,
 * kind 1 a 16 dp spacer clear of the navigation bar at the bottom, as the app's other sheets end
 * (AppUiUtils' opt-in sheet). Body inferred from the item names and their place in the list.
 */
public final class DebugListSpacer implements ComposableFunction3 {
    public final byte kind;

    public DebugListSpacer(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object itemScope, Object composerArg, Object flagsArg) {
        UiComposerImpl composer = (UiComposerImpl) composerArg;
        int flags = (Integer) flagsArg;
        if (!composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        if (this.kind == 0) {
            Spacers.spacer(composer, SizeModifiers.height(companion, 16.0F));
        } else {
            Spacers.spacer(composer, InsetModifiers.navigationBarsPadding(ObjectUtils.padding(companion, 0.0F, 0.0F, 0.0F, 16.0F, 7)));
        }
        return kotlin.Unit.INSTANCE;
    }
}
