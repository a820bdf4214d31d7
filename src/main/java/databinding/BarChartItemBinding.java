/*
 * Wraps one inflated bar_chart_item column. inflate creates the FrameLayout root and adds it to
 * parent only on request. The private constructor then finds the bar inside that root, and callers
 * reach the bar through its field and the root through getRoot.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.calvalio.droid.R;

/**
 * View binding of layout bar_chart_item: one column of the service changes chart, its bar.
 */
public final class BarChartItemBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ImageView bar;

    private BarChartItemBinding(FrameLayout rootView) {
        this.rootView = rootView;
        this.bar = rootView.findViewById(R.id.bar);
    }

    public static BarChartItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater build LayoutParams for the parent's
        // type without attaching. Attaching happens just below, so parent must be non-null
        // whenever attachToParent is true.
        FrameLayout root = (FrameLayout) inflater.inflate(R.layout.bar_chart_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new BarChartItemBinding(root);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
