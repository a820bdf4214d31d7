/*
 * Binds the topics screen's RecyclerView and loading image to the target on top of the base
 * binding. unbind clears both fields after the base has unbound.
 */
package com.calvalio.droid.screen;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class TopicsScreen_ViewBinding<T extends TopicsScreen> extends BaseItinerariesScreen_ViewBinding<T> {
    public TopicsScreen_ViewBinding(T target, View source) {
        super(target, source);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.loadingImage = Utils.findRequiredViewAsType(source, R.id.loading_image, "field 'loadingImage'", ImageView.class);
    }

    @Override
    public void unbind() {
        // The target is kept in a local before super.unbind runs.
        T target = this.target;
        super.unbind();

        target.recyclerView = null;
        target.loadingImage = null;
    }
}
