/*
 * Connects GoModeCellFrame's eleven bound fields to views inside source and clears them on unbind.
 * GoModeCellFrame binds with itself as source, so these ids must exist in the layout it inflates
 * into itself.
 */
package com.calvalio.droid.adapter.cells.tutorial;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class GoModeCellFrame_ViewBinding<T extends GoModeCellFrame> implements Unbinder {
    protected T target;

    public GoModeCellFrame_ViewBinding(T target, View source) {
        this.target = target;

        // Each id is required; a missing view, or one of the wrong class, fails at bind time and
        // names the field in the message.
        target.endPointImage = Utils.findRequiredViewAsType(source, R.id.end_point_image, "field 'endPointImage'", ImageView.class);
        target.routeImage = Utils.findRequiredViewAsType(source, R.id.route_image, "field 'routeImage'", ImageView.class);
        target.manImage = Utils.findRequiredViewAsType(source, R.id.man_image, "field 'manImage'", ImageView.class);
        target.userPositionFrame = Utils.findRequiredViewAsType(source, R.id.user_position_frame, "field 'userPositionFrame'", FrameLayout.class);
        target.userPositionImage = Utils.findRequiredViewAsType(source, R.id.user_position_image, "field 'userPositionImage'", ImageView.class);
        target.bubbleFrame = Utils.findRequiredViewAsType(source, R.id.bubble_frame, "field 'bubbleFrame'", FrameLayout.class);
        // The two line views use the untyped lookup, matching their plain View fields; elsewhere
        // only their background color is set.
        target.walkLineView = Utils.findRequiredView(source, R.id.walk_line_view, "field 'walkLineView'");
        target.endLineView = Utils.findRequiredView(source, R.id.end_line_view, "field 'endLineView'");
        target.bubbleText = Utils.findRequiredViewAsType(source, R.id.bubble_text, "field 'bubbleText'", TextView.class);
        target.bubbleGoFrame = Utils.findRequiredViewAsType(source, R.id.bubble_go_frame, "field 'bubbleGoFrame'", FrameLayout.class);
        target.bubbleGoImage = Utils.findRequiredViewAsType(source, R.id.bubble_go_image, "field 'bubbleGoImage'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind: target is nulled at the end, so a repeat call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.endPointImage = null;
        target.routeImage = null;
        target.manImage = null;
        target.userPositionFrame = null;
        target.userPositionImage = null;
        target.bubbleFrame = null;
        target.walkLineView = null;
        target.endLineView = null;
        target.bubbleText = null;
        target.bubbleGoFrame = null;
        target.bubbleGoImage = null;

        // After unbind the frame's fields are null, so applyColors or setStep would then throw
        // NullPointerException.
        this.target = null;
    }
}
