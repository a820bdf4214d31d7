/*
 * Connects the six stop row views of a StopCellHolder (image container, stop image, name,
 * subtitle, time and wheelchair icon) to the layout passed in. This is the binding that
 * ButterKnife.bind in StopCellHolder's constructor relies on, and it must complete before that
 * constructor touches image or name. Unbind nulls all six fields and releases the holder.
 */
package com.calvalio.droid.routedetails.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class StopCellHolder_ViewBinding implements Unbinder {
    private StopCellHolder target;

    public StopCellHolder_ViewBinding(StopCellHolder target, View source) {
        this.target = target;

        // The image container is bound as a plain View, since StopCellHolder only changes its
        // alpha.
        target.imageContainer = Utils.findRequiredView(source, R.id.image_container, "field 'imageContainer'");
        target.image = Utils.findRequiredViewAsType(source, R.id.stop_image, "field 'image'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.stop_name, "field 'name'", TextView.class);
        target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.stop_time, "field 'time'", TextView.class);
        target.wheelchair = Utils.findRequiredViewAsType(source, R.id.stop_wheelchair, "field 'wheelchair'", ImageView.class);
    }

    @Override
    public void unbind() {
        StopCellHolder target = this.target;
        // A cleared target means unbind already ran; throwing here stops a double unbind from
        // going unnoticed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageContainer = null;
        target.image = null;
        target.name = null;
        target.subtitle = null;
        target.time = null;
        target.wheelchair = null;
    }
}
