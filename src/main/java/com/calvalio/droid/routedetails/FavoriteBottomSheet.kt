/*
 * Implements the favorite and alert bottom sheet on top of AlertsBottomSheet. When the view is
 * created, the service's pinned state and current alert subscription select one of four
 * FavoriteModes. That mode sets titles, images, button labels and which views are visible, with
 * all visibility changes staged in a ConstraintSet that is applied at the end. A counter in shared
 * preferences limits how often first-time instructions appear in subscribe mode. A click maps the
 * button and mode to a subscription change through subscribeToAlerts, logs the choice under an
 * analytics key, and always dismisses the sheet.
 */
package com.calvalio.droid.routedetails

import android.content.SharedPreferences
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.calvalio.droid.R
import com.calvalio.droid.alert.service.AlertsBusinessService
import com.calvalio.droid.shared.conts.AppPreferences
import com.calvalio.droid.shared.model.cpp.NearbyRoute
import com.calvalio.droid.shared.model.cpp.NearbyService
import com.calvalio.droid.shared.util.AnalyticUtility

/**
 * In ROUTE_SUBSCRIBE the first-time instructions show while the stored count is below this value:
 * counts 0 through 4 show them, so the first five subscribe sheets do, and from count 5 on they
 * stay hidden.
 */
private const val NUM_TIMES_SUBSCRIBE_SHOW = 5

open class FavoriteBottomSheet : AlertsBottomSheet(), View.OnClickListener {
    /**
     * resolveMode picks one of these layouts from pin state and subscription, and onClick reads
     * the same value to interpret the buttons.
     */
    enum class FavoriteMode {
        ROUTE_SUBSCRIBE,
        ROUTE_UNSUBSCRIBE,
        GENERAL_FAVORITE,
        DISMISS
    }

    lateinit var sharedPreferences: SharedPreferences
    /**
     * Stays null until onViewCreated resolves it from a non-null service; onClick treats null the
     * same as any mode other than ROUTE_SUBSCRIBE.
     */
    private var mode: FavoriteMode? = null

    /**
     * Pinned: a NearbyRoute with a NEVER subscription is offered alerts, and anything else gets
     * the plain favorite notice. Unpinned: a NearbyRoute that is still subscribed is offered
     * unsubscribing, and anything else gets DISMISS. For example, an unpinned route on
     * COMMUTE_HOURS yields ROUTE_UNSUBSCRIBE, while an unpinned NearbyService that is not a
     * NearbyRoute yields DISMISS whatever its subscription.
     */
    private fun resolveMode(service: NearbyService): FavoriteMode {
        val alertSubscriptionType: NearbyRoute.AlertSubscriptionType =
            AlertsBusinessService.getAlertSubscriptionType(service)
        when (service.isPinned) {
            true -> return if (service is NearbyRoute && alertSubscriptionType == NearbyRoute.AlertSubscriptionType.NEVER) {
                FavoriteMode.ROUTE_SUBSCRIBE
            } else {
                FavoriteMode.GENERAL_FAVORITE
            }
            false -> return if (service is NearbyRoute && alertSubscriptionType != NearbyRoute.AlertSubscriptionType.NEVER) {
                FavoriteMode.ROUTE_UNSUBSCRIBE
            } else {
                FavoriteMode.DISMISS
            }
        }
    }

    /**
     * Reads and then writes the same key that shouldShowFirstTimeInstructions reads; apply()
     * updates the in-memory preferences at once and writes to disk in the background. Requires
     * sharedPreferences, which is set in onViewCreated.
     */
    private fun incrementShownCount() {
        val curr =
            sharedPreferences.getInt("favorite_number_shown", 0)
        val value = curr + 1
        sharedPreferences.edit().putInt("favorite_number_shown", value).apply()
    }

    /**
     * Depends on mode, so it must be called after mode is assigned. GENERAL_FAVORITE always shows
     * the instructions regardless of the counter; ROUTE_UNSUBSCRIBE and DISMISS never show them.
     */
    private fun shouldShowFirstTimeInstructions(): Boolean {
        return (mode == FavoriteMode.ROUTE_SUBSCRIBE && sharedPreferences.getInt(
            "favorite_number_shown",
            0
        ) < NUM_TIMES_SUBSCRIBE_SHOW) || (mode == FavoriteMode.GENERAL_FAVORITE)
    }

