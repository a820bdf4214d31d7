/*
 * One holder class serves many unrelated roles: each instance carries a byte kind tag and a single
 * untyped value, and most instance methods cast that value straight to the type they need (a view,
 * frame queue, layout manager, map projection, image loader, class loader, paging state and so
 * on). The constructor chosen fixes both kind and value, so callers may use only the methods that
 * match what they stored; any other method fails with ClassCastException. Most methods forward
 * directly to the held object. Cache key resolution, memory cache reads, MP4 WebVTT parsing,
 * keyboard focus and lightbox launching carry their own logic.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk;
import androidx.paging.LoadType;

import coil.decode.DataSource;
import coil.size.Scale;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.VisibleRegion;
import com.google.common.collect.ImmutableList;
import com.calvalio.droid.R;
import com.calvalio.droid.route_details.RouteDetailsScreen;
import com.calvalio.droid.shared.model.cpp.UserAction;
import androidx.appcompat.widget.AppCompatTextView;
import com.calvalio.droid.shared.ui.RaysView;

import io.intercom.android.sdk.lightbox.LightBoxActivity;
import io.intercom.android.sdk.models.Conversation;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import org.ccil.cowan.tagsoup.ElementType;

public class TaggedHolder2 implements ItemPredicate, ResultCallback, FrameQueue, Resettable, LabelValidator, Identifiable, EventSink, Sized, Nameable, Closing, UserActionListener {
    /**
     * Role tag set once by each constructor; toString is the only shown reader, and it treats kind
     * 7 specially.
     */
    public final byte kind;
    /**
     * Held object whose runtime type depends on the constructor used; methods cast it without an
     * instanceof check.
     */
    public Object value;

    /**
     * Inflates the package alert dialog layout and binds its logo, message, promoCode and title
     * views into a FactoryRegistry tagged 19, which becomes value.
     */
    public TaggedHolder2(Context context) {
        this.kind = (byte) 18;
        View inflate = LayoutInflater.from(context).inflate(R.layout.package_alert_dialog, (ViewGroup) null, false);
        // i2 always holds the ID of the view currently being looked up, so the failure message
        // below names the first one that is missing.
        int i2 = R.id.logo;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(inflate, R.id.logo);
        if (imageView != null) {
            i2 = R.id.message;
            TextView textView = (TextView) ViewFinder.findChildViewById(inflate, R.id.message);
            if (textView != null) {
                i2 = R.id.promoCode;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findChildViewById(inflate, R.id.promoCode);
                if (appCompatTextView != null) {
                    i2 = R.id.title;
                    TextView textView2 = (TextView) ViewFinder.findChildViewById(inflate, R.id.title);
                    if (textView2 != null) {
                        this.value = new FactoryRegistry((LinearLayout) inflate, imageView, textView, appCompatTextView, textView2, (byte) 19);
                        return;
                    }
                }
            }
        }
        // Reached when any of the four lookups returns null; the throw null after it raises
        // NullPointerException if fail returns.
        Logger4.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
        throw null;
    }

    /**
     * Wraps a memory-cached bitmap as a drawable result marked MEMORY_CACHE and copies the disk
     * cache key and the sampled flag from the cached extras.
     */
    public static JsonResult toCachedResult(InterceptorChain chain, coil.request.ImageRequest imageRequest2, MemoryCache$Key memoryCache$Key, CachedImage cachedImage) {
        Bitmap bitmap = cachedImage.bitmap;
        Resources resources = imageRequest2.context.getResources();
        BitmapDrawable drawable = new BitmapDrawable(resources, bitmap);
        DataSource dataSource = DataSource.MEMORY_CACHE;
        Map map = cachedImage.extras;
        Object obj = map.get("coil#disk_cache_key");
        // Extras are untyped, so a missing or non-String disk key becomes null and a missing or
        // non-Boolean sampled flag becomes false.
        String str = obj instanceof String ? (String) obj : null;
        Object obj2 = map.get("coil#is_sampled");
        Boolean bool = obj2 instanceof Boolean ? (Boolean) obj2 : null;
        boolean booleanValue = bool != null ? bool.booleanValue() : false;
        Bitmap.Config[] configs = CoilUtils.SUPPORTED_CONFIGS;
        // The last flag is true only when the chain is a coil.intercept.b whose g field is set;
        // any other chain type gives false.
        boolean placeholderCached = chain instanceof coil.intercept.b && ((coil.intercept.b) chain).g;
        return new JsonResult(drawable, imageRequest2, dataSource, memoryCache$Key, str, booleanValue, placeholderCached);
    }

    public static LocationResult toLocationResult(LocationSource locationSource) {
        // A null source gives null; otherwise the source is paired with its width and height and a
        // capture result that holds an empty tag bundle and the source's timestamp.
        if (locationSource != null) {
            return new LocationResult(locationSource, new Size(locationSource.getWidth(), locationSource.getHeight()), new LocationFix(new androidx.camera.core.impl.VirtualCameraCaptureResult(null, androidx.camera.core.impl.TagBundle.emptyBundle(), locationSource.getInfo().getTimestamp())));
        }
        return null;
    }

    public VisibleRegion getVisibleRegion() {
        return ((com.google.android.gms.maps.Projection) this.value).getVisibleRegion();
    }

    public void hideKeyboard() {
        // value is the View whose window token selects the keyboard to hide; a null value does
        // nothing.
        View view = (View) this.value;
        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public kotlinx.coroutines.flow.Flow getHintsFlow(LoadType loadType) {
        MultiRoleHolder multiRoleHolder = (MultiRoleHolder) this.value;
        // getClass() serves as a null check, so a null loadType throws before the switch.
        loadType.getClass();
        // PREPEND reads the hint flow of the holder's first state and APPEND the second; any other
        // type, such as REFRESH, goes to ThrowHelper.reportError and yields null if that returns.
        switch (loadType) {
            case PREPEND:
                return ((PagingHintState) multiRoleHolder.first).hintFlow;
            case APPEND:
                return ((PagingHintState) multiRoleHolder.second).hintFlow;
            default:
                ThrowHelper.reportError("invalid load type for hints");
                return null;
        }
    }

    public void markConversationOpened(Conversation conversation) {
        // Only conversations whose notification status is delivered or renotifying post an
        // interaction; any other status does nothing.
        if (CollectionsUtil.setOf(new String[]{"delivered", "renotifying"}).contains(conversation.getNotificationStatus())) {
            AudioUploader audioUploader = (AudioUploader) this.value;
            String id = conversation.getId();
            String[] strArr2 = {"opened"};
            id.getClass();
            ApiClient apiClient = audioUploader.attributes;
            apiClient.getClass();
            HashMap hashMap = new HashMap();
            // The body holds the session user ID and the single interaction opened, and sign is
            // applied to this same map before it is serialised, so whatever sign puts into the map
            // is part of the JSON.
            hashMap.put("user", apiClient.session.getUserId());
            hashMap.put("interactions", strArr2);
            apiClient.sign(hashMap);
            ApiService apiService = apiClient.service;
            RequestBody.Companion companion = RequestBody.Companion;
            String json = new com.google.gson.Gson().toJson(hashMap);
            // The map is turned into JSON with Gson and posted as UTF-8 JSON for this conversation
            // ID; enqueue runs the call asynchronously and reports to apiClient.defaults.
            apiService.postInteraction(id, Helpers.createRequestBody(MediaType.Companion, "application/json; charset=utf-8", companion, json)).enqueue(apiClient.defaults);
        }
    }

    public boolean hasItemAt(int i) {
        // True only for an index in 0 to size-1 whose slot holds a non-null ListEntry; a negative
        // or too-large index returns false without touching the list.
        if (i >= 0) {
            MapLayerParamsAlt mapLayerParamsAlt = (MapLayerParamsAlt) this.value;
            if (i < mapLayerParamsAlt.size) {
                ListEntry entry = (ListEntry) mapLayerParamsAlt.get(i).value;
                return entry != null;
            }
        }
        return false;
    }

    public MemoryCache$Key resolveCacheKey(coil.request.ImageRequest imageRequest2, Object obj, DecodeOptions resolverContext, CacheEventListener cacheEventListener) {
        MemoryCache$Key memoryCache$Key = imageRequest2.memoryCacheKey;
        List list = imageRequest2.transformations;
        // An explicit memory cache key on the request always wins; otherwise a base string comes
        // from the first registered keyer whose class accepts the data, and parameters and
        // transformations are folded into the key's extras.
        if (memoryCache$Key != null) {
            return memoryCache$Key;
        }
        // list2 holds (keyer, data class) pairs registered on the image loader, tried in order.
        List list2 = ((coil.a) this.value).f.c;
        int size = list2.size();
        String str;
        int i = 0;
        while (true) {
            if (i >= size) {
                str = null;
                break;
            }
            Pair pair = (Pair) list2.get(i);
            CacheKeyer byteHolder2 = (CacheKeyer) pair.component1();
            if (((Class) pair.component2()).isAssignableFrom(obj.getClass())) {
                byteHolder2.getClass();
                // Keyer variant 0 keys a file by path and last-modified time, e.g.
                // /img/a.png:12345; any other variant treats the data as a Uri.
                switch (byteHolder2.value) {
                    case 0:
                        File file = (File) obj;
                        str = file.getPath() + ':' + file.lastModified();
                        break;
                    default:
                        Uri uri = (Uri) obj;
                        // android.resource URIs get the night-mode bits of uiMode appended (uiMode
                        // & 48), so light and dark resources get different keys, e.g. the URI
                        // followed by -32 in night mode.
                        if (kotlin.jvm.internal.Intrinsics.areEqual(uri.getScheme(), "android.resource")) {
                            String valueOf = String.valueOf(uri);
                            Configuration configuration = resolverContext.context.getResources().getConfiguration();
                            Bitmap.Config[] configs = CoilUtils.SUPPORTED_CONFIGS;
                            int i2 = configuration.uiMode & 48;
                            StringBuilder sb = new StringBuilder(valueOf);
                            sb.append('-');
                            sb.append(i2);
                            str = sb.toString();
                        } else {
                            str = uri.toString();
                        }
                        break;
                }
                // The scan stops at the first pair that yields a key.
                if (str != null) {
                    break;
                }
            }
            i++;
        }
        // No registered class matched the data, so no key can be built.
        if (str == null) {
            return null;
        }
        Map map = imageRequest2.parameters.values;
        // Only parameters that define their own memoryCacheKey are kept, in insertion order; an
        // empty parameter map becomes the shared empty map.
        if (map.isEmpty()) {
            map = kotlin.collections.MapsKt.emptyMap();
        } else {
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            Iterator it = map.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                String memoryCacheKey = ((MemoryCacheEntry) entry.getValue()).memoryCacheKey;
                if (memoryCacheKey != null) {
                    linkedHashMap.put(entry.getKey(), memoryCacheKey);
                }
            }
            map = linkedHashMap;
        }
        // With no transformations and no keyed parameters, the key is the bare string.
        if (list.isEmpty() && map.isEmpty()) {
            return new MemoryCache$Key(str);
        }
        LinkedHashMap linkedHashMap2 = new LinkedHashMap(map);
        if (!list.isEmpty()) {
            int size2 = list.size();
            for (int i3 = 0; i3 < size2; i3++) {
                ImageTransformation transformation = (ImageTransformation) list.get(i3);
                // Each transformation's cache key is stored under a name built from its index and
                // the coil#transformation_ prefix, so order matters for the key.
                linkedHashMap2.put(BoolHashing.concat(i3, "coil#transformation_", ""), transformation.getCacheKey());
            }
            // The target size is recorded whenever any transformation exists; readFromMemoryCache
            // compares this entry with the requested size.
            linkedHashMap2.put("coil#transformation_size", resolverContext.size.toString());
        }
        return new MemoryCache$Key(str, linkedHashMap2);
    }

    public void onAudioSinkError(Exception exc) {
        android.util.Log.e("MediaCodecAudioRenderer", "Audio sink error", exc);
        // The error is logged first and then posted to the audio handler's thread; with no handler
        // it is only logged.
        AudioHandler audioHandler = ((PlayerHost) this.value).audioHandler;
        Handler handler = audioHandler.handler;
        if (handler != null) {
            handler.post(new PostedAction(audioHandler, exc, (byte) 6));
        }
    }

    public void focusAndShowKeyboard() {
        View view = (View) this.value;
        if (view != null) {
            View target;
            // A text editor, or a view in edit mode, takes focus itself; otherwise the view that
            // already has focus in its hierarchy is used, falling back to the content root.
            if (!view.isInEditMode() && !view.onCheckIsTextEditor()) {
                target = view.getRootView().findFocus();
            } else {
                view.requestFocus();
                target = view;
            }
            if (target == null) {
                target = view.getRootView().findViewById(android.R.id.content);
            }
            // The keyboard is asked for only when the target's window has focus, and the request
            // is posted so it runs after work already queued on that view.
            if (target == null || !target.hasWindowFocus()) {
                return;
            }
            target.post(new ShowSoftInputRunnable(target));
        }
    }

    @Override
    public Deferred2 getDeferred() {
        return (DeferredWrapper) this.value;
    }

    @Override
    public LocationSource getLatestFrame() {
        // A null frame from the queue stays null through toLocationResult.
        return toLocationResult(((FrameQueue) this.value).getLatestFrame());
    }

    @Override
    public void validateRequiredAndOptionalLabels(LabelledInstrument labelSpec, long j, List list, List list2) {
        // The inherited checks run first. Any element in the held list then ends in the exception
        // from castFailure, so only an empty list passes.
        LabelValidator.super.validateRequiredAndOptionalLabels(labelSpec, j, list, list2);
        Iterator iterator = ((ImmutableList) this.value).iterator();
        if (iterator.hasNext()) {
            throw Helpers.castFailure(iterator);
        }
    }

    @Override
    public void close() {
        ((FrameQueue) this.value).close();
    }

    @Override
    public int getCapacity() {
        return ((FrameQueue) this.value).getCapacity();
    }

    @Override
    public void release() {
        ((FrameQueue) this.value).release();
    }

    @Override
    public void flush() {
        ((Resettable) this.value).flush();
    }

    @Override
    public void onFailure2(Throwable th) {
        // Closing the held source is the failure response; anything close throws is rethrown
        // unchecked through sneakyThrow.
        try {
            ((LocationSource) this.value).close();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public int getStartOffset(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (androidx.recyclerview.widget.RecyclerView.LayoutParams) view.getLayoutParams();
        // Start edge including margin: decorated left minus leftMargin, e.g. decorated left 40
        // with margin 8 gives 32.
        return ((androidx.recyclerview.widget.RecyclerView.LayoutManager) this.value).getDecoratedLeft(view) - layoutParams.leftMargin;
    }

    @Override
    public int getHeight() {
        return ((FrameQueue) this.value).getHeight();
    }

    @Override
    public Surface getSurface() {
        return ((FrameQueue) this.value).getSurface();
    }

    @Override
    public int getWidth() {
        return ((FrameQueue) this.value).getWidth();
    }

    @Override
    public int getStartPadding() {
        return ((androidx.recyclerview.widget.RecyclerView.LayoutManager) this.value).getPaddingLeft();
    }

    @Override
    public void openImageLightbox(String url, String fullUrl, View view) {
        Context context = view.getContext();
        // A non-empty fullUrl is opened through LinkOpener instead; only otherwise is url shown in
        // LightBoxActivity.
        if (!TextUtils.isEmpty(fullUrl)) {
            LinkOpener.open(fullUrl, context, (ApiClient) this.value, false);
            return;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // Flag 1024 is WindowManager.LayoutParams.FLAG_FULLSCREEN, so the lightbox learns
            // whether the calling activity runs fullscreen.
            boolean z = (activity.getWindow().getAttributes().flags & 1024) != 0;
            int i = LightBoxActivity.c;
            // From an Activity, the tapped view animates into the lightbox as the shared element
            // named lightbox_image.
            activity.startActivity(new Intent(activity, LightBoxActivity.class).putExtra("extra_image_url", url).putExtra("extra_activity_fullscreen", z), ActivityOptions.makeSceneTransitionAnimation(activity, view, "lightbox_image").toBundle());
            return;
        }
        int i = LightBoxActivity.c;
        // A context that is not an Activity gets no transition and always reports not fullscreen.
        context.startActivity(new Intent(context, LightBoxActivity.class).putExtra("extra_image_url", url).putExtra("extra_activity_fullscreen", false));
    }

    @Override
    public void parseWebVtt(byte[] bArr, int i, int i2, OutputOptions outputOptions, Consumer2 consumer2) {
        ByteArrayBuffer buffer = (ByteArrayBuffer) this.value;
        // The buffer is reset over bArr with end offset i+i2 and then moved to offset i, so
        // bytesLeft bounds the loop to this slice.
        buffer.reset(i2 + i, bArr);
        buffer.setPosition(i);
        ArrayList arrayList = new ArrayList();
        while (buffer.bytesLeft() > 0) {
            // Fewer than 8 bytes left cannot hold a size and type, so checkArgument fails instead
            // of reading past the end.
            Checks.checkArgument(buffer.bytesLeft() >= 8, "Incomplete Mp4Webvtt Top Level box header found.");
            int readInt = buffer.readInt();
            // "vttc" box
            if (buffer.readInt() == 1987343459) {
                // i3 counts the bytes of this vttc box not yet read; e.g. a 40-byte box leaves 32
                // for its child boxes.
                int i3 = readInt - 8;
                CharSequence charSequence = null;
                CueStyle cueStyle = null;
                while (i3 > 0) {
                    Checks.checkArgument(i3 >= 8, "Incomplete vtt cue box header found.");
                    int readInt2 = buffer.readInt();
                    int readInt3 = buffer.readInt();
                    int i4 = i3 - 8;
                    // A child body is its size minus the 8 header bytes and is decoded as UTF-8
                    // before its type is examined.
                    int i5 = readInt2 - 8;
                    String charsetName = MediaUtil.DEVICE_DEBUG_INFO;
                    String str = new String(buffer.data, buffer.position, i5, StandardCharsets.UTF_8);
                    buffer.skipBytes(i5);
                    // The count drops by header plus body, e.g. 32 - 8 - 12 = 12 after a 20-byte
                    // child.
                    i3 = i4 - i5;
                    // "sttg" settings box
                    if (readInt3 == 1937011815) {
                        // Settings text is parsed into a fresh builder, so a later sttg box in the
                        // same cue replaces an earlier one.
                        CueBuilder cueBuilder = new CueBuilder();
                        CueParser.parseStyle(str, cueBuilder);
                        cueStyle = cueBuilder.build();
                    // "payl" payload box
                    } else if (readInt3 == 1885436268) {
                        // The payload is trimmed and parsed with no style list; a later payl box
                        // replaces an earlier one.
                        charSequence = CueParser.parseText(null, str.trim(), Collections.EMPTY_LIST);
                    }
                }
                // A cue with no payload gets empty text rather than null.
                if (charSequence == null) {
                    charSequence = "";
                }
                // When settings were seen, their built style gets the text and has its style field
                // cleared; otherwise a cue with only text is built.
                if (cueStyle != null) {
                    cueStyle.text = charSequence;
                    cueStyle.style = null;
                } else {
                    Pattern pattern2 = CueParser.PATTERN;
                    CueBuilder cueBuilder2 = new CueBuilder();
                    cueBuilder2.text = charSequence;
                    cueStyle = cueBuilder2.build();
                }
                arrayList.add(cueStyle.toCompat());
            } else {
                // Any non-vttc box is skipped by its body length.
                buffer.skipBytes(readInt - 8);
            }
        }
        // All cues from this slice go to the consumer as one group.
        consumer2.invoke(new CueGroup(-9223372036854775807L, -9223372036854775807L, arrayList));
    }

    @Override
    public int getRemaining() {
        return ((FrameQueue) this.value).getRemaining();
    }

    @Override
    public void onUserAction(UserAction userAction) {
        ((RouteDetailsScreen) this.value).getViewModel().performAction(userAction, false);
    }

    @Override
    public void validateLabels(LabelledInstrument labelSpec, List list, List list2) {
        LabelValidator.super.validateLabels(labelSpec, list, list2);
        // As in validateRequiredAndOptionalLabels, only an empty held list lets this return.
        Iterator iterator = ((ImmutableList) this.value).iterator();
        if (iterator.hasNext()) {
            throw Helpers.castFailure(iterator);
        }
    }

    @Override
    public void onSuccess(Object obj) {
        Void unused = (Void) obj;
    }

    @Override
    public void addListener(EventListener3 eventListener3, Executor executor) {
        ((FrameQueue) this.value).addListener(new ActionDispatcher5(this, eventListener3, (byte) 6), executor);
    }

    @Override
    public LocationSource getFirstFrame() {
        return toLocationResult(((FrameQueue) this.value).getFirstFrame());
    }

    public Frame wrapWithPadding(Frame frame) {
        // A PaddedFrame passes through unchanged; any other frame is wrapped with the negated
        // offset, e.g. offset 12 gives -12.
        if (frame instanceof PaddedFrame) {
            return frame;
        }
        return new PaddingFrame(-((OffsetSource) this.value).getOffset(), frame);
    }

    public ContentPayload loadClassByName(kotlin.reflect.jvm.internal.impl.name.ClassId elementType, kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion filter) {
        elementType.getClass();
        filter.getClass();
        // Builds the JVM binary name: nested names are joined with $ and the package is prepended
        // unless it is the root, e.g. package a.b with relative name Outer.Inner gives
        // a.b.Outer$Inner.
        String replace = kotlin.text.StringsKt.replace(elementType.getRelativeClassName().asString(), '.', '$', false);
        kotlin.reflect.jvm.internal.impl.name.FqName nodePath = elementType.getPackageFqName();
        if (!nodePath.isRoot()) {
            replace = nodePath + "." + replace;
        }
        ClassLoader classLoader = (ClassLoader) this.value;
        Class cls = null;
        try {
            // The class is loaded without being initialised; if it is not found, cls stays null
            // and the method returns null.
            cls = Class.forName(replace, false, classLoader);
        } catch (ClassNotFoundException unused) {
        }
        if (cls != null) {
            kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClass describe = kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClass.Factory.create(cls);
            // A loaded class that ReflectKotlinClass cannot describe also yields null.
            if (describe != null) {
                return new ContentPayload(describe);
            }
        }
        return null;
    }

    @Override
    public boolean test(Object obj) {
        // value is a Class; null never matches, since isInstance returns false for it.
        return ((Class) this.value).isInstance(obj);
    }

    @Override
    public String toString() {
        byte b = this.kind;
        // Only kind 7, whose value is a LazyJavaPackageFragment, gets a custom form: the fragment
        // followed by the keys of its binary class map; every other kind uses Object's default.
        if (b != 7) {
            switch (b) {
                default:
                    return super.toString();
            }
        }
        kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment restorable = (kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment) this.value;
        return restorable + ": " + restorable.getBinaryClasses$descriptors_jvm().keySet();
    }

    @Override
    public int getEndPadding() {
        androidx.recyclerview.widget.RecyclerView.LayoutManager kVar = (androidx.recyclerview.widget.RecyclerView.LayoutManager) this.value;
        // End of usable space: width minus right padding, e.g. 1080 - 16 = 1064.
        return kVar.getWidth() - kVar.getPaddingRight();
    }

    public void resetLoad(LoadType loadType, LoadHint loadHint) {
        loadType.getClass();
        loadHint.getClass();
        // Only PREPEND and APPEND are accepted; any other type goes to Failures.rejectValue and
        // nothing changes.
        if (loadType != LoadType.PREPEND && loadType != LoadType.APPEND) {
            Failures.rejectValue(loadType, "invalid load type for reset: ");
            return;
        }
        MultiRoleHolder multiRoleHolder = (MultiRoleHolder) this.value;
        // The update runs under the lock held in the holder's fourth field, so it cannot
        // interleave with other code that locks the same object.
        synchronized (multiRoleHolder.fourth) {
            PagingHintState pagingHintState = (PagingHintState) multiRoleHolder.first;
            PagingHintState pagingHintState2 = (PagingHintState) multiRoleHolder.second;
            // PREPEND updates the first state and APPEND the second, the same mapping getHintsFlow
            // reads.
            if (loadType == LoadType.PREPEND) {
                pagingHintState.applyHint(loadHint);
            } else {
                pagingHintState2.applyHint(loadHint);
            }
        }
    }

    @Override
    public View getChildAt(int i) {
        return ((androidx.recyclerview.widget.RecyclerView.LayoutManager) this.value).getChildAt(i);
    }

    public LatLng fromScreenPoint(Point point) {
        return ((com.google.android.gms.maps.Projection) this.value).fromScreenLocation(point);
    }

    @Override
    public int getEndOffset(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (androidx.recyclerview.widget.RecyclerView.LayoutParams) view.getLayoutParams();
        // End edge including margin: decorated right plus rightMargin, e.g. 200 + 8 = 208.
        return ((androidx.recyclerview.widget.RecyclerView.LayoutManager) this.value).getDecoratedRight(view) + layoutParams.rightMargin;
    }

    public CachedImage readFromMemoryCache(coil.request.ImageRequest imageRequest2, MemoryCache$Key memoryCache$Key, TargetSize sizeSpec, Scale scale) {
        // A lookup happens only when the request allows memory cache reads: the strong cache
        // first, then live bitmaps in the weak cache, and a hit is returned only if it still fits
        // the request's config and size.
        if (imageRequest2.memoryCachePolicy.getReadEnabled()) {
            CombinedMemoryCache memoryCacheHolder = (CombinedMemoryCache) ((coil.a) this.value).c.getValue();
            CachedImage cachedImage2;
            lookup: {
                // A null cache counts as a miss.
                if (memoryCacheHolder != null) {
                    cachedImage2 = memoryCacheHolder.strongCache.get(memoryCache$Key);
                    if (cachedImage2 == null) {
                        WeakCacheStore valueCache = memoryCacheHolder.weakCache;
                        synchronized (valueCache) {
                            // Weak entries under the key are scanned in order, and the first whose
                            // bitmap has not been collected is returned with its extras.
                            ArrayList list = (ArrayList) valueCache.entries.get(memoryCache$Key);
                            if (list != null) {
                                int size = list.size();
                                int i = 0;
                                while (true) {
                                    if (i >= size) {
                                        cachedImage2 = null;
                                        break;
                                    }
                                    WeakEntry weakEntry = (WeakEntry) list.get(i);
                                    Bitmap bitmap = (Bitmap) weakEntry.ref.get();
                                    if (bitmap != null) {
                                        cachedImage2 = new CachedImage(bitmap, weakEntry.extras);
                                    } else {
                                        cachedImage2 = null;
                                    }
                                    if (cachedImage2 != null) {
                                        break;
                                    }
                                    i++;
                                }
                                // Each lookup that finds an entry list bumps refCount, and a
                                // lookup that sees a count of 10 or more trims the store; starting
                                // from 0, the 11th such lookup trims.
                                int i2 = valueCache.refCount;
                                valueCache.refCount = i2 + 1;
                                if (i2 >= 10) {
                                    valueCache.trim();
                                }
                                break lookup;
                            }
                        }
                        // No entry list for the key is a miss.
                        cachedImage2 = null;
                    }
                } else {
                    cachedImage2 = null;
                }
            }
            if (cachedImage2 != null) {
                Bitmap bitmap2 = cachedImage2.bitmap;
                Bitmap.Config config = bitmap2.getConfig();
                boolean valid;
                check: {
                    // A bitmap that reports no config is checked as ARGB_8888 against what the
                    // request allows.
                    if (!RequestChecker.isConfigAllowed(imageRequest2, config != null ? config : Bitmap.Config.ARGB_8888)) {
                        valid = false;
                    } else {
                        Object obj = cachedImage2.extras.get("coil#is_sampled");
                        Boolean bool = obj instanceof Boolean ? (Boolean) obj : null;
                        boolean booleanValue = bool != null ? bool.booleanValue() : false;
                        // For ORIGINAL size only an unsampled bitmap is acceptable.
                        if (kotlin.jvm.internal.Intrinsics.areEqual(sizeSpec, TargetSize.ORIGINAL)) {
                            valid = !booleanValue;
                        } else {
                            // A key that recorded a transformation size (see resolveCacheKey) is
                            // valid only when that string equals the requested size.
                            String str = (String) memoryCache$Key.extras.get("coil#transformation_size");
                            if (str != null) {
                                valid = str.equals(sizeSpec.toString());
                            } else {
                                int width = bitmap2.getWidth();
                                int height = bitmap2.getHeight();
                                coil.size.Dimension backdropStyle = sizeSpec.width;
                                // Dimensions that are not Pixels count as unbounded,
                                // Integer.MAX_VALUE.
                                int Lifecycle = backdropStyle instanceof coil.size.Dimension.Pixels ? ((coil.size.Dimension.Pixels) backdropStyle).px : Integer.MAX_VALUE;
                                coil.size.Dimension backdropStyle2 = sizeSpec.height;
                                int Lifecycle2 = backdropStyle2 instanceof coil.size.Dimension.Pixels ? ((coil.size.Dimension.Pixels) backdropStyle2).px : Integer.MAX_VALUE;
                                // Otherwise validity rests on the scale factor that fits the
                                // bitmap into the target dimensions.
                                double multiplier = ScaleMath.sizeMultiplier(width, height, Lifecycle, Lifecycle2, scale);
                                boolean isPrecisionSatisfied = ImageRequestDefaults.isPrecisionSatisfied(imageRequest2);
                                // When precision is satisfied, the multiplier is capped at 1 and
                                // the hit passes if either scaled side is within one pixel of the
                                // target; e.g. a 500x300 bitmap with multiplier 0.5 and target
                                // width 250 gives 250, which passes.
                                if (isPrecisionSatisfied) {
                                    double min = Math.min(1.0d, multiplier);
                                    if (Math.abs(Lifecycle - (width * min)) <= 1.0d || Math.abs(Lifecycle2 - (min * height)) <= 1.0d) {
                                        valid = true;
                                        break check;
                                    }
                                } else if ((Lifecycle == Integer.MIN_VALUE || Lifecycle == Integer.MAX_VALUE || Math.abs(Lifecycle - width) <= 1)
                                        && (Lifecycle2 == Integer.MIN_VALUE || Lifecycle2 == Integer.MAX_VALUE || Math.abs(Lifecycle2 - height) <= 1)) {
                                    valid = true;
                                    break check;
                                }
                                // Last resort: valid when the multiplier is exactly 1 or precision
                                // is satisfied, but never when the bitmap would need upscaling
                                // (multiplier above 1) while it is sampled.
                                valid = (multiplier == 1.0d || isPrecisionSatisfied) && (!(multiplier > 1.0d) || !booleanValue);
                            }
                        }
                    }
                }
                if (valid) {
                    return cachedImage2;
                }
            }
        }
        return null;
    }

    public TaggedHolder2(RaysView view, ImageView imageView) {
        this.kind = (byte) 21;
        this.value = imageView;
    }

    public TaggedHolder2(ProtoBuf.PackageFragment fragment) {
        this.kind = (byte) 6;
        ListHolder listHolder = new ListHolder((byte) 1);
        // requireNonNull makes a fragment without a string table or a qualified-name table fail
        // here with NullPointerException.
        kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolverImpl resolver = new kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolverImpl(Objects.requireNonNull(fragment.getStrings()),
                Objects.requireNonNull(fragment.getQualifiedNames()));
        // The package part, when present, is decoded with the same resolver; only classes are
        // added to the list.
        if (fragment.hasPackage()) {
            ProtoBuf.Package protoPackage = fragment.getPackage();
            protoPackage.getClass();
            kotlin.reflect.jvm.internal.impl.km.internal.ReadersKt.toKmPackage(protoPackage, resolver, false, Collections.emptyList());
        }
        Iterable classList = fragment.getClass_List();
        classList.getClass();
        // Each class in the fragment is decoded to a KmClass in order and collected in the
        // ListHolder that becomes value.
        for (ProtoBuf.Class protoClass : (Iterable<ProtoBuf.Class>) classList) {
            protoClass.getClass();
            kotlin.reflect.jvm.internal.impl.km.KmClass decoded = kotlin.reflect.jvm.internal.impl.km.internal.ReadersKt.toKmClass(protoClass, resolver, false, Collections.emptyList());
            listHolder.items.add(decoded);
        }
        this.value = listHolder;
    }

    public TaggedHolder2(coil.a imageLoader, RequestChecker requestChecker) {
        this.kind = (byte) 13;
        // Kind 13 holds the image loader that resolveCacheKey and readFromMemoryCache cast value
        // to.
        this.value = imageLoader;
    }

    public TaggedHolder2(byte b) {
        this.kind = b;
        // Kind picks the default value: 15 a fresh byte buffer as parseWebVtt expects, 25 the
        // registered ExtraCroppingQuirk, 27 leaves value null, 28 an empty LinkedHashMap, and any
        // other kind a MultiRoleHolder pointing back at this instance.
        switch (b) {
            case 15:
                this.value = new ByteArrayBuffer();
                return;
            case 25: {
                QuirkSet quirks = CameraQuirkRegistry.QUIRKS;
                this.value = (ExtraCroppingQuirk) CameraQuirkRegistry.getQuirks().get(ExtraCroppingQuirk.class);
                return;
            }
            case 27:
                return;
            case 28:
                this.value = new LinkedHashMap();
                return;
            default:
                this.value = new MultiRoleHolder(this);
                return;
        }
    }

    public TaggedHolder2(ArrayList list, LabelOptions labelOptions) {
        this.kind = (byte) 14;
        // Kind 14 keeps an immutable copy for the label validators, so later changes to the
        // caller's list do not affect them.
        this.value = ImmutableList.copyOf(list);
    }

    public TaggedHolder2(Object obj, byte b) {
        this.kind = b;
        // General form: the caller picks both kind and value and must store the type the methods
        // it later calls cast to.
        this.value = obj;
    }

    public TaggedHolder2(io.ktor.utils.io.ByteReadChannel channel) {
        this.kind = (byte) 4;
        // Kind 4 holds the ktor channel adapted as a blocking InputStream.
        this.value = io.ktor.utils.io.jvm.javaio.BlockingKt.toInputStream(channel, null);
    }

    // Rethrows any throwable without it being declared.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged;
        // the RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
