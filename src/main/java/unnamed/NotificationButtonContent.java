package unnamed;

import com.calvalio.droid.alert.AlertPageView;
import com.calvalio.droid.shared.ui.ButtonComposeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sydeto.java.src.ImageRichTextImageButton;

/**
 * The compose content of an alerts page's notification button container: the route section's
 * notification button in the current theme, its tap action going to the page's listener. A
 * section without a button shows nothing. An alerts page passes kind 0.
 */
public final class NotificationButtonContent implements Function2 {
    public final ImageRichTextImageButton button;
    public final AlertPageView view;
    public final byte kind;

    public NotificationButtonContent(ImageRichTextImageButton button, AlertPageView view, byte kind) {
        this.button = button;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int i = ((Integer) changed).intValue();
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        // Bits 0 and 1 of i are the changed flags; any value other than 2 forces composition.
        if (composerImpl.shouldExecute(i & 1, (i & 3) != 2)) {
            ImageRichTextImageButton notificationButton = this.button;
            if (notificationButton != null) {
                // 32760 leaves every parameter after onAction at its default.
                ButtonComposeKt.Button(notificationButton, ComposeUtils5.isDarkTheme(composerImpl), new SwitchLambda2(notificationButton, this.view, (byte) 19),
                        null, null, null, null, null, null, null, false, null, false, null, 0, composerImpl, 0, 0, 32760);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
