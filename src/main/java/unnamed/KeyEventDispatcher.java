package unnamed;

import android.view.KeyEvent;

/**
 * It has a single abstract method, so a lambda can implement it.
 */
public interface KeyEventDispatcher {
	/**
	 * Dispatch a key event.
	 * @param event
	 * @return Whether the key event was handled.
	 */
	boolean superDispatchKeyEvent(KeyEvent event);
}
