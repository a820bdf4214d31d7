/*
 * Reacts to scroll-state changes of the avatar picker list by resizing the screen's emoji
 * username. It reads the picker's display mode and turns it into a case number through
 * DisplaySwitchMaps. Only case 1 ties the size to the scroll position, while cases 2 to 4 always
 * set it big. A screen with no picker, or a picker with no display mode, yields -1, which leaves
 * the layout untouched.
 */
package unnamed;

import android.view.View;

import com.calvalio.droid.royale.AvatarPickerScreen;
import com.calvalio.droid.royale.views.ScrollState;
import com.calvalio.droid.shared.model.cpp.royale.avatar_picker.AvatarPicker;
import com.calvalio.droid.shared.ui.DisplaySwitchMaps;
import com.calvalio.droid.shared.ui.EmojiUsernameView;

public final class AvatarPickerScrollCallback implements PickerListener {
    /**
     * Screen whose picker is read and whose username layout is changed on every scroll-state
     * event.
     */
    public final AvatarPickerScreen screen;
    public final View view;

    public AvatarPickerScrollCallback(AvatarPickerScreen avatarPickerScreen, View n) {
        this.screen = avatarPickerScreen;
        this.view = n;
    }

    @Override
    public final void onScrollStateChanged(ScrollState scrollState) {
        AvatarPickerScreen screen = this.screen;
        AvatarPicker avatarPicker = screen.avatarPicker;
        AvatarPicker.Display display;
        if (avatarPicker != null) {
            display = avatarPicker.getDisplayMode();
        } else {
            display = null;
        }
        int mapped;
        if (display == null) {
            mapped = -1;
        } else {
            // The table maps enum ordinals to fixed case numbers, so the switch below does not
            // depend on the order of the enum constants.
            mapped = DisplaySwitchMaps.$SwitchMap$com$calvalio$droid$shared$model$cpp$royale$avatar_picker$AvatarPicker$Display[display.ordinal()];
        }
        switch (mapped) {
            case -1:
                break;
            case 1:
                // Only this display shrinks the username once the list is scrolled away from the top
                EmojiUsernameView.EmojiUsernameLayout size;
                if (scrollState == ScrollState.TOP) {
                    size = EmojiUsernameView.EmojiUsernameLayout.BIG;
                } else {
                    size = EmojiUsernameView.EmojiUsernameLayout.SMALL;
                }
                screen.setEmojiUsernameLayout(size);
                break;
            case 2:
            case 3:
            case 4:
                screen.setEmojiUsernameLayout(EmojiUsernameView.EmojiUsernameLayout.BIG);
                break;
            // Any other mapped value reaches ErrorUtil.noWhenBranchMatched.
            default:
                ErrorUtil.noWhenBranchMatched();
                break;
        }
    }
}
