// Stands in for the view-binding class that the minified build merged under this name (no Material
// class): a root and seven child views in the order the layout's binding lists them, looked up by
// the caller (the service alerts page, a route's alert row).
package com.google.android.material.datepicker;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class b_2 implements ViewBinding {
    public final View a;
    public final View b;
    public final View c;
    public final View d;
    public final View e;
    public final View f;
    public final View g;
    public final View h;

    public b_2(View a, View b, View c, View d, View e, View f, View g, View h) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }

    @Override
    public View getRoot() {
        return a;
    }
}
