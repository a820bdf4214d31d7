/*
 * Serves two roles through the same kind and payload fields. As a no-argument function, invoke
 * runs the case selected by kind against payload. As an emoji initialization callback, it updates
 * a screen or a switch. The two-argument constructor feeds invoke, while the SwitchCompat and
 * NearbyScreen constructors feed the callback path, which reads payload differently, so each
 * instance belongs to one role. Every invoke case first casts payload, then calls the code it
 * names and returns a computed value or Unit. All invoke work runs in one try block, so checked
 * exceptions leave unwrapped through sneakyThrow.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.appcompat.widget.SwitchCompat;
import androidx.emoji2.text.EmojiCompat;

import com.calvalio.droid.nearby.NearbyScreen;

import java.lang.ref.WeakReference;
import android.hardware.display.DisplayManager;
import android.os.Bundle;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.utils.PruneWorkRunnableKt;

import com.google.firebase.firestore.RealtimePipeline;
import com.google.firebase.sessions.ProcessDataManagerImpl;
import com.google.firebase.sessions.UuidGenerator;
import com.calvalio.droid.pbsc_qr_unlock.QrCameraFragment;
import com.calvalio.droid.route_details.service.RouteDetailsBusinessService;
import com.calvalio.droid.searchResults.SearchResultsFragment;
import com.calvalio.droid.shared.activity.TransitActivity;

import sydeto.java.src.NearbyPaywallCell;
import sydeto.java.src.NearbyRideshareCell;
import sydeto.java.src.RouteDetails;

import java.io.File;
import androidx.lifecycle.LifecycleOwner;
import kotlinx.serialization.descriptors.SerialDescriptor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import okhttp3.internal.Util;
import okhttp3.internal.ws.RealWebSocket;
import okhttp3.internal.ws.WebSocketWriter;

/**
 * Runs one of several unrelated actions chosen by kind. The payload's type must match the kind or
 * the cast throws ClassCastException. Unknown kinds return the payload unchanged.
 * Built from a screen or a switch it is instead told when emoji support is ready: for a screen
 * (kind 0) it marks the screen's content ready, for a switch (kind 1) it refreshes the switch's
 * texts. Success and failure are handled the same way.
 */
public final class SwitchTask extends EmojiCompat.InitCallback implements Function0 {
    /**
     * Selects both the invoke case and the emoji-callback branch. Any byte value without a case
     * falls through to default.
     */
    public final byte kind;
    /**
     * Object that the selected case casts and works on. For the switch constructor it is a
     * WeakReference, not the switch itself.
     */
    public final Object payload;

    /**
     * kind and payload are stored as given. Nothing checks that they match until invoke casts.
     */
    public SwitchTask(Object o, byte b1) {
        kind = b1;
        payload = o;
    }

