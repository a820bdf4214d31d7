/*
 * Inflates one detached legend row and keeps its LinearLayout root together with the icon and
 * label found inside it, ready for the caller to fill in and place.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.calvalio.droid.R;

/**
 * View binding of layout bar_legend_item: one legend entry of the service changes chart, its icon
 * and its label.
 */
public final class BarLegendItemBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView icon;
    public final TextView label;

    private BarLegendItemBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.icon = rootView.findViewById(R.id.icon);
        this.label = rootView.findViewById(R.id.label);
    }

    public static BarLegendItemBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root comes back unattached and its XML layout_ attributes
        // produce no LayoutParams, so whatever adds the row has to supply them.
        return new BarLegendItemBinding((LinearLayout) inflater.inflate(R.layout.bar_legend_item, null, false));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
