/*
 * Bundles many unrelated helpers into one class that holds a kind byte and two untyped slots,
 * primary and secondary. Each constructor fixes the kind and fills the slots, and each method
 * casts the slots to the types it expects, so a method works only on an instance built by the
 * matching constructor. The roles include building image decode options and hardware-bitmap
 * checks, opening database connections under thread and file locks, forwarding action-mode and
 * capture-session callbacks, rounding progress-bar drawables, toggling emoji handling, starting
 * and stopping audio recording, and finding type converters through a cached lookup. Some roles
 * change the slots over time: ensureMutableMap and freezeMap move a map between primary and
 * secondary, and findConverter replaces the cache array held in secondary.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.hardware.camera2.CameraCaptureSession;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.Choreographer;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsSeekBar;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.room.RoomDatabase;

import coil3.request.CachePolicy;
import coil3.size.Precision;
import coil3.size.Scale;

import com.google.android.gms.internal.location.zzcl;
import com.calvalio.droid.royale.AppThemePickerScreen;
import com.calvalio.droid.shared.TransitApp;
import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.ui.view.TransitTextView;
import com.calvalio.droid.trip_details.TripDetailsScreen;

import com.calvalio.droid.shared.model.cpp.royale.AppThemePicker;

import io.intercom.android.sdk.m5.conversation.usecase.RecordingException;

import java.io.File;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import androidx.lifecycle.LifecycleOwner;
import androidx.emoji2.viewsintegration.EmojiEditTextHelper;

/**
 * Implements several callback interfaces at once; which ones are meaningful depends on what the
 * constructor stored, because every override casts primary or secondary to its own expected type.
 */
