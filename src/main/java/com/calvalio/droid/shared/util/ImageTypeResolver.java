package com.calvalio.droid.shared.util;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvalio.droid.shared.model.cpp.NearbyRoute;
import com.calvalio.droid.shared.model.cpp.ServiceName;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.schedulers.Schedulers;

/**
 * A route's name and its left and right images on a row's views, in the image variant the screen
 * shows: the colour image for a light or a dark screen.
 */
public final class ImageTypeResolver {
    private ImageTypeResolver() {
    }

    /**
     * Puts the route's short name on the view in the route's primary colour; useDisplayName takes
     * the name as displayed (displayShortName) instead. An empty name hides the view.
     */
    public static void applyShortName(TextView view, NearbyRoute route, boolean useDisplayName) {
        ServiceName serviceName = route.getServiceName();
        String name = serviceName == null ? null : (useDisplayName ? serviceName.getDisplayShortName() : serviceName.getShortName());
        if (TextUtils.isEmpty(name)) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setText(name);
        view.setTextColor(serviceName.getPrimaryColor().get(view.getContext()));
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Loads the route's left and right images into their views, beside the short name that
     * applyShortName put on shortName, off the main thread; a view whose image the route has not,
     * or which does not load, is hidden. layoutId is the row's layout; every layout shows the
     * colour variant of the context's theme. The handle cancels the loads.
     */
    public static Disposable loadRouteImages(ImageView left, ImageView right, TextView shortName, NearbyRoute route, int layoutId) {
        ServiceName serviceName = route.getServiceName();
        if (serviceName == null) {
            left.setVisibility(View.GONE);
            right.setVisibility(View.GONE);
            return Disposables.disposed();
        }
        Context context = left.getContext();
        ImageType type = forLayout(context, layoutId);
        Disposable leftLoad = load(context, type, serviceName.getImageLeft(), left);
        Disposable rightLoad = load(context, type, serviceName.getImageRight(), right);
        return Disposables.fromAction(() -> {
            leftLoad.dispose();
            rightLoad.dispose();
        });
    }

    /** The image variant a layout shows: the colour image for the context's light or dark theme. */
    private static ImageType forLayout(Context context, int layoutId) {
        int night = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return night == Configuration.UI_MODE_NIGHT_YES ? ImageType.COLOR_DARK : ImageType.COLOR_LIGHT;
    }

    private static Disposable load(Context context, ImageType type, String name, ImageView view) {
        if (TextUtils.isEmpty(name)) {
            view.setImageDrawable(null);
            view.setVisibility(View.GONE);
            return Disposables.disposed();
        }
        ImageDownloader downloader = new ImageDownloader(name);
        downloader.mode = type;
        return downloader.load(context, name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap -> show(view, bitmap), error -> view.setVisibility(View.GONE));
    }

    private static void show(ImageView view, Bitmap bitmap) {
        if (bitmap == ImageDownloader.missingBitmap) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setImageBitmap(bitmap);
        view.setVisibility(View.VISIBLE);
    }
}
