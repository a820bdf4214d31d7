package unnamed;

import sydeto.java.src.ImageButton;

/**
 * The route details' go button transition content: the target go button tagged "Start GO" with the
 * user action handler, or a spacer of the button row's height when there is none, as the
 * reduced-motion branch draws it at once.
 */
public final class GoButtonLambda implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public final Action1 onAction;
    public final float emptyHeight;

    public GoButtonLambda(Action1 onAction, float emptyHeight) {
        this.onAction = onAction;
        this.emptyHeight = emptyHeight;
    }

    @Override
    public final Object invoke(Object scope, Object target, Object composerValue, Object flags) {
        ImageButton goButton = (ImageButton) target;
        ComposerImpl composerImpl = (ComposerImpl) composerValue;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        if (goButton != null) {
            composerImpl.startReplaceGroup(2094214341);
            AppUtils.ImageButtonContent(goButton, this.onAction,
                    AppUtils.testTag(ObjectUtils.padding(modifierCompanion, 0.0F, 0.0F, 16.0F, 4.0F, 3), "Start GO"),
                    null, composerImpl, 0x30, 16);
            composerImpl.end(false);
        } else {
            composerImpl.startReplaceGroup(2094711829);
            Spacers.spacer(composerImpl, SizeModifiers.height(modifierCompanion, this.emptyHeight));
            composerImpl.end(false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
