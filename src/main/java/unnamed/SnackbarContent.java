/*
 * Composable content for a snackbar. It resolves the supporting-text and action-label text styles
 * from SnackbarTokens and provides the supporting style as the current text style. A SnackbarBody
 * holding the stored action, shared lambda, trailing content, label style and both colors is
 * wrapped in a remembered lambda and passed to AnimationSpecs.provide.
 */
package unnamed;

import kotlin.Unit;

public final class SnackbarContent implements BinaryInvoker {
    public final BinaryInvoker actionFn;
    public final androidx.compose.runtime.internal.a sharedLambda;
    public final BinaryInvoker trailingFn;
    public final long firstColor;
    public final long secondColor;

    public SnackbarContent(BinaryInvoker actionFn, androidx.compose.runtime.internal.a sharedLambda, BinaryInvoker trailingFn, long firstColor, long secondColor) {
        this.actionFn = actionFn;
        this.sharedLambda = sharedLambda;
        this.trailingFn = trailingFn;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // When the low two bits of the changed argument equal 2, the group may be skipped.
        // shouldExecute decides, and a skipped call jumps to the group's end so the composer stays
        // in step.
        boolean z = (intValue & 3) != 2;
        int changed = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changed, z)) {
            TextStyle bodyStyle = TypographyLookup.resolve(SnackbarTokens.supportingTextFontToken, composerImpl);
            TextStyle labelStyle = TypographyLookup.resolve(SnackbarTokens.actionLabelTextFontToken, composerImpl);
            ComposeEntry provided = TextStyleLocals.current.provides(bodyStyle);
            long j = this.secondColor;
            // The label style is not provided as a local; it is handed to SnackbarBody directly,
            // along with both colors.
            SnackbarBody body = new SnackbarBody(this.actionFn, this.sharedLambda, this.trailingFn, labelStyle, this.firstColor, j);
            AnimationSpecs.provide(provided, ComposableLambdas.rememberLambda(969655473, composerImpl, body), composerImpl, 56);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
