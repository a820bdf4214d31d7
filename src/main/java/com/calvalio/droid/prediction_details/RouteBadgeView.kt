package com.calvalio.droid.prediction_details

import android.content.Context
import android.util.AttributeSet
import com.calvalio.droid.shared.model.cpp.ServiceName
import com.calvalio.droid.shared.ui.ServiceNameView

/** The route's badge at the top of the prediction details sheet. */
class RouteBadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ServiceNameView(context, attrs) {

    fun showBadge(badge: ServiceName) {
        setServiceName(badge)
    }
}
