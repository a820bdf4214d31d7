// Stand-in for the Intercom SDK's KeyboardState (the keyboard as the conversation screen sees it): whether the keyboard
// animates, its bottom inset, whether it shows, whether it is going away (dismissed) and the height it covers above the
// navigation bar, in pixels, kept as given.
package io.intercom.android.sdk.m5.conversation.ui.components;

public final class KeyboardState {
    public final boolean animating;
    public final int imeBottom;
    public final boolean visible;
    public final boolean dismissed;
    public final int keyboardHeight;

    public KeyboardState(boolean animating, int imeBottom, boolean visible, boolean dismissed, int keyboardHeight) {
        this.animating = animating;
        this.imeBottom = imeBottom;
        this.visible = visible;
        this.dismissed = dismissed;
        this.keyboardHeight = keyboardHeight;
    }

    public boolean isAnimating() {
        return animating;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isDismissed() {
        return dismissed;
    }

    public int getKeyboardHeight() {
        return keyboardHeight;
    }
}
