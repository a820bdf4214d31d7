package unnamed;

import android.view.View;

/**
 * Ends the choose-on-map screen's slide-out animations: kind 0 hides the compass, kind 1 the
 * my-location button, once slid out.
 */
public final class FragmentSelectListener implements Runnable {
    public final BaseChooseOnMapFragment screen;
    public final byte kind;

    public FragmentSelectListener(BaseChooseOnMapFragment screen, byte kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public void run() {
        View view = kind == 0 ? screen.compassView : screen.myLocationButton;
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }
}
