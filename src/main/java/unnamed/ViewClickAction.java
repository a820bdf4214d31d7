package unnamed;

import android.view.View;

import com.calvalio.droid.shared.ui.EmojiUsernameView;
import com.calvalio.droid.shared.ui.MarkerTag;

import kotlin.Unit;

public final class ViewClickAction implements Action1 {

    public final EmojiUsernameView view;

    public final byte mode;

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
        // Modes 0 and 1 both just call handleClick. Every other mode runs the layout switch.
        switch (b) {
            case 0:
                int i = EmojiUsernameView.initToken;
                // A null view throws NullPointerException here even though the view is not used
                // after this.
                view.getClass();
                emojiUsernameView.handleClick();
                return unit;
            case 1:
                int i2 = EmojiUsernameView.initToken;
                view.getClass();
                emojiUsernameView.handleClick();
                return unit;
            default:
                int i3 = EmojiUsernameView.initToken;
                view.getClass();
                // Only a SMALL layout that has a listener asks to change to BIG. Otherwise the
                // click does nothing.
                if (emojiUsernameView.currentLayout == EmojiUsernameView.EmojiUsernameLayout.SMALL) {
                    MarkerTag markerTag = emojiUsernameView.layoutListener;
                    if (markerTag != null) {
                        ((LayoutChangeHandler) markerTag).onLayoutChange(EmojiUsernameView.EmojiUsernameLayout.BIG);
                        return unit;
                    }
                }
                return unit;
        }
    }
}
