/*
 * Adapts one delegate object to many callback interfaces: each method casts delegate to the type
 * its role needs, and the byte tag, fixed at construction, picks the role where it matters, as in
 * transform and in the tag-only constructor that builds its own delegate. Roles include reading an
 * HttpURLConnection response, visiting class-header annotation arguments, walking class
 * supertypes, resuming coroutines from Retrofit, picking a crypto provider, handling nearby-pin
 * taps, camera-binding cleanup and completing futures. The EBML methods share one EbmlParserState:
 * segment elements open track entries and reset group, cue and seek state, unsigned and string
 * elements fill the current track, and block elements parse lacing and write samples.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import androidx.camera.core.impl.utils.InterruptedRuntimeException;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.exoplayer.drm.DrmSession;

import coil.decode.ExifOrientationPolicy;

import com.google.android.gms.internal.play_billing.zzbw;
import com.google.common.util.concurrent.ListenableFuture;
import com.calvalio.droid.R;
import com.calvalio.droid.nearby.NearbyScreen;
import com.calvalio.droid.route_details.RouteDetailsScreen;
import com.calvalio.droid.shared.activity.TransitActivity;
import com.calvalio.droid.shared.core.service.MapBusinessService;
import com.calvalio.droid.shared.layer.DefaultActionablePlacemarkService;
import com.calvalio.droid.shared.model.cpp.MapLayer;
import com.calvalio.droid.shared.model.cpp.MapLayerPlacemark;
import com.calvalio.droid.shared.model.cpp.SharingSystemIdentifier;
import com.calvalio.droid.shared.model.cpp.UserAction;
import com.calvalio.droid.shared.model.stats.StatsManager;
import com.calvalio.droid.shared.util.AnalyticUtility;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.crypto.NoSuchPaddingException;

import kotlin.Result;

import retrofit2.HttpException;

/**
 * Each interface method casts delegate to the one type it needs, so an instance built for one role
 * throws ClassCastException if it is called through another role's interface. visitEnum,
 * visitClassLiteral, visitEnd, onFrameHeader and onFrameFooter do nothing.
 */
