/*
 * Holds two lookup tables that turn enum ordinals into small case numbers. EmojiUsernameLayout BIG
 * and SMALL map to 1 and 2, and AvatarPicker.Display DEFAULT, SEARCH_COLLAPSED, SEARCH_FULLSCREEN
 * and SHUFFLE map to 1 through 4. Each array is sized by values().length, so any other constant
 * keeps the default 0.
 */
package com.calvalio.droid.shared.ui;

import com.calvalio.droid.shared.model.cpp.royale.avatar_picker.AvatarPicker;

public abstract class DisplaySwitchMaps {
    public static final int[] $SwitchMap$com$calvalio$droid$shared$ui$EmojiUsernameView$EmojiUsernameLayout;
    public static final int[] $SwitchMap$com$calvalio$droid$shared$model$cpp$royale$avatar_picker$AvatarPicker$Display;

    static {
        int[] layoutMap = new int[EmojiUsernameView.EmojiUsernameLayout.values().length];
        try {
            // Each write sits in its own try. A constant absent at run time raises
            // NoSuchFieldError only for that entry, which stays 0 while the other entries are
            // still filled.
            layoutMap[EmojiUsernameView.EmojiUsernameLayout.BIG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            layoutMap[EmojiUsernameView.EmojiUsernameLayout.SMALL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$calvalio$droid$shared$ui$EmojiUsernameView$EmojiUsernameLayout = layoutMap;
        int[] displayMap = new int[AvatarPicker.Display.values().length];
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
    }
}
