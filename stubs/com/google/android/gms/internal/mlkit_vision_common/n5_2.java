// Stands in for the view-binding class that the minified build merged under this name: the views of
// the settings list's saved-place row (layout location_setting_view, kind 3): its root, layout,
// separator, address, edit button, image and title.
package com.google.android.gms.internal.mlkit_vision_common;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class n5_2 implements ViewBinding {
    private final View root;
    public final View layout;
    public final View separator;
    public final View f;
    public final View g;
    public final View settingImage;
    public final View r;
    public final int kind;

    public n5_2(View root, View layout, View separator, View settingAddress, View settingButton, View settingImage, View settingTitle, int kind) {
        this.root = root;
        this.layout = layout;
        this.separator = separator;
        this.f = settingAddress;
        this.g = settingButton;
        this.settingImage = settingImage;
        this.r = settingTitle;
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
