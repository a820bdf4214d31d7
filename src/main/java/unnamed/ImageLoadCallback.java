package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.calvalio.droid.shared.model.cpp.ImageViewModel;
import com.calvalio.droid.shared.util.ImageDownloader;

import java.util.List;
import java.util.Map;

/**
 * The image downloads' callbacks, told apart by kind: -1 wants only the list its load returns, 2
 * shows a logo once it has loaded, 3 gathers one model's images for a preload of several models,
 * 0 and 1 (the GO notification's current and next instruction badges) take a preload's images into
 * FloatingServiceCache and have the notification rebuilt.
 */
public final class ImageLoadCallback implements ImageDownloader.ImageDownloaderCallback, BitmapListCallback, StateListener, Action1 {
    private final int kind;
    private Object logo;
    private ImageView imageView;
    private Map images;
    private ImageViewModel imageViewModel;
    private Map loaded;
    private int size;
    private Action1 action1;
    private UpdateCallback update;

    public ImageLoadCallback() {
        this.kind = -1;
    }

    public ImageLoadCallback(Object logo, ImageView imageView, byte kind) {
        this.kind = kind;
        this.logo = logo;
        this.imageView = imageView;
    }

    public ImageLoadCallback(UpdateCallback update, byte kind) {
        this.kind = kind;
        this.update = update;
    }

    public ImageLoadCallback(Map images, ImageViewModel imageViewModel, Map loaded, int size, Action1 action1) {
        this.kind = 3;
        this.images = images;
        this.imageViewModel = imageViewModel;
        this.loaded = loaded;
        this.size = size;
        this.action1 = action1;
    }

    @Override
    public void imageDownloaded(String imagePath) {
    }

    /** Kind 2: the view, hidden until now, shows the first image when any loaded. */
    @Override
    public void onBitmapsLoaded(List list, boolean loaded) {
        if (kind == 2 && loaded && !list.isEmpty() && list.get(0) != null) {
            imageView.setImageBitmap((Bitmap) list.get(0));
            imageView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Kind 3: this model's images join the shared map whether or not all of them loaded; once
     * every one of the size models has reported, the action gets the map.
     */
    @Override
    public void onStateChanged(boolean state) {
        if (kind != 3) {
            return;
        }
        synchronized (loaded) {
            loaded.put(imageViewModel, images);
            if (loaded.size() < size) {
                return;
            }
        }
        action1.invoke(loaded);
    }

    /**
     * Kinds 0 and 1: each preloaded model's first image is cached under its name and height, the
     * key the badges are bound by; then the notification is rebuilt.
     */
    @Override
    public Object invoke(Object loaded) {
        for (Map.Entry entry : ((Map<?, ?>) loaded).entrySet()) {
            Map modelImages = (Map) entry.getValue();
            ImageViewModel model = (ImageViewModel) entry.getKey();
            if (!modelImages.isEmpty()) {
                FloatingServiceCache.images.put(model.getName() + "_h" + model.getImageHeight(), modelImages.values().iterator().next());
            }
        }
        update.update();
        return kotlin.Unit.INSTANCE;
    }
}
