package extensions

import android.widget.ImageView
import androidx.annotation.DrawableRes

/**
 * Shows the drawable resource [resId] as this view's icon.
 */
fun ImageView.setIconResource(@DrawableRes resId: Int) {
    setImageResource(resId)
}
