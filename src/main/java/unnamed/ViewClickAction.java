/*
 * Handles a view event for an EmojiUsernameView in one of three ways chosen by the mode byte.
 * Modes 0 and 1 both pass the stored view to the companion's tap handling. Any other mode asks the
 * listener to switch to the big layout, but only while the view uses the small layout. Every path
 * returns Unit.
 */
package unnamed;

import android.view.View;

import com.calvalio.droid.shared.ui.EmojiUsernameView;
import com.calvalio.droid.shared.ui.EmojiUsernameListener;

import kotlin.Unit;

public final class ViewClickAction implements Action1 {

    public final EmojiUsernameView view;

    public final byte mode;

    /**
     * The mode byte selects the branch in invoke, where 0 and 1 handle a tap and any other value
     * expands the layout.
     */
    public ViewClickAction(EmojiUsernameView emojiUsernameView, byte b) {
        this.mode = b;
        this.view = emojiUsernameView;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        EmojiUsernameView emojiUsernameView = this.view;
        View view = (View) obj;
        switch (b) {
            case 0:
                Object i = EmojiUsernameView.Companion;
                // Throws NullPointerException if the passed view is null. After that check the
                // stored view is used, not the passed one.
                view.getClass();
                EmojiUsernameView.Companion.handleTap(emojiUsernameView);
                return unit;
            case 1:
                Object i2 = EmojiUsernameView.Companion;
                view.getClass();
                EmojiUsernameView.Companion.handleTap(emojiUsernameView);
                return unit;
            default:
                Object i3 = EmojiUsernameView.Companion;
                view.getClass();
                // Nothing happens when the layout is not SMALL or when no listener is set. In both
                // cases Unit is still returned.
                if (emojiUsernameView.getCurrentLayout() == EmojiUsernameView.EmojiUsernameLayout.SMALL) {
                    EmojiUsernameListener markerTag = emojiUsernameView.getListener();
                    if (markerTag != null) {
                        markerTag.onUsernameLayoutChange(EmojiUsernameView.EmojiUsernameLayout.BIG);
                        return unit;
                    }
                }
                return unit;
        }
    }
}
