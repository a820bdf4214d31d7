// Stands in for the view-binding class that the minified build merged under this name: the views of
// GO's walk leg row (layout cell_leg_walking, go.adapter.cells.WalkLegHolder): its root (e()), the
// expand arrow (d), the list of walk steps (e), the title (f) and the illustration's room (g).
package com.google.android.gms.internal.firebase_auth_api;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ac_2 implements ViewBinding {
    private final View root;
    public final View d;
    public final View e;
    public final View f;
    public final View g;

    public ac_2(View root, View arrow, View pathways, View title, View illustration) {
        this.root = root;
        this.d = arrow;
        this.e = pathways;
        this.f = title;
        this.g = illustration;
    }

    public View e() {
        return root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
