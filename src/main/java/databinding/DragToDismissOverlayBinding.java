package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.calvalio.droid.R;

/**
 * View binding of layout drag_to_dismiss_overlay, merged into the overlay itself: the background
 * that fades in while dragging and the title shown over it.
 */
public final class DragToDismissOverlayBinding implements ViewBinding {
    private final ViewGroup rootView;
    public final View overlayBackground;
    public final TextView overlayTitle;

    private DragToDismissOverlayBinding(ViewGroup rootView) {
        this.rootView = rootView;
        this.overlayBackground = rootView.findViewById(R.id.overlayBackground);
        this.overlayTitle = rootView.findViewById(R.id.overlayTitle);
    }

    /** Inflates the layout into parent, which becomes the root. */
    public static DragToDismissOverlayBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        inflater.inflate(R.layout.drag_to_dismiss_overlay, parent);
        return new DragToDismissOverlayBinding(parent);
    }

    @Override
    public ViewGroup getRoot() {
        return rootView;
    }
}
