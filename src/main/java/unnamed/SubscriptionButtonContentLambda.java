package unnamed;

import android.widget.FrameLayout;

import com.calvalio.droid.shared.ui.ButtonComposeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sydeto.java.src.ImageRichTextImageButton;

/**
 * The compose content of a route subscription row: the route's subscription button in the current theme. A tap on
 * it is a tap on the row, whose click listener runs the subscription flow. A row without a button shows nothing. A
 * route subscription row passes kind 0.
 */
public final class SubscriptionButtonContentLambda implements Function2 {
    public final ImageRichTextImageButton button;
    public final MultiRoleHolder2 viewBinding;
    public final byte kind;

    public SubscriptionButtonContentLambda(ImageRichTextImageButton button, MultiRoleHolder2 viewBinding, byte kind) {
        this.button = button;
        this.viewBinding = viewBinding;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int i = ((Integer) changed).intValue();
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        // Bits 0 and 1 of i are the changed flags; any value other than 2 forces composition.
        if (composerImpl.shouldExecute(i & 1, (i & 3) != 2)) {
            ImageRichTextImageButton subscriptionButton = this.button;
            if (subscriptionButton != null) {
                FrameLayout root = (FrameLayout) this.viewBinding.primary;
                // 32760 leaves every parameter after onAction at its default.
                ButtonComposeKt.Button(subscriptionButton, ComposeUtils5.isDarkTheme(composerImpl), action -> {
                    root.performClick();
                    return Unit.INSTANCE;
                }, null, null, null, null, null, null, null, false, null, false, null, 0, composerImpl, 0, 0, 32760);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
