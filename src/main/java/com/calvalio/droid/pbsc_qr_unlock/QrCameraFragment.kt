/*
 * Shows a camera preview for scanning a QR code inside a floating dialog and sends the decoded
 * text to the JS package service as a map layer action. onCreate rebuilds the action and layer
 * from the fragment arguments, and onCreateView builds the binding that the other methods read.
 * onViewCreated starts the analysis executor and display listener, and onResume checks camera
 * permission and attaches the frame analyzer. handleQrCode sends the first detected code and then
 * detaches the analyzer so no more frames are analysed. drawOverlay dims the screen outside a
 * rounded scan window and sets up the flashlight and manual-entry buttons.
 */
package com.calvalio.droid.pbsc_qr_unlock

import androidx.appcompat.app.AlertDialog

import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.hardware.display.DisplayManager
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnNextLayout
import androidx.fragment.app.FragmentActivity

import com.calvalio.droid.R
import com.calvalio.droid.shared.dialog.FloatingScreenDialog
import com.calvalio.droid.shared.data.js_package.JsPackageService
import com.calvalio.droid.shared.model.ResponseWrapper
import com.calvalio.droid.shared.model.cpp.ActionType
import com.calvalio.droid.shared.model.cpp.MapLayer
import com.calvalio.droid.shared.model.cpp.MapLayerAction
import com.calvalio.droid.shared.model.cpp.SharingSystemIdentifier
import com.calvalio.droid.shared.util.JsPackageRunner
import com.calvalio.droid.shared.util.PermissionUtility.PermissionType

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import unnamed.AbstractLayoutFragment
import unnamed.AnalysisUseCase
import unnamed.CallbackDispatcher
import unnamed.CameraHandle
import unnamed.CapabilityWrapper
import unnamed.CommonHelpers
import unnamed.DensityUtils
import unnamed.DialogClickListener
import unnamed.DispatchRunnable2
import unnamed.DisplayChangeListener
import unnamed.ColorSpecHelper
import unnamed.ErrorLogger
import unnamed.Logger4
import unnamed.PermissionHelper2
import unnamed.PreviewUseCase
import unnamed.CameraUseCase
import unnamed.ScreenAction
import unnamed.ServiceChangesBottomSheetBinding
import unnamed.SwitchTask
import unnamed.TaggedDispatcher2
import unnamed.TaggedMultiListener
import androidx.viewbinding.ViewBindings
import io.reactivex.internal.functions.Functions
import io.reactivex.subjects.BehaviorSubject

class QrCameraFragment : AbstractLayoutFragment() {
    /**
     * Created in onViewCreated and shut down in onDestroyView; onResume hands it to the analyzer,
     * so analysis runs off the main thread on a single worker.
     */
    lateinit var cameraExecutor: ExecutorService
    lateinit var binding: ServiceChangesBottomSheetBinding
    var config: PreviewUseCase? = null
    var scanner: CameraUseCase? = null
    var cameraController: AnalysisUseCase? = null
    var cameraInfo: CameraHandle? = null
    /**
     * Lazy, so the system service is fetched on first use; both uses cast the value to
     * DisplayManager.
     */
    val displayManager = lazy(SwitchTask(this, 9))
    /**
     * Filled once by drawOverlay from the preview view's display and kept for later calls.
     */
    var displayMetrics: DisplayMetrics? = null
    val displayListener = DisplayChangeListener(this, 2)

    var lastState = -1

    /**
     * Both action and layer are set only in onCreate, and handleQrCode and openManualEntry read
     * them, so the four argument keys must be present.
     */
    lateinit var action: MapLayerAction
    lateinit var layer: MapLayer
    var scanEnabled = false
    val cancelable = true

