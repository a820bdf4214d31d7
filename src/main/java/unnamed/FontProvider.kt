package unnamed

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import com.calvalio.droid.R

object FontProvider {
    /** The app's regular font, or the system font when it cannot be loaded. */
    @JvmStatic
    fun getTypeface(context: Context): Typeface =
        try {
            ResourcesCompat.getFont(context, R.font.puffin_transit_regular) ?: Typeface.DEFAULT
        } catch (e: android.content.res.Resources.NotFoundException) {
            Typeface.DEFAULT
        }

    /** The app's bold font, or the system bold font when it cannot be loaded. */
    @JvmStatic
    fun load(context: Context): Typeface =
        try {
            ResourcesCompat.getFont(context, R.font.puffin_transit_bold) ?: Typeface.DEFAULT_BOLD
        } catch (e: android.content.res.Resources.NotFoundException) {
            Typeface.DEFAULT_BOLD
        }
}
