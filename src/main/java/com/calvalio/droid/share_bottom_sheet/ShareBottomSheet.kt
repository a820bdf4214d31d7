package com.calvalio.droid.share_bottom_sheet

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.calvalio.droid.R
import com.calvalio.droid.share_bottom_sheet.view_model.ShareBottomSheetViewModel
import com.calvalio.droid.shared.model.cpp.share_sheet.ShareSheetImage
import com.calvalio.droid.shared.screen.ScreenBottomSheet
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.ActionRunnable2
import unnamed.LambdaDispatcher
import unnamed.ShareBottomSheetBinding

/**
 * The share sheet (routed as "ShareSheet", layout share_bottom_sheet): the preview of the module's
 * ShareSheetImage on top and the share button under it. The button sends the module the share
 * event; the module's Share action event shares the preview, drawn as a bitmap once it was laid
 * out (ShareBottomSheetEventCollector).
 */
class ShareBottomSheet : ScreenBottomSheet(R.layout.share_bottom_sheet, ShareBottomSheetViewModel::class.java) {
    /** What is shared: the preview as last drawn; while null, a share event shares nothing. */
    @JvmField
    var bitmap: Bitmap? = null

    /** Whether the preview has been laid out, so that it can be shown at once. */
    @JvmField
    var previewReady = false

    lateinit var binding: ShareBottomSheetBinding

    /** Starts the module of the context the router made for the sheet. */
    override val viewState: Job
        get() {
            val args = arguments
            if (args == null || !args.containsKey("viper_context")) {
                throw IllegalStateException("Unknown initialization of ShareBottomSheet")
            }
            return viewModel().init(args.getLong("viper_context"))
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = ShareBottomSheetBinding(view, view.findViewById(R.id.previewView))
        val viewModel = viewModel() as ShareBottomSheetViewModel
        view.findViewById<View>(R.id.shareButton).setOnClickListener { viewModel.sendShareEvent() }
        viewLifecycleOwner.lifecycleScope.launch {
            // The share events come once the module has started, which makes the view model's flow.
            viewState.join()
            viewModel.startModelFlow()
            viewModel.shareEvents.collect(ShareBottomSheetEventCollector(this@ShareBottomSheet))
        }
    }

    /** The module's image goes to the preview; once bound, the preview is shown (ActionRunnable2 kind 22). */
    override fun bindModel(model: Any) {
        binding.previewView.bind(model as ShareSheetImage, LambdaDispatcher(ActionRunnable2(this, binding, 22.toByte()), 25.toByte()))
    }

    /** Shows the preview: the sheet opens fully, so the preview on top of it is in view, and it is drawn as the bitmap shared. */
    fun showPreview() {
        previewReady = true
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        val preview = binding.previewView
        if (preview.width > 0 && preview.height > 0) {
            bitmap = Bitmap.createBitmap(preview.width, preview.height, Bitmap.Config.ARGB_8888).also { preview.draw(Canvas(it)) }
        }
    }
}
