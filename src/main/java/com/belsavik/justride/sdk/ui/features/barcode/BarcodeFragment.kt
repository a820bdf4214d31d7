package com.belsavik.justride.sdk.ui.features.barcode

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.belsavik.justride.sdk.AndroidJustRideSdk
import com.belsavik.justride.sdk.R
import com.belsavik.justride.sdk.databinding.FragmentBarcodeBinding
import com.belsavik.justride.sdk.exception.MissingSDKException
import com.belsavik.justride.sdk.helpers.ExceptionToErrorConverter
import com.belsavik.justride.sdk.jobs.barcode.EncodeBarcodeJob
import com.belsavik.justride.sdk.ui.dpToPx
import com.belsavik.justride.sdk.ui.getDisplayMetrics
import com.belsavik.justride.sdk.ui.mmToPx
import com.belsavik.justride.sdk.ui.base.ScreenCapturePreventer
import com.belsavik.justride.sdk.ui.base.fragments.BaseFragment
import com.belsavik.justride.sdk.ui.configuration.screens.ticket.BarcodeFormat

class BarcodeFragment: BaseFragment() {

    private var _binding: FragmentBarcodeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Any access outside that window throws.
     */
    private val binding get() = _binding!!

    private val encodeBarcodeJob = EncodeBarcodeJob(ExceptionToErrorConverter())
    private lateinit var nfcSuppression: NFCSuppression
    private var screenCapturePreventer: ScreenCapturePreventer? = null
    /**
     * Starts at 0, so the filter is only touched once the setting first reads 1. Any later change
     * in either direction is then picked up.
     */
    private var previousColourInversionState = 0
    private var colourInversionSettingExists = true
    /**
     * Negates red, green and blue and adds 255 to each, leaving alpha unchanged. For example,
     * black (0) becomes 255 and white (255) becomes 0. When system colour inversion is on, this
     * inverts the barcode a second time.
     */
    private val negativeColorMatrixColorFilter: ColorMatrixColorFilter = ColorMatrixColorFilter(
        floatArrayOf(
            -1.0F, 0.0F, 0.0F, 0.0F, 255.0F,
            0.0F, -1.0F, 0.0F, 0.0F, 255.0F,
            0.0F, 0.0F, -1.0F, 0.0F, 255.0F,
            0.0F, 0.0F, 0.0F, 1.0F, 0.0F
        )
    )

    /**
     * Stays 0 until onCreate computes it. The loading and error layouts size themselves from this
     * value.
     */
    private var barcodeWidthInPixels: Int = 0

