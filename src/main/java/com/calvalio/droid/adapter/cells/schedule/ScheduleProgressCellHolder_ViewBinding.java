/*
 * Assigns ScheduleProgressCellHolder's loadingImage from the row view by id, requiring an
 * ImageView, and clears it on unbind.
 */
package com.calvalio.droid.adapter.cells.schedule;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class ScheduleProgressCellHolder_ViewBinding<T extends ScheduleProgressCellHolder> implements Unbinder {
    protected T target;

    public ScheduleProgressCellHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.loadingImage = Utils.findRequiredViewAsType(source, R.id.loading_image, "field 'loadingImage'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // unbind works once; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.loadingImage = null;

        this.target = null;
    }
}
