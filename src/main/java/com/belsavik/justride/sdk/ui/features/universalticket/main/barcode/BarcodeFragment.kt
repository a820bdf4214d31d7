/*
 * Shows a ticket's barcode and its selected-for-validation markers, and redraws the barcode on a
 * repeating task while the fragment is resumed. On resume it observes the activity-scoped view
 * model. Each ticket bundle it receives replaces the presenter, refreshes the markers and starts
 * the repeating task. Each run asks the presenter for a barcode generator, prepares the payload
 * and encodes a bitmap at the width fixed in onViewCreated. It sets that bitmap on the image view
 * and reapplies a negative filter whenever the system display-inversion setting has changed. On
 * pause the observer is removed and the task stopped.
 */
package com.belsavik.justride.sdk.ui.features.universalticket.main.barcode

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ColorMatrixColorFilter
import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.belsavik.justride.sdk.R
import com.belsavik.justride.sdk.internal.models.ticket.TicketDisplayBundle
import com.belsavik.justride.sdk.jobs.barcode.EncodeBarcodeJob
import com.belsavik.justride.sdk.ui.configuration.DimensionsHelper
import com.belsavik.justride.sdk.ui.configuration.screens.ticket.BarcodeFormat
import com.belsavik.justride.sdk.ui.features.universalticket.UniversalTicketViewModel
import com.belsavik.justride.sdk.ui.features.universalticket.components.RepeatTaskExecutor

import java.nio.charset.StandardCharsets

