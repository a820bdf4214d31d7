/*
 * Builds Google Maps marker options for placemark view models. The icon depends on the mutable
 * zoom field. Inside a view model's zoom range, it is a layered pin drawn for the placemark's
 * layout type, with an optional badge. Outside that range, it is a round entrance icon drawn at
 * twice its natural size. Both bitmaps are tinted by recoloring the drawable's bottom layer with
 * the annotation color. createMarkerOptions needs the context held weakly by the superclass, and
 * returns null once that context is gone.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.text.TextUtils;

import com.google.android.gms.maps.model.MarkerOptions;
import com.calvalio.droid.R;
import com.calvalio.droid.shared.model.cpp.MapLayerAnnotationInfo;
import com.calvalio.droid.shared.model.cpp.riding.PlacemarkViewModel;
import com.calvalio.droid.shared.util.TextFormatter;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public final class PlacemarkMarkerFactory extends TargetHolder {
    /**
     * Read by every createMarkerOptions call to choose the icon, so it should be set before
     * markers are built. Until then it is 0.
     */
    public float zoom;

    public static Bitmap createLayerBitmap(PlacemarkViewModel viewModel, Context context) {
        // Fetch basic params
        MapLayerAnnotationInfo annotation = viewModel.getMapLayerPlacemark().getAnnotationInfo();
        int pinColor = annotation.getColor(context);
        String layoutType = annotation.getLayoutTypes();
        String badge = annotation.getBadgeIcon();
        HashMap icons = IconCache.icons;
        // Load drawable by layout type
        int drawableId;
        // Three exact strings pick a specific pin. Any other layout type, including ones not
        // listed, uses the large entrance pin.
        switch (layoutType) {
            case "entrance-exit":
                drawableId = R.drawable.ic_pin_exit_layers_small;
                break;
            case "entrance-enter":
                drawableId = R.drawable.ic_pin_entrance_layers_small;
                break;
            case "entrance-exit-selected":
                drawableId = R.drawable.ic_pin_exit_layers;
                break;
            default:
                drawableId = R.drawable.ic_pin_entrance_layers;
                break;
        }
        LayerDrawable layerDrawable = (LayerDrawable) context.getDrawable(drawableId);
        if (layerDrawable != null) {
            // Hide the badge layer unless a badge icon can be loaded
            layerDrawable.findDrawableByLayerId(R.id.badge_icon).setAlpha(0);
            // If the badge drawable cannot be found, the badge layer keeps the alpha of 0 set
            // above, so the pin shows without a badge.
            if (badge != null && !TextUtils.isEmpty(badge)) {
                Drawable alternateDrawable = DrawableUtils2.getDrawableByName(context, badge, Boolean.FALSE);
                if (alternateDrawable != null) {
                    layerDrawable.setDrawableByLayerId(R.id.badge_icon, alternateDrawable);
                    layerDrawable.findDrawableByLayerId(R.id.badge_icon).setAlpha(255);
                }
            }
            // Set placemark color
            layerDrawable.getDrawable(0).setTint(pinColor);
            // Convert layered drawable to bitmap
            int width = layerDrawable.getIntrinsicWidth();
            int height = layerDrawable.getIntrinsicHeight();
            // The bitmap uses the drawable's intrinsic size, and the bounds are set to match. A 48
            // by 64 drawable therefore fills a 48 by 64 bitmap exactly.
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            layerDrawable.setBounds(0, 0, width, height);
            layerDrawable.draw(canvas);

            return bitmap;
        }
        return Bitmap.createBitmap(0, 0, Bitmap.Config.ARGB_8888);
    }

    public static Bitmap createEntranceBitmap(PlacemarkViewModel viewModel, Context context) {
        // Fetch basic params
        MapLayerAnnotationInfo annotation = viewModel.getMapLayerPlacemark().getAnnotationInfo();
        int pinColor = annotation.getColor(context);
        HashMap icons = IconCache.icons;
        // Load layer drawable
        LayerDrawable layerDrawable = (LayerDrawable) context.getDrawable(R.drawable.ic_entrance_round);
        if (layerDrawable != null) {
            // Set placemark color
            layerDrawable.getDrawable(0).setTint(pinColor);
        }
        // Convert layered drawable to bitmap at double size
        int width = (int) (layerDrawable.getIntrinsicWidth() * 2f);
        int height = (int) (layerDrawable.getIntrinsicHeight() * 2f);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        layerDrawable.setBounds(0, 0, width, height);
        layerDrawable.draw(canvas);

        return bitmap;
    }

    public PlacemarkMarkerFactory(Context context, MarkerClickListener clickListener) {
        super(context, clickListener);
    }

    /**
     * The lower bound is widened by 1.5 and the upper bound is exact, with both ends included.
     * With minZoom 15 and maxZoom 18, zoom 13.5 and 18 are in range, while 13.4 and 18.1 are not.
     */
    public static boolean isWithinZoomRange(float zoomLevel, PlacemarkViewModel viewModel) {
        return zoomLevel >= viewModel.getMinZoom() - 1.5
                && zoomLevel <= viewModel.getMaxZoom();
    }

    @Override
    public final MarkerOptions createMarkerOptions(Object object) {
        PlacemarkViewModel viewModel = (PlacemarkViewModel) object;
        // The context is held weakly, so it can be gone by now. In that case no options are built.
        Context context = (Context) ((WeakReference) contextRef).get();
        if (context == null) {
            return null;
        }

        // Create options
        MarkerOptions options = new MarkerOptions();
        options.e = 0.5f;
        options.f = 1f;
        // Set custom layers icon
        if (isWithinZoomRange(zoom, viewModel)) {
            options.d = AppUtils2.bitmapDescriptor(createLayerBitmap(viewModel, context));
        } else {
            // Set fallback general entrance icon if not within zoom range
            options.d = AppUtils2.bitmapDescriptor(createEntranceBitmap(viewModel, context));
        }
        // Set title
        options.b = TextFormatter.format(viewModel.getMapLayerPlacemark().getAnnotationInfo().getTitle(),
                false, false, context);
        // Set sub-title
        options.c = TextFormatter.format(viewModel.getMapLayerPlacemark().getAnnotationInfo().getSubtitle(), false, false, context);
        // Set visible
        options.p = true;
        // Set position
        options.w0(viewModel.getPosition());

        return options;
    }
}
