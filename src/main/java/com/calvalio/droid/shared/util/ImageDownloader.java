package com.calvalio.droid.shared.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.BitmapListCallback;
import unnamed.StateListener;

/**
 * Loads the app's named images (route icons, logos, pins) as bitmaps, scaled to a maximum size
 * and tinted when asked, and keeps them in a cache shared by every downloader. The images are the
 * app's drawables named like the image, '-' written '_'; a name without one is not loaded.
 */
public class ImageDownloader {
    public static final HashMap<String, Bitmap> cache = new HashMap<>();

    /** Stands in the cache for an image whose load has not finished. */
    public static final Bitmap PLACEHOLDER = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);

    /** Stands for an image that could not be loaded where a stream needs a value. */
    public static final Bitmap missingBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);

    /** Told each image that was loaded, by name. */
    public interface ImageDownloaderCallback {
        void imageDownloaded(String imagePath);
    }

    public final String[] names;
    private int maxSize = -1;
    public Integer tintColor;
    public boolean circular;
    public ImageType mode = ImageType.COLOR_LIGHT;
    /** The images of the last load, in the order of the names, and whether it found them all. */
    public final ArrayList<Bitmap> bitmaps = new ArrayList<>();
    public boolean complete;
    /** Told true once into() has set the image; a preloader's observer is told whether its load was complete. */
    public StateListener callback;

    public ImageDownloader(String... names) {
        this.names = names;
    }

    public static ImageDownloader create(Context context, ImageType type, String name, int size) {
        ImageDownloader downloader = new ImageDownloader(name);
        downloader.mode = type;
        downloader.setMaxSize(size);
        return downloader;
    }

    /** The largest side in pixels; -1 keeps the image's own size. */
    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    public void setTint(int color) {
        this.tintColor = color;
    }

    /** The images that could be loaded, in the order of the names. */
    public List<Bitmap> load(Context context, ImageDownloaderCallback callback) {
        List<Bitmap> bitmaps = new ArrayList<>();
        for (String name : names) {
            if (name == null || name.isEmpty()) {
                continue;
            }
            String key = cacheKey(name);
            Bitmap bitmap = cache.get(key);
            if (bitmap == null) {
                bitmap = loadDrawable(context, name);
                if (bitmap == null) {
                    continue;
                }
                cache.put(key, bitmap);
                if (callback != null) {
                    callback.imageDownloaded(name);
                }
            }
            bitmaps.add(bitmap);
        }
        int wanted = 0;
        for (String name : names) {
            if (name != null && !name.isEmpty()) {
                wanted++;
            }
        }
        this.bitmaps.clear();
        this.bitmaps.addAll(bitmaps);
        complete = bitmaps.size() == wanted;
        return bitmaps;
    }

    /** The cache key of the named image in this downloader's mode, size and tint. */
    public String cacheKey(String name) {
        return name + "|" + mode + "|" + maxSize + "|" + tintColor;
    }

    /** Whether the images can be had at once, every one being in the cache. */
    public boolean isAvailable() {
        return isCached();
    }

    /** The named image, from the cache or loaded on subscription; missingBitmap when it cannot be loaded. */
    public io.reactivex.Single<Bitmap> load(Context context, String name) {
        return io.reactivex.Single.fromCallable(() -> {
            List<Bitmap> bitmaps = new ImageDownloader(name).copySettings(this).load(context, (ImageDownloaderCallback) null);
            return bitmaps.isEmpty() ? missingBitmap : bitmaps.get(0);
        });
    }

    private ImageDownloader copySettings(ImageDownloader other) {
        maxSize = other.maxSize;
        tintColor = other.tintColor;
        mode = other.mode;
        return this;
    }

    /** Loads the images and hands them to callback, told whether any could be loaded. */
    public void load(Context context, BitmapListCallback callback) {
        List<Bitmap> bitmaps = load(context, (ImageDownloaderCallback) null);
        callback.onBitmapsLoaded(bitmaps, !bitmaps.isEmpty());
    }

    /** Whether every named image is in the cache already. */
    public boolean isCached() {
        for (String name : names) {
            if (name != null && !name.isEmpty() && !cache.containsKey(cacheKey(name))) {
                return false;
            }
        }
        return true;
    }

    private Bitmap loadDrawable(Context context, String name) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier(name.replace('-', '_'), "drawable", context.getPackageName());
        if (id == 0) {
            return null;
        }
        Drawable drawable = context.getDrawable(id);
        if (drawable == null) {
            return null;
        }
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        if (maxSize > 0 && Math.max(width, height) > maxSize) {
            float scale = maxSize / (float) Math.max(width, height);
            width = Math.max(1, Math.round(width * scale));
            height = Math.max(1, Math.round(height * scale));
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        if (tintColor != null) {
            drawable = drawable.mutate();
            drawable.setColorFilter(new PorterDuffColorFilter(tintColor, PorterDuff.Mode.SRC_IN));
        }
        drawable.draw(canvas);
        return bitmap;
    }

    /** Sets the first image on the view, made round when circular, then runs the callback. */
    public void into(ImageView view) {
        List<Bitmap> bitmaps = load(view.getContext(), (ImageDownloaderCallback) null);
        if (bitmaps.isEmpty()) {
            return;
        }
        if (circular) {
            RoundedBitmapDrawable round = RoundedBitmapDrawableFactory.create(view.getResources(), bitmaps.get(0));
            round.setCircular(true);
            round.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
            view.setImageDrawable(round);
        } else {
            view.setImageBitmap(bitmaps.get(0));
        }
        if (callback != null) {
            callback.onStateChanged(true);
        }
    }

    /** The requested height (targetSize) and width in pixels, -1 leaving the side free; the image fits in the larger. */
    public int targetSize = -1;
    public int width = -1;
    /** The surface the image sits on, or null. */
    public Integer surface;
    /** The colours put in place of an SVG's primary and secondary placeholder colours, as #RRGGBB. */
    public String primaryColor;
    public String secondaryColor;
    /** How targetSize turns into pixels: as dp, or scaled by the screen density. */
    public enum SizeMode { DP, SCALED }
    public SizeMode sizeMode = SizeMode.DP;
    /** False once an image could not be loaded or decoded. */
    public boolean downloadSucceeded = true;

    public void setHeight(int height) {
        this.targetSize = height;
        setMaxSize(Math.max(height, width));
    }

    /** Emits the named image (from the cache under cacheKey, else loaded and cached), missingBitmap when it cannot be loaded, then completes. */
    public void fetchImage(String name, Context context, String cacheKey, io.reactivex.Emitter<Bitmap> emitter) {
        Bitmap bitmap = cache.get(cacheKey);
        if (bitmap == null && name != null && !name.isEmpty()) {
            bitmap = loadDrawable(context, name);
            if (bitmap != null) {
                cache.put(cacheKey, bitmap);
            }
        }
        if (bitmap == null) {
            downloadSucceeded = false;
        }
        emitter.onNext(bitmap != null ? bitmap : missingBitmap);
        emitter.onComplete();
    }

    public void setSecondaryColor(int color) {
        this.secondaryColor = String.format("#%06X", 0xFFFFFF & color);
    }

    /** The first image that could be loaded, or null. */
    public Bitmap download(Context context) {
        List<Bitmap> bitmaps = load(context, (ImageDownloaderCallback) null);
        return bitmaps.isEmpty() ? null : bitmaps.get(0);
    }
}