public class MultiRoleHolder2
        implements LeaderboardPagerListener,
        androidx.appcompat.view.ActionMode.Callback,
        androidx.emoji2.text.EmojiCompat.MetadataRepoLoader,
        DatabaseDriver,
        retrofit2.Callback {
    /**
     * Read by readAttributes in the seek-bar branch, where index 0 of the obtained attributes is
     * the indeterminate drawable and index 1 the progress drawable, matching this array's order.
     */
    public static final int[] progressDrawableAttrs = new int[]{android.R.attr.indeterminateDrawable, android.R.attr.progressDrawable};
    public static volatile MultiRoleHolder2 cachedInstance = null;
    public static final MultiRoleHolder2 defaultInstance;
    public static final IntercomFactory defaultFactory;
    /**
     * Set once per instance; the byte constructor and readAttributes branch on it, with
     * readAttributes taking the seek-bar path for 0 and the EditText path for any other value.
     */
    public final byte kind;
    /**
     * primary and secondary have no fixed type: their contents depend on the constructor used, and
     * methods cast them without checking, so calling a method on a holder built for another role
     * fails with a ClassCastException or a null dereference.
     */
    public Object primary;
    public Object secondary;

    static {
        Float one = 1F;
        Float zero = 0F;
        // The default holder is kind 1, with a header built from two zeros in primary and one
        // built from two ones in secondary; the same boxed Float is passed for both arguments of
        // each header.
        HttpHeader start = new HttpHeader(zero, zero);
        HttpHeader end = new HttpHeader(one, one);
        defaultInstance = new MultiRoleHolder2(start, end, (byte) 1);
        defaultFactory = new IntercomFactory((byte) 14);
    }

    /**
     * Fills the slots from the kind alone: 12 gives two empty Rects, 27 a capture-session wrapper
     * plus an atomically held empty callback list, 28 a registry with its own empty list plus a
     * nested kind-27 holder, and 29 an empty set and an empty map.
     */
    public MultiRoleHolder2(byte b) {
        this.kind = b;
        switch (b) {
            case 12:
                this.primary = new Rect();
                this.secondary = new Rect();
                return;
            case 27:
                this.primary = new CaptureSessionWrapper();
                EmptyList emptyList = EmptyList.INSTANCE;
                this.secondary = new AtomicRef(emptyList);
                return;
            case 28:
                CallbackRegistry registry = new CallbackRegistry();
                EmptyList emptyList1 = EmptyList.INSTANCE;
                registry.callbacks = new AtomicRef(emptyList1);
                this.primary = registry;
                this.secondary = new MultiRoleHolder2((byte) 27);
                return;
            case 29:
                EmptySet emptySet = EmptySet.INSTANCE;
                Map map = kotlin.collections.MapsKt.emptyMap();
                emptySet.getClass();
                this.primary = emptySet;
                this.secondary = map;
                return;
            default:
                // Any other kind captures the current thread's Choreographer and Looper;
                // Choreographer.getInstance needs a thread that has a Looper, so this default path
                // must run on such a thread.
                this.primary = Choreographer.getInstance();
                this.secondary = Looper.myLooper();
        }
    }

    /**
     * Leaves secondary null: load() then starts its own thread instead of using an executor, and
     * ensureMutableMap treats primary as the frozen holder to copy from.
     */
    public MultiRoleHolder2(Object object, byte b) {
        this.kind = b;
        this.primary = object;
    }

    public MultiRoleHolder2(Object object, Object object1, byte b) {
        this.kind = b;
        this.primary = object;
        this.secondary = object1;
    }

    /**
     * The argument order is swapped here: the first object goes to secondary and the second to
     * primary; the boolean serves only to select this overload.
     */
    public MultiRoleHolder2(Object object, Object object1, boolean z, byte b) {
        this.kind = b;
        this.secondary = object;
        this.primary = object1;
    }

    public MultiRoleHolder2(PhysicsWorld physicsWorld) {
        this.kind = 22;
        this.primary = physicsWorld;
        this.secondary = new LinkedHashMap();
    }

    /**
     * Kind 3: primary maps classes to orientation listeners and secondary is a zzcl built from the
     * context, which stopOrientationUpdates uses to remove a registered listener.
     */
    public MultiRoleHolder2(Context context) {
        this.kind = 3;
        this.primary = new LinkedHashMap();
        int defaultValue = LocationRequestConstants.DEFAULT_VALUE;
        this.secondary = new zzcl(context);
    }

    /**
     * Kind 19: pairs the recorder with the shared logger, and both startRecording and
     * stopRecording read the two slots.
     */
    public MultiRoleHolder2(io.intercom.android.sdk.m5.conversation.utils.audio.a recorder) {
        this.kind = 19;
        IntercomLogger logger3 = DrawingUtils.intercomLogger;
        this.primary = recorder;
        this.secondary = logger3;
    }

    /**
     * Kind 2: primary is the converter array and secondary a lookup cache of 16 empty slots;
     * findConverter masks hashes with length - 1, so the cache length must stay a power of two,
     * which doubling keeps true.
     */
    public MultiRoleHolder2(TypeConverter[] converters) {
        this.kind = 2;
        this.primary = converters;
        ContactSolverState[] entries = new ContactSolverState[16];
        this.secondary = entries;
    }

    /**
     * Kind 8: primary holds the loader and secondary the filter that disallowHardwareConfig and
     * buildRequest consult about hardware bitmaps.
     */
    public MultiRoleHolder2(coil3.a loader) {
        this.kind = 8;
        this.primary = loader;
        Object filter;
        if (HardwareBitmaps.blocked) {
            filter = new FixedActionFilter((byte) 1, false);
        } else {
            int sdk = Build.VERSION.SDK_INT;
            // When HardwareBitmaps.blocked is set the filter is a FixedActionFilter built with
            // false; otherwise SDK 26 and 27 get a LimitedActionFilter and every other level a
            // FixedActionFilter built with true.
            filter = (sdk != 26) && sdk != 27 ? new FixedActionFilter((byte) 1, true) : new LimitedActionFilter((byte) 7);
        }
        this.secondary = filter;
    }

    /**
     * Kind 14: the emoji helper is bound to the same EditText that primary holds, so
     * wrapKeyListener, setInitialized and readAttributes all act on one field.
     */
    public MultiRoleHolder2(EditText editText) {
        this.kind = 14;
        this.primary = editText;
        this.secondary = new EmojiEditTextHelper(editText, false);
    }

    /**
     * Kind 20: primary is the driver that actually opens connections and secondary the manager
     * whose initialized and initializing flags openDatabase reads and writes; getClass() throws on
     * a null driver before anything is stored.
     */
    public MultiRoleHolder2(RoomConnectionManager databaseConfiguration, DatabaseDriver driver) {
        this.kind = 20;
        driver.getClass();
        this.primary = driver;
        this.secondary = databaseConfiguration;
        this.primary = driver;
    }

    /**
     * Keeps the application context rather than the app object, paired with the executor in
     * secondary.
     */
    public MultiRoleHolder2(TransitApp transitApp, ExecutorService executorService) {
        this.kind = 23;
        this.primary = transitApp.getApplicationContext();
        this.secondary = executorService;
    }

    /**
     * Kind 4: only the first map goes into secondary; the second map is not stored.
     */
    public MultiRoleHolder2(MapOwner o, HashMap hashMap, HashMap hashMap1) {
        this.kind = 4;
        this.primary = o;
        this.secondary = hashMap;
    }

    /**
     * Kind 7: builds secondary with one entry per key set in flagSet.flags, taking the snapshot
     * stored under the same key in sparseArray, in the flag array's order; a key with no snapshot
     * fails the getClass() null check and throws.
     */
    public MultiRoleHolder2(FlagSet flagSet, SparseArray sparseArray) {
        this.kind = 7;
        this.primary = flagSet;
        SparseBooleanArray sparseBooleanArray = flagSet.flags;
        SparseArray sparseArray1 = new SparseArray(sparseBooleanArray.size());
        for (int x = 0; x < sparseBooleanArray.size(); x++) {
            TransitUiUtils.checkElementIndex(x, sparseBooleanArray.size());
            int keyAt = sparseBooleanArray.keyAt(x);
            // Example: flags holding keys 3 and 7 give a two-entry array with the snapshots for 3
            // and 7, and snapshots under any other key are left out.
            EventSnapshot snapshot = (EventSnapshot) sparseArray.get(keyAt);
            snapshot.getClass();
            sparseArray1.append(keyAt, snapshot);
        }
        this.secondary = sparseArray1;
    }

    /**
     * Kind 25: both arguments are null-checked through getClass() before being stored.
     */
    public MultiRoleHolder2(CameraPipeConfig pipeConfig, androidx.camera.camera2.pipe.core.c cameraCore) {
        this.kind = 25;
        pipeConfig.getClass();
        cameraCore.getClass();
        this.primary = pipeConfig;
        this.secondary = cameraCore;
    }

    /**
     * Sets only the kind; both slots stay null until something assigns them.
     */
    public MultiRoleHolder2(byte b, boolean baseBoolean) {
        this.kind = b;
    }

    /**
     * Finds the Lifecycle to tie an image request to: it starts from the target view's context
     * when the request has a target, otherwise from the request's context, then unwraps
     * ContextWrapper layers until it reaches a LifecycleOwner.
     */
    public static androidx.lifecycle.Lifecycle lifecycleOf(ImageRequest imageRequest) {
        ViewTarget target = imageRequest.target;
        Context context = target instanceof ViewTarget ? target.getView().getContext() : imageRequest.context;
        while (!(context instanceof LifecycleOwner)) {
            if (context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            } else {
                // A plain Context that is neither a LifecycleOwner nor a wrapper ends the chain,
                // so the request gets no lifecycle.
                return null;
            }
        }
        return ((LifecycleOwner) context).getLifecycle();
    }

    /**
     * Any config other than HARDWARE is always allowed; HARDWARE also needs the request's
     * allowHardware extra to be true.
     */
    public static boolean canUseHardware(ImageRequest request, Bitmap.Config config) {
        if (config == Bitmap.Config.HARDWARE) {
            if (((Boolean) FloatRounding.requestExtra(request, CoilDefaults.allowHardware)).booleanValue()) {
                ViewTarget target = request.target;
                // With that extra set, HARDWARE passes when there is no target, when the target
                // view is not yet attached to a window, or when it is hardware accelerated; an
                // attached view without acceleration is refused.
                if (!(target instanceof ViewTarget)) {
                    return true;
                }
                View view = target.getView();
                if (!view.isAttachedToWindow() || view.isHardwareAccelerated()) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Returns either an AudioRecording or a kotlin Result failure object, so callers must treat
     * the untyped result as a Result value rather than as a recording.
     */
    public Object stopRecording() {
        IntercomLogger logger = (IntercomLogger) this.secondary;
        io.intercom.android.sdk.m5.conversation.utils.audio.a recorder = (io.intercom.android.sdk.m5.conversation.utils.audio.a) this.primary;
        try {
            StopRecordingResult result = recorder.g();
            if (result instanceof StopSuccess) {
                File file = ((StopSuccess) result).file;
                Uri uri = ((StopSuccess) result).uri;
                long duration = ((StopSuccess) result).duration;
                return new AudioRecording(duration, uri, file);
            }
            if (!(result instanceof StopRecordingError)) {
                // Any result other than the two handled types throws here, and the catch below
                // turns that into a failure as well.
                throw new NoWhenBranchMatchedException();
            }
            logger.error("Failed to stop recording: ".concat(((StopRecordingError) result).message));
            // Every failure path calls recorder.a() after logging and before returning the failure
            // carrying the error message.
            recorder.a();
            String message = ((StopRecordingError) result).message;
            RecordingException exception = new RecordingException(message, null, 2, null);
            return kotlin.ResultKt.createFailure(exception);
        } catch (Exception e) {
            logger.log(6, e, "Failed to stop recording");
            recorder.a();
            return kotlin.ResultKt.createFailure(e);
        }
    }

    /**
     * Rebuilds a progress drawable with rounded corners: a LayerDrawable is copied layer by layer,
     * a BitmapDrawable becomes a rounded ShapeDrawable, and any other drawable is returned as it
     * is.
     */
    public Drawable roundCorners(Drawable drawable, boolean baseBoolean) {
        if (drawable instanceof LayerDrawable) {
            LayerDrawable layerDrawable = (LayerDrawable) drawable;
            int numberOfLayers = layerDrawable.getNumberOfLayers();
            Drawable[] drawableArray = new Drawable[numberOfLayers];
            for (int i = 0; i < numberOfLayers; i++) {
                int id = layerDrawable.getId(i);
                // Each child is processed recursively, with clipping turned on only for the
                // progress and secondaryProgress layers, so backgrounds stay full width.
                drawableArray[i] = roundCorners(
                        layerDrawable.getDrawable(i),
                        (id == android.R.id.progress || id == android.R.id.secondaryProgress)
                );
            }
            // Because the children are new objects, ids, gravity, sizes and every inset are copied
            // over explicitly; without this the copy would lose the original layer layout and the
            // id lookups done later on the bar.
            LayerDrawable copy = new LayerDrawable(drawableArray);
            for (int i = 0; i < numberOfLayers; i++) {
                copy.setId(i, layerDrawable.getId(i));
                copy.setLayerGravity(i, ((LayerDrawable) drawable).getLayerGravity(i));
                copy.setLayerWidth(i, ((LayerDrawable) drawable).getLayerWidth(i));
                copy.setLayerHeight(i, ((LayerDrawable) drawable).getLayerHeight(i));
                copy.setLayerInsetLeft(i, ((LayerDrawable) drawable).getLayerInsetLeft(i));
                copy.setLayerInsetRight(i, ((LayerDrawable) drawable).getLayerInsetRight(i));
                copy.setLayerInsetTop(i, ((LayerDrawable) drawable).getLayerInsetTop(i));
                copy.setLayerInsetBottom(i, ((LayerDrawable) drawable).getLayerInsetBottom(i));
                copy.setLayerInsetStart(i, ((LayerDrawable) drawable).getLayerInsetStart(i));
                copy.setLayerInsetEnd(i, ((LayerDrawable) drawable).getLayerInsetEnd(i));
            }
            return copy;
        } else {
            if (drawable instanceof BitmapDrawable) {
                BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                Bitmap bitmap = bitmapDrawable.getBitmap();
                // Only the first bitmap seen is remembered in secondary; later calls leave it
                // unchanged.
                if ((Bitmap) this.secondary == null) {
                    this.secondary = bitmap;
                }

                // Eight radii, one x and one y per corner, give every corner a 5-pixel radius,
                // with no inner cut-out.
                float[] fpVal = new float[]{5F, 5F, 5F, 5F, 5F, 5F, 5F, 5F};
                RoundRectShape roundRectShape = new RoundRectShape(fpVal, null, null);
                ShapeDrawable shapeDrawable = new ShapeDrawable(roundRectShape);
                // REPEAT tiles the bitmap across the bar's width, while CLAMP repeats its edge
                // pixels vertically when the shape is taller than the bitmap.
                BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
                shapeDrawable.getPaint().setShader(bitmapShader);
                // Carries the original tint over, since the new paint starts with no color filter.
                shapeDrawable.getPaint().setColorFilter(bitmapDrawable.getPaint().getColorFilter());
                // Progress layers are wrapped in a ClipDrawable so the drawable's level controls
                // how much of the rounded shape shows.
                return baseBoolean ? new ClipDrawable(shapeDrawable, 3, 1) : shapeDrawable;
            }
            return drawable;
        }
    }

    /**
     * Returns the options unchanged unless they ask for a HARDWARE bitmap config while the filter
     * in secondary is disabled; then it returns a copy whose extras map the config key to
     * ARGB_8888, with every other field kept.
     */
    public ImageOptions disallowHardwareConfig(ImageOptions request) {
        boolean changed;
        ImageScale configCacheKey = request.extras;
        ImageDecoderConfig configKey = CoilDefaults.bitmapConfig;
        if ((Bitmap.Config) FloatRounding.optionsExtra(request, configKey) == Bitmap.Config.HARDWARE && !((ActionFilter) this.secondary).isEnabled()) {
            configCacheKey.getClass();
            Map mutableMap = kotlin.collections.MapsKt.toMutableMap(configCacheKey.entries);
            mutableMap.put(configKey, Bitmap.Config.ARGB_8888);
            configCacheKey = new ImageScale(AppUtils.toImmutableMap(mutableMap));
            changed = true;
        } else {
            changed = false;
        }

        return changed
                ? new ImageOptions(
                request.context,
                request.size,
                request.scale,
                request.precision,
                request.diskCacheKey,
                request.fileSystem,
                request.memoryCachePolicy,
                request.diskCachePolicy,
                request.networkCachePolicy,
                configCacheKey
        ) : request;
    }

    /**
     * Blends the shadow alpha while paging; equal alphas on both pages leave it untouched.
     */
    @Override
    public void onPageScrolled(int position, Integer nextFinalPos, float nextFinalPage) {
        AppThemePickerScreen appThemePickerScreen = (AppThemePickerScreen) this.primary;
        ArrayList arrayList = appThemePickerScreen.pages;
        Object page1 = arrayList.get(position);
        page1.getClass();
        AppThemePageView currentPage = (AppThemePageView) page1;
        Object page2 = arrayList.get(nextFinalPos);
        page2.getClass();
        AppThemePageView nextPage = (AppThemePageView) page2;
        float currentAlpha = currentPage.getShadowAlpha();
        float nextAlpha = nextPage.getShadowAlpha();
        if (currentAlpha == nextAlpha) {
            return;
        }
        // If the next page has no shadow the current one fades out, otherwise the larger value is
        // used. Example: current 0.8, next 0, fraction 0.25 gives 0.8 × 0.75 = 0.6; current 0.2,
        // next 0.6, fraction 0.5 gives max(0.2, 0.3) = 0.3.
        appThemePickerScreen.updateShadowAlpha(
                nextAlpha == 0.0F
                        ? currentAlpha * (1.0F - nextFinalPage)
                        : Math.max(currentAlpha, nextAlpha * nextFinalPage)
        );
    }

    /**
     * Runs the metadata load off the calling thread: on the executor in secondary when there is
     * one, otherwise on a new non-daemon thread, which keeps the process alive until the load
     * finishes.
     */
    @Override
    public void load(androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback callback) {
        DispatchRunnable3 task = new DispatchRunnable3((Context) this.primary, callback, false, (byte) 11);
        Executor executor = (Executor) this.secondary;
        if (executor != null) {
            executor.execute(task);
        } else {
            Thread thread = new Thread(task);
            thread.setDaemon(false);
            thread.start();
        }
    }

    /**
     * Highlights the type labels: position 0 gives the first label the selected color and the
     * second the unselected one, and any other position does the reverse; then it tags that page
     * and sets the shadow to its alpha.
     */
    @Override
    public void onItemMoved(int position, int reason) {
        AppThemePicker picker = (AppThemePicker) this.secondary;
        AppThemePickerScreen appThemePickerScreen = (AppThemePickerScreen) this.primary;
        ArrayList arrayList = appThemePickerScreen.pages;
        AppThemePickerBinding binding = appThemePickerScreen.binding;
        if (position == 0) {
            // The binding is read again and checked before each use, and each check throws when
            // the screen's view binding has not been set.
            if (binding == null) {
                ObjectUtils.throwUninitialized("binding");
                throw null;
            }
            TextView firstLabel = (TransitTextView) binding.firstTypeLabel;
            Colors selectedColor = picker.getSelectedTypeTextColor();
            AppThemePickerBinding binding1 = appThemePickerScreen.binding;
            if (binding1 == null) {
                ObjectUtils.throwUninitialized("binding");
                throw null;
            }
            Context context = ((ConstraintLayout) binding1.root).getContext();
            context.getClass();
            firstLabel.setTextColor(selectedColor.get(context));
            AppThemePickerBinding binding2 = appThemePickerScreen.binding;
            if (binding2 == null) {
                ObjectUtils.throwUninitialized("binding");
                throw null;
            }
            TextView secondLabel = (TransitTextView) binding2.secondTypeLabel;
            Colors unselectedColor = picker.getUnselectedTypeTextColor();
            AppThemePickerBinding binding3 = appThemePickerScreen.binding;
            if (binding3 == null) {
                ObjectUtils.throwUninitialized("binding");
                throw null;
            }
            Context context1 = ((ConstraintLayout) binding3.root).getContext();
            context1.getClass();
            secondLabel.setTextColor(unselectedColor.get(context1));
        } else {
            if (binding == null) {
                ObjectUtils.throwUninitialized("binding");
                throw null;
            }
            TextView firstLabel = (TransitTextView) binding.firstTypeLabel;
            Colors unselectedColor = picker.getUnselectedTypeTextColor();
            AppThemePickerBinding binding1 = appThemePickerScreen.binding;
            if (binding1 == null) {
                ObjectUtils.throwUninitialized("binding");
                throw null;
            }
            Context context = ((ConstraintLayout) binding1.root).getContext();
            context.getClass();
            firstLabel.setTextColor(unselectedColor.get(context));
            AppThemePickerBinding binding2 = appThemePickerScreen.binding;
            if (binding2 == null) {
                ObjectUtils.throwUninitialized("binding");
                throw null;
            }
            TextView secondLabel = (TransitTextView) binding2.secondTypeLabel;
            Colors selectedColor = picker.getSelectedTypeTextColor();
            AppThemePickerBinding binding3 = appThemePickerScreen.binding;
            if (binding3 == null) {
                ObjectUtils.throwUninitialized("binding");
                throw null;
            }
            Context context1 = ((ConstraintLayout) binding3.root).getContext();
            context1.getClass();
            secondLabel.setTextColor(selectedColor.get(context1));
        }
        ((AppThemePageView) arrayList.get(position)).setTag("SelectedPage");
        appThemePickerScreen.updateShadowAlpha(((AppThemePageView) arrayList.get(position)).getShadowAlpha());
    }

    /**
     * Wraps the driver held in primary with locking and first-open initialization managed by the
     * connection manager in secondary.
     */
    @Override
    public DatabaseConnection openDatabase(String fileName) {
        try {
            fileName.getClass();
            RoomConnectionManager manager = (RoomConnectionManager) this.secondary;
            // ":memory:" names an in-memory SQLite database, so it is not resolved to a file; any
            // other name becomes an absolute path under the app's database directory.
            if (!fileName.equals(":memory:")) {
                fileName = manager.configuration.context
                        .getDatabasePath(fileName)
                        .getAbsolutePath();
                fileName.getClass();
            }

            // The flag is true only before initialization has run or started and only for a file
            // database; fileLock below may be null and is then skipped.
            DatabaseLock databaseLock = new DatabaseLock(fileName,
                    !manager.initialized && !manager.initializing && !fileName.equals(":memory:"));
            ReentrantLock threadLock = databaseLock.threadLock;
            // The thread lock is taken before the file lock and released last, in the outer
            // finally, so the locks unwind in reverse order.
            threadLock.lock();
            DatabaseFileLock fileLock = databaseLock.fileLock;
            try {
                if (fileLock != null) {
                    try {
                        fileLock.lockFile();
                    } catch (Throwable e) {
                        throw new IllegalStateException("Unable to open database '" + fileName
                                + "'. Was a proper path / name used in Room's database builder?", e);
                    }
                }
                try {
                    // The thread lock is reentrant, so code that reaches this method again on the
                    // same thread during initializeConnection is stopped here instead of
                    // recursing.
                    if (manager.initializing) {
                        throw new IllegalStateException("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?");
                    }

                    DatabaseConnection connection = ((DatabaseDriver) this.primary).openDatabase(fileName);
                    // The first connection runs initialization; the flag is cleared in finally
                    // even if initialization throws, so a later open is not wrongly reported as
                    // recursive.
                    if (!manager.initialized) {
                        try {
                            manager.initializing = true;
                            manager.initializeConnection(connection);
                        } finally {
                            manager.initializing = false;
                        }
                    } else {
                        // Later connections get synchronous NORMAL under write-ahead logging and
                        // FULL under any other journal mode, then the shared settings and the open
                        // callback.
                        if (manager.configuration.journalMode == RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING) {
                            TransitUiUtils.withResource("PRAGMA synchronous = NORMAL", connection);
                        } else {
                            TransitUiUtils.withResource("PRAGMA synchronous = FULL", connection);
                        }
                        RoomConnectionManager.applyConnectionSettings(connection);
                        manager.callback.onOpen(connection);
                    }
                    return connection;
                } finally {
                    // Release the file lock by closing its channel, whether or not opening succeeded.
                    if (fileLock != null) {
                        FileChannel channel = (FileChannel) fileLock.secondary;
                        if (channel != null) {
                            try {
                                channel.close();
                            } finally {
                                // Cleared even if close throws, so the channel is not closed a
                                // second time.
                                fileLock.secondary = null;
                            }
                        }
                    }
                }
            } finally {
                threadLock.unlock();
            }
        } catch (Throwable undeclared) {
            // Any throwable, checked or not, is passed on unchanged; sneakyThrow always throws, so
            // the throw keyword here is never reached.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The action-mode callbacks forward to the wrapped callback in primary, and create and destroy
     * also update the delegate held in secondary.
     */
    @Override
    public boolean onActionItemClicked(androidx.appcompat.view.ActionMode switchThemeMode, MenuItem menu) {
        return ((androidx.appcompat.view.ActionMode.Callback) this.primary).onActionItemClicked(switchThemeMode, menu);
    }

    /**
     * After forwarding, it cancels the pending popup show, fades the action-mode view out, reports
     * the finished mode, clears it, reapplies insets and refreshes the back callback.
     */
    @Override
    public void onDestroyActionMode(androidx.appcompat.view.ActionMode gregorianthemePreference) {
        ((androidx.appcompat.view.ActionMode.Callback) this.primary).onDestroyActionMode(gregorianthemePreference);
        CompatActivityDelegate delegate = (CompatActivityDelegate) this.secondary;
        if (delegate.actionModePopup != null) {
            delegate.window.getDecorView().removeCallbacks(delegate.showActionModePopup);
        }

        if (delegate.actionModeView != null) {
            // A running fade is cancelled first so two animators do not both drive the view's
            // alpha.
            androidx.core.view.ViewPropertyAnimatorCompat running = delegate.fadeAnimation;
            if (running != null) {
                running.cancel();
            }

            androidx.core.view.ViewPropertyAnimatorCompat animator = androidx.core.view.ViewCompat.animate(delegate.actionModeView);
            animator.alpha(0.0F);
            delegate.fadeAnimation = animator;
            // The listener is bound to this holder, so it acts on the same delegate when the fade
            // ends.
            animator.setListener(new ActionModeFadeListener(this, (byte) 2));
        }

        delegate.appCompatCallback.onSupportActionModeFinished(delegate.actionMode);
        delegate.actionMode = null;
        View subDecor = delegate.subDecor;
        WeakHashMap animators = ViewCompatUtils.animatorMap;
        subDecor.requestApplyInsets();
        delegate.updateBackCallback();
    }

    @Override
    public boolean onPrepareActionMode(androidx.appcompat.view.ActionMode switchThemeMode, Menu amap) {
        return ((androidx.appcompat.view.ActionMode.Callback) this.primary).onPrepareActionMode(switchThemeMode, amap);
    }

    /**
     * Pairs with ensureMutableMap: at most one slot holds the data, so when a mutable map exists
     * it is wrapped into a CredentialsHolder in primary and secondary is cleared; otherwise the
     * existing holder is returned.
     */
    public CredentialsHolder freezeMap() {
        if (this.secondary != null) {
            this.primary = new CredentialsHolder((IdentityHashMap) this.secondary);
            this.secondary = null;
        }
        return (CredentialsHolder) this.primary;
    }

    /**
     * Asks the sub-decor for insets again before the wrapped callback creates the mode.
     */
    @Override
    public boolean onCreateActionMode(androidx.appcompat.view.ActionMode switchThemeMode, Menu menu) {
        View subDecor = ((CompatActivityDelegate) this.secondary).subDecor;
        WeakHashMap animators = ViewCompatUtils.animatorMap;
        subDecor.requestApplyInsets();
        return ((androidx.appcompat.view.ActionMode.Callback) this.primary).onCreateActionMode(switchThemeMode, menu);
    }

    /**
     * Reads flag i from the FlagSet in primary; SparseBooleanArray.get returns false for a key
     * that was never set.
     */
    public boolean getBoolean(int i) {
        return ((FlagSet) this.primary).flags.get(i);
    }

    /**
     * On the first call it builds an IdentityHashMap from the frozen holder's values, sized for
     * them plus size more, and drops the holder; later calls return that same map until freezeMap
     * runs.
     */
    public IdentityHashMap ensureMutableMap(int size) {
        if (this.secondary == null) {
            // Example: a holder with 3 values and size 1 gives an expected size of 4. Keys compare
            // by identity, so equal but distinct key objects become separate entries.
            IdentityHashMap map = new IdentityHashMap(((CredentialsHolder) this.primary).values.size() + size);
            this.secondary = map;
            map.putAll(((CredentialsHolder) this.primary).values);
            this.primary = null;
        }

        return (IdentityHashMap) this.secondary;
    }

    public KeyListener wrapKeyListener(KeyListener listener) {
        // Number listeners and null are returned as they are; any other listener is wrapped so
        // that it handles emoji.
        return ((EmojiEditTextHelper) this.secondary).getKeyListener(listener);
    }

    /**
     * Kind 0 treats primary as a seek bar and rounds its drawables; any other kind treats primary
     * as an EditText and turns emoji handling on or off from the styled attribute at index 14,
     * defaulting to on.
     */
    public void readAttributes(AttributeSet attrs, int defStyleAttr) {
        byte holderKind = this.kind;
        boolean enabled = true;
        if (holderKind != 0) {
            Context context = ((EditText) this.primary).getContext();
            TypedArray array = context.obtainStyledAttributes(attrs, androidx.appcompat.R.styleable.AppCompatTextView, defStyleAttr, 0);
            // Recycled in finally so the TypedArray is returned even when reading throws.
            try {
                if (array.hasValue(14)) {
                    enabled = array.getBoolean(14, true);
                }
            } finally {
                array.recycle();
            }
            setInitialized(enabled);
        } else {
            AbsSeekBar seekBar = (AbsSeekBar) this.primary;
            androidx.appcompat.widget.TintTypedArray attributes = androidx.appcompat.widget.TintTypedArray.obtainStyledAttributes(seekBar.getContext(), attrs, progressDrawableAttrs, defStyleAttr, 0);
            Drawable drawable = attributes.getDrawable(0);
            if (drawable != null) {
                // An animated indeterminate drawable is rebuilt frame by frame from rounded,
                // clipped frames, keeping each frame's duration and the one-shot flag.
                if (drawable instanceof AnimationDrawable) {
                    AnimationDrawable animation = (AnimationDrawable) drawable;
                    int frameCount = animation.getNumberOfFrames();
                    AnimationDrawable rounded = new AnimationDrawable();
                    rounded.setOneShot(animation.isOneShot());
                    for (defStyleAttr = 0; defStyleAttr < frameCount; defStyleAttr++) {
                        Drawable frame = roundCorners(animation.getFrame(defStyleAttr), true);
                        // 10000 is the highest drawable level, so each clipped frame and the whole
                        // animation draw in full.
                        frame.setLevel(10000);
                        rounded.addFrame(frame, animation.getDuration(defStyleAttr));
                    }

                    rounded.setLevel(10000);
                    drawable = rounded;
                }

                seekBar.setIndeterminateDrawable(drawable);
            }

            drawable = attributes.getDrawable(1);
            if (drawable != null) {
                // The top level is not clipped here; roundCorners clips only the progress layers
                // inside it.
                seekBar.setProgressDrawable(roundCorners(drawable, false));
            }

            attributes.recycle();
        }
    }

    @Override
    public void onFailure(retrofit2.Call call, Throwable iOException) {

    }

    /**
     * Only a successful response does anything: after identity.a() is called, a match between the
     * string in primary and identity.k sets the session state inactive.
     */
    @Override
    public void onResponse(retrofit2.Call call, retrofit2.Response response) {
        ApiClient client = (ApiClient) this.secondary;
        if (response.isSuccessful()) {
            String string = (String) this.primary;
            io.intercom.android.sdk.identity.f identity = client.identity;
            identity.a();
            if (string.equals(identity.k)) {
                client.sessionState.setActive(false);
            }
        }
    }

    /**
     * Reads the current callback list once from the atomic reference and calls onClosed on each
     * entry in order, passing the wrapper in primary; the string is only null-checked.
     */
    public void notifyClosed(String string) {
        string.getClass();
        Iterator iterator = ((List) ((AtomicRef) this.secondary).get()).iterator();

        while (iterator.hasNext()) {
            ((CameraCaptureSession.StateCallback) iterator.next()).onClosed((CaptureSessionWrapper) this.primary);
        }
    }

    /**
     * Same fan-out as notifyClosed, calling onConfigureFailed on each callback.
     */
    public void notifyConfigureFailed(String string) {
        string.getClass();
        Iterator iterator = ((List) ((AtomicRef) this.secondary).get()).iterator();

        while (iterator.hasNext()) {
            ((CameraCaptureSession.StateCallback) iterator.next()).onConfigureFailed((CaptureSessionWrapper) this.primary);
        }
    }

    /**
     * Same fan-out as notifyClosed, calling onConfigured on each callback.
     */
    public void notifyConfigured(String string) {
        string.getClass();
        Iterator iterator = ((List) ((AtomicRef) this.secondary).get()).iterator();

        while (iterator.hasNext()) {
            ((CameraCaptureSession.StateCallback) iterator.next()).onConfigured((CaptureSessionWrapper) this.primary);
        }
    }

    /**
     * Posts the outcome on the executor in secondary: a result of 0 sends the typeface to the
     * handler, and any other code is passed on as it is.
     */
    public void dispatchResult(TypefaceResult whenValue) {
        Executor executor = (Executor) this.secondary;
        MultiTypeHandler2 handler = (MultiTypeHandler2) this.primary;
        int result = whenValue.result;
        if (result == 0) {
            executor.execute(new DispatchRunnable3(handler, whenValue.typeface, (byte) 12));
        } else {
            executor.execute(new TaskRunnable(handler, result, (byte) 1));
        }
    }

    /**
     * Turns a request and its resolved size into options, choosing the bitmap config and the
     * RGB_565 flag and then writing back only the extras that changed.
     */
    public ImageOptions buildRequest(ImageRequest request, ImageSize size) {
        Context context = request.context;
        Scale scale = request.scale;
        Precision precision = request.precision;
        okio.FileSystem fileSystem = request.fileSystem;
        CachePolicy memoryCachePolicy = request.memoryCachePolicy;
        CachePolicy diskCachePolicy = request.diskCachePolicy;
        CachePolicy networkCachePolicy = request.networkCachePolicy;
        ImageDecoderConfig configKey = CoilDefaults.bitmapConfig;

        Bitmap.Config config = (Bitmap.Config) FloatRounding.requestExtra(
                request,
                configKey
        );
        boolean allowRgb565 = ((Boolean) FloatRounding.requestExtra(request, CoilDefaults.allowRgb565))
                .booleanValue();
        boolean hardwareAllowed = false;
        boolean configSupported;
        // The config is unsupported when transformations are present and the requested config is
        // not in SUPPORTED_CONFIGS.
        if (!((List) FloatRounding.requestExtra(request, TransformationExtras.transformations)).isEmpty()
                && !kotlin.collections.ArraysKt.contains(CoilUtils.SUPPORTED_CONFIGS, (Bitmap.Config) FloatRounding.requestExtra(request, configKey))) {
            configSupported = false;
        } else {
            configSupported = true;
        }

        // Non-HARDWARE configs pass; HARDWARE passes only when canUseHardware and the size filter
        // in secondary both accept. Example: HARDWARE with an attached, unaccelerated view fails,
        // so ARGB_8888 is used.
        if ((Bitmap.Config) FloatRounding.requestExtra(request, configKey) != Bitmap.Config.HARDWARE
                || canUseHardware(request, (Bitmap.Config) FloatRounding.requestExtra(request, configKey))
                && ((ActionFilter) this.secondary).accepts(size)) {
            hardwareAllowed = true;
        }

        if (!configSupported || !hardwareAllowed) {
            config = Bitmap.Config.ARGB_8888;
        }

        // RGB_565 stays allowed only when it was requested, no transformations are set, and the
        // final config is not ALPHA_8.
        if (!(allowRgb565 && ((List) FloatRounding.requestExtra(request, TransformationExtras.transformations)).isEmpty() && config != Bitmap.Config.ALPHA_8)) {
            allowRgb565 = false;
        }

        // Request extras override the defaults; the config and RGB_565 keys are rewritten only
        // when their values differ from the request, so an unchanged request keeps its extras as
        // they were.
        Map mergedExtras = kotlin.collections.MapsKt.plus(request.defaults.extras.entries, request.extras.entries);
        Map extras = new LinkedHashMap(mergedExtras);
        if (config != (Bitmap.Config) FloatRounding.requestExtra(request, configKey)) {
            if (config != null) {
                extras.put(configKey, config);
            } else {
                extras.remove(configKey);
            }
        }

        if (allowRgb565 != ((Boolean) FloatRounding.requestExtra(request, CoilDefaults.allowRgb565)).booleanValue()) {
            extras.put(CoilDefaults.allowRgb565, Boolean.valueOf(allowRgb565));
        }

        return new ImageOptions(context, size, scale, precision, null, fileSystem, memoryCachePolicy, diskCachePolicy, networkCachePolicy, new ImageScale(AppUtils.toImmutableMap(extras)));
    }

    /**
     * Returns a new holder without the converter at index, keeping the order, and leaves this
     * holder's array untouched. Example: A, B, C with index 1 gives A, C, in a holder with a fresh
     * 16-slot cache.
     */
    public MultiRoleHolder2 removeConverterAt(int index) {
        TypeConverter[] converters = (TypeConverter[]) this.primary;
        int length = converters.length;
        if (index < length) {
            TypeConverter[] remaining = new TypeConverter[length - 1];
            int next = 0;

            for (int i = 0; i < length; ++i) {
                if (i != index) {
                    remaining[next] = converters[i];
                    ++next;
                }
            }

            return new MultiRoleHolder2(remaining);
        } else {
            // An index at or past the length is rejected through throwIllegalArgument.
            ExceptionThrowers.throwIllegalArgument();
            return null;
        }
    }

    /**
     * Acts only if a listener is registered under TripDetailsScreen.class: it removes that
     * listener's updates through secondary, then drops the map entry, so a second call does
     * nothing.
     */
    public void stopOrientationUpdates() {
        LinkedHashMap listeners = (LinkedHashMap) this.primary;
        OrientationListener listener = (OrientationListener) listeners.get(TripDetailsScreen.class);
        if (listener != null) {
            TripDetailsScreen.class.toString();
            ((zzcl) this.secondary).removeOrientationUpdates(listener);
            OrientationListener removed = (OrientationListener) listeners.remove(TripDetailsScreen.class);
        }
    }

    /**
     * Returns the converter best matching the given type, using an open-addressing
     * cache keyed by type and selecting and caching a converter on a miss.
     */
    public TypeConverter findConverter(Class cls) {
        ContactSolverState[] entries = (ContactSolverState[]) this.secondary;
        int length = entries.length;
        int i = 0;
        int index = 0;
        boolean wrap;
        if (cls == null) {
            wrap = true;
        } else {
            // The start slot is the hash masked by length - 1, which equals the hash modulo the
            // length because the length is a power of two; a null type starts at slot 0. Example:
            // length 16, hash 0x2B gives slot 11.
            index = cls.hashCode() & length - 1;
            wrap = false;
        }

        while (true) {
            if (wrap) {
                index = 0;
                wrap = false;
                continue;
            }
            // Linear probing: an empty slot ends the search as a miss, and a matching key returns
            // its cached converter, which may be null when an earlier lookup found none.
            ContactSolverState entry = entries[index];
            if (entry == null) {
                break;
            }
            if ((Class) entry.key == cls) {
                return (TypeConverter) entry.value;
            }
            // Running off the end wraps to slot 0; the probe always finds an empty slot because
            // the table is grown before it fills up.
            if (++index >= length) {
                wrap = true;
                continue;
            }
            wrap = false;
        }

        // On a miss, converters are scanned from last to first; an exact type match wins at once,
        // and a converter whose type is null or not a supertype of cls is removed from the working
        // set.
        TypeConverter[] converters = (TypeConverter[]) this.primary;
        int position = converters.length;
        // Removals build new holders through removeConverterAt, so this holder's own converter
        // array in primary is never modified.
        MultiRoleHolder2 set = this;
        int count = position;
        TypeConverter converter;
        while (true) {
            if (--position < 0) {
                converter = null;
                // Without an exact match, a null type or an empty set gives null; a single
                // remaining candidate is used as it is.
                if (cls != null && count != 0) {
                    if (count == 1) {
                        converter = converters[0];
                    } else {
                        // With several candidates, any candidate whose type is assignable from
                        // another candidate's type is dropped, so more specific types remain.
                        // Example: for String, converters for Object and String leave only String.
                        int other = count;
                        while (--count >= 0) {
                            Class candidateType = converters[count].getSupportedType();
                            int newLength = other;
                            while (--other >= 0) {
                                if (other != count && converters[other].getSupportedType().isAssignableFrom(candidateType)) {
                                    set = set.removeConverterAt(other);
                                    converters = (TypeConverter[]) set.primary;
                                    newLength = converters.length;
                                    count = newLength - 1;
                                }
                            }
                            other = newLength;
                        }
                        // More than one survivor is ambiguous, so the exception lists each one's
                        // class and supported type.
                        if (other != 1) {
                            StringBuilder builder = new StringBuilder("Unable to find best converter for type \"");
                            builder.append(cls.getName());
                            builder.append("\" from remaining set: ");
                            for (; i < other; i++) {
                                TypeConverter remaining = converters[i];
                                Class supportedType = remaining.getSupportedType();
                                builder.append(remaining.getClass().getName());
                                builder.append('[');
                                builder.append(supportedType == null ? null : supportedType.getName());
                                builder.append("], ");
                            }
                            throw new IllegalStateException(builder.toString());
                        }
                        converter = converters[0];
                    }
                }
                break;
            }
            converter = converters[position];
            Class supportedType = converter.getSupportedType();
            if (supportedType == cls) {
                break;
            }
            if (supportedType != null && (cls == null || supportedType.isAssignableFrom(cls))) {
                continue;
            }
            set = set.removeConverterAt(position);
            converters = (TypeConverter[]) set.primary;
            count = converters.length;
        }

        // The result, null included, is written into a clone of the table and published by
        // assigning secondary, so an array a reader already fetched is never modified.
        ContactSolverState newEntry = new ContactSolverState(cls, converter, (byte) 10);
        ContactSolverState[] copy = entries.clone();
        copy[index] = newEntry;

        // While any slot remains free the clone keeps its size, so the table fills completely
        // before it grows.
        for (int j = 0; j < length; j++) {
            if (copy[j] == null) {
                this.secondary = copy;
                return converter;
            }
        }

        // The table is full: double it and rehash every entry.
        int newLength = length << 1;
        ContactSolverState[] grown = new ContactSolverState[newLength];
        int moved = 0;
        while (moved < length) {
            ContactSolverState movedEntry = copy[moved];
            Class key = (Class) movedEntry.key;
            int slot = 0;
            boolean wrapSlot;
            if (key == null) {
                wrapSlot = true;
            } else {
                // Every slot of the full table is non-null here, and each key is placed again with
                // the wider mask. Example: hash 0x2B stays in slot 11 when going from 16 to 32
                // slots, while hash 0x1B moves from 11 to 27.
                slot = key.hashCode() & newLength - 1;
                wrapSlot = false;
            }
            while (true) {
                if (wrapSlot) {
                    slot = 0;
                    wrapSlot = false;
                    continue;
                }
                if (grown[slot] == null) {
                    grown[slot] = movedEntry;
                    moved++;
                    break;
                }
                if (++slot >= newLength) {
                    wrapSlot = true;
                    continue;
                }
                wrapSlot = false;
            }
        }

        this.secondary = grown;
        return converter;
    }

    /**
     * Goes through ensureMutableMap, so it works whether the holder is currently frozen or
     * mutable; size 1 reserves room for this entry.
     */
    public void putValue(AttributeKey key, Object value) {
        this.ensureMutableMap(1).put(key, value);
    }

    public void setInitialized(boolean enabled) {
        // Text that is already in the field is processed when emoji handling is turned on.
        ((EmojiEditTextHelper) this.secondary).setEnabled(enabled);
    }

    /**
     * Returns Unit on success or a Result failure object. A recorder whose state is not IDLE gets
     * a() called before e() starts it.
     */
    public Object startRecording() {
        IntercomLogger logger = (IntercomLogger) this.secondary;
        io.intercom.android.sdk.m5.conversation.utils.audio.a recorder = (io.intercom.android.sdk.m5.conversation.utils.audio.a) this.primary;
        try {
            if (!ObjectUtils.areEqual(recorder.h.a.getValue(), IdleState.IDLE)) {
                recorder.a();
            }

            StartResult result = recorder.e();
            if (result instanceof StartSuccess) {
                return Unit.INSTANCE;
            }

            if (!(result instanceof StartFailure)) {
                throw new NoWhenBranchMatchedException();
            }
            // A start failure and any thrown exception both log, call recorder.a() and return a
            // failure, the first with a RecordingException built from the failure message.
            logger.error("Failed to start recording: ".concat(((StartFailure) result).message));
            recorder.a();
            RecordingException exception = new RecordingException(((StartFailure) result).message, null, 2, null);
            return kotlin.ResultKt.createFailure(exception);
        } catch (Exception e) {
            logger.log(6, e, "Failed to start recording");
            recorder.a();
            return kotlin.ResultKt.createFailure(e);
        }
    }

    // Rethrows any throwable without declaring it, so checked exceptions pass through unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown with its own
        // type and is never wrapped.
        throw (T) thrown;
    }
}