public final class TaggedDelegate implements HttpResponseSource, ValueFunction, SingleArgFunction, UserActionListener, PinTapListener, FailureCallback, NeighborProvider, ResultCallback, retrofit2.Callback, EbmlElementHandler, FutureResolver, ArgumentVisitor, EngineLookup, FutureFunction {
    // Selects which of the implemented behaviours this instance serves.
    public final byte tag;
    /**
     * Mutable: takeStream clears it and setProducts replaces it, while the other methods only read
     * it.
     */
    public Object delegate;
    /**
     * General constructor. The caller must pair the tag with a delegate of the type that the
     * intended methods cast to.
     */
    public TaggedDelegate(Object delegate, byte tag) {
        this.tag = tag;
        this.delegate = delegate;
    }
    /**
     * The layout argument is not stored. Only the ComposeView becomes the delegate, under tag 10.
     */
    public TaggedDelegate(ConstraintLayout layout, ComposeView composeView) {
        this.tag = (byte) 10;
        this.delegate = composeView;
    }
    /**
     * Stores the continuation under tag 18 so that resumeWithError can later resume it.
     */
    public TaggedDelegate(kotlin.coroutines.Continuation cont) {
        this.tag = (byte) 18;
        this.delegate = cont;
        IntercomLogger logger = DrawingUtils.intercomLogger;
    }
    /**
     * Leaves delegate null under tag 2. context.getClass() only forces a NullPointerException when
     * context is null, and customApplication is not read.
     */
    public TaggedDelegate(com.calvalio.droid.shared.TransitApp customApplication, Context context) {
        this.tag = (byte) 2;
        context.getClass();
    }
    /**
     * Builds its own delegate instead of receiving one.
     */
    public TaggedDelegate(byte tag) {
        this.tag = tag;
        // The tag selects which delegate is built. Tag 24 picks the animated image decoder factory
        // by SDK level (ImageDecoder from API 28, else the GIF decoder), and any unlisted tag gets
        // the orientation policy.
        switch (tag) {
            case 13:
                // Tag 13 starts with a 16-slot backing array, with 0 passed as the second
                // argument.
                this.delegate = new ArrayBackedList(new Object[16], 0);
                return;
            case 22:
                this.delegate = new StateHolder();
                return;
            case 24:
                if (Build.VERSION.SDK_INT >= 28) this.delegate = new AnimatedImageDecoderFactory();
                else this.delegate = new GifDecoderFactory();
                return;
            default:
                ExifOrientationPolicy exifOrientationPolicy = ExifOrientationPolicy.RESPECT_PERFORMANCE;
                this.delegate = exifOrientationPolicy;
                return;
        }
    }
    /**
     * Sets only the tag and leaves delegate null. The boolean parameter Object is not read.
     */
    public TaggedDelegate(byte tag, boolean Object) {
        this.tag = tag;
    }
    /**
     * Calls the delegate synchronously and wraps its value in an already completed future. An
     * exception from the delegate is therefore thrown to the caller rather than carried in the
     * future.
     */
    @Override
    public ListenableFuture apply(Object obj) {
        return com.google.common.util.concurrent.Futures.immediateFuture(((ValueFunction) this.delegate).apply(obj));
    }
    /**
     * HttpURLConnection throws IOException from getInputStream for error status codes. In that
     * case the error stream is returned instead, and that stream can be null when the server sent
     * no body.
     */
    @Override
    public InputStream getContent() {
        try {
            return ((HttpURLConnection) this.delegate).getInputStream();
        } catch (IOException e) {
            return ((HttpURLConnection) this.delegate).getErrorStream();
        }
    }
    @Override
    public Object getConnection() {
        return (HttpURLConnection) this.delegate;
    }
    /**
     * getResponseCode connects and reads the status line if that has not happened yet, so it can
     * throw IOException.
     */
    @Override
    public int getStatusCode() throws IOException {
        return ((HttpURLConnection) this.delegate).getResponseCode();
    }
    /**
     * getResponseMessage returns null when no reason phrase can be read from the status line.
     */
    @Override
    public String getReasonPhrase() throws IOException {
        return ((HttpURLConnection) this.delegate).getResponseMessage();
    }
    /**
     * Nested annotation arguments get no visitor (null), so they are not read.
     */
    @Override
    public ArgumentVisitor visitAnnotationArgument(AnnotatedText annotatedText, TextValue name) {
        return null;
    }
    /**
     * "data" and "filePartClassNames" share collector mode 0 and "strings" uses mode 1. Any other
     * array name returns null, so its elements get no visitor. Each collector is given this
     * instance as its parent.
     */
    @Override
    public ArrayElementVisitor visitArray(TextValue name) {
        String value = name.text;
        if ("data".equals(value) || "filePartClassNames".equals(value)) {
            return new CollectingArrayVisitor(this, (byte) 0);
        }
        if ("strings".equals(value)) {
            return new CollectingArrayVisitor(this, (byte) 1);
        }
        return null;
    }
    public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return null;
    }
    /**
     * Works through each direct supertype of the class descriptor obj and takes its declaration's
     * original descriptor. When that is a class, the Java analogue from the customizer in delegate
     * replaces it if one exists; otherwise the class itself is kept. Supertypes whose declaration
     * is missing or is not a class, such as a type parameter, are dropped. The output keeps the
     * order of getSupertypes.
     */
    @Override
    public Iterable getNeighbors(Object obj) {
        kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer mapper = (kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer) this.delegate;
        Collection supertypes = ((kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor) obj).getTypeConstructor().getSupertypes();
        ArrayList list = new ArrayList<>();
        for (kotlin.reflect.jvm.internal.impl.types.KotlinType type : (Iterable<kotlin.reflect.jvm.internal.impl.types.KotlinType>) supertypes) {
            kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor declaration = type.getConstructor().getDeclarationDescriptor();
            kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor result = null;
            kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor original = declaration != null ? declaration.getOriginal() : null;
            kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor classNode = original instanceof kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor ? (kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor) original : null;
            if (classNode != null) {
                // One reflective call per class supertype. A null result means the class has no
                // analogue.
                result = javaAnalogue(mapper, classNode);
                if (result == null) {
                    result = classNode;
                }
            }
            if (result != null) {
                list.add(result);
            }
        }
        return list;
    }
    @Override
    public void visitEnum(TextValue name, AnnotatedText annotatedText, TextValue entryName) {
    }
    @Override
    public void visitClassLiteral(TextValue name, ClassLiteral classLiteral) {
    }
    @Override
    public void onSuccess(Object obj) {
        Void result = (Void) obj;
    }
    /**
     * Resumes the suspended coroutine with the Retrofit error as a failed Result, so the awaiting
     * caller sees it thrown.
     */
    @Override
    public void onFailure(retrofit2.Call call, Throwable th) {
        ((kotlinx.coroutines.CancellableContinuation) this.delegate).resumeWith(new Result.Failure(th));
    }
    /**
     * A 2xx response resumes with the body, which Retrofit sets to null for an empty body. Any
     * other status resumes with an HttpException that carries the whole response.
     */
    @Override
    public void onResponse(retrofit2.Call call, retrofit2.Response response) {
        if (response.isSuccessful()) ((kotlinx.coroutines.CancellableContinuation) this.delegate).resumeWith(response.body());
        else ((kotlinx.coroutines.CancellableContinuation) this.delegate).resumeWith(new Result.Failure(new HttpException(response)));
    }
    public int getVersion() {
        return 1;
    }
    /**
     * Only "version" and "multifileClassName" are read. Other argument names are ignored.
     */
    @Override
    public void visitArgument(TextValue name, Object obj) {
        String value = name.text;
        // A version of any type other than int[] is ignored. A multifileClassName that is not a
        // String clears the reader's extra string (where the new format's "xs" keeps it) to null.
        if ("version".equals(value)) {
            if (obj instanceof int[]) ((ClassHeaderReader) this.delegate).metadataVersion = (int[]) obj;
        } else if ("multifileClassName".equals(value)) {
            ((ClassHeaderReader) this.delegate).extraString = obj instanceof String ? (String) obj : null;
        }
    }
    /**
     * Tries GmsCore_OpenSSL first and then AndroidOpenSSL, skipping any name for which
     * Security.getProvider returns null. The first provider that yields an engine wins. Exceptions
     * from a provider are caught so the next one can be tried, and firstError records the earliest
     * of them.
     */
    @Override
    public Object getInstance(String algorithm) throws NoSuchAlgorithmException, NoSuchPaddingException {
        EngineFactory engine = (EngineFactory) this.delegate;
        String[] providerNames = {"GmsCore_OpenSSL", "AndroidOpenSSL"};
        ArrayList list = new ArrayList<>();
        // The bound 2 matches the length of providerNames.
        for (int i = 0; i < 2; i++) {
            Provider provider = Security.getProvider(providerNames[i]);
            if (provider != null) {
                list.add(provider);
            }
        }
        Exception firstError = null;
        for (Provider provider : (ArrayList<Provider>) list) {
            try {
                return engine.getInstance(algorithm, provider);
            } catch (Exception e) {
                if (firstError == null) {
                    firstError = e;
                }
            }
        }
        // Falls back to the default provider when none of the preferred ones succeeded.
        return engine.getInstance(algorithm, null);
    }
    @Override
    public void visitEnd() {
    }
    /**
     * Returns early unless the screen's context is a TransitActivity and the view model holds a
     * value. The later (TransitActivity) casts rely on that first check.
     */
    @Override
    public void onResult(PinMarkerView pinMarker) {
        NearbyScreen screen = (NearbyScreen) this.delegate;
        if (!(screen.getContext() instanceof TransitActivity)) return;
        MapScreenViewModel androidViewModel = (MapScreenViewModel) screen.viewModel.getValue();
        if (androidViewModel == null) return;
        MapLayerPlacemark placemark = pinMarker.getPinModel().placemark;
        // The getClass() calls here and below are null checks that throw NullPointerException
        // early.
        androidViewModel.mapRenderer.getClass();
        int intValue = placemark.getSystemIdentifier().getSystemId();
        SparseArray sparseArray = NearbyPinRenderer.layerCache;
        // Layers are cached per system id in a shared SparseArray. A null from getMapLayer is
        // stored too, so indexOfKey finds it and the lookup is not repeated. Example: tapping two
        // pins of system 7 calls getMapLayer(7) only once.
        if (sparseArray.indexOfKey(intValue) < 0) sparseArray.put(intValue, MapBusinessService.getMapLayer(intValue));
        MapLayer mapLayer = (MapLayer) sparseArray.get(intValue);
        SharingSystemIdentifier systemIdentifier = placemark.getSystemIdentifier();
        Context context = screen.getContext();
        context.getClass();
        DefaultActionablePlacemarkService defaultActionablePlacemarkService = MapBusinessService.getService(systemIdentifier, (TransitActivity) context);
        defaultActionablePlacemarkService.getClass();
        // The actionable must be set on the placemark before openPlacemark hands it to the screen.
        placemark.setActionable(defaultActionablePlacemarkService.getActionable(mapLayer, placemark));
        // Without a layer nothing opens, but the stats and analytics below still record the tap.
        if (mapLayer != null) screen.openPlacemark(mapLayer, placemark, R.string.stats_nearby_map);
        Context context2 = screen.getContext();
        context2.getClass();
        StatsManager.getInstance((TransitActivity) context2).trackPlacemark(placemark);
        AnalyticUtility analytics = AnalyticUtility.from(screen.getContext());
        analytics.trackEvent("tapped-nearby-pin");
        analytics.trackServiceEvent(R.string.stats_nearby_map, R.string.stats_service_tap_nearby_service, mapLayer);
    }
    /**
     * Forwards the action to the route details view model, with false as the second argument.
     */
    @Override
    public void onUserAction(UserAction model) {
        ((RouteDetailsScreen) this.delegate).getViewModel().performAction(model, false);
    }
    /**
     * The steps run in this order: the binding task on the main thread; listener removal and
     * fetching the camera future; clearing request state under the lock; then attach(null, null).
     */
    @Override
    public void onFailure2(Throwable th) {
        ServiceChangesBottomSheetBinding binding = (ServiceChangesBottomSheetBinding) this.delegate;
        ViolationTask task = new ViolationTask(binding, (byte) 27);
        // When already on the main thread the task runs inline. This avoids posting to the same
        // thread and then waiting on it forever.
        if (ComposeInteropUtils.isOnMainThread()) task.run();
        else {
            // Runs the task on the main thread and waits for it to finish.
            CountDownLatch countDownLatch = new CountDownLatch(1);
            // post returns false when the main looper cannot accept the task, and checkState turns
            // that into a failure with the given message. A latch with a count of one travels with
            // the task so this thread can wait for it.
            ViewFinder.checkState(new Handler(Looper.getMainLooper()).post(new TaskDispatcher(task, countDownLatch, (byte) 3)), "Unable to post to main thread");
            try {
                // Waits at most 30000 ms. A timeout throws IllegalStateException, and an interrupt
                // is rethrown unchecked as InterruptedRuntimeException.
                if (!countDownLatch.await(30000L, TimeUnit.MILLISECONDS)) {
                    throw new IllegalStateException("Timeout to wait main thread execution");
                }
            } catch (InterruptedException e) {
                throw new InterruptedRuntimeException(e);
            }
        }
        androidx.camera.core.b owner = (androidx.camera.core.b) binding.camera;
        ListenableFuture future;
        // Listeners matched by MultiCaseFunction for this binding are removed from the owner's
        // copy-on-write list before the future is taken from binding.camera. With no camera, an
        // already completed void future is used.
        if (owner != null) {
            CopyOnWriteArrayList listeners = owner.n.listeners;
            kotlin.collections.CollectionsKt.removeAll(listeners, new MultiCaseFunction(binding, (byte) 4));
            future = ((androidx.camera.core.b) binding.camera).b();
        }
        else future = com.google.common.util.concurrent.Futures.immediateVoidFuture();
        // Request state is swapped and cleared under the lock. The camera is detached after the lock is
        // released.
        synchronized (binding.lock) {
            binding.pendingRequest = null;
            binding.future = future;
            binding.requests.clear();
            binding.activeIds.clear();
        }
        // Runs after the synchronized block, outside binding.lock.
        binding.attach(null, null);
    }
    public void onFrameHeader(FrameInfo frameInfo) {
    }
    public void onFrameFooter(FrameInfo frameInfo) {
    }
    /**
     * Stores the completer in the shared ListFutureState, and a second call fails the checkState.
     * The returned string only labels the future, for example in its toString output.
     */
    @Override
    public Object attachCompleter(androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer) {
        ListFutureState state = (ListFutureState) this.delegate;
        ViewFinder.checkState(state.completer == null, "The result can only set once!");
        state.completer = completer;
        return "ListFuture[" + this + "]";
    }
    /**
     * Tag 3 ignores its Void input and returns the delegate continuation. Every other tag expects
     * exactly three arguments in an Object[] and passes them to the delegate TriFunction. Any
     * other length is logged and yields null; for example, a 2-element array logs "Array of size 3
     * expected but got 2".
     */
    @Override
    public Object transform(Object obj) {
        byte tag = this.tag;
        switch (tag) {
            case 3:
                Void ignored = (Void) obj;
                return (Continuation2) this.delegate;
            default:
                Object[] objArr = (Object[]) obj;
                int length = objArr.length;
                if (length == 3) {
                    return ((TriFunction) this.delegate).invoke(objArr[0], objArr[1], objArr[2]);
                }
                ProtoLog.error("Array of size 3 expected but got " + length);
                return null;
        }
    }
    /**
     * Hands the stream to the caller and clears delegate. The caller then owns closing it, and a
     * second call returns null.
     */
    public InputStream takeStream() {
        InputStream inputStream = (InputStream) this.delegate;
        this.delegate = null;
        return inputStream;
    }
    /**
     * Handles binary elements by id. Ids 161 and 163 carry block data and step through blockState:
     * state 0 reads the track number, state 1 reads the header and lacing sizes, and state 2
     * writes samples. Because the state lives in parser, steps already done are not repeated when
     * the method is entered again for the same block. Other ids copy their payload into the
     * current track or the seek entry, and unknown ids throw.
     */
    public void parseBlockElement(int id, int contentSize, InputReader input) throws ParserException {
        EbmlParserState parser = (EbmlParserState) this.delegate;
        VarintReader varintReader = parser.varintReader;
        SparseArray tracks = parser.tracks;
        ByteArrayBuffer seekIdBuffer = parser.seekIdBuffer;
        ByteArrayBuffer blockHeader = parser.blockHeader;
        if (id == 161 || id == 163) {
            if (parser.blockState == 0) {
                // The track number is an EBML varint of at most 8 bytes, and its byte length is
                // kept so it can be subtracted from contentSize later. The block duration is reset
                // to the unset value, Long.MIN_VALUE + 1.
                parser.blockTrackNumber = (int) varintReader.readUnsignedVarint(input, false, true, 8);
                parser.blockTrackNumberLength = varintReader.lastLength;
                parser.blockDurationUs = -9223372036854775807L;
                parser.blockState = 1;
                blockHeader.reset(0);
            }
            TrackEntry track = (TrackEntry) tracks.get(parser.blockTrackNumber);
            // Blocks for track numbers that were never declared are skipped whole: the skip covers
            // contentSize minus the track number bytes, and the state returns to 0.
            if (track == null) {
                input.skip(contentSize - parser.blockTrackNumberLength);
                parser.blockState = 0;
                return;
            }
            track.output.getClass();
            if (parser.blockState == 1) {
                parser.readBlockHeader(input, 3);
                // Lacing: 0 none, 1 Xiph, 2 fixed size, 3 EBML.
                int lacing = (blockHeader.data[2] & 6) >> 1;
                if (lacing == 0) {
                    parser.blockSampleCount = 1;
                    // When the array is missing or too short, a new one is allocated at least
                    // double the old length. Earlier values are not copied, because every index
                    // below the sample count is written below.
                    int[] sizes = parser.blockSampleSizes;
                    if (sizes == null) {
                        sizes = new int[1];
                    } else if (sizes.length < 1) {
                        sizes = new int[Math.max(sizes.length * 2, 1)];
                    }
                    parser.blockSampleSizes = sizes;
                    // With no lacing, one sample fills the block after the track number and the 3
                    // header bytes. For example, contentSize 500 with a 1-byte track number gives
                    // 496.
                    sizes[0] = (contentSize - parser.blockTrackNumberLength) - 3;
                } else {
                    parser.readBlockHeader(input, 4);
                    // The fourth header byte holds the sample count minus one, so 0 means 1 sample
                    // and 255 means 256.
                    int sampleCount = (blockHeader.data[3] & 255) + 1;
                    parser.blockSampleCount = sampleCount;
                    int[] sizes = parser.blockSampleSizes;
                    if (sizes == null) {
                        sizes = new int[sampleCount];
                    } else if (sizes.length < sampleCount) {
                        sizes = new int[Math.max(sizes.length * 2, sampleCount)];
                    }
                    parser.blockSampleSizes = sizes;
                    if (lacing == 2) {
                        int count = parser.blockSampleCount;
                        // Fixed-size lacing splits the payload evenly with integer division. For
                        // example, contentSize 1000, a 1-byte track number, 4 header bytes and 3
                        // samples give (1000 - 1 - 4) / 3 = 331 each.
                        Arrays.fill(sizes, 0, count, ((contentSize - parser.blockTrackNumberLength) - 4) / count);
                    } else if (lacing == 1) {
                        // Xiph lacing: each size except the last is a run of bytes added together,
                        // ended by the first byte below 255. headerSize tracks how many header
                        // bytes have been read so far.
                        int sampleIndex = 0;
                        int totalSize = 0;
                        int headerSize = 4;
                        int lastIndex;
                        int[] sampleSizes;
                        while (true) {
                            lastIndex = parser.blockSampleCount - 1;
                            sampleSizes = parser.blockSampleSizes;
                            if (sampleIndex >= lastIndex) {
                                break;
                            }
                            sampleSizes[sampleIndex] = 0;
                            while (true) {
                                int nextHeaderSize = headerSize + 1;
                                parser.readBlockHeader(input, nextHeaderSize);
                                int byteValue = blockHeader.data[headerSize] & 255;
                                // Example: the bytes 255 then 10 give a size of 265 and move
                                // headerSize from 4 to 6.
                                int sampleSize = parser.blockSampleSizes[sampleIndex] += byteValue;
                                headerSize = nextHeaderSize;
                                if (byteValue != 255) {
                                    totalSize += sampleSize;
                                    sampleIndex++;
                                    break;
                                }
                            }
                        }
                        // The last sample takes whatever remains. For example, contentSize 1000, a
                        // 1-byte track number, headerSize 6 and an earlier total of 265 leave 1000
                        // - 1 - 6 - 265 = 728.
                        sampleSizes[lastIndex] = ((contentSize - parser.blockTrackNumberLength) - headerSize) - totalSize;
                    } else if (lacing == 3) {
                        // EBML lacing: the first size is an unsigned varint, and each later size
                        // is a signed varint difference added to the previous size.
                        int sampleIndex = 0;
                        int totalSize = 0;
                        int headerSize = 4;
                        int lastIndex;
                        int[] sampleSizes;
                        while (true) {
                            lastIndex = parser.blockSampleCount - 1;
                            sampleSizes = parser.blockSampleSizes;
                            if (sampleIndex >= lastIndex) {
                                break;
                            }
                            sampleSizes[sampleIndex] = 0;
                            int position = headerSize + 1;
                            parser.readBlockHeader(input, position);
                            // A zero first byte has no length-marker bit, which every valid varint
                            // needs.
                            if (blockHeader.data[headerSize] == 0) {
                                throw ParserException.createForMalformedContainer("No valid varint length mask found", (Throwable) null);
                            }
                            int lengthIndex = 0;
                            int end;
                            long readValue;
                            while (true) {
                                if (lengthIndex >= 8) {
                                    readValue = 0L;
                                    end = position;
                                    break;
                                }
                                // lengthIndex counts the zero bits before the marker, so the
                                // varint spans lengthIndex + 1 bytes. The marker bit is masked off
                                // and the following bytes are appended big-endian. For example,
                                // 0x81 gives lengthIndex 0 and value 1, and 0x40 0x05 gives
                                // lengthIndex 1 and value 5.
                                int lengthMask = 1 << (7 - lengthIndex);
                                if ((blockHeader.data[headerSize] & lengthMask) == 0) {
                                    lengthIndex++;
                                    continue;
                                }
                                end = position + lengthIndex;
                                parser.readBlockHeader(input, end);
                                readValue = ~lengthMask & (blockHeader.data[headerSize] & 255);
                                for (; position < end; position++) {
                                    readValue = (readValue << 8) | (blockHeader.data[position] & 255);
                                }
                                // Sizes after the first are signed differences to the previous one.
                                if (sampleIndex > 0) {
                                    // Subtracting 2^(7*lengthIndex+6) - 1 centres the range on
                                    // zero. For example, a 1-byte 0xC1 reads 65, and 65 minus 63
                                    // gives +2, so a previous size of 100 becomes 102.
                                    readValue -= (1L << ((lengthIndex * 7) + 6)) - 1L;
                                }
                                break;
                            }
                            // Sizes outside the int range are rejected before the narrowing cast.
                            if (readValue < -2147483648L || readValue > 2147483647L) {
                                throw ParserException.createForMalformedContainer("EBML lacing sample size out of range.", (Throwable) null);
                            }
                            int sampleSize = (int) readValue;
                            int[] currentSizes = parser.blockSampleSizes;
                            if (sampleIndex != 0) sampleSize += currentSizes[sampleIndex - 1];
                            currentSizes[sampleIndex] = sampleSize;
                            totalSize += sampleSize;
                            sampleIndex++;
                            headerSize = end;
                        }
                        // Uses the same remainder rule as Xiph lacing, with headerSize counting
                        // the bytes consumed by the varints.
                        sampleSizes[lastIndex] = ((contentSize - parser.blockTrackNumberLength) - headerSize) - totalSize;
                    } else throw ParserException.createForMalformedContainer(("Unexpected lacing value: " + lacing), (Throwable) null);
                }
                // The first two header bytes form a signed 16-bit timecode relative to the
                // cluster. data[0] is a signed byte, so its sign carries through the shift; for
                // example, 0xFF 0xFE gives -2. The result is scaled to microseconds and added to
                // clusterTimecodeUs.
                parser.blockTimeUs = parser.scaleTimecodeToUs(blockHeader.data[1] & 255 | (blockHeader.data[0] << 8)) + parser.clusterTimecodeUs;
                // The flag is 1 for every block on a track of type 1. On other track types it is 1
                // only for id 163 when bit 0x80 of the third header byte is set, so id 161 always
                // gets 0 there.
                parser.blockFlags = track.type != 1 && (id != 163 || (blockHeader.data[2] & 128) != 128) ? 0 : 1;
                parser.blockState = 2;
                parser.blockSampleIndex = 0;
            }
            // For id 163, each sample is written and committed at once, at blockTimeUs + index *
            // defaultSampleDurationNs / 1000. For example, index 2 with 20,000,000 ns adds 40,000
            // us. When all samples are done, blockState returns to 0.
            if (id == 163) while (true) {
                int sampleIndex = parser.blockSampleIndex;
                if (sampleIndex >= parser.blockSampleCount) {
                    parser.blockState = 0;
                    return;
                } else {
                    int sampleSize = parser.writeSampleData(input, track, parser.blockSampleSizes[sampleIndex], false);
                    parser.commitSampleMetadata(track, parser.blockSampleIndex * track.defaultSampleDurationNs / 1000 + parser.blockTimeUs, parser.blockFlags, sampleSize, 0);
                    parser.blockSampleIndex++;
                }
            }
            else while (true) {
                // For id 161, samples are only written, and the written sizes replace the laced
                // sizes in blockSampleSizes. No metadata is committed here, and blockState stays
                // at 2.
                int sampleIndex = parser.blockSampleIndex;
                if (sampleIndex >= parser.blockSampleCount) {
                    return;
                }
                int[] sampleSizes = parser.blockSampleSizes;
                sampleSizes[sampleIndex] = parser.writeSampleData(input, track, sampleSizes[sampleIndex], true);
                parser.blockSampleIndex++;
            }
        } else if (id != 165) {
            if (id != 16877) {
                if (id != 16981) {
                    if (id != 18402) {
                        if (id != 21419) {
                            if (id != 25506) {
                                // Id 30322 copies the whole payload into projectionData of the
                                // current track.
                                if (id == 30322) {
                                    parser.assertInTrackEntry(id);
                                    input.readFully(parser.currentTrack.projectionData = new byte[contentSize], 0, contentSize);
                                    return;
                                }
                                throw ParserException.createForMalformedContainer(("Unexpected id: " + id), (Throwable) null);
                            }
                            // Id 25506 copies the whole payload into codecPrivate of the current
                            // track.
                            parser.assertInTrackEntry(id);
                            input.readFully(parser.currentTrack.codecPrivate = new byte[contentSize], 0, contentSize);
                            return;
                        }
                        // The seek id is right-aligned in a zeroed 4-byte buffer and read as a
                        // big-endian unsigned int. For example, a 2-byte payload 0x12 0x34 fills
                        // the last two bytes and yields 0x1234.
                        Arrays.fill(seekIdBuffer.data, (byte) 0);
                        input.readFully(seekIdBuffer.data, 4 - contentSize, contentSize);
                        seekIdBuffer.setPosition(0);
                        parser.seekEntryId = (int) seekIdBuffer.readUnsignedInt();
                        return;
                    }
                    // The key id is read before assertInTrackEntry runs, so its bytes are consumed
                    // even when that check throws. The key id is then stored as the current
                    // track's cryptoData.
                    byte[] keyId = new byte[contentSize];
                    input.readFully(keyId, 0, contentSize);
                    parser.assertInTrackEntry(id);
                    parser.currentTrack.cryptoData = new EncryptionInfo(1, keyId, 0, 0);
                    return;
                }
                // Id 16981 copies the payload into sampleStrippedBytes.
                parser.assertInTrackEntry(id);
                input.readFully(parser.currentTrack.sampleStrippedBytes = new byte[contentSize], 0, contentSize);
            } else {
                // The bytes are kept as dolbyVisionConfigBytes only for the two listed
                // blockAddIdType values, which id 16871 must have set earlier. For any other value
                // the payload is skipped.
                parser.assertInTrackEntry(id);
                TrackEntry current = parser.currentTrack;
                int blockAddIdType = current.blockAddIdType;
                if (blockAddIdType == 1685485123 || blockAddIdType == 1685480259) {
                    input.readFully(current.dolbyVisionConfigBytes = new byte[contentSize], 0, contentSize);
                } else input.skip(contentSize);
            }
        } else if (parser.blockState == 2) {
            // Supplemental data is read only while a block's samples are pending (blockState 2),
            // for additional id 4 on a track whose codecId is "V_VP9". Any other combination skips
            // the payload. supplementalData is resized to contentSize before the read.
            TrackEntry track = (TrackEntry) tracks.get(parser.blockTrackNumber);
            ByteArrayBuffer supplementalData = parser.supplementalData;
            int additionalId = parser.blockAdditionalId;
            if (additionalId != 4 || !"V_VP9".equals(track.codecId)) {
                input.skip(contentSize);
                return;
            }
            supplementalData.reset(contentSize);
            input.readFully(supplementalData.data, 0, contentSize);
        }
    }
    /**
     * Dispatches unsigned-integer elements by id. Most ids write one field of currentTrack after
     * assertInTrackEntry, and cue ids are recorded only until the seek map is sent. Some ids only
     * check a version or algorithm: they throw ParserException for an unsupported value and
     * otherwise store nothing. Values are narrowed with (int) wherever the field is an int.
     */
    public void parseUnsignedElement(int id, long value) throws ParserException {
        EbmlParserState parser = (EbmlParserState) this.delegate;
        // Ids 240 and 241 keep only the first cue relative position and cluster position seen,
        // while the field is still -1, and only before the seek map is sent.
        if (id != 240) {
            if (id != 241) {
                if (id != 20529) {
                    if (id != 20530) {
                        switch (id) {
                            case 131: {
                                int trackType = (int) value;
                                parser.assertInTrackEntry(id);
                                // Maps the container's track type numbers to internal ones: 1
                                // becomes 2, 2 becomes 1, 17 becomes 3 and 33 becomes 5. Anything
                                // else becomes -1.
                                if (trackType == 1) {
                                    parser.currentTrack.type = 2;
                                } else if (trackType == 2) {
                                    parser.currentTrack.type = 1;
                                } else if (trackType == 17) {
                                    parser.currentTrack.type = 3;
                                } else if (trackType == 33) {
                                    parser.currentTrack.type = 5;
                                } else {
                                    parser.currentTrack.type = -1;
                                }
                                return;
                            }
                            case 136:
                                parser.assertInTrackEntry(id);
                                // Only exactly 1 counts as true; every other value gives false.
                                parser.currentTrack.flagDefault = value == 1L;
                                return;
                            case 155:
                                parser.blockDurationUs = parser.scaleTimecodeToUs(value);
                                return;
                            case 159:
                                parser.assertInTrackEntry(id);
                                parser.currentTrack.channelCount = (int) value;
                                return;
                            case 176:
                                parser.assertInTrackEntry(id);
                                parser.currentTrack.width = (int) value;
                                return;
                            case 179:
                                // Ids 179 and 247 fill the cue point only before the seek map
                                // exists. After that they break out and are ignored.
                                if (!parser.sentSeekMap) {
                                    parser.assertInCues(id);
                                    parser.cueTimeUs = parser.scaleTimecodeToUs(value);
                                    return;
                                }
                                break;
                            case 186:
                                parser.assertInTrackEntry(id);
                                parser.currentTrack.height = (int) value;
                                return;
                            case 215:
                                parser.assertInTrackEntry(id);
                                parser.currentTrack.number = (int) value;
                                return;
                            case 231:
                                parser.clusterTimecodeUs = parser.scaleTimecodeToUs(value);
                                return;
                            case 238:
                                parser.blockAdditionalId = (int) value;
                                return;
                            case 247:
                                if (!parser.sentSeekMap) {
                                    parser.assertInCues(id);
                                    parser.cueTrackNumber = (int) value;
                                    return;
                                }
                                break;
                            case 251:
                                // Only the element's presence matters; its value is ignored.
                                parser.blockHasReferenceBlock = true;
                                return;
                            case 16871:
                                parser.assertInTrackEntry(id);
                                parser.currentTrack.blockAddIdType = (int) value;
                                return;
                            case 16980:
                                // These ids are checks only: 16980 must be 3, 17029 must be 1 or
                                // 2, 17143 must be 1, 18401 must be 5, 18408 must be 1, 20529 must
                                // be 0 and 20530 must be 1. A passing value is not stored.
                                if (value != 3L) {
                                    throw ParserException.createForMalformedContainer(("ContentCompAlgo " + value + " not supported"), (Throwable) null);
                                }
                                break;
                            case 17029:
                                if (value < 1L || value > 2L) {
                                    throw ParserException.createForMalformedContainer(("DocTypeReadVersion " + value + " not supported"), (Throwable) null);
                                }
                                break;
                            case 17143:
                                if (value != 1L) {
                                    throw ParserException.createForMalformedContainer(("EBMLReadVersion " + value + " not supported"), (Throwable) null);
                                }
                                break;
                            case 18401:
                                if (value != 5L) {
                                    throw ParserException.createForMalformedContainer(("ContentEncAlgo " + value + " not supported"), (Throwable) null);
                                }
                                break;
                            case 18408:
                                if (value != 1L) {
                                    throw ParserException.createForMalformedContainer(("AESSettingsCipherMode " + value + " not supported"), (Throwable) null);
                                }
                                break;
                            case 21420:
                                // Seek positions are relative to the segment content, so
                                // segmentContentPosition must already be set. For example, a value
                                // of 4096 with segment content at 40 stores 4136.
                                parser.seekEntryPosition = value + parser.segmentContentPosition;
                                return;
                            case 21432: {
                                int stereoMode = (int) value;
                                parser.assertInTrackEntry(id);
                                // Stereo values 0, 1, 3 and 15 map to 0, 2, 1 and 3. Other values
                                // leave stereoMode unchanged, which is -1 for a fresh track.
                                if (stereoMode == 0) {
                                    parser.currentTrack.stereoMode = 0;
                                } else if (stereoMode == 1) {
                                    parser.currentTrack.stereoMode = 2;
                                } else if (stereoMode == 3) {
                                    parser.currentTrack.stereoMode = 1;
                                } else if (stereoMode == 15) {
                                    parser.currentTrack.stereoMode = 3;
                                }
                                return;
                            }
                            case 21680:
                                parser.assertInTrackEntry(id);
                                parser.currentTrack.displayWidth = (int) value;
                                return;
                            case 21682:
                                parser.assertInTrackEntry(id);
                                parser.currentTrack.displayUnit = (int) value;
                                return;
                            case 21690:
                                parser.assertInTrackEntry(id);
                                parser.currentTrack.displayHeight = (int) value;
                                return;
                            case 21930:
                                parser.assertInTrackEntry(id);
                                parser.currentTrack.flagForced = value == 1L;
                                return;
                            case 21938: {
                                parser.assertInTrackEntry(id);
                                TrackEntry current = parser.currentTrack;
                                // Bits per channel also marks the track as having color info.
                                current.hasColorInfo = true;
                                current.bitsPerChannel = (int) value;
                                return;
                            }
                            case 21998:
                                parser.assertInTrackEntry(id);
                                parser.currentTrack.maxBlockAdditionId = (int) value;
                                return;
                            case 22186:
                                parser.assertInTrackEntry(id);
                                parser.currentTrack.codecDelayNs = value;
                                return;
                            case 22203:
                                parser.assertInTrackEntry(id);
                                parser.currentTrack.seekPreRollNs = value;
                                return;
                            case 25188:
                                parser.assertInTrackEntry(id);
                                parser.currentTrack.audioBitDepth = (int) value;
                                return;
                            case 30114:
                                parser.blockGroupDiscardPaddingNs = value;
                                return;
                            case 30321: {
                                parser.assertInTrackEntry(id);
                                int projectionType = (int) value;
                                // Projection types 0 to 3 are kept as they are. Any other value
                                // leaves projectionType unchanged, which is -1 for a fresh track.
                                if (projectionType == 0) {
                                    parser.currentTrack.projectionType = 0;
                                } else if (projectionType == 1) {
                                    parser.currentTrack.projectionType = 1;
                                } else if (projectionType == 2) {
                                    parser.currentTrack.projectionType = 2;
                                } else if (projectionType == 3) {
                                    parser.currentTrack.projectionType = 3;
                                }
                                return;
                            }
                            case 2352003:
                                parser.assertInTrackEntry(id);
                                // parseBlockElement uses this to space out the samples of a laced
                                // block.
                                parser.currentTrack.defaultSampleDurationNs = (int) value;
                                return;
                            case 2807729:
                                parser.timecodeScale = value;
                                return;
                            case 21945: {
                                parser.assertInTrackEntry(id);
                                int range = (int) value;
                                // Ranges 1 and 2 swap to 2 and 1. Other values leave colorRange
                                // unchanged.
                                if (range == 1) {
                                    parser.currentTrack.colorRange = 2;
                                } else if (range == 2) {
                                    parser.currentTrack.colorRange = 1;
                                }
                                return;
                            }
                            case 21946: {
                                parser.assertInTrackEntry(id);
                                // A -1 from ColorInfoUtil means no mapping, and the field keeps
                                // its previous value. Unlike 21947, this id does not set
                                // hasColorInfo.
                                int colorTransfer = ColorInfoUtil.toColorTransfer((int) value);
                                if (colorTransfer != -1) {
                                    parser.currentTrack.colorTransfer = colorTransfer;
                                }
                                return;
                            }
                            case 21947: {
                                parser.assertInTrackEntry(id);
                                parser.currentTrack.hasColorInfo = true;
                                int colorSpace = ColorInfoUtil.toColorSpace((int) value);
                                if (colorSpace != -1) {
                                    parser.currentTrack.colorSpace = colorSpace;
                                }
                                return;
                            }
                            case 21948:
                                parser.assertInTrackEntry(id);
                                parser.currentTrack.maxContentLuminance = (int) value;
                                return;
                            case 21949:
                                parser.assertInTrackEntry(id);
                                parser.currentTrack.maxFrameAverageLuminance = (int) value;
                                return;
                            default:
                                break;
                        }
                    } else if (value != 1L) {
                        throw ParserException.createForMalformedContainer(("ContentEncodingScope " + value + " not supported"), (Throwable) null);
                    }
                } else if (value != 0L) {
                    throw ParserException.createForMalformedContainer(("ContentEncodingOrder " + value + " not supported"), (Throwable) null);
                }
            } else if (!parser.sentSeekMap) {
                parser.assertInCues(id);
                if (parser.cueClusterPosition == -1L) {
                    parser.cueClusterPosition = value;
                }
            }
        } else if (!parser.sentSeekMap) {
            parser.assertInCues(id);
            if (parser.cueRelativePosition == -1L) {
                parser.cueRelativePosition = value;
            }
        }
    }

    /**
     * The codecId (134), name (21358) and language (2274716) ids go to the current track, and
     * other ids are ignored. The DocType id 17026 must be "webm" or "matroska" and sets isWebm;
     * any other value throws.
     */
    public void parseStringElement(int id, String str) throws ParserException {
        EbmlParserState parser = (EbmlParserState) this.delegate;
        if (id == 134) {
            parser.assertInTrackEntry(id);
            parser.currentTrack.codecId = str;
        } else if (id != 17026) {
            if (id != 21358) {
                if (id == 2274716) {
                    parser.assertInTrackEntry(id);
                    parser.currentTrack.language = str;
                }
            } else {
                parser.assertInTrackEntry(id);
                parser.currentTrack.name = str;
            }
        } else if ("webm".equals(str) || "matroska".equals(str)) {
            // isWebm is copied into each TrackEntry created later in parseSegmentElement, so the
            // DocType must come before the tracks for them to see it.
            parser.isWebm = str.equals("webm");
        } else throw ParserException.createForMalformedContainer(("DocType " + str + " not supported"), (Throwable) null);
    }

    /**
     * Handles container element ids given with their content position and size. It resets
     * per-group, per-cue and per-seek state, opens a new TrackEntry, records the bounds of the
     * single Segment, and decides when a seek map is published.
     */
    public void parseSegmentElement(int id, long contentPosition, long contentSize) throws ParserException {
        EbmlParserState parser = (EbmlParserState) this.delegate;
        // Fails with NullPointerException when no output is set, since a seek map may be forwarded
        // to it below.
        parser.output.getClass();
        if (id != 160) {
            if (id != 174) {
                if (id != 183) {
                    if (id != 187) {
                        if (id == 19899) {
                            parser.seekEntryId = -1;
                            parser.seekEntryPosition = -1L;
                        } else if (id == 20533) {
                            parser.assertInTrackEntry(id);
                            parser.currentTrack.hasContentEncryption = true;
                        } else if (id == 21968) {
                            parser.assertInTrackEntry(id);
                            parser.currentTrack.hasColorInfo = true;
                        } else if (id == 408125543) {
                            long segmentPosition = parser.segmentContentPosition;
                            // The segment position may be set only once. Seeing the same position
                            // again is allowed, while a different one throws.
                            if (segmentPosition == -1L || segmentPosition == contentPosition) {
                                parser.segmentContentPosition = contentPosition;
                                parser.segmentContentSize = contentSize;
                            } else throw ParserException.createForMalformedContainer("Multiple Segment elements not supported", (Throwable) null);
                        } else if (id != 475249515) {
                            // If cue-based seeking is off or no cues position is known, an
                            // UnseekableMap with the current duration is forwarded at once, and
                            // sentSeekMap stops further cue handling. Otherwise seekForCues is set
                            // and the map is not sent yet.
                            if (id == 524531317 && !parser.sentSeekMap) {
                                if (!parser.seekForCuesEnabled || parser.cuesContentPosition == -1L) {
                                    parser.output.forwardEvent(new UnseekableMap(parser.durationUs));
                                    parser.sentSeekMap = true;
                                } else parser.seekForCues = true;
                            }
                        } else if (!parser.sentSeekMap) {
                            parser.seenCues = true;
                        }
                    } else if (!parser.sentSeekMap) {
                        parser.assertInCues(id);
                        parser.cueTimeUs = -9223372036854775807L;
                    }
                } else if (!parser.sentSeekMap) {
                    parser.assertInCues(id);
                    parser.cueTrackNumber = -1;
                    parser.cueClusterPosition = -1L;
                    parser.cueRelativePosition = -1L;
                }
            } else {
                // A new track entry starts with defaults: 1 channel, 8000 sample rate, language
                // "eng", and luminance values of 1000 and 200. Properties not yet known start at
                // -1. The entry becomes currentTrack, which the ids guarded by assertInTrackEntry
                // then fill in.
                TrackEntry track = new TrackEntry();
                track.width = -1;
                track.height = -1;
                track.bitsPerChannel = -1;
                track.displayWidth = -1;
                track.displayHeight = -1;
                track.displayUnit = 0;
                track.projectionType = -1;
                track.projectionPoseYaw = 0.0F;
                track.projectionPosePitch = 0.0F;
                track.projectionPoseRoll = 0.0F;
                track.projectionData = null;
                track.stereoMode = -1;
                track.hasColorInfo = false;
                track.colorSpace = -1;
                track.colorTransfer = -1;
                track.colorRange = -1;
                track.maxContentLuminance = 1000;
                track.maxFrameAverageLuminance = 200;
                track.primaryRChromaticityX = -1.0F;
                track.primaryRChromaticityY = -1.0F;
                track.primaryGChromaticityX = -1.0F;
                track.primaryGChromaticityY = -1.0F;
                track.primaryBChromaticityX = -1.0F;
                track.primaryBChromaticityY = -1.0F;
                track.whitePointChromaticityX = -1.0F;
                track.whitePointChromaticityY = -1.0F;
                track.maxMasteringLuminance = -1.0F;
                track.minMasteringLuminance = -1.0F;
                track.channelCount = 1;
                track.audioBitDepth = -1;
                track.sampleRate = 8000;
                track.codecDelayNs = 0L;
                track.seekPreRollNs = 0L;
                track.waitingForAnalysis = false;
                track.flagDefault = true;
                track.language = "eng";
                parser.currentTrack = track;
                track.isWebm = parser.isWebm;
            }
        } else {
            // Per-group state is reset so that a reference flag or discard padding from the
            // previous group does not carry into the next one.
            parser.blockHasReferenceBlock = false;
            parser.blockGroupDiscardPaddingNs = 0L;
        }
    }

    /**
     * Always returns DrmSchemes.DEFAULT_UUID, whatever the delegate is.
     */
    public UUID getUuid() {
        return DrmSchemes.DEFAULT_UUID;
    }

    /**
     * Resumes the delegate continuation, such as the one stored by the tag 18 constructor, with a
     * failed Result holding a new Throwable that carries this message.
     */
    public void resumeWithError(String str) {
        ((kotlin.coroutines.Continuation) this.delegate).resumeWith(new Result.Failure(new Throwable(str)));
    }

    public DrmSession.DrmSessionException getDrmException() {
        return (DrmSession.DrmSessionException) this.delegate;
    }

    /**
     * Validates the list before replacing delegate. An empty list is rejected, and every product
     * other than "play_pass_subs" must share one productType. For example, [subs, play_pass_subs]
     * gives {subs} and is accepted, while [inapp, subs] gives two types and is rejected. On
     * success the delegate becomes zzbw.zzj(arrayList).
     */
    public void setProducts(ArrayList arrayList) {
        if (!arrayList.isEmpty()) {
            HashSet hashSet = new HashSet();
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                ProductParams params = (ProductParams) it.next();
                if (!"play_pass_subs".equals(params.productType)) hashSet.add(params.productType);
            }
            if (hashSet.size() > 1) {
                ThrowHelper.throwIllegalArgument("All products should be of the same product type.");
                return;
            } else {
                this.delegate = zzbw.zzj(arrayList);
                return;
            }
        } else ThrowHelper.throwIllegalArgument("Product list cannot be empty.");
    }

    // kotlin-reflect's JvmBuiltInsCustomizer keeps getJavaAnalogue private; this calls it by its name.
    private static kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor javaAnalogue(kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer mapper, kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor descriptor) {
        // The Method is looked up on every call, and setAccessible lets the private method be
        // invoked. Any reflective failure, including an exception thrown inside the target, is
        // rethrown as an unchecked RuntimeException.
        try {
            final java.lang.reflect.Method member = kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer.class.getDeclaredMethod("getJavaAnalogue", kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor.class);
            member.setAccessible(true);
            return (kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor) member.invoke(mapper, descriptor);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
