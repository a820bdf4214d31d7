package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.calvalio.droid.R;

/**
 * View binding of layout overlapping_line: one alternate route row of the overlapping lines
 * dialog; its views are looked up by the row's holder (SimpleRouteCellHolder).
 */
public final class OverlappingLineBinding implements ViewBinding {
    private final LinearLayout rootView;

    private OverlappingLineBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public static OverlappingLineBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.overlapping_line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new OverlappingLineBinding(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
