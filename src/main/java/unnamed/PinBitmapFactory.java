/*
 * Renders map pin bitmaps by layering a tinted pin shape, a tinted icon, an optional fill-level
 * cover and an optional checkmark, and caches the results. getPinBitmap and getSavedLocationBitmap
 * pick a layout type and colors, get an icon bitmap, and pass it to drawPinBitmap. drawPinBitmap
 * sizes the canvas from the LayerDrawable stored for that type. The LayerDrawables are built once
 * on first use and kept in a static map, and some types share one instance, so per-layer color
 * filters are set again before every draw. Finished bitmaps go into the static bitmapCache through
 * cacheBitmap, keyed by the (type, icon) pair, then the color, then the level.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.ColorUtils;
import androidx.core.util.Pair;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.calvalio.droid.R;
import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.MapLayerAnnotationInfo;
import com.calvalio.droid.shared.model.cpp.MapLayerPlacemark;
import com.calvalio.droid.shared.util.ImageDownloader;
import com.calvalio.droid.shared.util.ImageType;

import java.util.HashMap;
import java.util.List;

public abstract class PinBitmapFactory {
    public static PinRenderer pinRenderer;
    // Rendered pins by (layout type, icon), then by color, then by level
    public static final HashMap<Pair, SparseArray<SparseArray<Bitmap>>> bitmapCache = new HashMap<>();
    /**
     * Filled once by loadLayerDrawables. PIN and SAVED_LOCATION_SMALL map to one instance, and
     * PIN_SELECTED, RESERVE and SAVED_LOCATION map to another, so bounds and color filters set
     * through one key show up under the others.
     */
    public static final HashMap<MapLayerAnnotationInfo.LayoutType, LayerDrawable> layerDrawables = new HashMap<>();

    /**
     * Draws one pin for typeKey.first onto a new ARGB_8888 bitmap and returns it. level is a 0 to
     * 10 fill bucket or -1 for none, and reserved adds the checkmark. This method only makes sure
     * a cache entry for typeKey exists; storing the bitmap is left to the caller, as
     * getSavedLocationBitmap does through cacheBitmap. It tints layers 1 and 2 of the type's
     * LayerDrawable, so that drawable needs at least three layers.
     */
    public static Bitmap drawPinBitmap(
            Context context,
            Pair typeKey,
            int         level,
            @ColorInt int color,
            @ColorInt int iconColor,
            boolean     reserved,
            Bitmap      icon
    ) {
        if (bitmapCache.get(typeKey) == null) {
            bitmapCache.put(typeKey, new SparseArray<SparseArray<Bitmap>>());
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        ScreenDensity density = Dimensions.displayDensity();
        // Blends 80% of the way toward raw_black. Layer 1 gets this color outside night mode; in
        // night mode layer 1 gets the plain color.
        int darkenedColor = ColorUtils.blendARGB(color, context.getColor(R.color.raw_black), 0.8f);
        PorterDuff.Mode mode = PorterDuff.Mode.SRC_ATOP;
        PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(color, mode);
        PorterDuffColorFilter iconColorFilter = new PorterDuffColorFilter(iconColor, mode);
        Object type = typeKey.first;
        LayerDrawable layerDrawable = getLayerDrawables(context).get(type);
        // Without a LayerDrawable for the type, the bitmap takes the icon's own size and the icon
        // is drawn at the origin.
        int width = icon.getWidth();
        int height = icon.getHeight();
        float top;
        float left;
        if (layerDrawable != null) {
            width = layerDrawable.getBounds().width();
            height = layerDrawable.getBounds().height();
            // Centers the icon inside the drawable bounds: with bounds 40 px wide and a 20 px
            // icon, left is 10.
            left = layerDrawable.getBounds().left + (width - icon.getWidth()) / 2f;
            top = layerDrawable.getBounds().top + (height - icon.getHeight()) / 2f;
            if (type == MapLayerAnnotationInfo.LayoutType.SAVED_LOCATION) {
                // The 2 dp shift is halved along with top when the icon is drawn below.
                top += (float) Dimensions.dpToPx(2, density);
            }
        } else {
            left = 0f;
            top = 0f;
        }
        // Width is at least 32 px, and the translate below centers narrower content: a 20 px wide
        // pin gets a 32 px bitmap and a 6 px shift.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(32, width), height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if (width < 32) {
            canvas.translate((32 - width) / 2f, 0f);
        }
        // DEFAULT, or a type with no LayerDrawable, gets only the untinted icon, since paint has
        // no color filter on that path.
        if (type != MapLayerAnnotationInfo.LayoutType.DEFAULT && layerDrawable != null) {
            if ((context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                layerDrawable.getDrawable(1).setColorFilter(colorFilter);
            } else {
                layerDrawable.getDrawable(1).setColorFilter(darkenedColor, mode);
            }
            // Layer 2 is tinted with the pin color on every call, which also replaces the
            // empty-color filter that an earlier level pin left on this shared drawable.
            layerDrawable.getDrawable(2).setColorFilter(colorFilter);
            layerDrawable.draw(canvas);
            paint.setColorFilter(iconColorFilter);
            // Saved-location types place the icon at half of top, rounded: a top of 13 px gives
            // Math.round(6.5) = 7.
            canvas.drawBitmap(icon, left,
                    type == MapLayerAnnotationInfo.LayoutType.SAVED_LOCATION
                    || type == MapLayerAnnotationInfo.LayoutType.SAVED_LOCATION_SMALL ? Math.round(top / 2.0) : top, paint);
            // getPinBitmap passes a level only for LEVEL and LEVEL_SELECTED, so other types skip
            // the fill cover.
            if (level >= 0) {
                // Covers the unfilled top part of the pin with the empty color
                float fillLevel = level > 0 && level < 9 ? level + 0.5f : level;
                // The base value 31 is scaled by density.getDensity() and doubled for
                // LEVEL_SELECTED, whose drawable bounds are doubled in loadLayerDrawables.
                float pinHeight = density.getDensity() * 31f * (type == MapLayerAnnotationInfo.LayoutType.LEVEL_SELECTED ? 2f : 1f);
                // With level 3 on a LEVEL pin at density 2, pinHeight is 62 and clipBottom is 62 -
                // 6.2 * 3.5 = 40.3, so the top 40.3 px are covered. Level 10 gives 0 and covers
                // nothing; level 0 covers the whole pin height.
                float clipBottom = pinHeight - pinHeight / 10f * fillLevel;
                // The save/restore pair limits the clip to this cover, so the checkmark below is
                // drawn unclipped.
                canvas.save();
                canvas.clipRect(0f, 0f, canvas.getWidth(), clipBottom);
                int emptyColor = new Colors(iconColor, context.getColor(R.color.raw_batGrey)).get(context);
                PorterDuffColorFilter emptyColorFilter = new PorterDuffColorFilter(emptyColor, mode);
                layerDrawable.getDrawable(2).setColorFilter(emptyColorFilter);
                layerDrawable.getDrawable(2).draw(canvas);
                // Inside the covered part, the icon is redrawn with the pin color instead of
                // iconColor.
                paint.setColorFilter(colorFilter);
                canvas.drawBitmap(icon, left, top, paint);
                canvas.restore();
            }
        } else {
            canvas.drawBitmap(icon, left, 0f, paint);
        }
        // Uses the layer drawable's bounds, so the checkmark is drawn only when the type has one.
        if (reserved && layerDrawable != null) {
            Drawable checkmark = context.getDrawable(R.drawable.pin_20_checkmark);
            // mutate() keeps this bounds change off other drawables loaded from the same resource.
            // The checkmark is scaled to the full pin bounds.
            checkmark.mutate().setBounds(layerDrawable.getBounds());
            checkmark.draw(canvas);
        }
        return bitmap;
    }

    /**
     * Builds a saved-location pin with no level and no checkmark; large picks SAVED_LOCATION,
     * otherwise SAVED_LOCATION_SMALL. The result is cached under level -1 and color. If the icon
     * or the layer drawable is missing, it reports to Crashlytics and returns a 1x1 empty bitmap.
     */
    public static Bitmap getSavedLocationBitmap(Context context, String iconName, @ColorInt int color, boolean large) {
        Drawable iconDrawable;
        if (!TextUtils.isEmpty(iconName)) {
            // The pin-40 names map to the pin_20 drawables at double size and the pin-20 names to
            // their intrinsic size. In both cases bounds are set only when large.
            if (iconName.equals("pin-40-icon-square")) {
                iconDrawable = DrawableUtils2.getDrawableByName(context, "pin_20_icon_square", false);
                if (large && iconDrawable != null) {
                    iconDrawable.mutate().setBounds(0, 0, iconDrawable.getIntrinsicWidth() * 2, iconDrawable.getIntrinsicHeight() * 2);
                }
            } else if (iconName.equals("pin-40-icon-circle")) {
                iconDrawable = DrawableUtils2.getDrawableByName(context, "pin_20_icon_circle", false);
                if (large && iconDrawable != null) {
                    iconDrawable.mutate().setBounds(0, 0, iconDrawable.getIntrinsicWidth() * 2, iconDrawable.getIntrinsicHeight() * 2);
                }
            } else if (iconName.equals("pin-20-icon-circle")) {
                iconDrawable = DrawableUtils2.getDrawableByName(context, "pin_20_icon_circle", false);
                if (large && iconDrawable != null) {
                    iconDrawable.mutate().setBounds(0, 0, iconDrawable.getIntrinsicWidth(), iconDrawable.getIntrinsicHeight());
                }
            } else if (iconName.equals("pin-20-icon-square")) {
                iconDrawable = DrawableUtils2.getDrawableByName(context, "pin_20_icon_square", false);
                if (large && iconDrawable != null) {
                    iconDrawable.mutate().setBounds(0, 0, iconDrawable.getIntrinsicWidth(), iconDrawable.getIntrinsicHeight());
                }
            } else {
                // Any other name is loaded as given and halved when not large: a 48 px wide icon
                // gets 24 px wide bounds.
                iconDrawable = DrawableUtils2.getDrawableByName(context, iconName, false);
                if (!large && iconDrawable != null) {
                    iconDrawable.mutate().setBounds(0, 0, iconDrawable.getIntrinsicWidth() / 2, iconDrawable.getIntrinsicHeight() / 2);
                }
            }
        } else {
            // An empty or null name falls back to the circle icon, doubled when large.
            iconDrawable = context.getDrawable(R.drawable.pin_20_icon_circle);
            if (large && iconDrawable != null) {
                iconDrawable.mutate().setBounds(0, 0, iconDrawable.getIntrinsicWidth() * 2, iconDrawable.getIntrinsicHeight() * 2);
            }
        }
        if (getLayerDrawables(context).get(large ? MapLayerAnnotationInfo.LayoutType.SAVED_LOCATION
                : MapLayerAnnotationInfo.LayoutType.SAVED_LOCATION_SMALL) != null && iconDrawable != null) {
            Bitmap iconBitmap = DrawableUtils2.toBitmap(iconDrawable);
            MapLayerAnnotationInfo.LayoutType type = large ? MapLayerAnnotationInfo.LayoutType.SAVED_LOCATION
                    : MapLayerAnnotationInfo.LayoutType.SAVED_LOCATION_SMALL;
            // The key keeps iconName as passed, including null or empty. getPinBitmap turns an
            // empty name into "empty", so the two paths fill separate cache entries.
            Pair typeKey = new Pair(type, iconName);
            // The icon color is colorAccent when the pin color equals the theme's colorPrimary,
            // and white otherwise.
            Bitmap pinBitmap = drawPinBitmap(context, typeKey, -1, color,
                    color == CommonHelpers.resolveThemeAttribute(context, R.attr.colorPrimary)
                            ? CommonHelpers.resolveThemeAttribute(context, R.attr.colorAccent)
                            : context.getColor(R.color.white), false, iconBitmap);
            cacheBitmap(typeKey, -1, color, pinBitmap);
            return pinBitmap;
        }
        FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();
        firebaseCrashlytics.log("Drawable  Type: SAVED_LOCATION Name: '" + iconName + "' Level: -1 Color: " + color);
        firebaseCrashlytics.recordException(new NullPointerException("Failed to load favorite marker icon"));
        return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
    }

    /**
     * Draws a round marker: a white disc with a drop shadow, then a disc of color whose radius is
     * 1 dp smaller. With me_pin_size 24 px and one_dp 2 px, the bitmap is 24 by 28 px, the radius
     * is 12 and the inner radius is 10. The extra 2 dp of height leaves room below for the shadow
     * offset.
     */
    public static Bitmap getMePinBitmap(Context context, @ColorInt int color) {
        int pinSize = context.getResources().getDimensionPixelSize(R.dimen.me_pin_size);
        int radius = pinSize >> 1;
        int oneDp = context.getResources().getDimensionPixelSize(R.dimen.one_dp);
        Bitmap bitmap = Bitmap.createBitmap(pinSize, (oneDp << 1) + pinSize, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        paint.setShadowLayer(0.1f, 0f, 4f, context.getColor(R.color.shadow_color));
        paint.setColor(context.getColor(R.color.white));
        float center = radius;
        canvas.drawCircle(center, center, center, paint);
        // Clears the shadow so the inner disc casts none.
        paint.setShadowLayer(0f, 0f, 0f, 0);
        paint.setColor(color);
        canvas.drawCircle(center, center, radius - oneDp, paint);
        return bitmap;
    }

    /**
     * Returns the pin bitmap for a placemark, from the cache when one exists for its (type, icon)
     * key, stroke color and level. Otherwise it draws one, from a local drawable for
     * SAVED_LOCATION or from an icon returned by ImageDownloader for other types. If no icon comes
     * back, it reports to Crashlytics and returns a 1x1 empty bitmap. Offline placemarks use the
     * offline background and faded icon colors.
     */
    public static Bitmap getPinBitmap(
            MapLayerPlacemark placemark,
            Context context,
            boolean     isOffline,
            final @NonNull NearbyPinRenderer nearbyRenderer
    ) {
        loadLayerDrawables(context);
        // Level is bucketed into 0..10, never 0 or 10 unless empty or full
        int level = -1;
        // Examples: 0.55 gives ceil(5.5) = 6, 0.95 gives ceil(9.5) = 10 capped to 9, 0.04 gives
        // ceil(0.4) = 1, and exactly 0.5 takes the last branch and gives 5.
        if (placemark.getAnnotationInfo().getLevel() >= 1) {
            level = 10;
        } else if (placemark.getAnnotationInfo().getLevel() <= 0) {
            level = 0;
        } else if (placemark.getAnnotationInfo().getLevel() > 0.5d) {
            level = Math.min((int)Math.ceil(placemark.getAnnotationInfo().getLevel() * 10), 9);
        } else {
            level = Math.max((int)Math.ceil(placemark.getAnnotationInfo().getLevel() * 10), 1);
        }
        int fillColor = isOffline ? context.getColor(R.color.offline_pin_background) : placemark.getAnnotationInfo().getColor(context);
        // A positive white factor f mixes f parts white with 1 - f parts the annotation color, so
        // 0.25 gives 25% white. The mix starts from the annotation color, not the offline one, and
        // fillColor is used only when f is 0 or less.
        int strokeColor = placemark.getAnnotationInfo().getWhiteInterpolatorFactor() > 0 ?
                ColorUtils.blendARGB(0xff_ff_ff_ff, placemark.getAnnotationInfo().getColor(context), (float)(1 - placemark.getAnnotationInfo().getWhiteInterpolatorFactor())) : fillColor;
        int iconColor = isOffline ? context.getColor(R.color.faded_text) : placemark.getAnnotationInfo().getIconColor(context);
        int strokeIconColor = placemark.getAnnotationInfo().getWhiteInterpolatorFactor() > 0 ?
                ColorUtils.blendARGB(0xff_ff_ff_ff, placemark.getAnnotationInfo().getIconColor(context), (float)(1 - placemark.getAnnotationInfo().getWhiteInterpolatorFactor())) : iconColor;
        String icon = placemark.getAnnotationInfo().getIcon();
        boolean reserved = placemark.getModelInfo().isReserved();

        // An empty icon name becomes "empty" for both the cache key and the download.
        if(TextUtils.isEmpty(icon)) {
            icon = "empty";
        }

        MapLayerAnnotationInfo.LayoutType type = null;
        // Takes the first supported layout that has a LayerDrawable. The selected and reserve
        // layout strings below override it, and getByType is used only when neither matched.
        for (MapLayerAnnotationInfo.LayoutType checkType : placemark.getAnnotationInfo().getSupportedLayouts()) {
            if (getLayerDrawables(context).containsKey(checkType)) {
                if (type == null) {
                    type = checkType;
                    break;
                }
            }
        }
        if (MapLayerAnnotationInfo.LayoutType.PIN_SELECTED.getType().equals(placemark.getAnnotationInfo().getLayoutTypes())) {
            type =  MapLayerAnnotationInfo.LayoutType.PIN_SELECTED;
        } else if (MapLayerAnnotationInfo.LayoutType.LEVEL_SELECTED.getType().equals(placemark.getAnnotationInfo().getLayoutTypes())) {
            type =  MapLayerAnnotationInfo.LayoutType.LEVEL_SELECTED;
        } else if (MapLayerAnnotationInfo.LayoutType.DEFAULT_SELECTED.getType().equals(placemark.getAnnotationInfo().getLayoutTypes())) {
            type =  MapLayerAnnotationInfo.LayoutType.DEFAULT_SELECTED;
        } else if (MapLayerAnnotationInfo.LayoutType.RESERVE.getType().equals(placemark.getAnnotationInfo().getLayoutTypes())) {
            type =  MapLayerAnnotationInfo.LayoutType.RESERVE;
        }
        if (type == null) {
            type = MapLayerAnnotationInfo.LayoutType.getByType(placemark.getAnnotationInfo().getLayoutTypes());
        }
        // Non-level types always use level -1, so their cache entries don't vary with the
        // placemark's level.
        if (type != MapLayerAnnotationInfo.LayoutType.LEVEL && type != MapLayerAnnotationInfo.LayoutType.LEVEL_SELECTED) {
            level = -1;
        }

        Pair typeKey = new Pair(type, icon);
        SparseArray<SparseArray<Bitmap>> iconByColor = bitmapCache.get(typeKey);

        // On a miss, an empty color map is added; a miss on either branch then falls through to
        // drawing.
        if (iconByColor == null) {
            bitmapCache.put(typeKey, new SparseArray<SparseArray<Bitmap>>());
        } else if (iconByColor.get(strokeColor) != null && iconByColor.get(strokeColor).get(level) != null) {
            return iconByColor.get(strokeColor).get(level);
        }

        LayerDrawable layerDrawable = getLayerDrawables(context).get(type);
        // Without a LayerDrawable, the requested icon size is 0.
        int[] size = new int[]{0,0};
        if (layerDrawable != null) {
            size = new int[]{layerDrawable.getBounds().width(), layerDrawable.getBounds().height()};
        }

        List<Bitmap> bitmaps;
        // Built up front so both failure paths can describe the pin in their Crashlytics logs.
        String errorMessagePart = new StringBuilder()
                .append(" Type: ")
                .append(type)
                .append(" Name: '")
                .append(icon)
                .append("' Level: ")
                .append(level)
                .append(" Color: ")
                .append(strokeColor)
                .toString();
        FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();
        if (type == MapLayerAnnotationInfo.LayoutType.SAVED_LOCATION) {
            // A saved location in the fixed primary color is drawn with the theme's colorPrimary
            // and colorAccent and cached under the themed color.
            if (strokeColor == context.getColor(R.color.primary)) {
                strokeColor = CommonHelpers.resolveThemeAttribute(context, R.attr.colorPrimary);
                strokeIconColor = CommonHelpers.resolveThemeAttribute(context, R.attr.colorAccent);
            }
            Drawable iconDrawable = DrawableUtils2.getDrawableByName(context, icon, false);
            // A name with no drawable falls back to the circle icon and is reported, but the pin
            // is still rendered.
            if (iconDrawable == null) {
                iconDrawable = context.getDrawable(R.drawable.pin_20_icon_circle);
                firebaseCrashlytics.log("Drawable " + errorMessagePart);
                firebaseCrashlytics.recordException(new NullPointerException("Failed to load favorite marker icon"));
            }
            float scale = (iconDrawable.getIntrinsicHeight() * 1f) / iconDrawable.getIntrinsicHeight();
            Bitmap newIcon = DrawableUtils2.toBitmapWithWidth(iconDrawable, Math.round(iconDrawable.getIntrinsicWidth() * scale));

            Bitmap pinBitmap = drawPinBitmap(context, typeKey, level, strokeColor, strokeIconColor, reserved, newIcon);
            cacheBitmap(typeKey, level, strokeColor, pinBitmap);
            return pinBitmap;
        } else {
            // Other types request a MONO image at the larger of the bounds' width and height. The
            // callback receives the same key, level, colors and reserved flag.
            bitmaps = ImageDownloader.create(context, ImageType.MONO, icon, Math.max(size[0], size[1]))
                    .load(context, new PinIconCallback(context, typeKey, level, strokeColor, strokeIconColor, reserved, nearbyRenderer));
        }

        if (bitmaps.isEmpty()) {
            firebaseCrashlytics.log("Icon " + errorMessagePart);
            firebaseCrashlytics.recordException(new NullPointerException("Failed to load marker icon"));
            return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        }
        // Drawn from the first returned bitmap; this path does not call cacheBitmap itself.
        return drawPinBitmap(context, typeKey, level, strokeColor, strokeIconColor, reserved, bitmaps.get(0));
    }

    /**
     * Loads the shared map on first access and returns the map itself, not a copy.
     */
    public static HashMap<MapLayerAnnotationInfo.LayoutType, LayerDrawable> getLayerDrawables(Context context) {
        if (layerDrawables.isEmpty()) {
            loadLayerDrawables(context);
        }
        return layerDrawables;
    }

    /**
     * Builds the LEVEL types from pin_25 and the PIN, reserve and saved-location types from
     * pin_20. The selected and large variants get twice the intrinsic size and a larger shadow
     * layer. Does nothing once the map holds entries. Both resources must be LayerDrawables, or
     * the cast throws.
     */
    public static void loadLayerDrawables(Context context) {
        if (layerDrawables.size() == 0) {
            LayerDrawable layerDrawable = (LayerDrawable) context.getDrawable(R.drawable.pin_25);
            // mutate() gives this instance its own state, so bounds and filters set on it don't
            // reach other drawables loaded from the same resource.
            layerDrawable.mutate().setBounds(0, 0, layerDrawable.getIntrinsicWidth(), layerDrawable.getIntrinsicHeight());
            layerDrawables.put(MapLayerAnnotationInfo.LayoutType.LEVEL, layerDrawable);
            layerDrawable = (LayerDrawable) context.getDrawable(R.drawable.pin_25);
            layerDrawable.mutate().setBounds(0, 0, layerDrawable.getIntrinsicWidth() * 2, layerDrawable.getIntrinsicHeight() * 2);
            // Swaps in the larger shadow to match the doubled bounds.
            layerDrawable.setDrawableByLayerId(R.id.shadow_layer, context.getDrawable(R.drawable.pin_50_shadow));
            layerDrawables.put(MapLayerAnnotationInfo.LayoutType.LEVEL_SELECTED, layerDrawable);
            layerDrawable = (LayerDrawable) context.getDrawable(R.drawable.pin_20);
            layerDrawable.mutate().setBounds(0, 0, layerDrawable.getIntrinsicWidth(), layerDrawable.getIntrinsicHeight());
            layerDrawables.put(MapLayerAnnotationInfo.LayoutType.PIN, layerDrawable);
            layerDrawables.put(MapLayerAnnotationInfo.LayoutType.SAVED_LOCATION_SMALL, layerDrawable);
            layerDrawable = (LayerDrawable) context.getDrawable(R.drawable.pin_20);
            layerDrawable.mutate().setBounds(0, 0, layerDrawable.getIntrinsicWidth() * 2, layerDrawable.getIntrinsicHeight() * 2);
            layerDrawable.setDrawableByLayerId(R.id.shadow_layer, context.getDrawable(R.drawable.pin_40_shadow));
            layerDrawables.put(MapLayerAnnotationInfo.LayoutType.PIN_SELECTED, layerDrawable);
            layerDrawables.put(MapLayerAnnotationInfo.LayoutType.RESERVE, layerDrawable);
            layerDrawables.put(MapLayerAnnotationInfo.LayoutType.SAVED_LOCATION, layerDrawable);
        }
    }

    /**
     * Stores bitmap at bitmapCache[typeKey][strokeColor][level], creating the inner arrays as
     * needed and replacing any earlier entry. A null bitmap is stored too, and getPinBitmap treats
     * it as a miss.
     */
    public static void cacheBitmap(@NonNull Pair typeKey, int level, @ColorInt int strokeColor, @Nullable Bitmap bitmap) {
        SparseArray<SparseArray<Bitmap>> iconByColor = bitmapCache.get(typeKey);
        if (iconByColor == null) {
            iconByColor = new SparseArray<>();
            bitmapCache.put(typeKey, iconByColor);
        }

        SparseArray<Bitmap> byLevel = iconByColor.get(strokeColor);
        if (byLevel == null) {
            byLevel = new SparseArray<>();
            iconByColor.put(strokeColor, byLevel);
        }

        byLevel.put(level, bitmap);
    }
}
