/*
 * Shows a bottom sheet for one vehicle of a route: its service name, occupancy, crowding
 * prediction, location and riders. The view state comes from a view model, built either from a
 * long context value or from the vehicle location and route that newInstance stores. onViewCreated
 * binds each required view by hand and throws, naming the first one missing. Only after that does
 * it hand off to the base screen and attach the riders adapter. bindModel fills the views from a
 * VehicleSheet, collecting every visibility change in one ConstraintSet applied at the end, and
 * pads the riders list with placeholder avatars.
 */
package com.calvalio.droid.routedetails

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.calvalio.droid.R
import com.calvalio.droid.routedetails.view_model.VehicleSheetViewModel
import com.calvalio.droid.shared.TransitApp
import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.NearbyRoute
import com.calvalio.droid.shared.model.cpp.VehicleLocation
import com.calvalio.droid.shared.model.cpp.VehicleSheet
import com.calvalio.droid.shared.model.cpp.royale.Avatar
import com.calvalio.droid.shared.screen.ScreenBottomSheet
import com.calvalio.droid.shared.ui.OccupancyBubble
import com.calvalio.droid.shared.ui.ServiceNameView
import com.calvalio.droid.shared.ui.TransitImageView
import databinding.VehicleBottomSheetBinding
import databinding.CrowdingPredictionBinding
import unnamed.RidersAdapter
import kotlin.math.ceil

class VehicleBottomSheet : ScreenBottomSheet(R.layout.vehicle_bottom_sheet, VehicleSheetViewModel::class.java) {
    /**
     * Forwards each rider action to the view model, which must therefore be a
     * VehicleSheetViewModel.
     */
    private val adapter = RidersAdapter { action -> (viewModel() as VehicleSheetViewModel).onUserAction(action) }
    /**
     * Assigned in onViewCreated before the base class's onViewCreated runs; bindModel reads it and
     * fails if called earlier.
     */
    private lateinit var binding: VehicleBottomSheetBinding

    /**
     * Throws when arguments are missing or lack both the context key and the vehicle and route of
     * newInstance, so the sheet must be created with one of them.
     */
    override val viewState
        get() = arguments?.let {
            // The context key wins when both ways of creating the sheet are present.
            if (it.containsKey("com.calvalio.droid.routedetails.VehicleBottomSheet.viper_context")) {
                val viperContext = it.getLong("com.calvalio.droid.routedetails.VehicleBottomSheet.viper_context")
                val viewModel = viewModel() as VehicleSheetViewModel
                viewModel.createState(viperContext)
            } else if (it.containsKey(ARG_VEHICLE_LOCATION) && it.containsKey(ARG_ROUTE)) {
                (viewModel() as VehicleSheetViewModel).loadVehicleSheet(it.getSerializable(ARG_VEHICLE_LOCATION) as VehicleLocation, it.getSerializable(ARG_ROUTE) as NearbyRoute)
            } else {
                throw RuntimeException("Unknown initialization of VehicleBottomSheet")
            }
        } ?: throw RuntimeException("Unknown initialization of VehicleBottomSheet")

    override fun bindModel(model: Any) {
        // Texts and images are set on the views directly, while visibility goes through the
        // ConstraintSet so the layout changes in one step; a model of another type throws
        // ClassCastException here.
        val data = model as VehicleSheet
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.sheetLayout)
        binding.serviceNameView.setServiceName(data.serviceName, null)

        run {
            if (!data.occupancyTitle.isNullOrEmpty()) {
                binding.occupancyTitle.setFormattedText(data.occupancyTitle)
                constraintSet.setVisibility(binding.occupancyTitle.id, ConstraintSet.VISIBLE)
            } else {
                constraintSet.setVisibility(binding.occupancyTitle.id, ConstraintSet.GONE)
            }
        }

        run {
            // The header separator follows the subtitle, so it disappears whenever the subtitle is
            // null or empty.
            if (!data.occupancySubtitle.isNullOrEmpty()) {
                binding.occupancySubtitle.setFormattedText(data.occupancySubtitle)
                constraintSet.setVisibility(binding.occupancySubtitle.id, ConstraintSet.VISIBLE)
                constraintSet.setVisibility(binding.headerSeparator.id, ConstraintSet.VISIBLE)
            } else {
                constraintSet.setVisibility(binding.occupancySubtitle.id, ConstraintSet.GONE)
                constraintSet.setVisibility(binding.headerSeparator.id, ConstraintSet.GONE)
            }
        }

        run {
            // A null status hides the bubble and leaves its previous status in place.
            data.occupancyStatus?.also {
                binding.occupancyBubble.occupancyStatus = it
                constraintSet.setVisibility(binding.occupancyBubble.id, ConstraintSet.VISIBLE)
            } ?: constraintSet.setVisibility(binding.occupancyBubble.id, ConstraintSet.GONE)
        }

        run {
            val title = data.crowdingPredictionTitle
            // The title alone decides visibility; a null icon leaves the image as it was, and the
            // subtitle is set even when null.
            if (title != null) {
                val crowdingPrediction = binding.crowdingPrediction
                constraintSet.setVisibility(crowdingPrediction.root.id, ConstraintSet.VISIBLE)
                data.crowdingPredictionIcon?.also { crowdingPrediction.image.setImage(it) }
                crowdingPrediction.title.setFormattedText(title)
                crowdingPrediction.subtitle.text = data.crowdingPredictionSubtitle
            } else {
                constraintSet.setVisibility(binding.crowdingPrediction.root.id, ConstraintSet.GONE)
            }
        }

        run {
            // Title and location subtitle are always set, with no visibility change.
            binding.title.text = data.title
            binding.locationSubtitle.setFormattedText(data.locationSubtitle)
        }

