/*
 * Looks up the settings RecyclerView by id and assigns it to a SettingScreen, throwing if the view
 * is absent. unbind nulls the field and throws if called again.
 */
package com.calvalio.droid.settings;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class SettingScreen_ViewBinding implements Unbinder {
    private SettingScreen target;

    public SettingScreen_ViewBinding(SettingScreen target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SettingScreen target = this.target;
        // A cleared target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
