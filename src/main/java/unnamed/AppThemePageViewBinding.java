package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** The views of the app theme page layout (app_theme_page_view): the page and its recycler view. */
public final class AppThemePageViewBinding implements ViewBinding {
    public final View root;
    public final RecyclerView recyclerView;

    public AppThemePageViewBinding(View root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
