package databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calvalio.droid.R;

/**
 * View binding of layout service_changes_bottom_sheet: the title and subtitle, the info button,
 * the bar chart with its legend container, and the top indicator with its dashed line.
 */
public final class ServiceChangesBottomSheetBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView title;
    public final TextView subtitle;
    public final ImageView info;
    public final RecyclerView recyclerView;
    public final ViewGroup legendContainer;
    public final TextView topIndicator;
    public final ImageView topIndicatorLine;

    private ServiceChangesBottomSheetBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.title = rootView.findViewById(R.id.title);
        this.subtitle = rootView.findViewById(R.id.subtitle);
        this.info = rootView.findViewById(R.id.info);
        this.recyclerView = rootView.findViewById(R.id.recyclerView);
        this.legendContainer = rootView.findViewById(R.id.legendContainer);
        this.topIndicator = rootView.findViewById(R.id.topIndicator);
        this.topIndicatorLine = rootView.findViewById(R.id.topIndicatorLine);
    }

    /** Binds the sheet's inflated view, the layout's root. */
    public static ServiceChangesBottomSheetBinding bind(View view) {
        return new ServiceChangesBottomSheetBinding((LinearLayout) view);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
