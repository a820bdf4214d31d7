package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout section_title, merged into the SectionTitle itself: the title text and
 * the separator line under it.
 */
public final class SectionTitleBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView titleText;
    public final View separator;

    public SectionTitleBinding(LinearLayout rootView, TextView titleText, View separator) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.separator = separator;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