    /**
     * The size of the barcode, in millimetres
     */
    private val barcodeMaximumWidthInMillimetres = 33F

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            // If this block throws MissingSDKException, screenCapturePreventer stays null.
            // onViewCreated reports that as SDK_NOT_FOUND_ERROR_CODE.
            super.onCreate(savedInstanceState)
            screenCapturePreventer = justrideSDK.uiElements.getScreenCapturePreventer()
        } catch (e: MissingSDKException) {
            // If the SDK is missing the barcode still renders, showing an error.
        }
        // Outside the try, so the width is known even when the SDK is missing and the error view
        // can still be sized.
        barcodeWidthInPixels = calculateBarcodeMaximumWidth()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentBarcodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        indicateBarcodeLoading()
        // Must be set before onStart, which uses it without a null check.
        nfcSuppression = NFCSuppression(requireActivity())

        if (screenCapturePreventer == null) {
            showErrorMessage(SDK_NOT_FOUND_ERROR_CODE)
        }
    }

    override fun onPause() {
        super.onPause()

        // The value -1 hands brightness back to the system setting.
        setBrightnessLevel(BRIGHTNESS_LEVEL_NORMAL)
    }

    override fun onResume() {
        super.onResume()

        setBrightnessLevel(BRIGHTNESS_LEVEL_MAX)
    }

    override fun onStart() {
        super.onStart()

        // Paired with onStop, so suppression and capture protection only last while the fragment
        // is started.
        nfcSuppression.enableSuppression()
        screenCapturePreventer?.startProtection(requireActivity())
    }

    override fun onStop() {
        super.onStop()

        nfcSuppression.disableSuppression()
        screenCapturePreventer?.stopProtection(requireActivity())
    }

    /**
     * Updates the [BarcodeFragment] based on the parameters. This function can display a loading state, the barcode and an error.
     *
     * @param payload the content to be encoded as a barcode. Set to null to display the loading state
     * @param errorCode the error code potentially generating the barcode. Set to null when there is no error
     */
    internal fun update(payload: String?, barcodeFormat: BarcodeFormat, errorCode: Int?) {
        // An error code takes precedence over a payload, even when both are given.
        when {
            errorCode != null -> showErrorMessage(errorCode)
            payload == null -> indicateBarcodeLoading()
            else -> updateBarcode(payload, barcodeFormat)
        }
    }

    private fun calculateBarcodeMaximumWidth(): Int {
        val pixelsInBarcodeWidth =
        // When the reported horizontal dpi differs strongly from the stable density, the width is converted from dp instead of millimetres
            if (DisplayMetrics.DENSITY_DEVICE_STABLE == getDisplayMetrics(this).densityDpi) {
                // Ratio of the reported horizontal dpi to the density bucket. For example, xdpi
                // 480 with densityDpi 320 gives 1.5, which is above 1.20, so the width falls back
                // to a fixed dp value.
                val firstKnownNonStableDPI = ((getDisplayMetrics(this).xdpi / getDisplayMetrics(this).densityDpi).toDouble())
                val lowestKnownNonStableDPI = 0.80
                val highestKnownNonStableDPI = 1.20

                if (firstKnownNonStableDPI < lowestKnownNonStableDPI || firstKnownNonStableDPI > highestKnownNonStableDPI) {
                    dpToPx(getDisplayMetrics(this), 192.28346F).toFloat()
                } else {
                    mmToPx(getDisplayMetrics(this), barcodeMaximumWidthInMillimetres)
                }
            } else {
                mmToPx(getDisplayMetrics(this), barcodeMaximumWidthInMillimetres)
            }

        return pixelsInBarcodeWidth.toInt()
    }

    private fun indicateBarcodeLoading() {
        // View is full screen, making width and height equal width lets us center the progress indicator and/or message
        view?.layoutParams = FrameLayout.LayoutParams(barcodeWidthInPixels, barcodeWidthInPixels)

        binding.barcodeProgressSpinner.visibility = View.VISIBLE

        setBarcodeBitmap(null)
        binding.barcodeImageView.visibility = View.GONE
        binding.barcodeErrorTextView.visibility = View.GONE
    }

    /**
     * Places the [barcodeBitmap] as the image in the Fragment
     *
     * @param barcodeBitmap the barcode [Bitmap]. Set to null to not display a barcode
     */
    private fun setBarcodeBitmap(barcodeBitmap: Bitmap?) {
        // A null bitmap yields an empty drawable, which clears the image.
        val drawable = BitmapDrawable(resources, barcodeBitmap)

        // disable anti-aliasing for the barcode image
        drawable.setAntiAlias(false)
        // Re-reads the inversion setting on every bitmap change, so a toggled setting is applied
        // at the next update.
        applyBarcodeColorFilter()

        binding.barcodeImageView.setImageDrawable(drawable)
    }

    /**
     * Inverts the colours of the barcode and sets a black background while the system colour inversion
     * setting is enabled, and clears them again when it is disabled
     */
    private fun applyBarcodeColorFilter() {
        if (colourInversionSettingExists) {
            context?.contentResolver?.apply {
                try {
                    // Without a default, getInt throws SettingNotFoundException when the setting
                    // is absent. A value of 1 means enabled.
                    val currentColourInversionState = Settings.Secure.getInt(this, "accessibility_display_inversion_enabled")

                    // Only the transition is applied, so repeated calls with an unchanged state
                    // leave the view alone.
                    if (previousColourInversionState != currentColourInversionState) {
                        if (currentColourInversionState == 1) {
                            binding.barcodeImageView.colorFilter = negativeColorMatrixColorFilter
                            view?.setBackgroundColor(Color.BLACK)
                        } else {
                            binding.barcodeImageView.clearColorFilter()
                            view?.setBackgroundColor(Color.TRANSPARENT)
                        }

                        previousColourInversionState = currentColourInversionState
                    }
                } catch (e: Settings.SettingNotFoundException) {
                    // The setting is not available on this device, so it is not checked again
                    colourInversionSettingExists = false
                }
            }
        }
    }

    /**
     * @param brightnessLevel the level to set the screen brightness to. Values from 0 (darkest) to 1 (lightest) correspond to screen brightness values.
     * Special values are used to adjust the screen brightness according to the system's settings.
     * @see WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL
     * @see WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
     */
    private fun setBrightnessLevel(brightnessLevel: Float) {
        activity?.window?.apply {
            // Assigning the parameters back to the window is what applies the new brightness.
            attributes = attributes.also {
                it.screenBrightness = brightnessLevel
            }
        }
    }

    /**
     * Displays an error message for the given error code
     *
     * @param errorCode an [Int] which also gets appended to the Text inside the Error TextView
     */
    private fun showErrorMessage(errorCode: Int) {
        // View is full screen, making width and height equal width lets us center the progress indicator and/or message
        view?.layoutParams = FrameLayout.LayoutParams(barcodeWidthInPixels, barcodeWidthInPixels)

        // Both strings are formatted with the numeric code.
        val displayedErrorCode = getString(R.string.com_belsavik_justride_sdk_failed_loading_barcode_message_format, errorCode)
        val errorCodeVoiceOverContentDescription = getString(R.string.com_belsavik_justride_sdk_failed_loading_barcode_hint_format, errorCode)

        binding.barcodeErrorTextView.apply {
            text = displayedErrorCode
            contentDescription = errorCodeVoiceOverContentDescription
            visibility = View.VISIBLE
        }

        setBarcodeBitmap(null)
        binding.barcodeImageView.visibility = View.GONE
        binding.barcodeProgressSpinner.visibility = View.GONE
    }

    /**
     * Encodes a [payload] barcode using [barcodeFormat] and displays the result to the screen
     *
     * @param payload the contents of the barcode
     */
    private fun updateBarcode(payload: String, barcodeFormat: BarcodeFormat) {
        // Set dimensions to wrap content, so the barcode can display fully
        view?.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val barcodeResult = encodeBarcodeJob.encodeBarcode(
            payload,
            barcodeFormat,
            barcodeWidthInPixels
        )
        // Passed to setBarcodeBitmap as is, and may be null.
        val barcodeBitmap = barcodeResult.success

        setBarcodeBitmap(barcodeBitmap)

        binding.barcodeImageView.visibility = View.VISIBLE
        binding.barcodeErrorTextView.visibility = View.GONE
        binding.barcodeProgressSpinner.visibility = View.GONE
    }

    companion object {
        private const val BRIGHTNESS_LEVEL_MAX = 1.0F
        private const val BRIGHTNESS_LEVEL_NORMAL = -1.0F

        /**
         * These codes appear in the error text and its content description.
         */
        const val GENERATING_DYNAMIC_BARCODE_ERROR_CODE = 1
        const val NULL_SECONDARY_BARCODE_NAME_ERROR_CODE = 2
        const val FAILED_GETTING_BARCODE_GENERATOR_ERROR_CODE = 3
        const val SDK_NOT_FOUND_ERROR_CODE = 9

        @JvmStatic
        fun newInstance(justrideSDK: AndroidJustRideSdk): BarcodeFragment {
            return BarcodeFragment().apply {
                // The SDK is passed through the arguments bundle, so it is available again when
                // the fragment is recreated.
                arguments = createBundle(justrideSDK)
            }
        }
    }

}
