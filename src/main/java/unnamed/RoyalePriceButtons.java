package unnamed;

import com.calvalio.droid.shared.model.cpp.ImageViewModel;
import com.calvalio.droid.shared.ui.ImageViews;

import sydeto.java.src.Label;
import sydeto.java.src.TextButton;

/**
 * The Royale price button of the trial timeline in its plainest form: its image, then the button's
 * title and subtitle as text. Each modifier carries the click the caller hung on it (the image's on
 * the image, the price's on the texts). Nothing is drawn or laid out, so the image's width to height
 * ratio is not applied; nothing here reads state, so no restart scope is kept.
 */
public final class RoyalePriceButtons {
    private RoyalePriceButtons() {
    }

    public static final void RoyalePriceButton(ImageViewModel image, TextButton button, boolean darkMode,
            Modifier3 imageModifier, Modifier3 modifier, float imageRatio, UiComposerImpl composerImpl, int changed,
            int defaults) {
        Composer composer = (Composer) composerImpl;
        ImageViews.image(image, imageModifier, null, null,
                false, null, composer, 0, 60);
        LabelViews.labelText(button.getTitle(), darkMode, modifier, 0, 0, true, Integer.MAX_VALUE, null, null,
                composer, 0, 0);
        Label subtitle = button.getSubtitle();
        if (subtitle != null) {
            LabelViews.labelText(subtitle, darkMode, modifier, 0, 0, true, Integer.MAX_VALUE, null, null,
                    composer, 0, 0);
        }
    }
}
