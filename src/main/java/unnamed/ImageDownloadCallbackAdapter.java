/*
 * One holder of four untyped slots implements many callback interfaces. Each callback casts the
 * slots to the types it expects and forwards them, usually with its own argument, to a single
 * method. Which callback is valid depends on what the slots were filled with at construction, and
 * a mismatch fails with ClassCastException at the first cast. Two callbacks carry real logic:
 * imageDownloaded turns a downloaded file into a bitmap, caches it and reports it to an emitter,
 * and create builds video track candidates with a pixel-count limit derived from a maximum size.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.collect.ImmutableList;
import com.google.firebase.Timestamp;
import com.google.firebase.firestore.auth.User;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.local.LocalStore;
import com.google.firebase.firestore.util.AsyncQueue;
import com.google.firebase.firestore.util.Listener;
import com.google.firebase.firestore.util.Supplier;
import com.belsavik.justride.sdk.AccountBasedTicketingUseCases;
import com.calvalio.droid.shared.activity.TransitActivity;
import com.calvalio.droid.shared.core.service.CppCallbackRef;
import com.calvalio.droid.shared.data.TransitLib;
import com.calvalio.droid.shared.data.js_package.JsPackageService;
import com.calvalio.droid.shared.model.cpp.ActionType;
import com.calvalio.droid.shared.model.cpp.MapLayer;
import com.calvalio.droid.shared.model.cpp.MapLayerPlacemark;
import com.calvalio.droid.shared.util.AnalyticUtility;
import com.calvalio.droid.shared.util.ImageDownloader;
import com.calvalio.droid.shared.util.ImageType;

import io.ably.lib.http.Http;
import io.ably.lib.http.HttpScheduler;
import io.ably.lib.rest.MessageEditsMixin;
import io.ably.lib.types.Callback;
import io.ably.lib.types.Message;
import io.ably.lib.types.MessageAction;
import io.ably.lib.types.MessageOperation;

import java.io.FileInputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import com.calvalio.droid.shared.model.cpp.AnalyticsSource;

public final class ImageDownloadCallbackAdapter implements ViewAttachEvent.Listener, TrackCandidateFactory, Listener, EmitterSubscriber, ImageDownloader.ImageDownloaderCallback, Consumer3, Supplier, SingleArgFunction, Http.Execute, StringResultCallback {
    /**
     * Slot meanings differ per callback. For example, download reads value as the image string and
     * extra as a second string, while imageDownloaded reads value as the cache key and extra as
     * the emitter.
     */
    public final Object target;
    public final Object context;
    public final Object value;
    public final Object extra;

    /**
     * Runs the placemark action with the received string, passing false and null as the final two
     * arguments.
     */
    @Override
    public void accept(Object obj) {
        ((JsPackageService) this.target).handlePlacemarkAction((ActionType) this.context, (MapLayer) this.value, (MapLayerPlacemark) this.extra, (String) obj, false, null);
    }

    @Override
    public Object apply(Object obj) {
        // The four slots are read as strings and passed in this order to associateSmartCard.
        String str = (String) this.target;
        String str2 = (String) this.context;
        String str3 = (String) this.value;
        String str4 = (String) this.extra;
        AccountBasedTicketingUseCases sdk = (AccountBasedTicketingUseCases) obj;
        // The associate-smart-card step, as SmartCardFunction runs it.
        return BelsavikTicketService.singleOnScheduler(() -> sdk.associateSmartCard(str, str2, str3, str4));
    }

    @Override
    public void onResult(String str) {
        TransitLib.onDebugInfoToken((String) this.target, (TransitActivity) this.context, (String) this.value, (CppCallbackRef) this.extra, str);
    }

    @Override
    public void execute(HttpScheduler httpScheduler, Callback httpRequestCallback) {
        MessageEditsMixin.c((MessageEditsMixin) this.target, (Message) this.context, (MessageAction) this.value, (MessageOperation) this.extra, httpScheduler, httpRequestCallback);
    }

    @Override
    public void onEvent(ViewAttachEvent event) {
        ((AnalyticUtility) this.target).trackEvent((Context) this.context, (PermissionHelper2) this.value, (AnalyticsSource) this.extra, event);
    }

    @Override
    public Object get() {
        return LocalStore.d((LocalStore) this.target, (HashSet) this.context, (List) this.value, (Timestamp) this.extra);
    }

    @Override
    public void download(DisposableEmitter disposableEmitter) {
        ImageDownloader imageDownloader = (ImageDownloader) this.target;
        String str = (String) this.value;
        Context context = (Context) this.context;
        String str2 = (String) this.extra;
        HashMap cache = ImageDownloader.cache;
        imageDownloader.fetchImage(str, context, str2, disposableEmitter);
    }

    @Override
    public void imageDownloaded(String imagePath) {
        ImageDownloader imageDownloader = (ImageDownloader) this.target;
        Context context = (Context) this.context;
        String cacheKey = (String) this.value;
        DisposableEmitter disposableEmitter = (DisposableEmitter) this.extra;
        HashMap cache = ImageDownloader.cache;

        // Emitted when the downloaded file cannot be decoded.
        Bitmap bitmap = ImageDownloader.missingBitmap;
        // An empty or null path skips decoding, clears downloadSucceeded and leaves missingBitmap
        // as the value to emit.
        if (!TextUtils.isEmpty(imagePath)) {
            Bitmap bitmapObj = null;
            try {
                int[] widthAndHeight;
                // A targetSize of -1 leaves both dimensions at -1. Otherwise only the second entry
                // gets a size and the first stays 0. For sizeMode ordinal 1 with density 2.0 and
                // targetSize 24, the second entry is round(48.0) = 48.
                if (imageDownloader.targetSize != -1) {
                    int i = imageDownloader.sizeMode.ordinal();
                    if (i == 0) {
                        widthAndHeight = new int[]{0, Math.round(ColorSpecHelper.scaleFloat(imageDownloader.targetSize, ColorSpecHelper.getDisplayMetrics()))};
                    } else if (i == 1) {
                        widthAndHeight = new int[]{0, Math.round(ColorSpecHelper.getDisplayMetrics().getDensity() * imageDownloader.targetSize)};
                    } else {
                        // Any sizeMode ordinal other than 0 or 1 ends in this error, which the
                        // catch below turns into a failed download.
                        throw new IncompatibleClassChangeError();
                    }
                } else {
                    widthAndHeight = new int[]{-1, -1};
                }

                ImageType imageType = imageDownloader.mode;
                // The three PNG types are decoded directly from the file. MONO renders the file's
                // SVG with only the tint color. Every other type goes through loadSvgBitmap with
                // the tint plus the primary and secondary colors.
                if (imageType != ImageType.PNG_MONO && imageType != ImageType.PNG_COLOR_LIGHT && imageType != ImageType.PNG_COLOR_DARK) {
                    if (imageType != ImageType.MONO) {
                        bitmapObj = ScheduleDrawHelper.loadSvgBitmap(imagePath, context.getResources().getDisplayMetrics(), widthAndHeight, imageDownloader.tintColor, imageDownloader.primaryColor, imageDownloader.secondaryColor);
                    } else {
                        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
                        Integer tint = imageDownloader.tintColor;
                        try (FileInputStream fis = new FileInputStream(imagePath)) {
                            bitmapObj = ScheduleDrawHelper.renderSvg(new com.caverock.androidsvg.q().f(fis), metrics, widthAndHeight, tint);
                        } catch (Exception e) {
                            // An unreadable SVG leaves no bitmap.
                        }
                    }
                } else {
                    bitmapObj = BitmapFactory.decodeFile(imagePath);
                }

                // A null bitmap from any decoder counts as a failure. Only a real bitmap is cached
                // under cacheKey and replaces missingBitmap as the emitted value.
                if (bitmapObj == null) {
                    imageDownloader.downloadSucceeded = false;
                } else {
                    bitmap = bitmapObj;
                    ImageDownloader.cache.put(cacheKey, bitmapObj);
                }
            } catch (Throwable t) {
                imageDownloader.downloadSucceeded = false;
            }
        } else {
            imageDownloader.downloadSucceeded = false;
        }

        // A disposed emitter gets nothing. Otherwise onNext is skipped when the bitmap is null,
        // and onComplete is always sent.
        if (!disposableEmitter.isDisposed()) {
            if (bitmap != null) {
                disposableEmitter.onNext(bitmap);
            }
            disposableEmitter.onComplete();
        }
    }

    @Override
    public void onValue(Object obj) {
        FirestoreClient.a((FirestoreClient) this.target, (AtomicBoolean) this.context, (TaskCompletionSource) this.value, (AsyncQueue) this.extra, (User) obj);
    }

    /**
     * Builds one VideoTrackCandidate per format in tileGroup and flags each against a pixel limit.
     * The limit is the smallest area among formats that reach 98% of the allowed size fitted to
     * their aspect ratio. With 1920x1080 allowed, a 1920x1080 format sets the limit to 2073600, so
     * a 1280x720 format is within it and a 3840x2160 format is not.
     */
    @Override
    public ImmutableList create(int i, TileGrid tileGroup, int[] iArr) {
        TracksInfo tracksInfo = (TracksInfo) this.target;
        String str = (String) this.context;
        int[] originalIndices = (int[]) this.value;
        Point maxSize = (Point) this.extra;
        int originalIndex = originalIndices[i];
        ImmutableList.Builder builder = ImmutableList.builder();

        int width;
        int height;
        // A null maxSize falls back to the limits stored in tracksInfo.
        if (maxSize != null) {
            width = maxSize.x;
        } else {
            width = tracksInfo.maxVideoWidth;
        }

        if (maxSize != null) {
            height = maxSize.y;
        } else {
            height = tracksInfo.maxVideoHeight;
        }

        boolean viewportOrientationMayBeDifferent = tracksInfo.viewportOrientationMayBeDifferent;
        int maxPixels = Integer.MAX_VALUE;

        // Smallest pixel count among formats that nearly fill the allowed size.
        if (width != Integer.MAX_VALUE && height != Integer.MAX_VALUE) {
            maxPixels = Integer.MAX_VALUE;
            for (int j = 0; j < tileGroup.length; ++j) {
                androidx.media3.common.b format = tileGroup.formats[j];
                int formatWidth = format.u;
                int formatHeight = format.v;
                if (formatWidth > 0 && formatHeight > 0) {
                    int maxAllowedWidth = width;
                    int maxAllowedHeight = height;
                    // When orientation may differ and the format's landscape or portrait shape
                    // differs from the box's, the box is swapped, so a 720x1280 format is checked
                    // against 1080x1920.
                    if (viewportOrientationMayBeDifferent && (formatWidth > formatHeight) != (maxAllowedWidth > maxAllowedHeight)) {
                        maxAllowedWidth = height;
                        maxAllowedHeight = width;
                    }
                    // Shrinks the box to the format's aspect ratio, rounding up. For example,
                    // 1280x720 in 1920x1080 keeps 1920x1080, because 1280*1080 equals 720*1920.
                    Point adjustedMaxSize = formatWidth * maxAllowedHeight >= formatHeight * maxAllowedWidth
                            ? new Point(maxAllowedWidth, MathUtils.divideRoundUp(formatHeight * maxAllowedWidth, formatWidth))
                            : new Point(MathUtils.divideRoundUp(formatWidth * maxAllowedHeight, formatHeight), maxAllowedHeight);

                    int formatPixels = formatWidth * formatHeight;
                    // The 0.98 factor lets a format slightly smaller than the fitted box still
                    // count. For a 1920x1080 box, 1881x1058 is the smallest size that passes.
                    if (format.u >= (int) (adjustedMaxSize.x * 0.98f) && format.v >= (int) (adjustedMaxSize.y * 0.98f) && formatPixels < maxPixels) {
                        maxPixels = formatPixels;
                    }
                }
            }
        }

        for (int j = 0; j < tileGroup.length; ++j) {
            androidx.media3.common.b format = tileGroup.formats[j];
            // A dimension of -1 gives an area of -1, which passes only when no limit was found.
            int areaPixels = (format.u == -1 || format.v == -1) ? -1 : format.u * format.v;
            boolean isWithinConstraints = maxPixels == Integer.MAX_VALUE || (areaPixels != -1 && areaPixels <= maxPixels);
            // Each candidate receives its entry from iArr and the originalIndex looked up from the
            // captured index array.
            VideoTrackCandidate videoFormat = new VideoTrackCandidate(i, tileGroup, j, tracksInfo, iArr[j], str, originalIndex, isWithinConstraints);
            builder.add(videoFormat);
        }
        return builder.build();
    }

    public ImageDownloadCallbackAdapter(Object target, Object context, Object value, Object extra) {
        this.target = target;
        this.context = context;
        this.value = value;
        this.extra = extra;
    }

    /**
     * The parameters arrive in a different order from the generic constructor's, but each is
     * stored in the field of the same name.
     */
    public ImageDownloadCallbackAdapter(ImageDownloader target, String value, Context context, String extra) {
        this.target = target;
        this.value = value;
        this.context = context;
        this.extra = extra;
    }
}
