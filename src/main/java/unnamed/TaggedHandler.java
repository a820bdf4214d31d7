/*
 * Combines many small callbacks in one class, each instance holding a byte tag and one target
 * object. Methods whose interface serves several uses (accept, transform, get, invoke) switch on
 * the tag, while the rest ignore it and cast the target to the one type they serve. The branches
 * cover received keyboard content, image cache bookkeeping, map refresh streams, multi-uri
 * activity results, sample index math, player listener notifications, messaging token results, and
 * adapters for Firebase, Guava and RxJava callbacks. Nothing is stored besides the two final
 * fields; any state lives in the targets and the static caches they touch.
 */
package unnamed;

import android.app.Application;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputContentInfo;
import android.webkit.ValueCallback;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.auth.FirebaseAuthCredentialsProvider;
import com.google.firebase.firestore.local.IndexBackfiller;
import com.google.firebase.firestore.local.LocalStore;
import com.google.firebase.firestore.util.Supplier;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.belsavik.justride.sdk.jobs.Job;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.fare_blocks.FareBlocksRepository;
import com.calvalio.droid.shared.core.service.MapBusinessService;
import com.calvalio.droid.shared.data.js_package.JsPackageService;
import com.calvalio.droid.shared.model.ResponseWrapper;
import com.calvalio.droid.shared.model.cpp.SharingSystemIdentifier;
import com.calvalio.droid.shared.util.ImageDownloader;
import com.calvalio.droid.shared.util.JsPackageInstance;

