/*
 * Shows a bottom sheet that offers to subscribe to or leave service alerts for a route, choosing
 * its content from whether the route is pinned. The route comes from a subscription context in the
 * arguments, resolved in onCreateView before the base view is made. onViewCreated picks one of
 * four pinning modes from the route's pinned state and current alert subscription. It then sets
 * texts and colours directly and changes view visibility through a ConstraintSet applied once at
 * the end. onOptionClicked reads that mode to decide which subscription to store and which
 * analytics value to log, then always dismisses the sheet.
 */
package com.calvalio.droid.routedetails

import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.calvalio.droid.R
import com.calvalio.droid.alert.service.ServiceAlertsBusinessService
import com.calvalio.droid.shared.model.cpp.NearbyRoute
import com.calvalio.droid.shared.util.AnalyticUtility
import org.json.JSONException

/**
 * Open, though onCreateView and onOptionClicked are final, so subclasses cannot change how the
 * route is read or how a choice is handled.
 */
open class TransitPinningBottomSheet : AlertSubscriptionBottomSheet() {
    /**
     * Null until onViewCreated finds a route; onOptionClicked compares against it to decide what
     * each button does.
     */
    private var pinningMode: PinningMode? = null
    /**
     * Transit preferences, where favorite_number_shown counts how often the favorite title was
     * shown in ALERT_SUBSCRIBE mode.
     */
    private lateinit var sharedPreferences: SharedPreferences

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        arguments?.also {
            // Bundle.getLong gives 0 when the key is absent, so a missing context still goes to
            // the lookup as 0.
            val subscriptionContext = it.getLong("com.calvalio.droid.routedetails.TransitPinningBottomSheet.context")
            // With null arguments this whole block is skipped and service keeps whatever value it
            // already had.
            service = ServiceAlertsBusinessService.getRouteFromSubscriptionContext(subscriptionContext)
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be set before the mode logic below, which reads and writes the shown counter.
        sharedPreferences = getTransitPreferences(context)
        flowId = R.string.stats_favorite_flow
        // PinningHelper receives this sheet and the activity; onOptionClicked hands it to
        // updateSubscription.
        stateHelper = PinningHelper(this@TransitPinningBottomSheet, activity)
        // Visibility changes are collected on a copy of the current constraints and take effect
        // only at applyTo below, which runs even when there is no route.
        val constraintSet = ConstraintSet().also { it.clone(binding.sheetLayout) }
        service?.also { service ->
            val alertSubscription = ServiceAlertsBusinessService.getAlertSubscriptionType(service)

            // A pinned NearbyRoute with NEVER gives ALERT_SUBSCRIBE, any other pinned route
            // DEFAULT, an unpinned NearbyRoute still subscribed ALERT_UNSUBSCRIBE, and any other
            // unpinned route DISMISS.
            pinningMode = if (service.isPinned) {
                if (service is NearbyRoute && alertSubscription == NearbyRoute.AlertSubscriptionType.NEVER) {
                    PinningMode.ALERT_SUBSCRIBE
                } else {
                    PinningMode.DEFAULT
                }
            } else {
                if (service is NearbyRoute && alertSubscription != NearbyRoute.AlertSubscriptionType.NEVER) {
                    PinningMode.ALERT_UNSUBSCRIBE
                } else {
                    PinningMode.DISMISS
                }
            }

            val binding = binding

            // Because && binds tighter than ||, the title shows in DEFAULT every time but in
            // ALERT_SUBSCRIBE only while the counter is below 5: a stored 4 shows it and saves 5,
            // after which it stays hidden.
            if (pinningMode == PinningMode.ALERT_SUBSCRIBE && sharedPreferences.getInt("favorite_number_shown", 0) < 5 || pinningMode == PinningMode.DEFAULT) {
                constraintSet.setVisibility(binding.favoriteTitle.id, View.VISIBLE)

                // Only ALERT_SUBSCRIBE shows the divider and counts the showing; in DEFAULT the
                // divider keeps its layout visibility.
                if (pinningMode == PinningMode.ALERT_SUBSCRIBE) {
                    constraintSet.setVisibility(binding.favoriteDivider.id, View.VISIBLE)
                    val number = sharedPreferences.getInt("favorite_number_shown", 0) + 1
                    sharedPreferences.edit().putInt("favorite_number_shown", number)?.apply()
                }
            } else {
                constraintSet.setVisibility(binding.favoriteTitle.id, View.GONE)
                constraintSet.setVisibility(binding.favoriteDivider.id, View.GONE)
            }

            // The route colour, resolved for the image's context, tints the image and both button
            // backgrounds at the end.
            val tintColor = service.color[binding.bottomSheetImage.context]
            val textColor = service.getTextColor(binding.bottomSheetImage.context)

            when (pinningMode) {
                PinningMode.ALERT_SUBSCRIBE, PinningMode.ALERT_UNSUBSCRIBE -> {
                    // ALERT_SUBSCRIBE offers commute-hours and all-times choices with no bottom
                    // padding, while ALERT_UNSUBSCRIBE leaves one got-it button and adds 24dp of
                    // bottom padding.
                    if (pinningMode == PinningMode.ALERT_SUBSCRIBE) {
                        binding.secondaryButton.setText(R.string.commute_hours_only)
                        binding.allTimesButton.setText(R.string.at_all_times)
                        binding.allTimesButton.setBackgroundResource(R.drawable.background_cornered_12_ripple)
                        constraintSet.setVisibility(binding.explanationText.id, View.VISIBLE)
                        constraintSet.setVisibility(binding.secondaryButton.id, View.VISIBLE)
                        constraintSet.setVisibility(binding.hoursLabel.id, View.VISIBLE)
                        binding.sheetLayout.setPadding(0, 0, 0, 0)
                    } else {
                        binding.allTimesButton.setText(R.string.got_it)
                        constraintSet.setVisibility(binding.explanationText.id, View.GONE)
                        constraintSet.setVisibility(binding.secondaryButton.id, View.GONE)
                        constraintSet.setVisibility(binding.hoursLabel.id, View.GONE)
                        binding.sheetLayout.setPadding(0, 0, 0, dpToPx(context, 24))
                    }

                    binding.allTimesButton.setTextColor(textColor)
                }

                // The all-times button becomes an outlined stay-subscribed button in the route
                // colour with a faded background tint.
                PinningMode.DEFAULT -> {
                    binding.bottomSheetImage.setImageResource(R.drawable.route_pin)
                    binding.titleText.setText(R.string.remove_pinned_line_big_title)
                    binding.explanationText.setText(R.string.remove_pinned_line_explanation)
                    binding.secondaryButton.setText(R.string.unsubscribe)
                    binding.allTimesButton.setText(R.string.stay_subscribed)
                    binding.allTimesButton.setTextColor(service.color[binding.allTimesButton.context])
                    binding.allTimesButton.setBackgroundResource(R.drawable.background_cornered_12_ripple_outline)
                    binding.allTimesButton.backgroundTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(binding.root.context, R.color.faded_text))
                    constraintSet.setVisibility(binding.explanationText.id, View.VISIBLE)
                    constraintSet.setVisibility(binding.secondaryButton.id, View.VISIBLE)
                    constraintSet.setVisibility(binding.allTimesButton.id, View.VISIBLE)
                    constraintSet.setVisibility(binding.hoursLabel.id, View.GONE)
                    binding.sheetLayout.setPadding(0, 0, 0, dpToPx(context, 24))
                }

                else -> dismiss()
            }

            // These tint steps run for every mode, DISMISS included, after dismiss() has been
            // requested.
            binding.bottomSheetImage.setColorFilter(tintColor, PorterDuff.Mode.SRC_ATOP)
            binding.secondaryButton.background.colorFilter = PorterDuffColorFilter(tintColor, PorterDuff.Mode.SRC_ATOP)
            binding.secondaryButton.setTextColor(textColor)
            binding.allTimesButton.background.colorFilter = PorterDuffColorFilter(tintColor, PorterDuff.Mode.SRC_ATOP)
        }

