package unnamed;

import android.view.View;

import java.util.ArrayList;

/** Holds a list of views that are updated together. */
public final class ViewListHolder {
    public final ArrayList<View> views;

    public ViewListHolder(ArrayList<View> views) {
        this.views = views;
    }
}
