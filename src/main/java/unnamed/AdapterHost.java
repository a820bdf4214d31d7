package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.FrameLayout;

import com.calvalio.droid.R;

/**
 * View binding of the loading cell (loading): its root and the spinner image. Callers name the
 * image spinner or image; both are the one view.
 */
public final class AdapterHost {
    public final FrameLayout root;
    public final ImageView spinner;
    public final ImageView image;

    public AdapterHost(FrameLayout root, ImageView spinner) {
        this.root = root;
        this.spinner = spinner;
        this.image = spinner;
    }

    public static AdapterHost inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.loading, parent, false);
        ImageView spinner = view.findViewById(R.id.loading);
        if (spinner == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.loading)));
        }
        return new AdapterHost((FrameLayout) view, spinner);
    }
}