    /**
     * Redraws the overlay after a configuration change, since the root's width and height may
     * differ.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val root = this.binding.root as ConstraintLayout
        // Registered before requestLayout so the callback sees the new size; drawing straight away
        // would still use the old dimensions.
        root.doOnNextLayout { this.drawOverlay() }
        root.requestLayout()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = this.arguments
        // All four keys must be present; if any one is missing, action and layer stay unassigned.
        if (arguments != null && arguments.containsKey(
                "com.calvalio.droid.pbsc_qr_unlock.action"
            ) && arguments.containsKey(
                "com.calvalio.droid.pbsc_qr_unlock.layerID"
            ) && arguments.containsKey(
                "com.calvalio.droid.pbsc_qr_unlock.package_path"
            ) && arguments.containsKey("com.calvalio.droid.pbsc_qr_unlock.layerName")
        ) {
            val mapLayerAction =
                MapLayerAction(arguments.getString("com.calvalio.droid.pbsc_qr_unlock.action"))
            this.action = mapLayerAction
            // The package path is set on the action object, so performAction and runAction receive
            // it later.
            mapLayerAction.packagePath =
                arguments.getString("com.calvalio.droid.pbsc_qr_unlock.package_path")
            // The layer identifier arrives as a JSON string and is parsed through
            // SharingSystemIdentifier.fromJSON.
            this.layer = MapLayer(
                SharingSystemIdentifier.fromJSON(
                    arguments.getString("com.calvalio.droid.pbsc_qr_unlock.layerID")
                ), arguments.getString("com.calvalio.droid.pbsc_qr_unlock.layerName")
            )
            arguments.getInt("com.calvalio.droid.pbsc_qr_unlock.analyticSource", 0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val inflate = inflater.inflate(R.layout.qr_camera_screen, container, false)
        // Tracks the ID being looked up, so the log names the first absent view. For example, if
        // enterCode is not found, missingId is already R.id.enterCode when its check fails.
        var missingId = R.id.button
        val button = ViewBindings.findChildViewById<View>(inflate, R.id.button) as LinearLayout?
        if (button != null) {
            missingId = R.id.enterCode
            val enterCode = ViewBindings.findChildViewById<View>(inflate, R.id.enterCode) as TextView?
            if (enterCode != null) {
                missingId = R.id.flashLight
                val flashLight = ViewBindings.findChildViewById<View>(inflate, R.id.flashLight) as ImageButton?
                if (flashLight != null) {
                    missingId = R.id.infoText
                    val infoText = ViewBindings.findChildViewById<View>(inflate, R.id.infoText) as TextView?
                    if (infoText != null) {
                        missingId = R.id.loadingImage
                        val loadingImage = ViewBindings.findChildViewById<View>(inflate, R.id.loadingImage) as ImageView?
                        if (loadingImage != null) {
                            missingId = R.id.previewImage
                            val previewImage = ViewBindings.findChildViewById<View>(inflate, R.id.previewImage) as ImageView?
                            if (previewImage != null) {
                                missingId = R.id.previewImageBlur
                                val previewImageBlur = ViewBindings.findChildViewById<View>(inflate, R.id.previewImageBlur) as ImageView?
                                if (previewImageBlur != null) {
                                    missingId = R.id.previewView
                                    val previewView = ViewBindings.findChildViewById<View>(inflate, R.id.previewView) as PreviewView?
                                    if (previewView != null) {
                                        missingId = R.id.qrBorder
                                        val qrBorder = ViewBindings.findChildViewById<View>(inflate, R.id.qrBorder) as ImageView?
                                        if (qrBorder != null) {
                                            missingId = R.id.qrOverlay
                                            val qrOverlay = ViewBindings.findChildViewById<View>(inflate, R.id.qrOverlay) as ImageView?
                                            if (qrOverlay != null) {
                                                // binding.root is cast back to ConstraintLayout in
                                                // onConfigurationChanged and drawOverlay, so the
                                                // layout root must keep that type.
                                                val constraintLayout = inflate as ConstraintLayout
                                                val serviceChangesBottomSheetBinding =
                                                    ServiceChangesBottomSheetBinding()
                                                serviceChangesBottomSheetBinding.root =
                                                    constraintLayout
                                                serviceChangesBottomSheetBinding.button = button
                                                serviceChangesBottomSheetBinding.enterCode = enterCode
                                                serviceChangesBottomSheetBinding.flashLight = flashLight
                                                serviceChangesBottomSheetBinding.infoText = infoText
                                                serviceChangesBottomSheetBinding.previewView = previewView
                                                serviceChangesBottomSheetBinding.qrBorder = qrBorder
                                                serviceChangesBottomSheetBinding.qrOverlay = qrOverlay
                                                this.binding = serviceChangesBottomSheetBinding
                                                return constraintLayout
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup fails. The binding is then left unassigned and no view is
        // returned.
        Logger4.error("Missing required view with ID: " + inflate.getResources().getResourceName(missingId))
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs with unregisterDisplayListener below, undoing the two setup steps from
        // onViewCreated.
        this.cameraExecutor.shutdown()
        (this.displayManager.value as DisplayManager).unregisterDisplayListener(
            this.displayListener
        )
    }

    override fun onResume() {
        super.onResume()
        // If the camera permission is already granted, the permission branch is skipped and only
        // the analyzer is attached.
        val permissions = PermissionHelper2(this.getContext(), 29)
        if (!permissions.isPermissionGranted(PermissionType.CAMERA)) {
            // When a rationale is due, a dialog offers manual code entry or the settings screen.
            // Otherwise the system permission request is shown directly. With no activity, nothing
            // is shown.
            if (PermissionHelper2(this.getContext(), 29).shouldShowRationale(PermissionType.CAMERA)) {
                val activity: FragmentActivity? = this.getActivity()
                if (activity != null) {
                    AlertDialog.Builder(
                        activity,
                        R.style.TransitDialogStyle
                    )
                        .setTitle(this.getString(R.string.camera_denied_alert_title))
                        .setMessage(this.getString(R.string.camera_denied_alert_description))
                        .setNegativeButton(
                            this.getString(R.string.enter_code_manually),
                            DialogClickListener(this, 1)
                        )
                        .setPositiveButton(
                            this.getString(R.string.update_settings), DialogClickListener(
                                activity, 2
                            )
                        )
                        .show()
                }
            } else {
                PermissionHelper2(this.getContext(), 29).requestPermission(PermissionType.CAMERA)
            }
        }
        // The analyzer is attached on every resume, and only once cameraController has been
        // assigned. handleQrCode later removes it, so returning to the screen starts scanning
        // again.
        val controller = this.cameraController
        if (controller != null) {
            controller.setAnalyzer(
                this.cameraExecutor, TaggedMultiListener(this::handleQrCode, 4)
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fresh executor is made for each view, matching the shutdown in onDestroyView.
        this.cameraExecutor = Executors.newSingleThreadExecutor()
        (this.displayManager.value as DisplayManager).registerDisplayListener(
            this.displayListener,
            null
        )
        (this.binding.previewView as PreviewView).post(DispatchRunnable2(this, 15))
    }

    override fun canDismissRouter(): Boolean {
        // Marks the service's current action as cancelled before the base class runs. The method
        // returns false whatever the base class decides.
        JsPackageService.getInstance(null).setCancelled(true)
        super.canDismissRouter()
        return false
    }

    /**
     * Runs on the analyzer's executor with the decoded text. It tints the border, shows the
     * detected message, sends the code, then detaches the analyzer.
     */
    fun handleQrCode(code: String?) {
        val context = this.getContext()
        if (context != null) {
            (this.binding.qrBorder as ImageView).setColorFilter(
                context.getColor(R.color.primary),
                PorterDuff.Mode.SRC_IN
            )
        }
        (this.binding.infoText as TextView).text = this.getString(R.string.code_scanner_detected)
        // The service reports its result through this subject; its subscription is set up before
        // performAction is called.
        val ql = BehaviorSubject.create<ResponseWrapper>()
        val tw = ScreenAction(this, 2)
        val yu = TaggedDispatcher2(tw, 29)
        val errorHandler = ErrorLogger(25)
        ql.subscribe(yu, CallbackDispatcher(errorHandler, 0), Functions.EMPTY_ACTION)
        // The code is stored under the "QR" key in the shared action's params, and the type is
        // switched to SEND_QR_CODE, so the same action object is reused for the request.
        this.action.params.put("QR", code)
        this.action.type = ActionType.SEND_QR_CODE
        JsPackageService.getInstance(context)
            .performAction(this.action, this.layer, null, 0, null, ql)
        // Stop analysing camera frames once a code has been detected
        val controller = this.cameraController
        if (controller != null) {
            // Under the controller's lock, the analyzer, its executor and the adapter hook are
            // cleared together, so no further frames reach handleQrCode.
            synchronized(controller.lock) {
                val adapter = controller.analyzerAdapter
                if (adapter != null) {
                    adapter.setAnalyzer(null, null)
                }
                // notifyInactive is called only when an analyzer was subscribed, so a second call
                // finds nothing to notify.
                if (controller.subscribedAnalyzer != null) {
                    controller.notifyInactive()
                }
                controller.analyzerExecutor = null
                controller.subscribedAnalyzer = null
            }
        }
    }

