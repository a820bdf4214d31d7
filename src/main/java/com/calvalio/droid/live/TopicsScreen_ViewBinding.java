/*
 * Connects TopicsScreen's recycler and loading-image fields to views in the inflated layout, after
 * the base screen's own bindings. unbind clears them again.
 */
package com.calvalio.droid.live;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class TopicsScreen_ViewBinding extends BaseFirebaseScreen_ViewBinding {
    private TopicsScreen target;

    public TopicsScreen_ViewBinding(TopicsScreen target, View source) {
        super(target, source);

        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.loadingImage = Utils.findRequiredViewAsType(source, R.id.loading_image, "field 'loadingImage'", ImageView.class);
    }

    @Override
    public void unbind() {
        TopicsScreen target = this.target;
        // A second unbind throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.loadingImage = null;

        // The screen's own fields are cleared before the base binding clears its share.
        super.unbind();
    }
}
