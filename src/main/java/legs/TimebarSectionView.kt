package legs

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.calvalio.droid.shared.ui.ServiceNameView
import com.calvalio.droid.shared.ui.TransitImageView
import sydeto.java.src.TimebarLegSection
import timebar.TimebarAnimationListener
import timebar.TimebarAnimator

/**
 * One section of a timebar leg, coloured by its background: a pattern over the section, and the
 * section's image or service name in its middle, with the service's alert image at its end. What
 * does not fit in the section's width is not shown.
 */
class TimebarSectionView(context: Context) : FrameLayout(context) {
    /** The timebar's height, in pixels. */
    var sectionHeight = 0

    /** Whether the timebar animates to this section. */
    var isAnimating = false

    var timebarAnimationListener: TimebarAnimationListener? = null

    /** The section's width, in pixels. */
    var roundedWidth = 0

    /** The section shown last; the next one is compared with it. */
    var boundSection: TimebarLegSection? = null

    val views: TimebarSectionBinding

    init {
        clipChildren = false
        val pattern = ImageView(context).apply {
            scaleType = ImageView.ScaleType.FIT_XY
            visibility = View.GONE
        }
        addView(pattern, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val image = TransitImageView(context, null).apply { visibility = View.GONE }
        addView(image, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        val serviceName = ServiceNameView(context, null).apply { visibility = View.GONE }
        addView(serviceName, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        val alertImage = TransitImageView(context, null).apply { visibility = View.GONE }
        addView(alertImage, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END or Gravity.CENTER_VERTICAL))
        views = TimebarSectionBinding(this, alertImage, pattern, serviceName, image)
    }

    /**
     * Shows the pattern over the section's width and height; while the timebar animates it fades
     * in over the leg's change.
     */
    fun setIconColor(width: Int, isAnimating: Boolean) {
        val pattern = views.c
        pattern.layoutParams = LayoutParams(width, if (sectionHeight > 0) sectionHeight else ViewGroup.LayoutParams.MATCH_PARENT)
        pattern.visibility = View.VISIBLE
        if (isAnimating) {
            pattern.alpha = 0f
            pattern.animate().alpha(1f).setDuration(TimebarAnimator.spec).start()
        } else {
            pattern.alpha = 1f
        }
    }

    /** Hides the view and lets go of what it showed. */
    fun clear(view: View) {
        if (view is ImageView) {
            view.setImageDrawable(null)
        }
        view.visibility = View.GONE
    }

    /** Shows the bound service name again, where it fits in the section. */
    fun refreshServiceName(view: ServiceNameView) {
        showIfFits(view)
    }

    /** Shows the view only when it fits in the section's width. */
    fun showIfFits(view: View) {
        view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        view.visibility = if (view.measuredWidth <= roundedWidth) View.VISIBLE else View.GONE
    }
}
