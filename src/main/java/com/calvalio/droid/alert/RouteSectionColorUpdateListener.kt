package com.calvalio.droid.alert

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.ServiceAlertsPage
import com.calvalio.droid.shared.model.cpp.ServiceAlertsRouteSection
import com.calvalio.droid.shared.ui.RouteDirectionView

/**
 * Moves the page's direction and push button from the previous route section's text colour to the
 * new section's as the animation runs. The accent colours are carried for the cells, which take
 * the new colours once the animation has started.
 */
class RouteSectionColorUpdateListener(
    private val evaluator: ArgbEvaluator,
    private val fromTextColor: Colors,
    private val pageView: ServiceAlertsPageView,
    private val toTextColor: Colors,
    private val fromAccentColor: Colors,
    private val toAccentColor: Colors,
    private val routeSection: ServiceAlertsRouteSection,
    private val page: ServiceAlertsPage,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val context = pageView.context
        val color = evaluator.evaluate(animation.animatedFraction, fromTextColor[context], toTextColor[context]) as Int
        (pageView.binding.f as RouteDirectionView).bind(routeSection.routeDirection, color, RouteDirectionView.SizeType.Big)
        pageView.updatePushNotification(routeSection.pushNotification, color)
    }
}
