package unnamed;

import sydeto.java.src.BottomSheetHeader;
import sydeto.java.src.Label;

/**
 * The profile bottom sheet's header in its plainest form: its title, then its subtitle, as text, at
 * the modifier given (the sheet offsets it). The floating images above it are not drawn.
 */
public final class ProfileHeaderViews {
    private ProfileHeaderViews() {
    }

    public static final void render(BottomSheetHeader header, boolean darkMode, Modifier3 modifier, Composer composer,
            int changed) {
        LabelViews.labelText(header.getTitle(), darkMode, modifier, 0, 0, true, Integer.MAX_VALUE, null, null, composer, 0,
                0);
        Label subtitle = header.getSubtitle();
        if (subtitle != null) {
            LabelViews.labelText(subtitle, darkMode, modifier, 0, 0, true, Integer.MAX_VALUE, null, null, composer, 0, 0);
        }
    }
}
