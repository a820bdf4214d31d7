package unnamed

import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewbinding.ViewBinding

/** View binding of layout bar_view: a bar chart column's frame and the image its bars are drawn in. */
class BarViewBinding(@JvmField val root: FrameLayout, @JvmField val bar: ImageView) : ViewBinding {
    override fun getRoot(): FrameLayout = root
}
