package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * The view binding of indicator_crowdsource: its root, the first layout (b) and the indicator
 * layout (c).
 */
public final class IndicatorCrowdsourceBinding implements ViewBinding {
    public final View root;
    public final View b;
    public final View c;

    public IndicatorCrowdsourceBinding(View root, View b, View c) {
        this.root = root;
        this.b = b;
        this.c = c;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
