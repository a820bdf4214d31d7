package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.calvalio.droid.R;

/**
 * Fills the info window of a map marker with its title. One view is inflated here and reused by
 * every call; a marker without a title shows no window.
 */
public final class MapInfoAdapter implements GoogleMap.InfoWindowAdapter {
    public final Context context;
    public final View infoView;

    public MapInfoAdapter(FragmentActivity activity) {
        this.context = activity;
        this.infoView = LayoutInflater.from(activity).inflate(R.layout.info_window, null);
    }

    @Override
    public View getInfoWindow(Marker marker) {
        return getInfoContents(marker);
    }

    @Override
    public View getInfoContents(Marker marker) {
        String title = marker.getTitle();
        if (TextUtils.isEmpty(title)) {
            return null;
        }
        ((TextView) infoView.findViewById(R.id.info_name)).setText(title);
        return infoView;
    }
}
