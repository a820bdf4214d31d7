/*
 * Shows a dialog for picking a destination stop. onViewCreated looks up the child views, builds
 * the binding, sets the view's minimum width and starts a loading animation. bindStop later fills
 * the itinerary list from a DestinationStop, stops the animation, hides the loading layout and
 * draws the stop image. Choosing a list entry hands it to the view model and dismisses the dialog.
 * newInstance puts the context handle in the arguments, and onResume stretches the window to full
 * width.
 */
package com.calvalio.droid.stop_dialog

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.calvalio.droid.R
import com.calvalio.droid.shared.model.cpp.schedule.DestinationStop
import com.calvalio.droid.shared.screen.BaseStopDialogFragment
import com.calvalio.droid.shared.util.DensityUtils
import com.calvalio.droid.stop_dialog.view_model.SetDestinationStopViewModel
import com.calvalio.droid.stop_dialog.LoadingDrawable
import com.calvalio.droid.stop_dialog.StopImageDrawable
import com.calvalio.droid.stop_dialog.adapter.StopItineraryAdapter
import unnamed.SetDestinationStopBinding

/**
 * This class defines a dialog view.
 * It is used in order to allow the user
 * to set their destination stop.
 */
class SetDestinationStopDialog : BaseStopDialogFragment() {
    /**
     * Assigned only in onViewCreated; reading it earlier, including from bindStop, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: SetDestinationStopBinding
    /**
     * Null until onViewCreated finds or creates the drawable; it is started there and stopped by
     * bindStop.
     */
    var loadingDrawable: LoadingDrawable? = null

    /**
     * Picking an itinerary hands it to the view model and then closes the dialog; vm must be a
     * SetDestinationStopViewModel.
     */
    val adapter = StopItineraryAdapter {
        (vm as SetDestinationStopViewModel).selectDestination(it)
        // Closes the dialog right after the selection, so each dialog takes at most one pick.
        dismiss()
    }

    /**
     * model must be a DestinationStop, or the cast throws ClassCastException.
     */
    override fun bindStop(model: Any) {
        val stop = model as DestinationStop

        loadingDrawable?.stop()
        adapter.stop = stop
        // Clearing before addAll replaces the list, so binding a stop again shows no duplicate
        // rows.
        adapter.items.clear()
        adapter.items.addAll(stop.itineraryItems)
        adapter.notifyDataSetChanged()
        (binding.loadingLayout as FrameLayout).visibility = View.GONE

        (binding.root as LinearLayout).context.let { context ->
            val wantedTextColor = ContextCompat.getColor(context, R.color.transit_support)

            val stopImageDrawable = StopImageDrawable(context).also {
                val stopColor = stop.getColor(context)
                // Sets the mode before invalidateSelf, so the next draw uses this mode, color and
                // text color.
                it.drawMode = "STOP_IMAGE_DRAW_CURRENT"
                it.stopColor = stopColor
                it.wantedTextColor = wantedTextColor
                it.invalidateSelf()
            }

            (binding.stopImage as ImageView).setImageDrawable(stopImageDrawable)
        }

        // Index 0 or below skips scrolling; the list already starts at the top.
        if (stop.selectedItemIndex > 0) {
            (binding.recyclerView as RecyclerView).scrollToPosition(stop.selectedItemIndex)
        }
    }

    override fun onResume() {
        super.onResume()

        // The width and height are set again on every resume and written back only when the dialog
        // has a window.
        val params: WindowManager.LayoutParams? = dialog?.window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        if (params != null) {
            dialog?.window?.attributes = params
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Looks up the required child views; the first missing one is reported by its resource name
        var id = 2131362457
        val stopImageView: ImageView? = ViewBindings.findChildViewById(view, id)
        if (stopImageView != null) {
            id = 2131362565
            val loadingLayoutView: FrameLayout? = ViewBindings.findChildViewById(view, id)
            if (loadingLayoutView != null) {
                id = 2131363125
                val loadingIconView: ImageView? = ViewBindings.findChildViewById(view, id)
                if (loadingIconView != null) {
                    id = 2131363167
                    val recyclerView: RecyclerView? = ViewBindings.findChildViewById(view, id)
                    if (recyclerView != null) {
                        binding = SetDestinationStopBinding(view as LinearLayout, stopImageView, loadingLayoutView, loadingIconView, recyclerView, 21)
                        // binding is assigned before the superclass call, so bindStop finds it
                        // initialized if that call leads to it.
                        super.onViewCreated(view, savedInstanceState)

                        val screenWidth = this.resources.displayMetrics.widthPixels
                        val maxWidth = this.resources.getDimensionPixelSize(R.dimen.max_dialog_width)
                        val horizontalPadding = DensityUtils.dpToPx(80, context)
                        val optimumWidth = screenWidth - horizontalPadding
                        // Caps the width at max_dialog_width; for example a 1080 px screen with 80
                        // dp equal to 220 px gives 860, and a 600 px cap yields 600.
                        view.minimumWidth =  if (optimumWidth > maxWidth) maxWidth else optimumWidth


                        (binding.recyclerView as RecyclerView).setHasFixedSize(false)
                        (binding.recyclerView as RecyclerView).adapter = adapter
                        val loadingIcon = binding.loadingIcon as ImageView
                        // A drawable from the layout is reused; none gives null and triggers
                        // creation below, while any other drawable type throws ClassCastException.
                        loadingDrawable = loadingIcon.drawable as LoadingDrawable?
                        if (loadingDrawable == null) {
                            val mContext = binding.root as LinearLayout
                            val size = mContext.resources.getDimension(R.dimen.iti_loading_small)
                            val loadingTextColor = ContextCompat.getColor(mContext.context, R.color.pg_stroke_color)
                            loadingDrawable = LoadingDrawable(mContext.context, loadingTextColor, size)
                            loadingIcon.setImageDrawable(loadingDrawable)
                        }
                        // Runs until bindStop stops it once the stop data is available.
                        loadingDrawable?.start()
                        return
                    }
                }
            }
        }
        // id still holds the last ID tried, so the message names the first view that was missing.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object {
        /** The dialog of the stop module of a viper context. */
        @JvmStatic
        fun newInstance(viperContext: Long): SetDestinationStopDialog = SetDestinationStopDialog().apply {
            arguments = Bundle().apply {
                // The key is the class's full name plus ".viper_context", so any reader of this
                // argument must build the same key.
                putLong(SetDestinationStopDialog::class.java.name + ".viper_context", viperContext)
            }
        }
    }
}
