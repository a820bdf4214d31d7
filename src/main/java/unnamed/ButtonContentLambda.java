/*
 * Composes the content of a text button. It builds a modifier whose horizontal padding is widened
 * by an extra amount and whose vertical padding comes from the button's content padding. It then
 * draws a label button or a smart-string button, depending on the button's runtime type. The five
 * captured constructor values are read on every composition.
 */
package unnamed;

import com.calvalio.droid.shared.compose.utils.ComposeExtensionsKt;

import sydeto.java.src.LabelButtonComponent;
import sydeto.java.src.SmartStringButtonComponent;
import sydeto.java.src.TextButtonComponent;

import kotlin.Unit;

public final class ButtonContentLambda implements BinaryInvoker {
    public final TextButtonComponent $button;
    public final int $endPadding;
    public final float $extraPadding;
    public final boolean $primaryColored;
    public final int $startPadding;

    public ButtonContentLambda(float f, TextButtonComponent textButtonComponent, int i, int i2, boolean z) {
        this.$extraPadding = f;
        this.$button = textButtonComponent;
        this.$startPadding = i;
        this.$endPadding = i2;
        this.$primaryColored = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        boolean z = true;
        // In the low two flag bits, the value 2 means no input changed, so anything else counts as
        // changed. Bit 0 alone forces execution.
        boolean changed = (intValue & 3) != 2;
        int force = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(force, changed)) {
            final float f = this.$extraPadding;
            final TextButtonComponent textButtonComponent = this.$button;
            boolean isEqualValue = Dp.isEqualValue(f, 0.0f);
            // The remembered transform applies only when extraPadding is exactly 0 dp and the
            // button does not fit its content width. Either condition failing clears z.
            if (!isEqualValue || textButtonComponent.getFitsContentWidth()) {
                z = false;
            }
            // The transform is created on the first composition and stored in the slot table, so
            // later recompositions reuse the same instance.
            Object remembered = composerImpl.rememberedValue();
            if (remembered == ComposeDefaults.EMPTY) {
                remembered = new ModifierTransform((byte) 26);
                composerImpl.updateRememberedValue(remembered);
            }
            Modifier3 applyIf = ComposeExtensionsKt.applyIf(ModifierCompanion.INSTANCE, z, (Action1) remembered);
            // extraPadding is added on both horizontal sides. For example, start 12 with extra 4
            // gives 16 at the start. Top and bottom come straight from the content padding.
            Modifier3 padded = ObjectUtils.padding(applyIf, this.$startPadding + f, textButtonComponent.getContentPadding().getTop(), this.$endPadding + f, textButtonComponent.getContentPadding().getBottom());
            boolean isLabelButton = textButtonComponent instanceof LabelButtonComponent;
            boolean primaryColored = this.$primaryColored;
            if (isLabelButton) {
                // Each branch uses its own group key, so when the button type changes the composed
                // content is replaced rather than reused.
                composerImpl.startReplaceGroup(833566070);
                ComposeHelpersKt.LabelButton((LabelButtonComponent) textButtonComponent, primaryColored, padded, composerImpl, 0);
                composerImpl.endGroup(false);
            } else if (textButtonComponent instanceof SmartStringButtonComponent) {
                composerImpl.startReplaceGroup(833714064);
                ComposeHelpersKt.SmartStringButton((SmartStringButtonComponent) textButtonComponent, primaryColored, padded, composerImpl, 0);
                composerImpl.endGroup(false);
            } else {
                // Any other button type composes an empty group and shows nothing.
                composerImpl.startReplaceGroup(833814008);
                composerImpl.endGroup(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
