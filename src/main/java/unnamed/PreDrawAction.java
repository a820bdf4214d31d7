package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Runs on a view's next pre-draw (kind 10: the choose-on-map screen is drawn, so its postponed
 * enter transition starts).
 */
public final class PreDrawAction implements Runnable {
    public final View view;
    public final Fragment fragment;
    public final byte kind;

    public PreDrawAction(View view, Fragment fragment, byte kind) {
        this.view = view;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        fragment.startPostponedEnterTransition();
    }
}
