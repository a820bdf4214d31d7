/*
 * Scans vehicle QR codes with the camera and sends each decoded code through JsPackageService as a
 * SEND_QR_CODE action on the MapLayerAction and MapLayer built from the fragment arguments.
 * onViewCreated creates the single-thread camera executor, registers the display listener and
 * posts updateCameraUi. updateCameraUi wires the flash and manual-entry buttons and draws the
 * dimmed overlay. onResume checks camera permission and attaches a QrCodeAnalyzer whose callback
 * is handleQrCode. handleQrCode detaches the analyzer while a code is pending and reattaches it on
 * rejection or error, so scanning resumes only after each answer.
 */
package com.calvalio.droid.pbsc_qr_unlock

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.hardware.display.DisplayManager
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.K_2
import androidx.camera.core.U_2
import androidx.camera.core.impl.utils.executor.i_2
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.createBitmap

import com.google.firebase.b_2
import com.calvalio.droid.shared.data.js_package.JsPackageService
import com.calvalio.droid.shared.dialog.FloatingScreenDialog
import com.calvalio.droid.shared.model.ResponseWrapper
import com.calvalio.droid.shared.model.cpp.ActionType
import com.calvalio.droid.shared.model.cpp.MapLayer
import com.calvalio.droid.shared.model.cpp.MapLayerAction
import com.calvalio.droid.shared.model.cpp.SharingSystemIdentifier
import com.calvalio.droid.shared.screen.BaseScreen
import com.calvalio.droid.shared.util.JsPackageRunner
import com.calvalio.droid.shared.util.PermissionUtility
import com.calvalio.droid.shared.util.PermissionUtility.PermissionType

import databinding.ScreenBinding
import display.DisplayChangeListener
import extensions.onClick

