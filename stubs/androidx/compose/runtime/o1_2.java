// Stands in for the view-binding class that the minified build merged under this name: a root view
// (c_3) and one child (d), looked up by the caller, and the kind of layout they belong to (14: the
// service name cell of the service alerts page).
package androidx.compose.runtime;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class o1_2 implements ViewBinding {
    public final View c_3;
    public final View d;
    public final int kind;

    public o1_2(View root, View d, int kind) {
        this.c_3 = root;
        this.d = d;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return c_3;
    }
}