        run {
            val riders = data.riders
            if (riders.isNotEmpty()) {
                val mutableRiders: MutableList<Any?> = riders.toMutableList()
                val context = binding.root.context
                // The integer division happens before ceil, so partial avatars are dropped: a 1000
                // px name view with 120 px avatars gives 8. Before layout the width is 0, giving 0
                // and no placeholders.
                val maxRiders = ceil((binding.serviceNameView.width / context.resources.getDimensionPixelSize(R.dimen.avatar_view_avatar_size_vehicle_sheet)).toDouble()).toInt()
                val missingRiders = maxRiders - mutableRiders.size
                // One extra placeholder is added whenever any are missing: 3 riders with room for
                // 8 give 6 placeholders, 9 items in all, and a full or overfull row gets none.
                val placeholderCount = if (missingRiders <= 0) 0 else missingRiders + 1
                for (index in 1..placeholderCount) {
                    val foreground = ContextCompat.getColor(context, R.color.raw_offWhite)
                    val background = ContextCompat.getColor(context, R.color.raw_gorillaGrey)
                    val color = Colors(foreground, background)
                    // Placeholder avatars in off-white on grey share the list with the real
                    // riders, which is why the list is typed Any?.
                    mutableRiders.add(
                        Avatar(
                            "", 0, 0, color, color, null, null, 0, null,
                            false, false, false, false, false, 1.0f, null, null, null,
                        )
                    )
                }

                adapter.tapAction = data.ridersTapAction
                adapter.setRiders(mutableRiders)
                constraintSet.setVisibility(binding.ridersRecyclerView.id, ConstraintSet.VISIBLE)
            } else {
                // With no riders no placeholders are made and the list is hidden.
                constraintSet.setVisibility(binding.ridersRecyclerView.id, ConstraintSet.GONE)
            }
        }

        // All the visibility changes above take effect together here.
        constraintSet.applyTo(binding.sheetLayout)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Resolves the core dependency before the sheet is attached
        TransitApp.appComponent.coreProvider.get()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Id of the view being looked up, reported when it is missing
        var id = R.id.crowdingPrediction
        // Each lookup leaves the run block on null and falls through to the throw, with id still
        // holding the view that was not found.
        run {
            val crowdingPredictionView = ViewBindings.findChildViewById<View>(view, id) ?: return@run
            // The crowding prediction's image, subtitle and title are searched inside that view,
            // not the root.
            id = R.id.image
            val image = ViewBindings.findChildViewById<TransitImageView>(crowdingPredictionView, id) ?: return@run
            id = R.id.subtitle
            val subtitle = ViewBindings.findChildViewById<TextView>(crowdingPredictionView, id) ?: return@run
            id = R.id.title
            val crowdingTitle = ViewBindings.findChildViewById<TextView>(crowdingPredictionView, id) ?: return@run
            val crowdingPrediction = CrowdingPredictionBinding(
                crowdingPredictionView as ConstraintLayout, image, subtitle, crowdingTitle, 8
            )
            id = R.id.headerSeparator
            val headerSeparator = ViewBindings.findChildViewById<View>(view, id) ?: return@run
            id = R.id.locationSeparator
            val locationSeparator = ViewBindings.findChildViewById<View>(view, id) ?: return@run
            id = R.id.locationSubtitle
            val locationSubtitle = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.occupancyBubble
            val occupancyBubble = ViewBindings.findChildViewById<OccupancyBubble>(view, id) ?: return@run
            id = R.id.occupancySubtitle
            val occupancySubtitle = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.occupancyTitle
            val occupancyTitle = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.ridersRecyclerView
            val ridersRecyclerView = ViewBindings.findChildViewById<RecyclerView>(view, id) ?: return@run
            id = R.id.serviceNameView
            val serviceNameView = ViewBindings.findChildViewById<ServiceNameView>(view, id) ?: return@run
            id = R.id.shadowLeft
            val shadowLeft = ViewBindings.findChildViewById<View>(view, id) ?: return@run
            id = R.id.shadowRight
            val shadowRight = ViewBindings.findChildViewById<View>(view, id) ?: return@run
            // This title is looked up in the root, apart from the crowding prediction's title
            // above.
            id = R.id.title
            val title = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            // The root itself must be a ConstraintLayout; it is passed to the binding twice.
            val layout = view as ConstraintLayout
            binding = VehicleBottomSheetBinding(
                layout, crowdingPrediction, headerSeparator, locationSeparator, locationSubtitle,
                occupancyBubble, occupancySubtitle, occupancyTitle, ridersRecyclerView, serviceNameView,
                shadowLeft, shadowRight, title, layout, 4
            )
            // binding is set first, so anything the base class calls back into from here finds it
            // initialized.
            super.onViewCreated(view, savedInstanceState)
            binding.ridersRecyclerView.adapter = adapter
            // Returning here skips the throw below, which is reached only when a lookup failed.
            return
        }
        // getResourceName turns the last id tried into its resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    companion object {
        private const val ARG_VEHICLE_LOCATION = "com.calvalio.droid.routedetails.VehicleBottomSheet.vehicle_location"
        private const val ARG_ROUTE = "com.calvalio.droid.routedetails.VehicleBottomSheet.route"

        /** The sheet of a vehicle of a route, as the riding screen opens it from the vehicle's placemark: the module loads it from the two. */
        @JvmStatic
        fun newInstance(vehicleLocation: VehicleLocation, route: NearbyRoute): VehicleBottomSheet =
            VehicleBottomSheet().apply {
                // These are the keys viewState checks in its second branch, and both must be
                // present.
                arguments = Bundle().apply {
                    putSerializable(ARG_VEHICLE_LOCATION, vehicleLocation)
                    putSerializable(ARG_ROUTE, route)
                }
            }
    }
}