import io.reactivex.subjects.PublishSubject

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class QrCameraScreen : BaseScreen() {
    private lateinit var binding: ScreenBinding
    private var imageCapture: K_2? = null
    private var imageAnalysis: ImageAnalysis? = null
    private lateinit var cameraExecutor: ExecutorService
    private var cameraBinding: Camera? = null
    /**
     * Torch state toggled by the flash button. It starts off, and the icon and description are set
     * from it on each tap.
     */
    private var flashEnabled = false
    /**
     * Real display metrics, read once on the first updateCameraUi call and reused afterwards.
     */
    private var previewMetrics: DisplayMetrics? = null

    private lateinit var action: MapLayerAction
    private lateinit var layer: MapLayer
    private val lensFacing = CameraSelector.LENS_FACING_BACK
    /**
     * Lazy so requireContext runs only when first used in onViewCreated, after the fragment is
     * attached, not at construction.
     */
    private val displayManagerLazy = lazy { requireContext().getSystemService(Context.DISPLAY_SERVICE) as DisplayManager }
    private val displayListener = DisplayChangeListener(this, 1)
    private var camera: U_2? = null
    private var rotation = -1

    /**
     * Grays the scan frame and shows a status text, then sends the code. The subscriber to the
     * result decides whether scanning resumes or the activity closes.
     */
    private fun handleQrCode(qrCode: String) {
        context?.let { context ->
            binding.run {
                scanFrame.setColorFilter(
                    ContextCompat.getColor(context, R.color.fill_neutral_secondary),
                    PorterDuff.Mode.SRC_IN,
                )
            }
        }
        binding.apply {
            statusText.text = getString(R.string.b_0_secs)
        }

        // A PublishSubject does not replay earlier items, so it is subscribed before performAction
        // receives it.
        val observable = PublishSubject.create<ResponseWrapper>()
        observable.subscribe(
            {
                // Only an explicit false counts as a rejection; any other result takes the success
                // branch.
                if (it.result == false) {
                    binding.apply {
                        scanFrame.performHapticFeedback(HapticFeedbackConstants.REJECT)
                        context?.let { context ->
                            scanFrame.setColorFilter(
                                ContextCompat.getColor(context, R.color.error_fill_secondary),
                                PorterDuff.Mode.SRC_IN,
                            )
                        }
                        // A fresh QrCodeAnalyzer is attached so the next frames are scanned again
                        // after a rejected code.
                        activity?.runOnUiThread {
                            imageAnalysis?.setAnalyzer(cameraExecutor, QrCodeAnalyzer(::handleQrCode))
                        }
                    }
                } else {
                    binding.apply {
                        scanFrame.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
                    }
                    // On acceptance the whole hosting activity closes, not just this screen.
                    activity?.finish()
                }
            },
            {
                // On error, scanning resumes with a reject haptic, but the frame keeps the neutral
                // tint set at the start of handleQrCode.
                activity?.runOnUiThread {
                    binding.scanFrame.performHapticFeedback(HapticFeedbackConstants.REJECT)
                    imageAnalysis?.setAnalyzer(cameraExecutor, QrCodeAnalyzer(::handleQrCode))
                }
            },
        )
        // action is changed in place. The code rides in params under the key QR, and the type
        // stays SEND_QR_CODE until enterManualCode overwrites it.
        action.params?.put("QR", qrCode)
        action.type = ActionType.SEND_QR_CODE
        JsPackageService.getInstance(context).performAction(action, layer, null, 0, observable)
        // Clearing the analyzer stops further frames from sending duplicate codes while this one
        // is pending.
        imageAnalysis?.clearAnalyzer()
    }

    /**
     * Sends the same action as SCAN_QR_CODE with payload.action set to manual-entry, runs it under
     * the layer identifier and closes the dialog. parentFragment must be a FloatingScreenDialog or
     * the cast throws. getJSONObject throws a JSONException if the serialized action has no
     * payload object.
     */
    private fun enterManualCode() {
        action.type = ActionType.SCAN_QR_CODE
        val payload = JsPackageService.actionToJson(action)
        payload.getJSONObject("payload").put("action", "manual-entry")
        JsPackageRunner.execute(action, payload.toString(), layer.getIdentifier())
        (parentFragment as FloatingScreenDialog).dismiss()
    }

    /**
     * Runs after the first layout, through the post in onViewCreated, and on each configuration
     * change. The overlay bitmap takes the root's size, and createBitmap throws if either
     * dimension is zero, which is why it waits for layout.
     */
    private fun updateCameraUi() {
        // Without a bound camera or a flash unit the flash button is hidden.
        cameraBinding?.cameraInfo?.takeIf { it.hasFlashUnit() }?.apply {
            binding.flashLight.visibility = View.VISIBLE
            // A new click listener replaces the old one on each call, so repeated calls do not
            // stack toggles.
            binding.flashLight.onClick {
                flashEnabled = !flashEnabled
                if (flashEnabled) {
                    binding.apply {
                        flashLight.setImageResource((R.drawable.ic_flash_on_32dp))
                        // The description names what the next tap does, so it reads flash off
                        // while the torch is on.
                        flashLight.contentDescription = getString(R.string.flash_off)
                    }
                } else {
                    binding.apply {
                        flashLight.setImageResource((R.drawable.ic_flash_off_32dp))
                        flashLight.contentDescription = getString(R.string.flash_on)
                    }
                }
                cameraBinding?.cameraControl?.enableTorch(flashEnabled)
            }
        } ?: run {
            binding.flashLight.visibility = View.GONE
        }
        binding.enterCode.onClick {
            enterManualCode()
        }
        if (previewMetrics == null) {
            previewMetrics = DisplayMetrics().apply {
                binding.previewView.display.getRealMetrics(this)
            }
        }
        // cw and ch start as the root size and are reused below as the top-left corner of the scan
        // window.
        var cw = binding.root.width.toFloat()
        var ch = binding.root.height.toFloat()
        val bitmap = createBitmap(cw.toInt(), ch.toInt())
        bitmap.eraseColor(Color.TRANSPARENT)
        val canvas = Canvas(bitmap)
        context?.let { context ->
            canvas.drawColor(ContextCompat.getColor(context, R.color.background))
        }
        // Clears a rounded square out of the dimmed overlay as the scan window
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.style = Paint.Style.FILL
        paint.color = Color.WHITE
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        val rx = b_2.m(225)
        // ry equals rx, so the cleared window is a square.
        val ry = rx
        // Centers the window horizontally. For example, a root 1080 wide with rx 600 gives a left
        // edge at (1080-600)/2 = 240.
        cw = (cw - rx) / 2
        // Twice the controls height is subtracted, which moves the window up. For example, with
        // height 2000, ry 600 and controls 150, the top is (2000-600-300)/2 = 550, where plain
        // centering would give 700.
        ch = (ch - ry - binding.controlsLayout.height * 2) / 2
        val radius = b_2.m(20)
        canvas.drawRoundRect(cw, ch, cw + rx, ch + ry, radius, radius, paint)
        canvas.drawBitmap(bitmap, 0f, 0f, null)
        binding.overlay.setImageBitmap(bitmap)
    }

    /**
     * Rebuilds the overlay and buttons so the scan window matches the new root size.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateCameraUi()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // All four keys must be present. Otherwise action and layer stay uninitialized, and
            // handleQrCode or enterManualCode later throws UninitializedPropertyAccessException.
            if (containsKey("com.calvalio.droid.pbsc_qr_unlock.action") &&
                containsKey("com.calvalio.droid.pbsc_qr_unlock.layerID") &&
                containsKey("com.calvalio.droid.pbsc_qr_unlock.package_path") &&
                containsKey("com.calvalio.droid.pbsc_qr_unlock.layerName")
            ) {
                action = MapLayerAction(getString("com.calvalio.droid.pbsc_qr_unlock.action"))
                action.packagePath = getString("com.calvalio.droid.pbsc_qr_unlock.package_path")
                // The layer identifier arrives as a JSON string and is parsed by
                // SharingSystemIdentifier.fromJSON.
                layer = MapLayer(SharingSystemIdentifier.fromJSON(getString("com.calvalio.droid.pbsc_qr_unlock.layerID")), getString("com.calvalio.droid.pbsc_qr_unlock.layerName"))
                getInt("com.calvalio.droid.pbsc_qr_unlock.analyticSource", 0)
            }
        }
    }

    /**
     * Looks up each required child in a fixed order, nesting one check inside the next. Three
     * ImageViews are only checked for presence and are not kept in the binding. Any missing view
     * ends in the NullPointerException below.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(2131558693, container, false)
        // Id of the child view looked up last, reported if it is missing
        var missingId = 2131362074
        val controlsLayout = i_2.t(view, missingId) as LinearLayout?
        if (controlsLayout != null) {
            missingId = 2131362301
            val enterCode = i_2.t(view, missingId) as TextView?
            if (enterCode != null) {
                missingId = 2131362367
                val flashLight = i_2.t(view, missingId) as ImageButton?
                if (flashLight != null) {
                    missingId = 2131362475
                    val statusText = i_2.t(view, missingId) as TextView?
                    if (statusText != null) {
                        missingId = 2131362563
                        if ((i_2.t(view, missingId) as ImageView?) != null) {
                            missingId = 2131362816
                            if ((i_2.t(view, missingId) as ImageView?) != null) {
                                missingId = 2131362817
                                if ((i_2.t(view, missingId) as ImageView?) != null) {
                                    missingId = 2131362819
                                    val previewView = i_2.t(view, missingId) as PreviewView?
                                    if (previewView != null) {
                                        missingId = 2131362851
                                        val scanFrame = i_2.t(view, missingId) as ImageView?
                                        if (scanFrame != null) {
                                            missingId = 2131362852
                                            val overlay = i_2.t(view, missingId) as ImageView?
                                            if (overlay != null) {
                                                // The inflated root must be a ConstraintLayout, or
                                                // this cast throws.
                                                val root = view as ConstraintLayout
                                                binding = ScreenBinding(
                                                    root,
                                                    controlsLayout,
                                                    enterCode,
                                                    flashLight,
                                                    statusText,
                                                    previewView,
                                                    scanFrame,
                                                    overlay,
                                                    4,
                                                )
                                                return root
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
        // Turns the numeric id into its resource name so the exception names the missing view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Shut down our background executor
        cameraExecutor.shutdown()
        // Pairs with the registration in onViewCreated, so each created view registers the
        // listener once and unregisters it once.
        displayManagerLazy.value.unregisterDisplayListener(displayListener)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Grant results are forwarded to PermissionUtility, and no camera setup happens here.
        PermissionUtility(context, 2).onRequestPermissionsResult(requestCode, 0, grantResults)
    }

    override fun onResume() {
        super.onResume()
        // Three cases: permission granted does nothing here, a prior denial shows a dialog leading
        // to settings, and otherwise the system request is made.
        if (!PermissionUtility(context, 2).hasPermission(PermissionType.CAMERA)) {
            if (PermissionUtility(context, 2).shouldShowRationale(PermissionType.CAMERA)) {
                activity?.let { activity ->
                    AlertDialog.Builder(
                        activity,
                        2132018217,
                    ).apply {
                        setTitle(getString(R.string.you_ve_previously_declined_camera_access))
                        setMessage(getString(R.string.camera_access_is_required_to_scan_the_qr_code_on_the_vehicle))
                        setNegativeButton(getString(R.string.not_now)) { dialog, _ ->
                            dialog.dismiss()
                        }
                        setPositiveButton(getString(R.string.open_system_settings)) { dialog, _ ->
                            val intent = Intent(
                                android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            ).apply {
                                // A package URI makes the settings action open this app's own
                                // details page.
                                data = Uri.fromParts("package", activity.packageName, null)
                            }
                            activity.startActivity(intent)
                            dialog.dismiss()
                        }
                        show()
                    }
                }
            } else {
                PermissionUtility(context, 2).requestPermission(PermissionType.CAMERA)
            }
        }

        // Runs on every resume whatever the permission outcome and replaces any analyzer already
        // set.
        imageAnalysis?.setAnalyzer(cameraExecutor, QrCodeAnalyzer(::handleQrCode))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new executor is made for each view and shut down in onDestroyView, so analyzers never
        // use a closed one.
        cameraExecutor = Executors.newSingleThreadExecutor()
        displayManagerLazy.value.registerDisplayListener(displayListener, null)
        // Posting defers updateCameraUi until after layout, when the root has a nonzero size for
        // the overlay bitmap.
        binding.previewView.post { updateCameraUi() }
    }

    /**
     * Dismisses any dialog JsPackageService still holds and disposes its pending subscription.
     * Each field is nulled afterwards so a later call neither reuses nor disposes them twice.
     */
    override fun onBackPressed(): Boolean {
        val jsService = JsPackageService.getInstance(null)
        jsService.findDialog()?.let {
            it.dismissAllowingStateLoss()
            jsService.dialog = null
        }
        jsService.disposable?.let {
            it.dispose()
            jsService.disposable = null
        }
        super.onBackPressed()
        return false
    }
}
