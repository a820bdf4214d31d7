/*
 * Binds the ProfileScreen content list and loading spinner on top of the fields bound by
 * BaseFragment_ViewBinding, and clears them on unbind.
 */
package com.calvalio.droid.profile;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.screen.BaseFragment_ViewBinding;

public class ProfileScreen_ViewBinding extends BaseFragment_ViewBinding {
    private ProfileScreen target;

    public ProfileScreen_ViewBinding(ProfileScreen target, View source) {
        // The base class binds its own fields before this class fills content and loadingSpinner.
        super(target, source);
        this.target = target;

        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RecyclerView.class);
        target.loadingSpinner = Utils.findRequiredViewAsType(source, R.id.loading_spinner, "field 'loadingSpinner'", ImageView.class);
    }

    @Override
    public void unbind() {
        ProfileScreen target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.content = null;
        target.loadingSpinner = null;

        // The base unbind runs last, after this class has cleared its own fields.
        super.unbind();
    }
}
