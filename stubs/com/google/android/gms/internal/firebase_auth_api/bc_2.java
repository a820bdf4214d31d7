// Stands in for the view-binding class that the minified build merged under this name: the views of
// the settings list's setting row (layout setting_item, kind 3): its root, check image, expand arrow,
// subtitle, title and title details; and of the leaderboard's rank cell (layout leaderboard_rank_cell,
// kind 4): its root, avatar (image), score (subtitle), username (title) and rank (title details).
package com.google.android.gms.internal.firebase_auth_api;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class bc_2 implements ViewBinding {
    private final View root;
    public final View d;
    public final View e;
    public final View f;
    public final View g;
    public final View p;
    public final int kind;

    public bc_2(View root, View image, View more, View subtitle, View title, View titleDesc, int kind) {
        this.root = root;
        this.d = image;
        this.e = more;
        this.f = subtitle;
        this.g = title;
        this.p = titleDesc;
        this.kind = kind;
    }

    public View a() {
        return root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
