/*
 * Turns a PlacemarkViewModel into Google Maps MarkerOptions. It uses a placemark-based bitmap or
 * an icon bitmap, two fractions derived from offsets and bitmap size, formatted primary and
 * secondary text, and the model's z-index.
 */
package com.calvalio.droid.shared.layer;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.android.gms.maps.c_2;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;
import com.calvalio.droid.shared.model.cpp.riding.PlacemarkViewModel;
import com.calvalio.droid.shared.util.BitmapLoader;
import com.calvalio.droid.shared.util.DensityUtils;
import com.calvalio.droid.shared.util.HtmlTextUtils;

public class SimpleMarkerUtility extends MapMarkerUtility<PlacemarkViewModel> {
    private FavoriteSize size;

    public SimpleMarkerUtility(Context context, c_2 googleMap, FavoriteSize size) {
        super(context, googleMap, false);
        this.size = size;
    }

    @Override
    protected MarkerOptions createMarkerOptions(PlacemarkViewModel location) {
        Context context = contextRef.get();
        // When contextRef yields no context, null is returned and no options are built.
        if (context == null) {
            return null;
        }

        MarkerOptions markerOptions = new MarkerOptions();
        Bitmap bitmap;
        if (location.getPlacemark() != null) {
            bitmap = BitmapLoader.createPlacemarkBitmap(location.getPlacemark(), context, false, null);
            // The dp offsets are converted with DensityUtils.dpToPx, divided by the bitmap size,
            // and shifted by 0.5, with Y negated. E.g. a 64-pixel bitmap with 16-pixel offsets
            // gives 0.75 and 0.25.
            markerOptions.a((DensityUtils.dpToPx((float) location.getPlacemark().getAnnotationInfo().getCenterOffsetX(), context) / bitmap.getWidth()) + 0.5f,
                    ((DensityUtils.dpToPx((float) location.getPlacemark().getAnnotationInfo().getCenterOffsetY(), context) * -1) / bitmap.getHeight()) + 0.5f);
        } else {
            // Without a placemark, an icon bitmap is drawn in the resolved colour, passing true
            // only when size is large, and the fixed pair 0.5 and 1 is used.
            bitmap = BitmapLoader.createIconBitmap(context, location.getIcon(), location.getColor().resolve(context), size == FavoriteSize.large);
            markerOptions.a(0.5f, 1f);
        }
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
        markerOptions.b(HtmlTextUtils.formatText(location.getPrimaryText(), context));
        markerOptions.a(HtmlTextUtils.formatText(location.getSecondaryText(), context));
        markerOptions.a(location.getZIndex());
        return markerOptions;
    }

    public enum FavoriteSize {
        small, large
    }
}
