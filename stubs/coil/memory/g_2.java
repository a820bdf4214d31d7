// Stands in for the view-binding class that the minified build merged under this name: a root, two child
// views looked up by the caller, and the kind of layout they belong to (7 and 10: setting cells, 12: the
// about screen, its root and list view).
package coil.memory;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class g_2 implements ViewBinding {
    public final View c_3;
    public final View d;
    public final View e;
    public final int kind;

    public g_2(View root, int kind, View d, View e) {
        this.c_3 = root;
        this.kind = kind;
        this.d = d;
        this.e = e;
    }

    @Override
    public View getRoot() {
        return c_3;
    }
}
