// Stands in for the view-binding class that the minified build merged under this name (no Firebase
// class): a route's crowdsourcing row, its root and the child views the row reads under these
// letters (d the crowd ranking, e the score bubble, r and u the period texts).
package com.google.android.gms.internal.firebase_auth_api;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class vd_2 implements ViewBinding {
    public final View a;
    public final View c;
    public final View d;
    public final View e;
    public final View f;
    public final View g;
    public final View p;
    public final View r;
    public final View u;

    public vd_2(View a, View c, View d, View e, View f, View g, View p, View r, View u) {
        this.a = a;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.p = p;
        this.r = r;
        this.u = u;
    }

    @Override
    public View getRoot() {
        return a;
    }
}