    override fun onClick(v: View) {
        // -1 means there is no choice to log; it stays -1 when service is null or when allTimes is
        // pressed outside ROUTE_SUBSCRIBE, yet the sheet is still dismissed.
        var analyticsKey = -1
        service?.also {
            // Inside this block it is the clicked view, which shadows the service; that is why the
            // arguments use service!!.
            v.also {
                when (it.id) {
                    R.id.commuteOnlyButton -> {
                        if (mode == FavoriteMode.ROUTE_SUBSCRIBE) {
                            subscribeToAlerts(
                                it.context,
                                NearbyRoute.AlertSubscriptionType.COMMUTE_HOURS,
                                service!!,
                                subscriptionSource
                            )
                            analyticsKey = R.string.stats_alert_subscribe_commute_hours_only
                        } else {
                            subscribeToAlerts(
                                it.context,
                                NearbyRoute.AlertSubscriptionType.NEVER,
                                service!!,
                                subscriptionSource
                            )
                            analyticsKey = R.string.stats_alert_subscribe_never
                        }
                    }
                    R.id.allTimesButton -> {
                        if (mode == FavoriteMode.ROUTE_SUBSCRIBE) {
                            subscribeToAlerts(
                                it.context,
                                NearbyRoute.AlertSubscriptionType.ALL_TIME,
                                service!!,
                                subscriptionSource
                            )
                            analyticsKey = R.string.stats_alert_subscribe_all_time
                        }
                    }
                    // Only records the NEVER choice for analytics; no subscription call is made.
                    R.id.dismissButton -> {
                        analyticsKey = R.string.stats_alert_subscribe_never
                    }
                }
            }
        }
        // analyticsNumber wins when both fields are set; with only analyticsText the text variant
        // is used, and with neither nothing is logged. The choice is logged even when
        // subscribeToAlerts only showed the notifications-disabled dialog.
        if (analyticsKey != -1) {
            val number = analyticsNumber
            if (number != null) {
                AnalyticUtility.getInstance(v.context).logAlertChoice(service, analyticsKey, number);
            } else {
                analyticsText?.let {
                    AnalyticUtility.getInstance(v.context).logAlertChoiceWithText(service, analyticsKey, it);
                }
            }
        }
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must come before the mode logic, which reads and increments the shown counter through
        // this field.
        sharedPreferences = AppPreferences.getTransitPreferences(context);

        // Visibility changes go through this copy of the layout's constraints and are applied
        // together at the end. applyTo writes the set's visibility onto each child it holds, so a
        // direct setVisibility call made in between would be overwritten. The values 0 and 8 are
        // View.VISIBLE and View.GONE.
        val constraintSet = ConstraintSet()
        constraintSet.clone(requireView().findViewById<ConstraintLayout>(R.id.bottomSheetBaseLayout))

        // With a null service nothing is configured, and the cloned constraints are applied
        // unchanged.
        service?.also {
            mode = resolveMode(it)
            if (shouldShowFirstTimeInstructions()) {
                requireView().findViewById<TextView>(R.id.bottomSheetInstructionFirstTime)
                    .also { view: View ->
                        constraintSet.setVisibility(view.id, 0)
                    }
                // Only subscribe mode shows the background and counts a showing; GENERAL_FAVORITE
                // shows the instructions without touching the counter or the background's cloned
                // visibility.
                if (mode == FavoriteMode.ROUTE_SUBSCRIBE) {
                    requireView().findViewById<View>(R.id.bottomSheetBackground).also { view: View ->
                        constraintSet.setVisibility(view.id, 0)
                    }
                    incrementShownCount();
                }
            } else {
                requireView().findViewById<TextView>(R.id.bottomSheetInstructionFirstTime)
                    .also { view: View ->
                        constraintSet.setVisibility(view.id, 8)
                    }
                requireView().findViewById<View>(R.id.bottomSheetBackground).also { view: View ->
                    constraintSet.setVisibility(view.id, 8)
                }
            }

            // DISMISS falls to the else branch, which dismisses the sheet; the code after the when
            // still runs, tinting views and applying the constraints.
            when (mode) {
                FavoriteMode.GENERAL_FAVORITE, FavoriteMode.ROUTE_SUBSCRIBE -> {
                    requireView().findViewById<TextView>(R.id.bottomSheetTitle)
                        .setText(R.string.add_favorite_line_title)
                    requireView().findViewById<ImageView>(R.id.bottomSheetImage)
                        .setImageResource(R.drawable.star)
                    // Subscribe mode offers commute-only, all-times and dismiss; the general
                    // favorite shows only a "got it" allTimes button, which onClick treats as a
                    // plain dismiss.
                    if (mode == FavoriteMode.ROUTE_SUBSCRIBE) {
                        requireView().findViewById<TextView>(R.id.commuteOnlyButton)
                            .setText(R.string.commute_hours_only)
                        requireView().findViewById<TextView>(R.id.allTimesButton)
                            .setText(R.string.at_all_times)
                        requireView().findViewById<TextView>(R.id.allTimesButton)
                            .setBackgroundResource(R.drawable.rounded_button)
                        requireView().findViewById<TextView>(R.id.bottomSheetInstruction).also { view: View ->
                            constraintSet.setVisibility(view.id, 0)
                        }
                        requireView().findViewById<TextView>(R.id.commuteOnlyButton).also { view: View ->
                            constraintSet.setVisibility(view.id, 0)
                        }
                        requireView().findViewById<TextView>(R.id.dismissButton).also { view: View ->
                            constraintSet.setVisibility(view.id, 0)
                        }
                    } else {
                        requireView().findViewById<TextView>(R.id.allTimesButton)
                            .setText(R.string.got_it)
                        requireView().findViewById<TextView>(R.id.bottomSheetInstruction).also { view: View ->
                            constraintSet.setVisibility(view.id, 8)
                        }
                        requireView().findViewById<TextView>(R.id.commuteOnlyButton).also { view: View ->
                            constraintSet.setVisibility(view.id, 8)
                        }
                        requireView().findViewById<TextView>(R.id.dismissButton).also { view: View ->
                            constraintSet.setVisibility(view.id, 8)
                        }
                    }
                }
                // allTimes becomes an outlined "stay subscribed" button with text in the service
                // colour, and a click on it only dismisses; commuteOnly becomes unsubscribe, and a
                // click on it sets NEVER.
                FavoriteMode.ROUTE_UNSUBSCRIBE -> {
                    requireView().findViewById<TextView>(R.id.bottomSheetTitle)
                        .setText(R.string.remove_favorite_line_big_title)
                    requireView().findViewById<TextView>(R.id.bottomSheetInstruction)
                        .setText(R.string.remove_favorite_line_explanation)
                    requireView().findViewById<ImageView>(R.id.bottomSheetImage)
                        .setImageResource(R.drawable.star_empty)
                    requireView().findViewById<TextView>(R.id.commuteOnlyButton)
                        .setText(R.string.unsubscribe)
                    requireView().findViewById<TextView>(R.id.allTimesButton)
                        .setText(R.string.stay_subscribed)
                    requireView().findViewById<TextView>(R.id.allTimesButton)
                        .setTextColor(it.color.get(requireView().findViewById<TextView>(R.id.allTimesButton).context))
                    requireView().findViewById<TextView>(R.id.allTimesButton)
                        .setBackgroundResource(R.drawable.rounded_empty_button)
                    requireView().findViewById<TextView>(R.id.bottomSheetInstruction).also { view: View ->
                        constraintSet.setVisibility(view.id, 0)
                    }
                    requireView().findViewById<TextView>(R.id.commuteOnlyButton).also { view: View ->
                        constraintSet.setVisibility(view.id, 0)
                    }
                    requireView().findViewById<TextView>(R.id.allTimesButton).also { view: View ->
                        constraintSet.setVisibility(view.id, 0)
                    }
                    requireView().findViewById<TextView>(R.id.dismissButton).also { view: View ->
                        constraintSet.setVisibility(view.id, 8)
                    }
                }
                else -> dismiss()
            }

            // The image and both action-button backgrounds are tinted with the service's colour,
            // resolved against each view's context; SRC_ATOP keeps each drawable's shape and
            // replaces its colour.
            requireView().findViewById<ImageView>(R.id.bottomSheetImage)
                .setColorFilter(it.color.get(requireView().findViewById<ImageView>(R.id.bottomSheetImage).context), PorterDuff.Mode.SRC_ATOP)
            requireView().findViewById<TextView>(R.id.commuteOnlyButton).background.setColorFilter(
                it.color.get(requireView().findViewById<TextView>(R.id.commuteOnlyButton).context),
                PorterDuff.Mode.SRC_ATOP
            )
            requireView().findViewById<TextView>(R.id.allTimesButton).background.setColorFilter(
                it.color.get(requireView().findViewById<TextView>(R.id.allTimesButton).context),
                PorterDuff.Mode.SRC_ATOP
            )
        }
        constraintSet.applyTo(requireView().findViewById<ConstraintLayout>(R.id.bottomSheetBaseLayout))
    }

    /**
     * newInstance returns a sheet with service and the analytics fields unset; the caller must
     * assign them before the view is created.
     */
    companion object {
        @JvmStatic
        fun newInstance(): FavoriteBottomSheet = FavoriteBottomSheet()
    }
}
