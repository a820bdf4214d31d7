package tagviews

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/** A text tag under a timebar leg: one line, centred. */
class TagTextView(context: Context) : AppCompatTextView(context) {
    init {
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END
        gravity = Gravity.CENTER
        includeFontPadding = false
    }
}
