package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * The view binding of the set-destination dialog: its root, the stop image, the loading layout
 * and its icon, and the itinerary list; kind is the layout kind the binding was made for.
 */
public final class SetDestinationStopBinding implements ViewBinding {
    public final View root;
    public final View stopImage;
    public final View loadingLayout;
    public final View loadingIcon;
    public final View recyclerView;
    public final int kind;

    public SetDestinationStopBinding(View root, View stopImage, View loadingLayout, View loadingIcon, View recyclerView, int kind) {
        this.root = root;
        this.stopImage = stopImage;
        this.loadingLayout = loadingLayout;
        this.loadingIcon = loadingIcon;
        this.recyclerView = recyclerView;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
