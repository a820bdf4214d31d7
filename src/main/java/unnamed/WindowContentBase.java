/*
 * An abstract base that passes its window and holder unchanged to its parent.
 */
package unnamed;

import android.view.Window;

public abstract class WindowContentBase extends WindowControllerImpl {
	public WindowContentBase(Window window, TaggedHolder taggedHolder) {
		super(window, taggedHolder);
	}
}
