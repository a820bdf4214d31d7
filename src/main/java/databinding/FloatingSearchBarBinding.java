package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.calvalio.droid.R;

/**
 * View binding of layout floating_search_bar, merged into the search bar itself: the search and
 * title texts with their icon, the placemark part (ETA logo and text, missing-favourite icon), the
 * two dividers and the cancel button.
 */
public final class FloatingSearchBarBinding implements ViewBinding {
    private final ViewGroup rootView;
    public final LinearLayout searchContainer;
    public final ImageView icon;
    public final TextView titleText;
    public final TextView searchText;
    public final View divider1;
    public final LinearLayout placemarkContainer;
    public final ImageView etaLogo;
    public final ImageView missingFavoriteIcon;
    public final TextView etaText;
    public final View divider2;
    public final ImageView cancelButton;

    private FloatingSearchBarBinding(ViewGroup rootView) {
        this.rootView = rootView;
        this.searchContainer = rootView.findViewById(R.id.searchContainer);
        this.icon = rootView.findViewById(R.id.icon);
        this.titleText = rootView.findViewById(R.id.titleText);
        this.searchText = rootView.findViewById(R.id.searchText);
        this.divider1 = rootView.findViewById(R.id.divider1);
        this.placemarkContainer = rootView.findViewById(R.id.placemarkContainer);
        this.etaLogo = rootView.findViewById(R.id.etaLogo);
        this.missingFavoriteIcon = rootView.findViewById(R.id.missingFavoriteIcon);
        this.etaText = rootView.findViewById(R.id.etaText);
        this.divider2 = rootView.findViewById(R.id.divider2);
        this.cancelButton = rootView.findViewById(R.id.cancelButton);
    }

    /** Inflates the layout into parent, which becomes the root. */
    public static FloatingSearchBarBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        inflater.inflate(R.layout.floating_search_bar, parent);
        return new FloatingSearchBarBinding(parent);
    }

    @Override
    public ViewGroup getRoot() {
        return rootView;
    }
}