class BarcodeFragment : Fragment() {
    /**
     * Assigned only by the observer. updateBarcode and updateSelectedForValidationIndicators read
     * it, so neither may run before the first bundle arrives.
     */
    private lateinit var presenter: BarcodePresenter
    private val encodeBarcodeJobFactory = EncodeBarcodeJob.Factory()
    private val viewModelObserver = Observer<TicketDisplayBundle> {
        // The presenter must be replaced first, because both calls below read it.
        presenter = BarcodePresenter(it)

        updateSelectedForValidationIndicators()
        barcodeRepeatTaskExecutor.startRunning()
    }
    /**
     * Started by the observer and stopped in onPause, so barcodes are only regenerated while the
     * fragment is resumed.
     */
    private val barcodeRepeatTaskExecutor = RepeatTaskExecutor(
        { updateBarcode() },
        2000
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_universal_ticket_barcode, container, false)
    }

    override fun onPause() {
        super.onPause()

        // Removed here and added again in onResume, so each resume has exactly one registration.
        getViewModel().ticketDisplayBundleLiveData.removeObserver(viewModelObserver)
        barcodeRepeatTaskExecutor.stopRunning()
    }

    override fun onResume() {
        super.onResume()

        // If the live data already holds a bundle, LiveData delivers it to the newly active
        // observer, which restarts the task. The filter check catches any setting change made
        // while paused.
        getViewModel().ticketDisplayBundleLiveData.observe(this, viewModelObserver)
        applyBarcodeColorFilter()
    }

    /**
     * Starting at 0 means nothing is applied until the setting first reads non-zero or changes.
     */
    private var previousColourInversionState = 0

    /**
     * Once the setting lookup throws, this stays false and every later filter check returns early.
     */
    private var colourInversionSettingExists = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Computed once per view. Until then the width is 0.
        barcodeWidthInPixels = calculateBarcodeWidth()
    }

    private fun applyBarcodeColorFilter() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP || !colourInversionSettingExists) {
            return
        }

        // Returns quietly when the fragment is detached.
        val contentResolver = context?.contentResolver ?: return

        try {
            val inversionState = Settings.Secure.getInt(
                contentResolver,
                "accessibility_display_inversion_enabled"
            )

            // The view is touched only when the value differs from the last one seen, so repeated
            // ticks do no work.
            if (previousColourInversionState != inversionState) {
                // Only 1 counts as on; any other value takes the off branch.
                if (inversionState == 1) {
                    //when inversion is turned on
                    view!!.findViewById<ImageView>(R.id.barcode_image_view).colorFilter = negativeColorMatrixColorFilter
                    view!!.findViewById<ImageView>(R.id.barcode_image_view)
                        .setBackgroundColor(Color.BLACK)
                } else {
                    //when inversion is turned off
                    view!!.findViewById<ImageView>(R.id.barcode_image_view).clearColorFilter()
                    view!!.findViewById<ImageView>(R.id.barcode_image_view).setBackgroundColor(Color.TRANSPARENT)
                }

                previousColourInversionState = inversionState
            }
        } catch (settingNotFoundException: Settings.SettingNotFoundException) {
            colourInversionSettingExists = false
        }
    }

    private fun calculateBarcodeWidth(): Int {
        val displayMetrics = resources.displayMetrics
        val dimensionsHelper = DimensionsHelper(displayMetrics)

        // Example: xdpi 320 and density 2 give 160, and 160 × 1.1811024 ≈ 189, which lies inside
        // the 150–250 range. xdpi 480 and density 1.5 give 320 → 378, which is clamped to 250.
        val xScaledValue = displayMetrics.xdpi / displayMetrics.density
        val desiredWidthInMillimeters = xScaledValue * 1.1811024f

        val maxDesiredWidthInMillimeters = 250f
        val minDesiredWidthInMillimeters = 150f

        val widthInPixels = dimensionsHelper.dpToPx(
            if (desiredWidthInMillimeters > maxDesiredWidthInMillimeters) {
                maxDesiredWidthInMillimeters
            } else if (desiredWidthInMillimeters < minDesiredWidthInMillimeters) {
                minDesiredWidthInMillimeters
            } else {
                desiredWidthInMillimeters
            }
        )

        // Truncates toward zero.
        return widthInPixels.toInt()
    }

    /**
     * Each colour channel becomes 255 minus its value while alpha is kept. For example, red 200
     * becomes 55.
     */
    private val negativeColorMatrixColorFilter = ColorMatrixColorFilter(
        floatArrayOf(
            -1f, 0f, 0f, 0f, 255f,
            0f, -1f, 0f, 0f, 255f,
            0f, 0f, -1f, 0f, 255f,
            0f, 0f, 0f, 1f, 0f
        )
    )

    private fun getViewModel(): UniversalTicketViewModel {
        // Scoped to the activity, so the same instance is returned on every call for that
        // activity.
        return ViewModelProviders.of(requireActivity()).get(UniversalTicketViewModel::class.java)
    }

    private var barcodeWidthInPixels: Int = 0

    private fun setBarcodeBitmap(barcodeBitmap: Bitmap?) {
        // A null bitmap, passed on any failure, still yields a drawable, so the previous barcode
        // is replaced rather than left showing.
        val drawable = BitmapDrawable(resources, barcodeBitmap)
        // Turned off so that scaling does not blend the edges of the barcode modules.
        drawable.isAntiAlias = false

        // Re-checked on every tick, so an inversion change shows up within one repeat.
        applyBarcodeColorFilter()

        // Throws if the view has already been destroyed.
        view!!.findViewById<ImageView>(R.id.barcode_image_view).setImageDrawable(drawable)
    }

    private fun updateBarcode() {
        val barcodeGenerator = presenter.getBarcodeGenerator()

        if (barcodeGenerator == null) {
            setBarcodeBitmap(null)
            return
        }

        val primaryBarcode = barcodeGenerator.getPrimaryBarcode()

        if (primaryBarcode.hasFailed()) {
            setBarcodeBitmap(null)
            return
        }

        val barcode = primaryBarcode.barcode

        val barcodePayload =
            if (barcode.encodingFormat == "BINARY" &&
                barcode.symbology == "AZTEC") {
                // Base64-decoded, and each byte is mapped to one char with the same 0–255 value
                // (e.g. byte 0xC3 becomes 'Ã'), so the encoder gets the raw bytes as a string.
                Base64.decode(barcode.getPayload(), Base64.DEFAULT).toString(StandardCharsets.ISO_8859_1)
            } else {
                barcode.getPayload()
            }

        val bitmap = encodeBarcodeJobFactory.create(
            barcodePayload,
            BarcodeFormat.valueOf(barcode.symbology),
            barcodeWidthInPixels
        ).execute()

        // success may be null, which blanks the image.
        setBarcodeBitmap(bitmap.success)
    }

    private fun updateSelectedForValidationIndicators() {
        val validationColour: Int? = presenter.getSelectedForValidationColour()

        // Both the flag and a non-null colour are required. Otherwise both markers are hidden.
        if (presenter.selectedForValidation && validationColour != null) {
            view!!.findViewById<ImageView>(R.id.selected_validation_1).isVisible = true
            view!!.findViewById<ImageView>(R.id.selected_validation_2).isVisible = true

            view!!.findViewById<ImageView>(R.id.selected_validation_1)
                .setColorFilter(validationColour, PorterDuff.Mode.SRC_IN)
            view!!.findViewById<ImageView>(R.id.selected_validation_2)
                .setColorFilter(validationColour, PorterDuff.Mode.SRC_IN)
        } else {
            view!!.findViewById<ImageView>(R.id.selected_validation_1).isVisible = false
            view!!.findViewById<ImageView>(R.id.selected_validation_2).isVisible = false
        }
    }
}
