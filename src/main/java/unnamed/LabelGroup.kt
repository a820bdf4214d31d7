package unnamed

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.calvalio.droid.shared.ui.view.TransitTextView
import sydeto.java.src.BaseLabel

/** The labels of a share sheet's preview card: the name shared, line by line, under its emoji when it has one. */
class LabelGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
    }

    /** Shows the emoji (at its size in sp) when given, then each label on its own line; nothing hides the group. */
    fun show(emoji: String?, emojiSize: Int, labels: List<BaseLabel>) {
        removeAllViews()
        if (emoji != null) {
            addView(TextView(context).apply {
                text = emoji
                setTextSize(TypedValue.COMPLEX_UNIT_SP, emojiSize.toFloat())
            })
        }
        labels.forEach { label -> addView(TransitTextView(context).apply { setLabel(label) }) }
        visibility = if (childCount == 0) GONE else VISIBLE
    }
}
