/*
 * Lookup tables from enum ordinal to a small case number for AvatarPicker.Display and
 * EmojiUsernameView.EmojiUsernameLayout. They are filled once at class initialization so switch
 * statements can branch on a stable int.
 */
package unnamed;

import com.calvalio.droid.shared.model.cpp.royale.avatar_picker.AvatarPicker;
import com.calvalio.droid.shared.ui.EmojiUsernameView;

public abstract class DisplaySwitchMaps {
    public static final int[] $SwitchMap$com$calvalio$droid$shared$model$cpp$royale$avatar_picker$AvatarPicker$Display;
    public static final int[] $SwitchMap$com$calvalio$droid$shared$ui$EmojiUsernameView$EmojiUsernameLayout;

    static {
        // Sized by the enum's current constant count; slots left unassigned stay 0, which matches
        // no case number.
        int[] displayMap = new int[AvatarPicker.Display.values().length];
        // Each assignment is wrapped on its own, so a constant missing at runtime raises
        // NoSuchFieldError for its own slot only and the rest of the table is still filled. E.g.
        // if SEARCH_COLLAPSED were absent, DEFAULT would still map to 1 and SHUFFLE to 4.
        try {
            displayMap[AvatarPicker.Display.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            displayMap[AvatarPicker.Display.SEARCH_COLLAPSED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            displayMap[AvatarPicker.Display.SEARCH_FULLSCREEN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            displayMap[AvatarPicker.Display.SHUFFLE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$calvalio$droid$shared$model$cpp$royale$avatar_picker$AvatarPicker$Display = displayMap;
        int[] layoutMap = new int[EmojiUsernameView.EmojiUsernameLayout.values().length];
        try {
            layoutMap[EmojiUsernameView.EmojiUsernameLayout.BIG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            layoutMap[EmojiUsernameView.EmojiUsernameLayout.SMALL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$calvalio$droid$shared$ui$EmojiUsernameView$EmojiUsernameLayout = layoutMap;
    }
}