        constraintSet.applyTo(binding.sheetLayout)
    }

    final override fun onOptionClicked(button: View) {
        // Copied to a local so the smart cast to non-null holds inside the when branches.
        val service = service

        // -1 means there is no subscription type to report
        val serviceSubscriptionType = when (service) {
            null -> -1
            else -> when (button.id) {
                // Only in ALERT_SUBSCRIBE does this button store a subscription; shown as got it
                // or stay subscribed it just closes the sheet.
                R.id.allTimesButton ->
                    if (pinningMode == PinningMode.ALERT_SUBSCRIBE) {
                        updateSubscription(NearbyRoute.AlertSubscriptionType.ALL_TIME, service, stateHelper)
                        R.string.stats_alert_subscribe_all_time
                    } else {
                        -1
                    }

                // Outside ALERT_SUBSCRIBE this button turns alerts off by storing NEVER.
                R.id.commuteOnlyButton ->
                    if (pinningMode == PinningMode.ALERT_SUBSCRIBE) {
                        updateSubscription(NearbyRoute.AlertSubscriptionType.COMMUTE_HOURS, service, stateHelper)
                        R.string.stats_alert_subscribe_commute_hours_only
                    } else {
                        updateSubscription(NearbyRoute.AlertSubscriptionType.NEVER, service, stateHelper)
                        R.string.stats_alert_subscribe_never
                    }

                // Dismissing is logged as never without changing the stored subscription.
                R.id.dismissButton -> R.string.stats_alert_subscribe_never
                else -> -1
            }
        }

        // Logging needs both a value and a flow id; a JSONException while building the properties
        // drops the event silently.
        if (serviceSubscriptionType != -1) {
            flowId?.also { flowId ->
                AnalyticUtility.getInstance(button.context).apply {
                    val flow = this.resolve(flowId.toInt())
                    try {
                        val eventProperties = this.serviceProperties(service)

                        if (serviceSubscriptionType != -1) {
                            eventProperties.put(
                                this.resolve(R.string.stats_property_subscription_type),
                                this.resolve(serviceSubscriptionType)
                            )
                        }

                        this.logEvent(flow, R.string.stats_alert_subscribe, null, eventProperties)
                    } catch (ignored: JSONException) {

                    }
                }
            }
        }

        // Runs on every click, whether or not anything was stored or logged.
        dismiss()
    }

    /**
     * The four layouts the sheet can take, chosen once in onViewCreated.
     */
    private enum class PinningMode {
        ALERT_SUBSCRIBE, ALERT_UNSUBSCRIBE, DEFAULT, DISMISS
    }
}
