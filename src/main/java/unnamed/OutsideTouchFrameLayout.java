/*
 * Content frame that lets its PanelHost handle key events first, and closes the host's panel 0
 * when a touch starts clearly outside the frame.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.widget.ContentFrameLayout;

public final class OutsideTouchFrameLayout extends ContentFrameLayout {
    public final PanelHost host;

    public OutsideTouchFrameLayout(PanelHost host, ThemedContext context) {
        super(context, null);
        this.host = host;
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // The host sees each key event first; normal view dispatch runs only when the host returns
        // false.
        return this.host.dispatchKeyEvent(event) || super.dispatchKeyEvent(event);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN (0) is checked. With width 100, a press at x 106 closes the panel and
        // is consumed, while a press at x 105 falls through to normal handling.
        if (event.getAction() == 0) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            // A touch more than 5px outside the bounds closes the panel
            if (x < -5 || y < -5 || x > getWidth() + 5 || y > getHeight() + 5) {
                PanelHost panelHost = this.host;
                panelHost.closePanel(panelHost.getPanel(0), true);
                return true;
            }
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public final void setBackgroundResource(int resid) {
        setBackgroundDrawable(DrawableLoader.load(getContext(), resid));
    }
}
