package tagviews

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.calvalio.droid.shared.ui.TransitImageView

/** A price tag under a timebar leg: product icon, struck former price, surge icon and price in a row. */
class PriceTagView(context: Context) : LinearLayout(context) {
    val b: PriceTagBinding

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val productIcon = TransitImageView(context, null).apply { visibility = View.GONE }
        val struckText = TextView(context).apply { maxLines = 1 }
        val surgeIcon = TransitImageView(context, null).apply { visibility = View.GONE }
        val text = TextView(context).apply { maxLines = 1 }
        addView(productIcon)
        addView(struckText)
        addView(surgeIcon)
        addView(text)
        b = PriceTagBinding(productIcon, struckText, surgeIcon, text)
    }
}
