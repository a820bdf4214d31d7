package unnamed;

import com.calvalio.droid.shared.ui.ButtonComposeKt;

import sydeto.java.src.TextButton;

/**
 * The friends hub recenter button's fading content (kind 0, FriendsHubRenderer.AnimatedRecenterButton): it shows the
 * last non-null button (lastButton), so the button stays visible while it fades out after the current one (textButton)
 * became null; a tap hands the button's action to onAction. Body inferred from the site's comments ("lastButton is
 * what the content shows") and the captured values.
 */
public final class TextButtonStateLambda implements kotlin.jvm.functions.Function3 {
    public final TextButton textButton;
    public final MutableValue lastButton;
    public final boolean darkTheme;
    public final pe4 onAction;
    public final byte kind;

    public TextButtonStateLambda(TextButton textButton, MutableValue lastButton, boolean darkTheme, pe4 onAction, byte kind) {
        this.textButton = textButton;
        this.lastButton = lastButton;
        this.darkTheme = darkTheme;
        this.onAction = onAction;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        TextButton button = (TextButton) this.lastButton.getValue();
        if (button != null) {
            ButtonComposeKt.Button(button, this.darkTheme, this.onAction, null, null, null, null, null, null, null, false, null,
                    false, null, 0, (Composer) composer, 0, 0, 32760);
        }
        return kotlin.Unit.INSTANCE;
    }
}
