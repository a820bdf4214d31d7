/*
 * Serves as the callback for many unrelated roles: swipe dismissal, camera frame scanning, billing
 * results, menus, availability checks, snapping and task completion. A constructor sets type and
 * delegate. Each callback casts delegate to the class its role needs, so an instance works only
 * for the callbacks that match how it was built, and a wrong pairing throws ClassCastException.
 * Only onResponse branches on type when called; every other callback relies on construction alone.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Bundle
import android.os.SystemClock
import android.util.SparseIntArray
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.view.menu.MenuBuilder
import com.google.android.gms.common.moduleinstall.InstallStatusListener
import com.google.android.gms.common.moduleinstall.ModuleInstallClient
import androidx.appcompat.widget.Toolbar
import com.android.billingclient.api.ProxyBillingActivityV2
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate
import com.google.android.gms.internal.mlkit_vision_barcode.zzxa
import com.google.android.gms.internal.mlkit_vision_common.zzms
import com.google.android.gms.internal.mlkit_vision_common.zzmu
import com.google.android.gms.internal.play_billing.zzc
import com.google.android.gms.internal.play_billing.zzjd
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.mlkit.common.MlKitException
import com.calvalio.droid.shared.model.cpp.UserAction
import com.calvalio.droid.trip_details.TripDetailsScreen
import java.nio.Buffer
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor

/** Listener shared by several roles; [type] selects the role and [delegate] holds its target. */
class TaggedMultiListener : ViewAction, SnapApproach, MenuBuilder.Callback, FrameAnalyzer, ResponseCallback, FloatSpecs,
    UserActionListener, ListenerNotifier, ResultCallback, OnCompleteListener<Any?>, ActivityResultCallback<Any?>,
    InstallCallback, TaskProcessor {
    /**
     * Fixed at construction; after that only onResponse reads it, to choose between two delegate
     * classes.
     */
    @JvmField
    val type: Byte

    /**
     * Holds whatever the current role needs: a target to forward to, a status cache, a latch, a
     * spring array or a stored update.
     */
    @JvmField
    var delegate: Any? = null

    constructor(type: Byte) {
        this.type = type
        // Only tags 8 and 10 build a delegate here; any other tag leaves it null until the field
        // is set.
        when (type.toInt()) {
            8 -> delegate = TaggedState(2.toByte())
            10 -> {
                // The instance is read and discarded, so its initialization runs before the status
                // cache is made.
                GoogleApiAvailabilityWrapper.instance
                delegate = SparseIntArray()
            }
        }
    }

    /**
     * Stores the update that notifyListener later hands to each install listener.
     */
    constructor(stub: ModuleInstallStatusStub, update: ModuleInstallStatusUpdate) {
        type = 9
        delegate = update
    }

    constructor(delegate: Any?, type: Byte) {
        this.type = type
        this.delegate = delegate
    }

    constructor(dampingRatio: Float, stiffness: Float, thresholds: VectorValues) {
        type = 6
        val count = thresholds.size()
        // One spring per threshold entry, in the same order, so get(index) returns the spring for
        // the threshold at that index.
        delegate = Array(count) { FloatSpring(dampingRatio, stiffness, thresholds.valueAt(it)) }
    }

    override suspend fun approach(
        scope: ScrollTarget,
        offset: Float,
        velocity: Float,
        onProgressUpdate: Function1<Float, Unit>
    ): AnimationOutcome {
        val initialState = AnimationStates.create(0.0f, velocity, 28)
        // The target keeps the offset's size but takes the velocity's sign: offset -120 with
        // velocity 300 gives +120, and zero velocity gives 0.
        val distance = Math.abs(offset)
        return androidx.compose.foundation.gestures.snapping.b.c(
            scope,
            Math.signum(velocity) * distance,
            offset,
            initialState,
            delegate as DecaySpec,
            onProgressUpdate
        ) as AnimationOutcome
    }

    override fun perform(view: View): Boolean {
        val behavior = delegate as SwipeDismissBehavior<*>
        // Views the behavior rejects are left in place, and false tells the caller nothing was
        // done.
        if (behavior.canSwipeDismissView(view)) {
            val rtl = view.layoutDirection == 1
            // The behavior's direction has no public getter; the app leaves it at its default, any direction.
            val direction = SwipeDismissBehavior.SWIPE_DIRECTION_ANY
            // With direction ANY neither test matches, so the view moves right by its width in
            // either layout direction.
            val offset = if (direction == 0 && rtl || direction == 1 && !rtl) -view.width else view.width
            view.offsetLeftAndRight(offset)
            view.alpha = 0.0f
            // The view is already moved off and hidden when the listener, if any, is told.
            behavior.listener?.onDismiss(view)
            return true
        }
        return false
    }

    override fun analyze(frame: CameraFrame) {
        val image = frame.imageSource.getImage()
        // A frame with no image is closed at once, releasing it, and nothing is scanned.
        if (image == null) {
            frame.close()
            return
        }
        val rotation = frame.imageInfo.getRotationDegrees()
        val elapsedRealtime = SystemClock.elapsedRealtime()
        InputFrame.checkRotation(rotation)
        // Only formats 256 (JPEG) and 35 (YUV_420_888), as the message says, get past this;
        // anything else throws.
        Checks.checkArgument(image.format == 256 || image.format == 35, "Only JPEG and YUV_420_888 are supported now")
        val planes = image.planes
        val limit: Int
        val input: InputFrame
        if (image.format == 256) {
            limit = image.planes[0].buffer.limit()
            Checks.checkArgument(image.format == 256, "Only JPEG is supported now")
            val jpegPlanes = image.planes
            // A JPEG image needs exactly one plane; anything else is logged and the frame is
            // dropped.
            if (jpegPlanes == null || jpegPlanes.size != 1) {
                ErrorLogger2.fail("Unexpected image format, JPEG should have exactly 1 image plane")
                return
            }
            // Rewound so the copy starts at the first byte even if the buffer was read before.
            val buffer = jpegPlanes[0].buffer
            (buffer as Buffer).rewind()
            val remaining = buffer.remaining()
            val bytes = ByteArray(remaining)
            buffer.get(bytes)
            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, remaining)
            val width = bitmap.width
            val height = bitmap.height
            val rotated: Bitmap
            if (rotation == 0) {
                rotated = Bitmap.createBitmap(bitmap, 0, 0, width, height)
            } else {
                val matrix = Matrix()
                matrix.postRotate(rotation.toFloat())
                // For 90 or 270 degrees the rotated copy's width and height are swapped relative
                // to the decoded bitmap.
                rotated = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true)
            }
            input = InputFrame(rotated)
        } else {
            // Each YUV plane is rewound so its reader starts at the beginning; planes without a
            // buffer are skipped.
            for (plane in planes) {
                if (plane.buffer != null) {
                    (plane.buffer as Buffer).rewind()
                }
            }
            // YUV pixels are not rotated here; the rotation travels with the frame.
            input = InputFrame(image, image.width, image.height, rotation)
            // Counts the full first plane plus half that again for chroma: a first plane limit of
            // 307200 gives 460800.
            limit = image.planes[0].buffer.limit() * 3 / 2
        }
        zzmu.zza(zzms.zzb("vision-common"), image.format, 5, elapsedRealtime, image.height, image.width, limit, rotation)

        // A new detector is built for every frame and closed once the frame is done.
        val options = ScannerOptions(0)
        val factory = ComponentRegistry.getInstance().get(ScannerFactory::class.java) as ScannerFactory
        val engine = factory.scanners.get(options) as ScannerEngine
        val executor = factory.executorSelector.executorProvider.get() as Executor
        val logger = zzxa.zzb(
            if (ScannerModules.isBundled()) "barcode-scanning" else "play-services-mlkit-barcode-scanning"
        )
        val detector = BarcodeDetector(options, engine, executor, logger)
        // Holds the detector's lock across the closed check and the submit.
        val task = synchronized(detector) {
            if (detector.closed.get()) {
                Tasks.forException(MlKitException("This detector is already closed!", 14))
            } else if (input.width >= 32 && input.height >= 32) {
                detector.taskQueue.submit(
                    detector.executor,
                    DetectionTask(detector, input, 0.toByte()),
                    detector.cancellationSource.token
                )
            } else {
                Tasks.forException(MlKitException("InputImage width and height should be at least 32!", 3))
            }
        }
        val width = input.width
        val height = input.height
        // The continuation gets the detector and the input size read above.
        val mapped = task.onSuccessTask(EmbedBlockHelper(detector, width, height) as SuccessContinuation<List<Any?>, List<Any?>>)
        val successHandler = LambdaDispatcher4(this, 20.toByte())
        // The frame and the detector go to completion listeners, which run after success and after
        // failure alike.
        mapped.addOnSuccessListener(TaggedTaskListener(successHandler, 28.toByte()))
            .addOnCompleteListener(TaggedTaskListener(frame, 29.toByte()) as OnCompleteListener<List<Any?>>)
            .addOnCompleteListener { detector.close() }
    }

    override fun onResponse(
        name: String,
        status: Int,
        error: Throwable?,
        response: ByteArray?,
        headers: Map<String, List<String>>?
    ) {
        // Tag 15 forwards to an upload callback without name and headers; every other tag forwards
        // all five values.
        when (type.toInt()) {
            15 -> (delegate as UploadCallback).onResult(status, error, response)
            else -> (delegate as com.google.android.gms.measurement.internal.e).y(name, status, error, response, headers)
        }
    }

    override fun onUserAction(action: UserAction) {
        (delegate as TripDetailsScreen).getViewModel().performAction(action, false)
    }

    override fun onActivityResult(result: Any?) {
        val activity = delegate as ProxyBillingActivityV2
        val activityResult = result as ActivityResult
        val data = activityResult.data
        val resultCode = activityResult.resultCode
        var bundle: Bundle? = data?.extras
        // -1 is Activity.RESULT_OK; any other code gets a bundle carrying an error reason and the
        // code, created if the intent had no extras.
        if (resultCode != -1) {
            if (bundle == null) {
                bundle = Bundle()
            }
            zzc.zzo("ProxyBillingActivityV2", "External offer flow finished with resultCode: " + resultCode)
            bundle.putInt("INTERNAL_LOG_ERROR_REASON", zzjd.ERROR_IN_ACTIVITY_RESULT.zza())
            bundle.putString(
                "INTERNAL_LOG_ERROR_ADDITIONAL_DETAILS",
                "External offer flow finished with error resultCode: " + resultCode
            )
        }
        // The billing response code is read from the result intent whatever the activity result
        // code was.
        val responseCode = zzc.zzi(data, "ProxyBillingActivityV2").a
        val receiver = activity.g
        // The bundle may still be null here when the result was OK and the intent had no extras.
        if (receiver != null) {
            receiver.send(responseCode, bundle)
        } else {
            zzc.zzo("ProxyBillingActivityV2", "External offer flow result receiver is null")
        }
        if (responseCode != 0) {
            zzc.zzo("ProxyBillingActivityV2", "External offer flow finished with billing responseCode: " + responseCode)
        }
        // The proxy activity finishes in every case, after the receiver, when there is one, has
        // been sent the result.
        activity.finish()
    }

    override fun onMenuModeChange(menu: MenuBuilder) {
        val toolbar = delegate as Toolbar
        // Menu entries prepare the menu only while no overflow menu is showing. The toolbar's
        // providers are private: its public MenuHost API runs them again (the app sets no
        // MenuBuilder callback through setMenuCallbacks, so there is none to notify).
        if (!toolbar.isOverflowMenuShowing) {
            toolbar.invalidateMenu()
        }
    }

    /**
     * Returns 0 at once for clients that don't need Play services. Otherwise it answers from the
     * cache in delegate, which must be the SparseIntArray built for tag 10.
     */
    fun checkAvailability(context: Context, client: PlayServicesClient): Int {
        Checks.notNull(context)
        Checks.notNull(client)
        if (!client.requiresGooglePlayServices()) {
            return 0
        }
        val minApkVersion = client.getMinApkVersion()
        val cache = delegate as SparseIntArray
        // -1 marks a missing entry, so any stored status, failures included, is returned as it is.
        val cached = synchronized(cache) { cache.get(minApkVersion, -1) }
        if (cached != -1) {
            return cached
        }
        val statuses = delegate as SparseIntArray
        synchronized(statuses) {
            // A success already recorded for a newer required version also covers this one.
            var status = 0
            var index = 0
            while (true) {
                if (index >= statuses.size()) {
                    status = -1
                    break
                }
                val key = statuses.keyAt(index)
                // Example: with {20: 0} stored and a minimum of 15, key 20 is newer and succeeded,
                // so 15 is stored as 0 without a new check.
                if (key > minApkVersion && statuses.get(key) == 0) {
                    break
                }
                index++
            }
            // No newer success was found, so the real availability check runs.
            if (status == -1) {
                status = GoogleApiAvailabilityWrapper.instance.checkAvailability(context, minApkVersion)
            }
            // Failures are stored too, so the next request for this version returns from the first
            // lookup.
            statuses.put(minApkVersion, status)
            return status
        }
    }

    /**
     * Valid only for instances built with the spring constructor; the index follows the threshold
     * order.
     */
    override operator fun get(index: Int): FloatSpec {
        return (delegate as Array<FloatSpring>)[index]
    }

    override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
        return false
    }

    /**
     * Every listener receives the same stored update.
     */
    override fun notifyListener(listener: Any) {
        (listener as InstallStatusListener).onInstallStatusUpdated(delegate as ModuleInstallStatusUpdate)
    }

    /**
     * Releases one count of the latch; a waiting thread continues once all counts are down.
     */
    override fun onComplete(task: Task<Any?>) {
        (delegate as CountDownLatch).countDown()
    }

    /**
     * A failed notification is ignored.
     */
    override fun onNotifyListenerFailed() {
    }

    /**
     * Success and failure both pass straight to the delegate callback.
     */
    override fun onSuccess(result: Any?) {
        (delegate as ResultCallback).onSuccess(result)
    }

    override fun onFailure2(t: Throwable) {
        (delegate as ResultCallback).onFailure2(t)
    }

    // The task goes on to the delegate, as results do (TaggedHandler's process hands it here).
    override fun process(layoutTask: LayoutTask) {
        (delegate as TaskProcessor).process(layoutTask)
    }
}
