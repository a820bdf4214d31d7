// Stands in for the view-binding class that the minified build merged under this name: one root and
// eight child views, looked up by the caller, and the kind of layout they belong to (5: the alarm
// delta dialog, 7: the emoji username view).
package androidx.compose.ui.node;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class u0_2 implements ViewBinding {
    public final View b;
    public final View c;
    public final View d;
    public final View e;
    public final View f;
    public final View g;
    public final View p;
    public final View r;
    public final View u;
    public final int kind;

    public u0_2(View root, View c, View d, View e, View f, View g, View p, View r, View u, int kind) {
        this.b = root;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.p = p;
        this.r = r;
        this.u = u;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return b;
    }
}
