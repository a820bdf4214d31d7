/*
 * Implements a zero-argument function whose behaviour is picked by a byte kind. invoke switches on
 * kind and casts the stored receiver to the type that branch expects, so pairing a kind with a
 * receiver of another type fails with ClassCastException. The branches do unrelated work: building
 * maps and window sizes, listing certificates, showing a feedback dialog, creating SQLite helpers,
 * decoding a GIF drawable, sizing a memory cache and more. Kinds 0 to 28 have their own branches,
 * and any other value reaches the input-method branch. Every throwable, checked or not, leaves
 * invoke unchanged through sneakyThrow.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.Movie;
import android.graphics.Picture;
import android.graphics.PorterDuff;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.camera.core.featuregroup.impl.feature.FeatureTypeInternal;
import androidx.compose.foundation.gestures.Orientation;

import coil.size.Scale;
import coil.transform.PixelOpacity;

import com.google.firebase.firestore.pipeline.DocumentsSource;
import com.calvalio.droid.R;
import com.calvalio.droid.follow_eta.service.FollowETABusinessService;
import com.calvalio.droid.router.RouterService;
import com.calvalio.droid.shared.layer.DefaultActionablePlacemarkService;
import com.calvalio.droid.shared.ui.BaseMapView;

import sydeto.java.src.ETACard;
import sydeto.java.src.ETACardTime;
import sydeto.java.src.ETATag;

import java.io.File;
import java.io.IOException;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.builders.ListBuilder;

import okhttp3.Handshake;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;
import androidx.compose.ui.unit.Density;
import kotlinx.collections.immutable.PersistentList;
import kotlin.collections.CollectionsKt;

public final class DispatchingSupplier implements Function0 {
    public final byte kind;
    public final Object receiver;

    /**
     * Fixes kind 15, so invoke runs the callback and returns true.
     */
    public DispatchingSupplier(PendingCallback callback, DispatchTag tag) {
        this.kind = (byte) 15;
        this.receiver = callback;
    }

    /**
     * The caller picks the branch with b and must supply a receiver of the type that branch casts
     * to. For example, b = 2 needs an okhttp Handshake and b = 16 needs a File.
     */
    public DispatchingSupplier(Object obj, byte b) {
        this.kind = b;
        this.receiver = obj;
    }

    @Override
    public final Object invoke() {
        try {
            // Position counter, used only by the selected-card search in kind 14.
            int i = 0;
            switch (this.kind) {
                case 0:
                    return CollectionsUtil.mapOf((Pair) this.receiver);
                case 1:
                    ComposeViewHost host = (ComposeViewHost) this.receiver;
                    if (!PackedSizes.areEqual(0L, 0L)) {
                        Density densityCreateDensity = AppUtils2.createDensity(host.view.getContext());
                        return new WindowSize(0L, densityCreateDensity.packedPxToDpSize(DrawableFloatProperty.toFloatSize(0L)));
                    }
                    // Kind 1 measures the window behind the view's context and returns a packed
                    // pixel size together with a packed dp size.
                    View view = host.view;
                    Context context = view.getContext();
                    Context context2 = context;
                    // Walk the wrapper chain up to the hosting Activity, input method service or Application.
                    while (true) {
                        // A context that is not a ContextWrapper, or a wrapper with a null base,
                        // ends the walk without a host, so the configuration fallback below is
                        // used.
                        if (!(context2 instanceof ContextWrapper)) {
                            context2 = null;
                            break;
                        }
                        if ((context2 instanceof Activity) || (context2 instanceof InputMethodService) || (context2 instanceof Application)) {
                            break;
                        }
                        context2 = ((ContextWrapper) context2).getBaseContext();
                        if (context2 == null) {
                            context2 = null;
                            break;
                        }
                    }
                    if (context2 == null) {
                        // With no host, the size comes from the configuration's screen size in dp,
                        // converted to pixels with the context's density.
                        Configuration configuration = context.getResources().getConfiguration();
                        Density densityCreateDensity2 = AppUtils2.createDensity(context);
                        long jPackFloats = ComposeUtils4.packFloats(configuration.screenWidthDp, configuration.screenHeightDp);
                        long jRound = densityCreateDensity2.dpSizeToPxSize(jPackFloats);
                        // Each half of the pixel result holds float bits. Each half is truncated
                        // to an int and repacked with width in the high 32 bits and height in the
                        // low 32 bits; the mask keeps the height from sign-extending over the
                        // width. For example, 360x640 dp at density 2.0 gives 720x1280 px, packed
                        // as (720 << 32) | 1280.
                        int pxWidth = (int) Float.intBitsToFloat((int) (jRound >> 32));
                        long pxSize = 0xffffffffL & (int) Float.intBitsToFloat((int) (jRound & 4294967295L))
                                | (long) pxWidth << 32;
                        return new WindowSize(pxSize, jPackFloats);
                    }
                    WindowMetricsProvider windowMetricsProvider = WindowMetricsProvider.INSTANCE;
                    WindowMetricsConfig windowMetricsConfig = WindowMetricsProvider.config;
                    windowMetricsConfig.getClass();
                    int sdkInt = Build.VERSION.SDK_INT;
                    // API 34 and up, API 30 to 33, and older releases each use their own bounds
                    // calculator, and all of them receive the config's density helper.
                    WindowMetricsInfo windowMetrics = (sdkInt >= 34 ? WindowBoundsApi34.INSTANCE : sdkInt >= 30 ? WindowBoundsApi30.INSTANCE : JobKeys.windowBoundsCalculator).computeWindowMetrics(context2, windowMetricsConfig.densityCompatHelper);
                    int iWidth = windowMetrics.getBounds().width();
                    // Same width-high, height-low packing as the fallback, here taken straight
                    // from the integer bounds.
                    long packedPxSize = 0xffffffffL & windowMetrics.getBounds().height() | (long) iWidth << 32;
                    // The dp half is the packed pixel size converted back with the host context's
                    // density, not with the view's own context.
                    long dpSize = AppUtils2.createDensity(context2).packedPxToDpSize(DrawableFloatProperty.toFloatSize(packedPxSize));
                    return new WindowSize(packedPxSize, dpSize);
                case 2:
                    Handshake handshake = (Handshake) this.receiver;
                    Iterable<Certificate> certificates = handshake.peerCertificates();
                    // Initial capacity is the certificate count when peerCertificates is a
                    // Collection, and 10 otherwise.
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(certificates, 10));
                    for (Certificate certificate : certificates) {
                        certificate.getClass();
                        // Each peer certificate must be an X509Certificate. Any other type throws
                        // ClassCastException, which propagates out of invoke.
                        arrayList.add((X509Certificate) certificate);
                    }
                    return arrayList;
                case 3:
                    // Kind 3 passes SQLite's in-memory database name instead of a file path.
                    return ((MultiRoleHolder2) this.receiver).openDatabase(":memory:");
                case 4:
                    FeedbackPromptHost feedbackHost = (FeedbackPromptHost) this.receiver;
                    final Context context3 = ((LinearLayout) feedbackHost.container).getContext();
                    ValueProvider themeProvider = (ValueProvider) feedbackHost.themeProvider;
                    androidx.appcompat.app.AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(context3);
                    dialogBuilder.setTitle(R.string.intercom_tell_us_more);
                    LinearLayout linearLayout = new LinearLayout(context3);
                    // Orientation 1 is vertical, so the input field sits above the message text.
                    linearLayout.setOrientation(1);
                    // The values -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height. This
                    // single params object, with 16 dp side margins, is shared by both children.
                    ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
                    int i4 = UiUtils.dpToPx(context3, 16.0f);
                    layoutParams.setMargins(i4, 0, i4, 0);
                    final EditText editText = new EditText(context3);
                    if (editText.getBackground() != null) {
                        // mutate() gives this EditText its own background state, so tinting it
                        // with the theme's primary colour does not recolour other views that share
                        // the drawable.
                        editText.getBackground().mutate().setColorFilter(((ThemeColors) themeProvider.provide()).primaryColor, PorterDuff.Mode.SRC_ATOP);
                    }
                    editText.setLayoutParams(layoutParams);
                    linearLayout.addView(editText);
                    final TextView textView = new TextView(context3);
                    textView.setLayoutParams(layoutParams);
                    // GONE, so the message view takes no space until it is made visible.
                    textView.setVisibility(View.GONE);
                    linearLayout.addView(textView);
                    dialogBuilder.setView(linearLayout);
                    // No listener is set here because the positive button receives its own click
                    // handler after show().
                    dialogBuilder.setPositiveButton(android.R.string.ok, null);
                    dialogBuilder.setNegativeButton(android.R.string.cancel, new NegativeButtonClickListener());
                    final androidx.appcompat.app.AlertDialog dialog = dialogBuilder.create();
                    // show() must run before getButton, which returns the dialog's buttons only
                    // once the dialog has been created.
                    dialog.show();
                    editText.setOnFocusChangeListener(new InputFocusListener(dialog));
                    final Button buttonL = dialog.getButton(-1);
                    buttonL.setTextColor(((ThemeColors) themeProvider.provide()).primaryColor);
                    // Setting a View click listener on the button replaces the dialog's built-in
                    // handler, so pressing OK no longer dismisses the dialog by itself. The submit
                    // listener receives the message view, the button, the input and the dialog.
                    buttonL.setOnClickListener(new SubmitClickListener(feedbackHost, textView, buttonL, editText, dialog));
                    dialog.getButton(-2).setTextColor(((ThemeColors) themeProvider.provide()).primaryColor);
                    // Kind 4 works only through side effects and returns null.
                    return null;
                case 5:
                    return ((TextFieldSelectionState) this.receiver).getDragPosition();
                case 6:
                    Orientation orientation = (Orientation) this.receiver;
                    // Kind 6 creates a new state for the receiver orientation, starting at 0.
                    return new OrientationState(orientation, 0.0f);
                case 7:
                    // The served CoroutineLiveData's blockRunner is private: cleared by reflection.
                    try {
                        java.lang.reflect.Field blockRunner = androidx.lifecycle.CoroutineLiveData.class.getDeclaredField("blockRunner");
                        blockRunner.setAccessible(true);
                        blockRunner.set(this.receiver, null);
                    } catch (ReflectiveOperationException e) {
                        // A missing field or denied access is rethrown as an IllegalStateException
                        // that wraps the cause.
                        throw new IllegalStateException(e);
                    }
                    return Unit.INSTANCE;
                case 8:
                    return ((CursorAnchorInfoBuilder) this.receiver).buildCursorAnchorInfo();
                // Kind 9 null-checks the receiver's router service through getClass(), then makes
                // the static call to route to the profile home.
                case 9:
                    ((DefaultActionablePlacemarkService) this.receiver).routerService.getClass();
                    RouterService.routeToProfileHome();
                    return Unit.INSTANCE;
                case 10:
                    ((ResourceHandle) this.receiver).close();
                    return Unit.INSTANCE;
                case 11:
                    return DocumentsSource.a((DocumentsSource) this.receiver);
                case 12:
                    SourceConfig sourceConfig = (SourceConfig) this.receiver;
                    return new ConfigHolder(sourceConfig, (byte) 1);
                case 13:
                    // Kind 13 builds display items for one ETA time. It adds an indicators item
                    // first, only when there are indicators, then one item per info tag in order.
                    // For example, 2 indicators and 3 tags give 4 items. The result is an
                    // immutable persistent list.
                    ETACardTime eTACardTime = (ETACardTime) this.receiver;
                    ListBuilder listBuilderU = CollectionsUtil.createListBuilder();
                    if (!eTACardTime.getIndicators().isEmpty()) {
                        PersistentList persistentListL2 = kotlinx.collections.immutable.ExtensionsKt.toPersistentList(eTACardTime.getIndicators());
                        listBuilderU.add(new EtaIndicatorsItem(persistentListL2));
                    }
                    Iterator<ETATag> it = eTACardTime.getInfoTags().iterator();
                    while (it.hasNext()) {
                        listBuilderU.add(new EtaInfoTagItem(it.next()));
                    }
                    return kotlinx.collections.immutable.ExtensionsKt.toPersistentList(listBuilderU.build());
                // Kind 14 returns the index of the first selected card, or -1 when no card is
                // selected or the list is empty. For example, [unselected, unselected, selected]
                // gives 2. Every element must be an ETACard.
                case 14:
                    Iterator it2 = ((java.util.List) this.receiver).iterator();
                    while (true) {
                        if (it2.hasNext()) {
                            if (!((ETACard) it2.next()).isSelected()) {
                                i++;
                            } else {
                                return Integer.valueOf(i);
                            }
                        } else {
                            return -1;
                        }
                    }
                // Kind 15 runs the callback and always reports true.
                case 15:
                    ((PendingCallback) this.receiver).invoke();
                    return Boolean.TRUE;
                case 16:
                    File file = (File) this.receiver;
                    // The entry is keyed by absolute path. Holding the registry lock keeps this
                    // removal from interleaving with other code that locks the same set.
                    synchronized (ActiveFileRegistry.activeFilesLock) {
                        ActiveFileRegistry.activeFiles.remove(file.getAbsolutePath());
                    }
                    return Unit.INSTANCE;
                case 17:
                    ScheduledAction scheduledAction = (ScheduledAction) this.receiver;
                    scheduledAction.execute();
                    return Unit.INSTANCE;
                case 18:
                    FollowETABusinessService.Companion.notifyMapMoved((FollowETABusinessService) this.receiver);
                    return Unit.INSTANCE;
                case 19:
                    BaseMapView baseMapView = (BaseMapView) this.receiver;
                    // A null map view is accepted; the branch then just returns Unit.
                    if (baseMapView != null) {
                        baseMapView.refresh();
                    }
                    return Unit.INSTANCE;
                case 20:
                    OpenHelperConfig openHelperConfig = (OpenHelperConfig) this.receiver;
                    Context context4 = openHelperConfig.context;
                    String str = openHelperConfig.name;
                    // When a name is given and the no-backup flag is set, the database file is
                    // placed under getNoBackupFilesDir(), and requireNonNull throws if that
                    // directory is null. A null name or a cleared flag passes the name through
                    // unchanged.
                    SQLiteOpenHelper helper = (str == null || !openHelperConfig.useNoBackupDirectory) ? new androidx.sqlite.db.framework.a(context4, str, new NodeHost((byte) 28), openHelperConfig.callback, openHelperConfig.allowDataLossOnRecovery) : new androidx.sqlite.db.framework.a(context4, new File(Objects.requireNonNull(context4.getNoBackupFilesDir()), str).getAbsolutePath(), new NodeHost((byte) 28), openHelperConfig.callback, openHelperConfig.allowDataLossOnRecovery);
                    // Write-ahead logging is applied after construction, from the config flag.
                    helper.setWriteAheadLoggingEnabled(openHelperConfig.writeAheadLoggingEnabled);
                    return helper;
                case 21:
                    ((io.intercom.android.sdk.m5.conversation.usecase.b) this.receiver).a.b = null;
                    return Unit.INSTANCE;
                case 22:
                    // Kind 22 decodes a GIF into an animated drawable according to the task's
                    // decode options.
                    GifDecodeTask gifDecodeTask = (GifDecodeTask) this.receiver;
                    DecodeOptions decodeOptions = gifDecodeTask.options;
                    okio.RealBufferedSource bufferedSource = new okio.RealBufferedSource(new ForwardingSourceWrapper(gifDecodeTask.source.source()));
                    Movie movieDecodeStream;
                    // The buffered source is closed on both paths. If decoding throws,
                    // closeFinally closes it with the pending throwable; if decoding succeeds, a
                    // plain close runs afterwards.
                    try {
                        movieDecodeStream = Movie.decodeStream(bufferedSource.inputStream());
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            CloseableUtils.closeFinally(bufferedSource, th);
                        }
                    }
                    bufferedSource.close();
                    // A null movie, or one with a zero or negative width or height, counts as a
                    // decode failure.
                    if (movieDecodeStream == null || movieDecodeStream.width() <= 0 || movieDecodeStream.height() <= 0) {
                        IllegalStateLogger.illegalState("Failed to decode GIF.");
                        return null;
                    }
                    Bitmap.Config config;
                    // Opaque frames may use RGB_565 when the options allow it. Otherwise the
                    // requested config is used, with HARDWARE swapped for ARGB_8888, because a
                    // hardware bitmap cannot be the target of a software Canvas.
                    if (movieDecodeStream.isOpaque() && decodeOptions.allowRgb565) {
                        config = Bitmap.Config.RGB_565;
                    } else {
                        config = decodeOptions.config;
                        if (config == Bitmap.Config.HARDWARE) {
                            config = Bitmap.Config.ARGB_8888;
                        }
                    }
                    Scale scale = decodeOptions.scale;
                    DecodeParameters parameters = decodeOptions.parameters;
                    MovieDrawableCompat movieDrawable = new MovieDrawableCompat(movieDecodeStream, config, scale);
                    Integer num = (Integer) parameters.value("coil#repeat_count");
                    // A missing repeat count defaults to -1. Values below -1, such as -2, are
                    // rejected, while -1 and every value from 0 upward are accepted.
                    int iIntValue = num != null ? num.intValue() : -1;
                    if (iIntValue < -1) {
                        ProtoLog.illegalArgument(BoolHashing.prefixed(iIntValue, "Invalid repeatCount: "));
                        return null;
                    }
                    movieDrawable.repeatCount = iIntValue;
                    Function0 function0 = (Function0) parameters.value("coil#animation_start_callback");
                    Function0 function02 = (Function0) parameters.value("coil#animation_end_callback");
                    // Animation callbacks are registered only when at least one of the start or
                    // end callback is given.
                    if (function0 != null || function02 != null) {
                        movieDrawable.animationCallbacks.add(new DrawableTargetCallbacks(function0, function02));
                    }
                    coil.transform.AnimatedTransformation floatHolder = (coil.transform.AnimatedTransformation) parameters.value("coil#animated_transformation");
                    Movie movie = movieDrawable.movie;
                    // The animated transformation is recorded once into a Picture sized to the
                    // movie, and the opacity it reports is stored. With no transformation, or a
                    // movie without positive dimensions, the drawable is reset to no picture and
                    // UNCHANGED opacity.
                    if (floatHolder != null && movie.width() > 0 && movie.height() > 0) {
                        Picture picture = new Picture();
                        movieDrawable.pixelOpacity = floatHolder.transform(picture.beginRecording(movie.width(), movie.height()));
                        picture.endRecording();
                        movieDrawable.transformationPicture = picture;
                        movieDrawable.hasTransformation = true;
                    } else {
                        movieDrawable.transformationPicture = null;
                        movieDrawable.pixelOpacity = PixelOpacity.UNCHANGED;
                        movieDrawable.hasTransformation = false;
                    }
                    // invalidateSelf requests a redraw so the new repeat, callback and
                    // transformation settings take effect.
                    movieDrawable.invalidateSelf();
                    return new DecodeResult(movieDrawable, false);
                case 23:
                    androidx.glance.appwidget.g glanceManager = (androidx.glance.appwidget.g) this.receiver;
                    androidx.datastore.preferences.core.a dataStore;
                    // Kind 23 returns a single data store shared across calls. On the first call
                    // it is created under a shared lock and cached in a static field, after a
                    // leftover file named GlanceAppWidgetManager is deleted. Later calls return
                    // the cached store.
                    synchronized (androidx.glance.appwidget.g.d) {
                        dataStore = androidx.glance.appwidget.g.f_2;
                        if (dataStore == null) {
                            File legacyFile = FileStorage.getFile(glanceManager.a_3, "GlanceAppWidgetManager");
                            if (legacyFile.exists()) {
                                legacyFile.delete();
                            }
                            Context context6 = glanceManager.a_3;
                            dataStore = androidx.glance.appwidget.g.e.b(GlanceDataStoreProperties.properties[0], context6);
                            androidx.glance.appwidget.g.f_2 = dataStore;
                        }
                    }
                    return dataStore;
                case 24:
                    // Kind 24 maps each known feature type to a fixed index from 0 to 4. Any other
                    // type reaches the no-branch-matched error.
                    FeatureTypeInternal featureType = ((CameraFeature) this.receiver).getFeatureType();
                    switch (featureType) {
                        case DYNAMIC_RANGE:
                            return 0;
                        case FPS_RANGE:
                            return 1;
                        case VIDEO_STABILIZATION:
                            return 2;
                        case IMAGE_FORMAT:
                            return 3;
                        case RECORDING_QUALITY:
                            return 4;
                        default:
                            ErrorUtil.noWhenBranchMatched();
                            return null;
                    }
                case 25:
                    io.intercom.android.sdk.m5.helpcenter.a helpCenterState = (io.intercom.android.sdk.m5.helpcenter.a) this.receiver;
                    String str2 = helpCenterState.b_2;
                    return HelpCenterRoutes.create(null, HelpCenterSources.DEFAULT, str2, helpCenterState.d, true);
                case 26:
                    Http2Connection http2Connection = (Http2Connection) this.receiver;
                    Http2Connection.Companion companion = Http2Connection.Companion;
                    http2Connection.getClass();
                    try {
                        // Kind 26 writes a ping on the connection. If the write throws
                        // IOException, the connection is closed with PROTOCOL_ERROR as both error
                        // codes and the exception as the cause.
                        http2Connection.getWriter().ping(false, 2, 0);
                    } catch (IOException e) {
                        ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
                        http2Connection.close$okhttp(errorCode, errorCode, e);
                    }
                    return Unit.INSTANCE;
                case 27:
                    Context context5 = (Context) ((MultiRoleHolder) this.receiver).first;
                    // Kind 27 sizes a memory cache at 20% of the app's memory class, or 15% on a
                    // low-RAM device. If the system-service lookup throws, the 20% default stays.
                    double d = 0.2d;
                    try {
                        Object systemService = context5.getSystemService(ActivityManager.class);
                        systemService.getClass();
                        if (((ActivityManager) systemService).isLowRamDevice()) {
                            d = 0.15d;
                        }
                    } catch (Exception e2) {
                    }
                    // The fraction must lie within [0.0, 1.0].
                    if (0.0d > d || d > 1.0d) {
                        ThrowHelper.throwIllegalArgument("percent must be in the range [0.0, 1.0].");
                        return null;
                    }
                    WeakCacheStore weakCache = new WeakCacheStore((byte) 0);
                    // The memory class is in megabytes; 256 is kept if the lookup throws.
                    int memoryClass = 256;
                    try {
                        Object systemService = context5.getSystemService(ActivityManager.class);
                        systemService.getClass();
                        ActivityManager activityManager = (ActivityManager) systemService;
                        // Apps with this application-info flag bit set use the large memory class
                        // instead of the normal one.
                        memoryClass = (context5.getApplicationInfo().flags & 1048576) != 0 ? activityManager.getLargeMemoryClass() : activityManager.getMemoryClass();
                    } catch (Exception e3) {
                    }
                    // For example, 256 MB at 0.2 gives 0.2 * 268435456 = 53687091 bytes after
                    // truncation to long. The weak store is shared by the strong store and the
                    // combined cache.
                    return new CombinedMemoryCache(new StrongCacheStore((long) (d * (memoryClass * 1048576L)), weakCache), weakCache);
                case 28:
                    return androidx.compose.animation.core.f.m(((LayoutStateHolder) this.receiver).getLayoutState());
                default:
                    // Any kind from 29 upward, or any negative byte, returns the view's
                    // InputMethodManager. getClass() throws if the system service is null.
                    Object systemService2 = ((View) ((TaggedPayload) this.receiver).context).getContext().getSystemService("input_method");
                    systemService2.getClass();
                    return (InputMethodManager) systemService2;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The cast to T is erased at runtime, so the original throwable is thrown unchanged. Because T
     * is inferred as unchecked at the call site, no throws clause is demanded. The
     * RuntimeException return type only lets callers write throw sneakyThrow(...) so the compiler
     * sees the path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