import io.intercom.android.sdk.activities.IntercomSheetActivity;
import io.intercom.android.sdk.fcm.IntercomFcmMessengerService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class TaggedHandler implements Consumer2, Job, Deferred.DeferredHandler, Continuation, SampleIndexer, TaskProcessor, TimedBufferConsumer, EventInvoker, ActivityResultHandler, com.google.common.util.concurrent.AsyncFunction, Consumer3, Supplier, ContentListener, OnCompleteListener, FutureFunction, SingleOnSubscribe, io.reactivex.functions.BiConsumer<Object, Object>, CompletionHook, PlainCallback, ValueFunction {
    public final byte tag;
    public final Object target;

    public TaggedHandler(ImageDownloader imageDownloader, Object target, byte tag) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public final boolean onCommitContent(ContentPayload contentPayload, int flags, Bundle bundle) {
        android.view.View webFlowDialogFragment = (android.view.View) this.target;
        // a read permission on the content uri was requested
        if ((flags & 1) != 0) {
            // If the permission request throws, the content is refused by returning false before
            // anything is delivered.
            try {
                ((InputContentInfo) ((TaggedDelegate) contentPayload.contentInfo).delegate).requestPermission();
            } catch (Exception e) {
                return false;
            }
            InputContentInfo inputContentInfo = (InputContentInfo) ((TaggedDelegate) contentPayload.contentInfo).delegate;
            // The caller's bundle is copied rather than changed, or a new one is made when none
            // was given. The content info is then stored under the androidx extra key.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
        }
        TaggedDelegate taggedDelegate = (TaggedDelegate) contentPayload.contentInfo;
        TaggedDelegate taggedDelegate2 = (TaggedDelegate) contentPayload.contentInfo;
        ClipDescription description = ((InputContentInfo) taggedDelegate.delegate).getDescription();
        Uri contentUri = ((InputContentInfo) taggedDelegate2.delegate).getContentUri();
        ClipData.Item item = new ClipData.Item(contentUri);
        // The content uri becomes a one-item clip that carries the input content's own
        // description.
        ClipData clipData = new ClipData(description, item);
        androidx.core.view.ContentInfoCompat.Builder builder;
        // From API 31 the builder is only constructed. Below that, the clip and source are also
        // set again on the compat builder.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new androidx.core.view.ContentInfoCompat.Builder(clipData, 2);
        } else {
            androidx.core.view.ContentInfoCompat.Builder compatBuilder = new androidx.core.view.ContentInfoCompat.Builder(clipData, 2);
            builder = compatBuilder;
            compatBuilder.setClip(clipData);
            compatBuilder.setSource(2);
        }
        builder.setLinkUri(((InputContentInfo) taggedDelegate2.delegate).getLinkUri());
        builder.setExtras(bundle);
        // performReceiveContent returns the part of the payload the view did not consume. A null
        // result means everything was taken, and that is reported as true.
        return androidx.core.view.ViewCompat.performReceiveContent(webFlowDialogFragment, builder.build()) == null;
    }

    @Override
    public final void accept(Object obj) {
        byte tag = this.tag;
        Object target = this.target;
        switch (tag) {
            // Tag 14 copies a decoded bitmap into the target map under its key. The shared
            // missing-bitmap marker, compared by identity, is skipped.
            case 14:
                Map map = (LinkedHashMap) target;
                BitmapCacheEntry entry = (BitmapCacheEntry) obj;
                HashMap cache = ImageDownloader.cache;
                Bitmap bitmap = entry.bitmap;
                if (bitmap != ImageDownloader.missingBitmap) {
                    map.put(entry.key, bitmap);
                    return;
                }
                return;
            // Tag 15 looks up the cached bitmap under the header's second value and appends it
            // unless it is the marker. A key that is not in the cache yields null, which is not
            // the marker, so null is added to the list.
            case 15:
                ArrayList list = (ArrayList) target;
                HttpHeader header = (HttpHeader) obj;
                Bitmap cached = ImageDownloader.cache.get(header.second);
                if (cached != ImageDownloader.missingBitmap) {
                    list.add(cached);
                    return;
                }
                return;
            // Any other tag ignores the response and shows the web-flow dialog, but only when both
            // the fragment and its dialog exist.
            default:
                JsPackageService jsPackageService = (JsPackageService) target;
                ResponseWrapper responseWrapper = (ResponseWrapper) obj;
                androidx.fragment.app.DialogFragment dialogFragment = jsPackageService.getWebFlowDialog();
                if (dialogFragment != null && dialogFragment.getDialog() != null) {
                    dialogFragment.getDialog().show();
                    return;
                }
                return;
        }
    }

    @Override
    public final Object transform(Object obj) {
        byte tag = this.tag;
        Object target = this.target;
        switch (tag) {
            // Tag 13 pairs the bitmap with the header's string key and its image view in a new
            // cache entry.
            case 13:
                HttpHeader header = (HttpHeader) target;
                Bitmap bitmap = (Bitmap) obj;
                HashMap cache = ImageDownloader.cache;
                return new BitmapCacheEntry((String) header.first, bitmap, (ImageView) header.second);
            case 26:
                return (Void) ((TextFieldLambda) target).invoke(obj);
            case 28:
                // MapScreenViewModel's refresh tick: the target is the map's filtered state stream.
                // Every tick takes the current state once, paired with the tick, which kind 29 then
                // loads.
                io.reactivex.Observable states = (io.reactivex.Observable) target;
                Integer value = (Integer) obj;
                return states.take(1).map(state -> new HttpHeader(state, value));
            // Any other tag turns a pair into a cold Observable built from a MultiplexedCallback
            // over the map service. It runs once per subscriber and passes through RxJavaPlugins'
            // assembly hook.
            default:
                MapBusinessService mapBusinessService = (MapBusinessService) target;
                HttpHeader header2 = (HttpHeader) obj;
                MultiplexedCallback callback = new MultiplexedCallback(mapBusinessService, header2, (byte) 24);
                return io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.observable.ObservableCreate(callback));
        }
    }

    @Override
    public final void process(LayoutTask layoutTask) {
        ((TaggedMultiListener) this.target).process(layoutTask);
    }

    @Override
    public final void consume(long position, ParsableBuffer buffer) {
        // Passes the timestamped buffer, together with the reader's outputs, to
        // CaptionData.consumeCcData. The tag is not consulted.
        CaptionData.consumeCcData(position, buffer, ((UserDataReader) this.target).outputs);
    }

    @Override
    public final void onResult(Object obj) {
        IntercomSheetActivity activity = (IntercomSheetActivity) this.target;
        ActivityResult activityResult = (ActivityResult) obj;
        int ignored = IntercomSheetActivity.H;
        ValueCallback valueCallback = activity.B;
        // If no callback is pending, the result is dropped.
        if (valueCallback == null) {
            return;
        }
        Uri[] uris = null;
        Intent resultData = activityResult.getData();
        // Any result code other than RESULT_OK (-1), or a missing result intent, is delivered to
        // the callback as null.
        if (activityResult.getResultCode() != -1 || resultData == null) {
            uris = null;
        } else {
            ClipData clipData = resultData.getClipData();
            // Several selections arrive as clip data. Items without a uri are skipped; two items
            // with uris give a two-element array, and if none remain the callback still receives
            // null rather than an empty array.
            if (clipData != null) {
                ArrayList list = new ArrayList(clipData.getItemCount());
                for (int index = 0; index < clipData.getItemCount(); index++) {
                    Uri uri = clipData.getItemAt(index).getUri();
                    if (uri != null) {
                        list.add(uri);
                    }
                }
                if (!list.isEmpty()) {
                    uris = (Uri[]) list.toArray(new Uri[0]);
                }
            } else {
                // A single selection arrives as the intent's data uri.
                Uri data = resultData.getData();
                if (data != null) {
                    uris = new Uri[]{data};
                }
            }
        }
        valueCallback.onReceiveValue(uris);
        // The stored callback is cleared after it is answered, so a later result returns early at
        // the null check above.
        activity.B = null;
    }

    @Override
    public final JobResult execute() {
        return ((FareBlocksRepository) this.target).refreshFareBlocksIfOld();
    }

    @Override
    public final long toSampleIndex(long timeUs) {
        SampleTimeline timeline = (SampleTimeline) this.target;
        // Converts microseconds to a sample index using the rate, then clamps it to the range 0 to
        // count − 1. At 48000 Hz, 1,500,000 us gives 72,000, and any negative time gives 0.
        return MathUtils.constrain((timeUs * timeline.sampleRate) / 1000000L, 0L, timeline.sampleCount - 1L);
    }

    @Override
    public final void onDone() {
        ((kotlinx.coroutines.CompletableDeferred) this.target).complete(Unit.INSTANCE);
    }

    @Override
    public final Object get() {
        byte tag = this.tag;
        Object target = this.target;
        switch (tag) {
            case 16:
                return IndexBackfiller.a((IndexBackfiller) target);
            default:
                return LocalStore.k((LocalStore) target);
        }
    }

    @Override
    public final void handle(Provider provider) {
        FirebaseAuthCredentialsProvider.b((FirebaseAuthCredentialsProvider) this.target, provider);
    }

    @Override
    public final void invoke(Object obj) {
        byte tag = this.tag;
        Object target = this.target;
        // The target is the new value captured at construction, and obj is the listener being
        // notified. Tag 0 sends a surface size, 1 audio attributes, and 2 the playlist metadata,
        // read from the controller's state at call time. Any other tag sends track selection
        // parameters.
        switch (tag) {
            case 0:
                SurfaceSize newSurfaceSize = (SurfaceSize) target;
                ((PlayerEventListener) obj).onSurfaceSizeChanged(newSurfaceSize);
                return;
            case 1:
                SortedItemList audioAttributes = (SortedItemList) target;
                ((PlayerEventListener) obj).onAudioAttributesChanged(audioAttributes);
                return;
            case 2:
                PlaybackController controller = (PlaybackController) target;
                ((PlayerEventListener) obj).onPlaylistMetadataChanged(controller.state.playlistMetadata);
                return;
            default:
                TrackSelectionParameters newParameters = (TrackSelectionParameters) target;
                ((PlayerEventListener) obj).onTrackSelectionParametersChanged(newParameters);
                return;
        }
    }

    @Override
    public final void onComplete(Task task) {
        // The target is another TaggedHandler, whose own target is the Application read below.
        TaggedHandler owner = (TaggedHandler) this.target;
        IntercomLogger logger = IntercomFcmMessengerService.b;
        // A failed token fetch is logged with its exception, and nothing is passed on.
        if (!task.isSuccessful()) {
            logger.warn("Fetching FCM registration token failed", task.getException());
            return;
        }
        String token = (String) task.getResult();
        Application application = (Application) owner.target;
        IntercomFcmMessengerService.a_3.z(application, token);
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        JsPackageInstance.subscribeFor((SharingSystemIdentifier) this.target, emitter);
    }

    @Override
    public final Object then(Task task) {
        return FirebaseFirestore.b((FirebaseFirestore) this.target, task);
    }

    public TaggedHandler(Object target, byte tag) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        Dialog dialog = (Dialog) this.target;
        Boolean isSuccess = (Boolean) obj;
        Throwable error = (Throwable) obj2;
        dialog.hide();
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        // The lambda's result must be a ListenableFuture, as Guava's AsyncFunction requires; any
        // other type fails the cast.
        return (ListenableFuture) ((LambdaSwitch) this.target).invoke(obj);
    }
}
