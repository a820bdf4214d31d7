package com.calvalio.droid.shared.ui

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.calvalio.droid.R
import com.calvalio.droid.shared.model.cpp.ImageViewModel
import com.calvalio.droid.shared.model.cpp.RouteDirection
import com.calvalio.droid.shared.model.cpp.SmartString
import com.calvalio.droid.shared.util.SmartStringSpans

/**
 * A route's direction: an arrow, the headsign, the stop name below it and a wheelchair icon when
 * boarding is accessible, all in the route's text colour.
 */
class RouteDirectionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    @JvmField var directionImageView: ImageView? = null
    @JvmField var headsignTextView: TextView? = null
    @JvmField var stopNameTextView: TextView? = null
    @JvmField var routeWheelchair: ImageView? = null

    enum class SizeType { Big }

    init {
        orientation = HORIZONTAL
        val texts = LinearLayout(context).apply { orientation = VERTICAL }
        directionImageView = ImageView(context).apply { id = R.id.route_direction_img }
        headsignTextView = TextView(context).apply { id = R.id.headsign }
        stopNameTextView = TextView(context).apply { id = R.id.stop_name }
        routeWheelchair = TransitImageView(context).apply { id = R.id.route_wheelchair_icon; visibility = GONE }
        texts.addView(headsignTextView)
        texts.addView(stopNameTextView)
        addView(directionImageView)
        addView(texts, LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        addView(routeWheelchair)
    }

    /** Shows the headsign and stop name (hidden when empty) and the wheelchair image when given. */
    fun setDirection(headsign: SmartString?, stopName: String?, color: Int, wheelchairImage: ImageViewModel?) {
        headsignTextView?.let {
            if (headsign != null) SmartStringSpans.setSmartText(headsign, it) else it.text = ""
            it.setTextColor(color)
        }
        stopNameTextView?.let {
            it.text = stopName
            it.visibility = if (stopName.isNullOrEmpty()) GONE else VISIBLE
            it.setTextColor(color)
        }
        directionImageView?.setColorFilter(color)
        (routeWheelchair as? TransitImageView)?.let {
            it.setImage(wheelchairImage)
            it.visibility = if (wheelchairImage == null) GONE else VISIBLE
        }
    }

    /** Shows a route direction's headsign and stop; the big size enlarges the headsign. */
    fun bind(routeDirection: RouteDirection?, color: Int, sizeType: SizeType) {
        setDirection(routeDirection?.headsign?.let { SmartString(it) }, routeDirection?.stop?.name, color, null)
        if (sizeType == SizeType.Big) {
            headsignTextView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
        }
    }
}
