package unnamed;

import java.util.ArrayDeque;

/**
 * Slides a chat snippet's text views into place one after another: targetY is where they end,
 * and queue holds the views still waiting for their turn.
 */
public final class TextViewAnimator {
    public float targetY;
    public final ArrayDeque queue = new ArrayDeque();
}
