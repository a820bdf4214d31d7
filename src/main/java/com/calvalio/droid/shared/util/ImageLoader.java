package com.calvalio.droid.shared.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import java.util.ArrayList;
import java.util.List;

import unnamed.DrawableUtils2;

/**
 * Loads the app's images by name (route logos, payment cards, brand logos) into image views or as
 * bitmaps. Names are looked up among the app's drawables; a name that is no drawable (a URL) loads
 * nothing, so the view keeps what it showed and the callbacks hear of a failure.
 */
public class ImageLoader {
    /** Told once a load into a view ends: true when an image was shown. */
    public interface ImageLoadCallback {
        void onLoaded(boolean loaded);
    }

    /** Told once a fetch ends, with the bitmaps of the names that loaded, in order. */
    public interface FetchCallback {
        void onFetched(boolean success, List<Bitmap> bitmaps);
    }

    public final String[] names;
    /** Size in dp of fetched bitmaps; 0 keeps the drawable's own size. */
    public int size;
    public int flags;
    public int gravity;
    public int count;
    public int width;
    public int height;
    public Object imageType;
    public Integer tint;
    public boolean darkBackground;
    public boolean logo;
    public ImageLoadCallback onLoaded;

    public ImageLoader(String... names) {
        this.names = names;
    }

    public static ImageLoader load(String... names) {
        return new ImageLoader(names);
    }

    /** A route's images: its left one, then its right one, those it has. */
    public static ImageLoader forRoute(com.calvalio.droid.shared.model.cpp.NearbyRoute route) {
        java.util.List<String> names = new java.util.ArrayList<>();
        if (route.getImageLeft() != null) {
            names.add(route.getImageLeft());
        }
        if (route.getImageRight() != null) {
            names.add(route.getImageRight());
        }
        return new ImageLoader(names.toArray(new String[0]));
    }

    public ImageLoader size(int size) {
        this.size = size;
        return this;
    }

    public ImageLoader gravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public ImageLoader withType(RouteImageType type) {
        this.imageType = type;
        return this;
    }

    public ImageLoader type(RouteImageType type) {
        return withType(type);
    }

    public ImageLoader imageType(Object type) {
        this.imageType = type;
        return this;
    }

    public void setImageType(RouteImageType type) {
        this.imageType = type;
    }

    public ImageLoader tint(int color) {
        this.tint = color;
        return this;
    }

    public void setColor(int color) {
        this.tint = color;
    }

    public void setDarkBackground(boolean darkBackground) {
        this.darkBackground = darkBackground;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void asLogo() {
        this.logo = true;
    }

    public ImageLoader listener(ImageLoadCallback callback) {
        this.onLoaded = callback;
        return this;
    }

    public ImageLoader onLoaded(ImageLoadCallback callback) {
        return listener(callback);
    }

    public void setOnLoaded(ImageLoadCallback callback) {
        this.onLoaded = callback;
    }

    /** Options that only change how an image is drawn; nothing is drawn here. */
    public ImageLoader scaleToFit() {
        return this;
    }

    public ImageLoader withDefaults() {
        return this;
    }

    public ImageLoader noFade() {
        return this;
    }

    public ImageLoader placeholder(int resId) {
        return this;
    }

    public ImageLoader build() {
        return this;
    }

    /** Shows the first name that loads in view; the returned request has nothing left to cancel. */
    public Disposable into(ImageView view) {
        Drawable drawable = null;
        for (String name : names) {
            drawable = drawableFor(view.getContext(), name);
            if (drawable != null) {
                break;
            }
        }
        if (drawable != null) {
            view.setImageDrawable(drawable);
            if (tint != null) {
                view.setColorFilter(tint);
            }
            view.setVisibility(View.VISIBLE);
        }
        if (onLoaded != null) {
            onLoaded.onLoaded(drawable != null);
        }
        return Disposables.empty();
    }

    public void loadInto(ImageView view) {
        into(view);
    }

    /** Fetches a bitmap per name; success only when every name loaded. */
    public void fetch(Context context, FetchCallback callback) {
        List<Bitmap> bitmaps = new ArrayList<>();
        boolean success = true;
        for (String name : names) {
            Drawable drawable = drawableFor(context, name);
            if (drawable == null) {
                success = false;
                continue;
            }
            bitmaps.add(toBitmap(context, drawable));
        }
        callback.onFetched(success, bitmaps);
    }

    public void load(Context context, FetchCallback callback) {
        fetch(context, callback);
    }

    public void fetchBitmaps(Context context, FetchCallback callback) {
        fetch(context, callback);
    }

    private static Drawable drawableFor(Context context, String name) {
        if (name == null || name.isEmpty() || name.contains("/")) {
            return null;
        }
        return DrawableUtils2.getDrawableByName(context, name, Boolean.TRUE);
    }

    private Bitmap toBitmap(Context context, Drawable drawable) {
        int side = Math.round(size * context.getResources().getDisplayMetrics().density);
        int w = size > 0 ? side : Math.max(1, drawable.getIntrinsicWidth());
        int h = size > 0 ? side : Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }
}
