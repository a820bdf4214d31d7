/*
 * Wraps one schedule row. inflate creates the LinearLayout root, adds it to parent only on
 * request, and then passes it to bind. bind finds the time text, the description text and the
 * divider, and fails on the first one that is absent. Because inflate routes through bind, both
 * entry points apply the same checks.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvalio.droid.R;

/**
 * View binding of layout schedule_item: one row of the ETA details sheet, its time (in a bordered box), its
 * description and the divider below it.
 */
public final class ScheduleItemBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView timeText;
    public final TextView descriptionText;
    public final View divider;

    private ScheduleItemBinding(LinearLayout rootView, TextView timeText, TextView descriptionText, View divider) {
        this.rootView = rootView;
        this.timeText = timeText;
        this.descriptionText = descriptionText;
        this.divider = divider;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ScheduleItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is used here only for LayoutParams, since attach is false. When attachToParent is
        // true it must be non-null, because addView is then called on it.
        View root = inflater.inflate(R.layout.schedule_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws a NullPointerException naming the first view the layout lacks. */
    public static ScheduleItemBinding bind(View rootView) {
        // Index order matters: views[0] and views[1] are cast to TextView and views[2] is kept as
        // a plain View, so these ids must stay in step with the constructor call below.
        int[] ids = {R.id.timeText, R.id.descriptionText, R.id.divider};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        return new ScheduleItemBinding((LinearLayout) rootView, (TextView) views[0], (TextView) views[1], views[2]);
    }
}