    @Override
    public final Object invoke() {
        try {
            androidx.compose.foundation.c colors;

            switch (kind) {
                // Case 0 ignores the boolean returned by tryEmit and always returns Unit.
                case 0:
                    ((androidx.paging.v) payload).l.tryEmit(Unit.INSTANCE);
                    return Unit.INSTANCE;
                case 1:
                    // Builds a closed outline from coordinates on a 20x20 grid, scaled to the given size.
                    ScaleParams scale = (ScaleParams) payload;
                    PathWrapper path = PathFactory.create();
                    float size = scale.size;
                    // The size is packed into both 32-bit halves and unpacked again, so the x and
                    // y scale factors are both size / 20. Example: size 40 gives x = y = 2 and a
                    // start point of (20.7542, 10.0062).
                    long packed = (((long) Float.floatToRawIntBits(size)) << 32) | (Float.floatToRawIntBits(size) & 0xffffffffL);
                    float x = Float.intBitsToFloat((int) (packed >> 32)) / 20.0F;
                    float y = Float.intBitsToFloat((int) (packed & 0xffffffffL)) / 20.0F;
                    float startX = x * 10.3771F;
                    float startY = y * 5.0031F;
                    path.moveTo(startX, startY);
                    path.cubicTo(x * 10.58F, 4.5871F * y, 10.8107F * x, 4.2381F * y, 11.0332F * x, 3.9541F * y);
                    // Nested scaleCoord calls receive the path and the scale factors, and their
                    // result is the curve's first control x. Inner calls run first and feed the
                    // outer ones.
                    path.cubicTo(
                            PathWrapper.scaleCoord(y, 3.5688F, path,
                            PathWrapper.scaleCoord(y, 3.6773F, path, x * 11.2643F, x, 11.363F), x, 11.471F),
                            3.4539F * y, 11.5715F * x, 3.3568F * y, 11.6593F * x, 3.2771F * y
                    );
                    float x2 = PathWrapper.scaleCoord(y, 3.0F, path,
                            PathWrapper.scaleCoord(y, 3.1408F, path, x * 11.8165F, x, 12.0F), x, 12.8344F);
                    float y2 = 2.0F * y;
                    path.cubicTo(x2, 2.3724F * y, 13.8736F * x, y2, 15.0F * x, y2);
                    path.cubicTo(x * 17.4089F, y2, x * 19.4191F, 3.7031F * y, 19.8938F * x, 5.9701F * y);
                    path.cubicTo(
                            PathWrapper.scaleCoord(y, 6.2297F, path, x * 19.94F, x, 19.9666F),
                            6.3969F * y, 19.9844F * x, 6.567F * y, 19.9933F * x, 6.7395F * y
                    );
                    path.cubicTo(
                            PathWrapper.scaleCoord(y, 6.9494F, path, x * 19.9996F, x, 20.045F),
                            9.9694F * y, 17.6108F * x, 13.1857F * y, 15.133F * x, 15.6692F * y
                    );
                    float x3 = PathWrapper.scaleCoord(y, 16.1261F, path, x * 14.6685F, x, 14.437F);
                    float y3 = y * 16.3477F;
                    path.lineTo(x3, y3);
                    path.lineTo(x3, y3);
                    path.cubicTo(
                            PathWrapper.scaleCoord(y, 19.2449F, path,
                            PathWrapper.scaleCoord(y, 18.9993F, path,
                            PathWrapper.scaleCoord(y, 18.4303F, path,
                            PathWrapper.scaleCoord(y, 18.1051F, path,
                            PathWrapper.scaleCoord(y, 17.5702F, path,
                            PathWrapper.scaleCoord(y, 17.1842F, path,
                            PathWrapper.scaleCoord(y, 16.7762F, path, x * 13.9776F, x, 13.5262F), x, 13.0862F),
                            x, 12.4556F), x, 12.0599F), x, 11.344F), x, 11.0128F), x, 10.4113F),
                            19.691F * y, 9.5887F * x, 19.6909F * y, 8.9873F * x, 19.2447F * y
                    );
                    path.cubicTo(
                            PathWrapper.scaleCoord(y, 16.567F, path,
                            PathWrapper.scaleCoord(y, 16.9851F, path,
                            PathWrapper.scaleCoord(y, 17.382F, path,
                            PathWrapper.scaleCoord(y, 17.9345F, path,
                            PathWrapper.scaleCoord(y, 18.4315F, path,
                            PathWrapper.scaleCoord(y, 18.8685F, path, PathWrapper.scaleCoord(y, 19.0058F, path, x * 8.6652F, x, 8.4887F),
                            x, 7.9416F), x, 7.3406F), x, 6.6977F), x, 6.2519F), x, 5.7963F), x, 5.337F),
                            16.1387F * y, 4.8686F * x, 15.6806F * y, 4.407F * x, 15.1988F * y
                    );
                    path.cubicTo(
                            PathWrapper.scaleCoord(y, 14.7093F, path, x * 3.9482F, x, 1.8995F),
                            12.473F * y, 0.0975F * x, 9.7978F * y, 0.0036F * x, 7.241F * y
                    );
                    // x5 is x times 0, so this curve starts at x = 0 for any size.
                    float x5 = x * 0.0F;
                    path.cubicTo(x5, PathWrapper.scaleCoord(y, 7.0F, path, x5, y, 4.239F), 2.238F * x, y2, x * 5.0F, y2);
                    path.cubicTo(x * 6.0327F, y2, x * 6.9922F, 2.313F * y, 7.7888F * x, 2.8493F * y);
                    float x4 = PathWrapper.scaleCoord(y, 3.0441F, path, x * 8.0611F, x, 8.3014F);
                    float y4 = y * 3.2419F;
                    path.lineTo(x4, y4);
                    path.lineTo(x4, y4);
                    path.cubicTo(PathWrapper.scaleCoord(y, 3.4013F, path, x * 8.4724F, x, 8.5338F), 3.4613F * y, 8.5992F * x, 3.528F * y, 8.6672F * x, 3.6017F * y);
                    path.cubicTo(x * 8.7284F, 3.6672F * y, 8.787F * x, 3.7338F * y, 8.8437F * x, 3.802F * y);
                    path.cubicTo(x * 9.1022F, 4.11F * y, 9.3819F * x, 4.509F * y, 9.6226F * x, 5.0024F * y);
                    path.cubicTo(x * 9.6497F, 5.058F * y, 9.6792F * x, 5.1241F * y, 9.711F * x, 5.2008F * y);
                    path.cubicTo(PathWrapper.scaleCoord(y, 5.4656F, path, x * 9.8147F, x, 9.8533F), 5.5688F * y, 9.9683F * x, 5.6213F * y, 10.0715F * x, 5.5828F * y);
                    path.cubicTo(x * 10.1077F, 5.5693F * y, 10.1387F * x, 5.5458F * y, 10.1614F * x, 5.5155F * y);
                    float x6 = 10.1888F * x;
                    float y6 = 5.4655F * y;
                    path.lineTo(x6, y6);
                    path.lineTo(x6, y6);
                    float x7 = 10.277F * x;
                    float y7 = 5.2358F * y;
                    path.lineTo(x7, y7);
                    path.lineTo(x7, y7);
                    // The last curve ends at the saved (startX, startY), so close() joins the
                    // outline at the exact point where it began.
                    path.cubicTo(PathWrapper.scaleCoord(y, 5.0657F, path, x * 10.348F, x, 10.3584F), y * 5.0424F, x * 10.3681F, y * 5.0215F, startX, startY);
                    path.close();
                    return path;
                case 2:
                    // Case 2 returns a new ResultBuilder. The payload's span and the span's data
                    // must be non-null, since their fields are read first.
                    SpanInfo info = ((TextHolder) payload).span;
                    ResultBuilder builder = new ResultBuilder();
                    String text = info.data.text;
                    return builder;
                case 3:
                    kotlinx.datetime.internal.format.parser.PlainStringParserOperation error = (kotlinx.datetime.internal.format.parser.PlainStringParserOperation) payload;
                    // The message starts with the fixed prefix, and appendAndClose receives the
                    // parser operation's string and a closing quote character.
                    return BoolHashing.appendAndClose(new StringBuilder("Unexpected end of input: yet to parse '"), error.getString(), '\'');
                case 4:
                    kotlinx.serialization.PolymorphicSerializer holder = (kotlinx.serialization.PolymorphicSerializer) payload;
                    // The descriptor gets the fixed serial name, the open polymorphic kind, no
                    // type parameters, and a LambdaDispatcher3 of kind 18 over the serializer.
                    // withContext then attaches the base class.
                    SerialDescriptor descriptor = kotlinx.serialization.descriptors.SerialDescriptorsKt.buildSerialDescriptor(
                            "kotlinx.serialization.Polymorphic", kotlinx.serialization.descriptors.PolymorphicKind.OPEN.INSTANCE,
                            new SerialDescriptor[0],
                            new LambdaDispatcher3(holder, (byte) 18)
                    );
                    kotlin.reflect.KClass classMetadata = holder.getBaseClass();
                    // Each bare getClass() call in this method throws NullPointerException when
                    // its value is null and has no other effect.
                    classMetadata.getClass();
                    return kotlinx.serialization.descriptors.ContextAwareKt.withContext(descriptor, classMetadata);
                case 5:
                    return WindowView.resolve((WindowView) payload);
                case 6:
                    // Case 6 returns the item count, boxed as an Integer.
                    return ((ListHolder) payload).items.size();
                case 7:
                    return ProcessDataManagerImpl.c((UuidGenerator) payload);
                case 8:
                    return PruneWorkRunnableKt.a((WorkDatabase) payload);
                case 9:
                    // The display service is looked up by its string name. requireContext throws
                    // IllegalStateException when the fragment is not attached, and a null service
                    // fails at getClass.
                    Object systemService = ((QrCameraFragment) payload).requireContext().getSystemService("display");
                    systemService.getClass();
                    return (DisplayManager) systemService;
                case 10:
                    return (TextFieldValueHolder) ((io.intercom.android.sdk.survey.a) payload).d.getValue();
                case 11:
                    // Case 11 cancels the socket, and case 12 closes the writer through
                    // closeQuietly. Both return Unit.
                    RealWebSocket socket = (RealWebSocket) payload;
                    List protocols = kotlin.collections.CollectionsKt.listOf(okhttp3.Protocol.HTTP_1_1);
                    socket.cancel();
                    return Unit.INSTANCE;
                case 12:
                    WebSocketWriter writer = (WebSocketWriter) payload;
                    List writerProtocols = kotlin.collections.CollectionsKt.listOf(okhttp3.Protocol.HTTP_1_1);
                    Util.closeQuietly(writer);
                    return Unit.INSTANCE;
                case 13:
                    return RealtimePipeline.c((RealtimePipeline) payload);
                case 14:
                    CallbackHolder callbackHolder = (CallbackHolder) payload;
                    // The listener is cleared before dispatch, so dispatch runs with no listener
                    // set.
                    callbackHolder.listener = null;
                    callbackHolder.dispatch();
                    return Unit.INSTANCE;
                case 15:
                    okio.internal.ResourceFileSystem task = (okio.internal.ResourceFileSystem) payload;
                    // Both fields are private in okio: read by reflection.
                    java.lang.reflect.Field classLoaderField = okio.internal.ResourceFileSystem.class.getDeclaredField("classLoader");
                    classLoaderField.setAccessible(true);
                    java.lang.reflect.Field systemFileSystemField = okio.internal.ResourceFileSystem.class.getDeclaredField("systemFileSystem");
                    systemFileSystemField.setAccessible(true);
                    // getResources("") lists the class loader's classpath roots. Only file: URLs
                    // become pairs of the system file system and that root directory's path.
                    ClassLoader classLoader = (ClassLoader) classLoaderField.get(task);
                    okio.FileSystem classPathSource = (okio.FileSystem) systemFileSystemField.get(task);
                    Enumeration<URL> resources = classLoader.getResources("");
                    resources.getClass();
                    Iterable rootUrls = Collections.list(resources);
                    rootUrls.getClass();
                    ArrayList directorySources = new ArrayList();
                    for (Object obj : rootUrls) {
                        // url.toURI() can throw the checked URISyntaxException, which leaves
                        // through sneakyThrow.
                        URL url = (URL) obj;
                        url.getClass();
                        kotlin.Pair pair = ((ObjectUtils.safeEquals(url.getProtocol(), "file") ? new kotlin.Pair(
                                classPathSource,
                                okio.Path.get(new File(url.toURI()))
                        ) : null));
                        if (pair != null) {
                            directorySources.add(pair);
                        }
                    }
                    // A manifest URL that starts with jar:file: and contains ! names a jar, and
                    // the text between the first four characters and the first ! is the jar's file
                    // URI. Example: jar:file:/lib/a.jar!/META-INF/MANIFEST.MF gives
                    // file:/lib/a.jar.
                    Enumeration<URL> manifestResources = classLoader.getResources("META-INF/MANIFEST.MF");
                    manifestResources.getClass();
                    Iterable manifestUrls = Collections.list(manifestResources);
                    manifestUrls.getClass();
                    ArrayList jarSources = new ArrayList();
                    for (Object manifestObj : manifestUrls) {
                        URL manifestUrl = (URL) manifestObj;
                        manifestUrl.getClass();
                        String urlString = manifestUrl.toString();
                        urlString.getClass();
                        kotlin.Pair jarPair = ((kotlin.text.StringsKt.startsWith(urlString, "jar:file:", false) && (kotlin.text.StringsKt.indexOf(urlString, "!", 0, false) != -1) ? new kotlin.Pair(
                                okio.internal.ZipFilesKt.openZip(
                                        okio.Path.get(new File(java.net.URI.create(urlString.substring(4, kotlin.text.StringsKt.indexOf(urlString, "!", 0, false))))),
                                        classPathSource,
                                        new SourceOption((byte) 3)
                                ),
                                // ResourceFileSystem's ROOT ("/"); the field itself is private.
                                okio.Path.get("/")
                        ) : null));
                        if (jarPair != null) {
                            jarSources.add(jarPair);
                        }
                    }
                    // Directory roots come first, then jar roots, each group in the class loader's
                    // order.
                    return kotlin.collections.CollectionsKt.plus(directorySources, jarSources);
                case 16:
                    // Case 16 copies the persistent list into a plain list.
                    return kotlin.collections.CollectionsKt.toList((kotlinx.collections.immutable.PersistentList) payload);
                case 17:
                    // Cases 17 and 20 return the page count, boxed as an Integer.
                    return Integer.valueOf(((NearbyRideshareCell) payload).getPages().size());
                case 18:
                    RouteDetailsBusinessService.cancelPending((RouteDetailsBusinessService) payload);
                    return Unit.INSTANCE;
                case 19:
                    return Integer.valueOf(((RouteDetails) payload).getRouteDirectionPager().getSelectedIndex());
                case 20:
                    return Integer.valueOf(((NearbyPaywallCell) payload).getPages().size());
                case 21:
                    ClassLoader extensionsClassLoader = ((ExtensionsLoader) payload).classLoader;
                    // When the extension classes or the method are absent, ClassNotFoundException
                    // or NoSuchMethodException leaves through sneakyThrow rather than producing
                    // false.
                    Class<?> providerClass = extensionsClassLoader.loadClass("androidx.window.extensions.WindowExtensionsProvider");
                    providerClass.getClass();
                    // A null parameter-type array selects the method that takes no parameters.
                    Method declaredMethod = providerClass.getDeclaredMethod("getWindowExtensions", null);
                    Class extensionsClass = extensionsClassLoader.loadClass("androidx.window.extensions.WindowExtensions");
                    extensionsClass.getClass();
                    declaredMethod.getClass();
                    // The result is true only when that method is public and returns exactly the
                    // WindowExtensions class loaded by the same loader.
                    return (declaredMethod.getReturnType().equals(extensionsClass) && Modifier.isPublic(declaredMethod.getModifiers())) ? true : false;
                case 22:
                    MappedValueHolder valueHolder = (MappedValueHolder) payload;
                    ValueMapper mapper = valueHolder.mapper;
                    Object value = valueHolder.value;
                    Object mapped = null;
                    // A null value never reaches the mapper. It goes to throwIllegalArgument with
                    // the message instead.
                    if (value != null) {
                        mapped = mapper.transformWith(valueHolder, value);
                    } else {
                        ThrowHelper.throwIllegalArgument("Value should be initialized");
                    }
                    return mapped;
                case 23:
                    BundleHolder bundleHolder = (BundleHolder) payload;
                    BundleCallback callback = bundleHolder.callback;
                    if (callback != null) {
                        // The map here is empty, so the bundle starts empty. The callback may fill
                        // it, and the bundle is returned only if it then holds entries; otherwise
                        // null is returned.
                        Map map = kotlin.collections.MapsKt.emptyMap();
                        kotlin.Pair[] pairs;
                        if (map.isEmpty()) {
                            pairs = new kotlin.Pair[0];
                        } else {
                            ArrayList pairList = new ArrayList(map.size());
                            for (Object entryObj : map.entrySet()) {
                                BoolHashing.addPair((String) ((Map.Entry) entryObj).getKey(), ((Map.Entry) entryObj).getValue(), pairList);
                            }
                            pairs = (kotlin.Pair[]) pairList.toArray(new kotlin.Pair[0]);
                        }
                        Bundle bundle = androidx.core.os.BundleKt.bundleOf(Arrays.copyOf(pairs, pairs.length));
                        callback.onBundleReady(bundle);
                        return bundle.isEmpty() ? null : bundle;
                    }
                    return null;
                case 24:
                    return androidx.lifecycle.SavedStateHandleSupport.getSavedStateHandlesVM((androidx.lifecycle.ViewModelStoreOwner) payload);
                case 25:
                    LifecycleOwner owner = (SavedStateOwner) payload;
                    // The payload must be both a LifecycleOwner and a SavedStateRegistryOwner. A
                    // Recreator for it is registered as an observer of its own lifecycle.
                    owner.getLifecycle().addObserver(new androidx.savedstate.Recreator((androidx.savedstate.SavedStateRegistryOwner) owner));
                    return Unit.INSTANCE;
                case 26:
                    // The scrolling container node reads LocalOverscrollFactory and keeps the factory
                    // and the platform overscroll effect it makes (its createOverscrollEffect).
                    ScrollingContainerNode state = (ScrollingContainerNode) payload;
                    // When the lookup finds no insets, both stored fields become null. Otherwise,
                    // the effect is built from the four inset parts in order.
                    Insets insets = (Insets) ViewStateUtils.lookup(state, DefaultLookup.INSTANCE);
                    state.insets = insets;
                    colors = insets != null ? new androidx.compose.foundation.AndroidEdgeEffectOverscrollEffect(insets.first, insets.second, insets.third, insets.fourth) : null;
                    state.colors = colors;
                    return Unit.INSTANCE;
                case 27:
                    androidx.fragment.app.FragmentActivity activity = ((SearchResultsFragment) payload).getActivity();
                    activity.getClass();
                    // The host activity must be a TransitActivity. A null activity fails at
                    // getClass, and any other type throws ClassCastException.
                    TransitActivity transitActivity = (TransitActivity) activity;
                    androidx.lifecycle.ViewModelStore viewModelStore = transitActivity.getViewModelStore();
                    androidx.lifecycle.ViewModelProvider.Factory factory = transitActivity.getDefaultViewModelProviderFactory();
                    androidx.lifecycle.viewmodel.CreationExtras extras = transitActivity.getDefaultViewModelCreationExtras();
                    // The provider uses the activity's store, factory and creation extras, so the
                    // view model lives in the activity's store rather than the fragment's.
                    androidx.lifecycle.ViewModelProvider provider = new androidx.lifecycle.ViewModelProvider(viewModelStore, factory, extras);
                    kotlin.reflect.KClass metadata = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SearchResultsViewModel.class);
                    String simpleName = metadata.getSimpleName();
                    SearchResultsViewModel viewModel = null;
                    // The key is the fixed prefix plus the class's simple name, and the same key
                    // returns the instance already in the store. A class without a simple name
                    // goes to throwIllegalArgument.
                    if (simpleName != null) {
                        viewModel = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(simpleName), SearchResultsViewModel.class);
                    } else {
                        ThrowHelper.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
                    }
                    return viewModel;
                case 28:
                    androidx.compose.animation.core.e animationState = (androidx.compose.animation.core.e) payload;
                    androidx.compose.animation.core.Transition target = animationState.e;
                    // A missing transition stores 0 nanoseconds.
                    animationState.f_2 = target != null ? target.getTotalDurationNanos() : 0L;
                    return Unit.INSTANCE;
                default:
                    return payload;
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns normally, and the throw lets the catch end without a
            // return value. The caller receives the original exception, whether checked or
            // unchecked.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions from resource lookups and reflection without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holds the switch weakly, so this pending callback does not keep it reachable. The switch may
     * therefore be gone by the time the callback runs.
     */
    public SwitchTask(SwitchCompat compat) {
        super();
        this.kind = 1;
        this.payload = new WeakReference(compat);
    }

    /**
     * Unlike the switch constructor, this one holds the screen strongly.
     */
    public SwitchTask(NearbyScreen screen) {
        super();
        this.kind = 0;
        this.payload = screen;
    }

    @Override
    public final void onInitialized() {
        emojiSupportSettled();
    }

    @Override
    public final void onFailed(Throwable throwable) {
        emojiSupportSettled();
    }

    /**
     * Any kind other than 0 takes the switch branch and expects a WeakReference payload.
     */
    private void emojiSupportSettled() {
        switch (kind) {
            case 0:
                ((MutableValue) ((NearbyScreen) payload).contentReady).setValue(Boolean.TRUE);
                break;
            default:
                // A collected switch is skipped. Setting each text to its current value makes the
                // switch take it in again now that emoji loading has settled.
                SwitchCompat compat = (SwitchCompat) ((WeakReference) payload).get();
                if (compat != null) {
                    compat.setTextOn(compat.getTextOn());
                    compat.setTextOff(compat.getTextOff());
                }
        }
    }
}
