package unnamed;

import kotlin.Unit;

/**
 * The survey text field's trailing content (TypefaceCreator.StyledTextButton): while its flag is set (the answer is
 * being submitted) a small progress spinner. The body is inferred from the trailing slot and the one flag it captures.
 */
public final class TrailingContentLambda implements BinaryInvoker {
    public final boolean loading;

    public TrailingContentLambda(boolean loading) {
        this.loading = loading;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if ((((Number) changed).intValue() & 3) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else if (loading) {
            LoadingSpinners.CircularSpinner(SizeModifiers.size(ModifierCompanion.INSTANCE, 20.0F), ThemeAccessors.colors(composerImpl).primary, 2.0F,
                    ColorConstants.TRANSPARENT, 0, 0.0F, composerImpl, 438, 56);
        }
        return Unit.INSTANCE;
    }
}