    fun openManualEntry() {
        // The type is set before toJson, so the serialized payload carries SCAN_QR_CODE. The
        // "manual-entry" marker is added only to the JSON copy.
        this.action.type = ActionType.SCAN_QR_CODE
        val json = JsPackageService.toJson(this.action)
        json.getJSONObject("payload").put("action", "manual-entry")
        // After the action runs, the parent fragment is cast to FloatingScreenDialog and
        // dismissed, closing the scanner.
        JsPackageRunner.runAction(
            this.action, json.toString(), this.layer.identifier
        )
        (this.getParentFragment() as FloatingScreenDialog).dismiss()
    }

    /**
     * Called from the posted task and after layouts caused by configuration changes. Each call
     * builds a new overlay bitmap the size of the root.
     */
    fun drawOverlay() {
        val info = this.cameraInfo?.getInfo()
        // The flashlight button is shown only when the camera info reports the capability.
        // Otherwise it is removed from the layout with GONE.
        if (info != null && (info as CapabilityWrapper).isEnabled()) {
            (this.binding.flashLight as ImageButton).setVisibility(View.VISIBLE)
            CommonHelpers.setDebouncedClickListener(
                this.binding.flashLight as ImageButton, ScreenAction(this, 0)
            )
        } else {
            (this.binding.flashLight as ImageButton).setVisibility(View.GONE)
        }
        CommonHelpers.setDebouncedClickListener(
            this.binding.enterCode as TextView, ScreenAction(this, 1)
        )
        val qrOverlay: ImageView = this.binding.qrOverlay as ImageView
        // Real metrics include system bars. They are read once and then reused.
        if (this.displayMetrics == null) {
            val displayMetrics = DisplayMetrics()
            (this.binding.previewView as PreviewView).getDisplay().getRealMetrics(displayMetrics)
            this.displayMetrics = displayMetrics
        }
        val width: Int = (this.binding.root as ConstraintLayout).width
        val height: Int = (this.binding.root as ConstraintLayout).height
        // Needs the root to be laid out, because createBitmap throws on a zero width or height.
        // That is why this runs from a posted task and after the layout a configuration change
        // brings.
        val createBitmap: Bitmap =
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        // Clears every pixel to fully transparent before the dim color is drawn.
        createBitmap.eraseColor(0)
        val canvas: Canvas = Canvas(createBitmap)
        val context2 = this.getContext()
        if (context2 != null) {
            // With no context attached, the fill is skipped and the overlay stays fully
            // transparent.
            canvas.drawColor(context2.getColor(R.color.black_trans_10))
        }
        // Clears a rounded square out of the dimmed overlay to mark the scan area
        val paint: Paint = Paint(1)
        paint.setStyle(Paint.Style.FILL)
        paint.setColor(-1)
        // CLEAR turns pixels under the shape transparent whatever the paint color, so the preview
        // shows through the hole.
        paint.setXfermode(PorterDuffXfermode(PorterDuff.Mode.CLEAR))
        // The scan window is 225 density units per side. For example, with a density of 2.0,
        // holeSize is 450 px.
        val holeSize: Float = 225.0f * ColorSpecHelper.getInstance().density
        // Centres the hole horizontally. For example, with a width of 1080 px, left = (1080 - 450)
        // / 2 = 315.
        val left: Float = (width.toFloat() - holeSize) / 2.0f
        // Centres the hole in the height left after taking off twice the button height, which
        // raises it by one button height. For example, with a height of 2000 and a button of 150,
        // the top is (2000 - 450 - 300) / 2 = 625 instead of 775.
        val dimenPx: Float = (height.toFloat() - holeSize - (this.binding.button as LinearLayout).height
            .toFloat() * 2.0f
                ) / 2.0f
        val cornerRadius: Float = DensityUtils.dpToPx(20.0f)
        canvas.drawRoundRect(left, dimenPx, left + holeSize, holeSize + dimenPx, cornerRadius, cornerRadius, paint)
        canvas.drawBitmap(createBitmap, 0.0f, 0.0f, null as Paint?)
        // The finished bitmap replaces any earlier overlay image on qrOverlay.
        qrOverlay.setImageBitmap(createBitmap)
    }

    /** Whether the front camera is used instead of the back one. */
    @JvmField
    var frontCamera = false
}
