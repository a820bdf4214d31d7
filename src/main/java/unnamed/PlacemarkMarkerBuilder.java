/*
 * Turns a placemark view model into map marker options. The options carry a formatted title and
 * subtitle, a shared transparent icon, and the placemark's position. The context comes from the
 * weak contextRef, so building returns null once that context has been collected.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.android.gms.maps.model.MarkerOptions;
import com.calvalio.droid.shared.model.cpp.riding.PlacemarkViewModel;
import com.calvalio.droid.shared.util.TextFormatting;

import java.lang.ref.WeakReference;

public final class PlacemarkMarkerBuilder extends TargetHolder {
    
    public PlacemarkViewModel[] placemarks;

    public PlacemarkMarkerBuilder(Context context, MapController map) {
        super(context, map);
    }

    @Override
    public final MarkerOptions createMarkerOptions(Object obj) {
        // The argument must be a PlacemarkViewModel, or the cast throws ClassCastException.
        PlacemarkViewModel place = (PlacemarkViewModel) obj;
        Context context = (Context) ((WeakReference) this.contextRef).get();
        if (context == null) {
            return null;
        }
        // Both texts go through TextFormatting with the same two false options and the current
        // context.
        final String safeTitle = TextFormatting.format(place.getTitle(), false, false, context);
        final String safeSubtitle = TextFormatting.format(place.getSubtitle(), false, false, context);
        final MarkerOptions markerOptions = new MarkerOptions();
        SingleValueHolder transparentIcon = MarkerIcons.transparentIcon;
        // After the first call, the cached static icon is reused for every marker. Its side is the
        // larger of 20 and the converted pixel size, so it never drops below 20 pixels. A freshly
        // created bitmap holds no drawn pixels, which keeps the icon transparent.
        if (transparentIcon == null) {
            // shared icon built once from an empty bitmap
            int size = Math.max(20, ScreenMetrics.toPixels(20, ScreenMetrics.density()));
            transparentIcon = IconFactory.fromBitmap(Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_4444));
            MarkerIcons.transparentIcon = transparentIcon;
        }
        markerOptions.d = transparentIcon;
        markerOptions.b = safeTitle;
        markerOptions.c = safeSubtitle;
        markerOptions.e = 0.5f;
        markerOptions.f = 0.5f;
        markerOptions.w0(place.getPosition());
        markerOptions.v = 0.5f;
        markerOptions.w = 0.5f;
        return markerOptions;
    }
}
