/*
 * Abstract base joining EventSink with the platform WindowInsetsAnimationControlListener,
 * declaring no members of its own.
 */
package unnamed;

import android.view.WindowInsetsAnimationControlListener;

public abstract class InsetsAnimationListener implements EventSink, WindowInsetsAnimationControlListener {
}
