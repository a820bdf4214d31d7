/*
 * Shows an account barcode that refreshes itself inside a child BarcodeFragment. When the view is
 * created, it fetches an account barcode generator on the IO dispatcher, wraps it in a
 * BarcodeTokenPresenter on the main thread, and pushes a payload to the child. A
 * BarcodeTokenUpdatedEvent subscription fetches the generator again. While the fragment is
 * resumed, a RepeatTaskExecutor calls updateBarcode every 2000 ms, which does nothing until a
 * presenter exists.
 */
package com.belsavik.justride.sdk.ui.features.abt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.belsavik.justride.sdk.AndroidJustRideSdk
import com.belsavik.justride.sdk.R
import com.belsavik.justride.sdk.exception.MissingSDKException
import com.belsavik.justride.sdk.platform.events.BarcodeTokenUpdatedEvent
import com.belsavik.justride.sdk.platform.events.Subscription
import com.belsavik.justride.sdk.ui.base.fragments.BaseFragment
import com.belsavik.justride.sdk.ui.configuration.screens.ticket.BarcodeFormat
import com.belsavik.justride.sdk.ui.features.barcode.BarcodeFragment
import com.belsavik.justride.sdk.ui.features.universalticket.components.RepeatTaskExecutor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Fragment that contains UI required for generating barcode tokens
 *
 * @suppress
 */
class BarcodeTokenFragment : BaseFragment() {

    /**
     * Assigned only in onViewCreated when justrideSDK is non-null, and cancelled in onDestroyView
     * under the same check.
     */
    private lateinit var barcodeUpdateEventSubscription: Subscription

    private val barcodeRepeatTaskExecutor = RepeatTaskExecutor(
        createTask = ::updateBarcode,
        // Repeat every 2 seconds
        interval = 2000
    )

    private lateinit var barcodeFormat: BarcodeFormat

    /**
     * Stays null until a generator loads and is reset to null when loading fails, so executor
     * ticks in the meantime leave the barcode unchanged.
     */
    private var presenter: BarcodeTokenPresenter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            val args = requireArguments()
            val barcodeFormatName = args.getString(BARCODE_FORMAT_KEY, "")
            val default = BarcodeFormat.AZTEC
            // The format name is read back from the bundle built by createBundle, with AZTEC
            // passed as the fallback to the two-argument valueOf.
            barcodeFormat = BarcodeFormat.valueOf(barcodeFormatName, default)
        } catch (e: MissingSDKException) { }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_barcode_token, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        justrideSDK?.let {
            barcodeUpdateEventSubscription.cancel()
        }
    }

    override fun onPause() {
        super.onPause()

        // Stopping on pause and starting on resume keeps the repeated regeneration to the time the
        // fragment is in the foreground.
        barcodeRepeatTaskExecutor.stopRunning()
    }

    override fun onResume() {
        super.onResume()

        barcodeRepeatTaskExecutor.startRunning()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        justrideSDK?.let {
            // If no barcode fragment is present yet, create a new one
            if (getBarcodeFragment() == null) {
                // After recreation the restored child is found by getBarcodeFragment, so it is not
                // replaced with a fresh instance.
                childFragmentManager.beginTransaction()
                    .replace(R.id.barcodeFragmentContainer, BarcodeFragment.newInstance(it))
                    .commit()
            }

            // Loads the generator once before subscribing, so the first barcode does not wait for
            // an update event.
            updateBarcodeGenerator()

            barcodeUpdateEventSubscription = it.notificationService
                .subscribe(BarcodeTokenUpdatedEvent::class.java) { updateBarcodeGenerator() }
        }
    }

    fun updateBarcodeGenerator() {
        // The generator is fetched off the main thread, while the presenter and child view are
        // touched only on Dispatchers.Main.
        lifecycleScope.launch(Dispatchers.IO) {
            val barcodeGenerator = justrideSDK.accountBasedTicketingUseCases.getAccountBarcodeGenerator()
            withContext(Dispatchers.Main) {
                // On failure the child gets a null payload with error code 3, and clearing the
                // presenter stops ticks from using an earlier generator.
                if (barcodeGenerator.hasFailed()) {
                    presenter = null
                    getBarcodeFragment()?.update(
                        payload = null,
                        barcodeFormat = barcodeFormat,
                        errorCode = 3
                    )
                    justrideSDK.errorLogger.logSDKError(barcodeGenerator.getError())
                    return@withContext
                }
                presenter = BarcodeTokenPresenter(barcodeGenerator.getResponse(), justrideSDK.errorLogger)
                // Renders right away instead of waiting up to 2000 ms for the next executor tick.
                updateBarcode()
            }
        }
    }

    private fun updateBarcode() {
        val barcodeTokenPresenter = presenter ?: return

        // The presenter returns either a payload with a null status, or a null payload with status
        // 1 after logging the error.
        val (payload, statusMessageId) = barcodeTokenPresenter.getPayload()
        getBarcodeFragment()?.let {
            it.update(
                payload = payload,
                barcodeFormat = barcodeFormat,
                errorCode = statusMessageId
            )
        }
    }

    /**
     * Returns null when the container holds no fragment yet.
     */
    private fun getBarcodeFragment() =
        childFragmentManager.findFragmentById(R.id.barcodeFragmentContainer) as BarcodeFragment?

    companion object {
        private const val BARCODE_FORMAT_KEY = "BARCODE_FORMAT"

        // Extends the base SDK bundle with the format's enum name.
        internal fun createBundle(justrideSDK: AndroidJustRideSdk, barcodeFormat: BarcodeFormat): Bundle {
            return createBundle(justrideSDK).apply {
                putString(BARCODE_FORMAT_KEY, barcodeFormat.name)
            }
        }

        // JvmOverloads gives Java callers a one-argument form that uses AZTEC.
        @JvmStatic
        @JvmOverloads
        fun newInstance(
            justRideSdk: AndroidJustRideSdk,
            barcodeFormat: BarcodeFormat = BarcodeFormat.AZTEC
        ) =
            BarcodeTokenFragment().apply {
                arguments = createBundle(justRideSdk, barcodeFormat)
            }
    }
}
