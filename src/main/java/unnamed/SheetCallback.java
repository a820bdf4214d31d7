/*
 * Sheet listener whose creation and slide hooks do nothing; subclasses must handle state changes.
 */
package unnamed;

import android.view.View;

public abstract class SheetCallback {

    public void onViewCreated(View view) {
    }

    public void onSlide(View view, float slideOffset) {
    }

    public abstract void onStateChanged(View view, int newState);
}
