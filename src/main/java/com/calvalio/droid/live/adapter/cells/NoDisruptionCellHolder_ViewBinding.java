/*
 * Looks up the empty-state cell's title, subtitle and fallback image by id and assigns them to the
 * holder. unbind nulls all three and refuses to run twice.
 */
package com.calvalio.droid.live.adapter.cells;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class NoDisruptionCellHolder_ViewBinding implements Unbinder {
    private NoDisruptionCellHolder target;

    public NoDisruptionCellHolder_ViewBinding(NoDisruptionCellHolder target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", TextView.class);
        // The fallback is bound as a plain View, since the holder only changes its visibility.
        target.fallback = Utils.findRequiredView(source, R.id.fallback_image, "field 'fallback'");
    }

    @Override
    public void unbind() {
        NoDisruptionCellHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any later unbind fail the check above.
        this.target = null;

        target.title = null;
        target.subtitle = null;
        target.fallback = null;
    }
}
