package viewholders

import android.graphics.Paint
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.recyclerview.widget.RecyclerView
import com.calvalio.droid.R
import com.calvalio.droid.shared.model.cpp.service_changes_details.BarChartItem
import com.calvalio.droid.shared.model.cpp.service_changes_details.BarFormat
import com.calvalio.droid.shared.model.cpp.service_changes_details.BarItemConfig
import com.calvalio.droid.shared.model.cpp.service_changes_details.BarType
import com.calvalio.droid.shared.util.DimensionUtils
import com.calvalio.droid.shared.util.SmartStringUtils
import databinding.BarChartItemBinding
import unnamed.BarLabel
import unnamed.DrawableTask
import unnamed.FadeView
import unnamed.FontProvider
import unnamed.SpringMath
import unnamed.VerticalBarInfo
import kotlin.math.roundToInt

/**
 * One column of the service changes chart: its bar drawable (kept by the holder, so a rebound
 * holder brings it along), sized from the chart's bar configuration, with the column's grid line
 * label. When asked to animate, the bars grow from the base size on springs, and
 * onAnimationEnd runs once they are done.
 */
class BarChartViewHolder(private val binding: BarChartItemBinding) : RecyclerView.ViewHolder(binding.root) {
    private val drawable = FadeView(binding.root.context)

    fun bind(config: BarItemConfig, item: BarChartItem, itemCount: Int, animate: Boolean, onAnimationEnd: () -> Unit) {
        val root = binding.root
        val context = root.context
        val barItem = item.bar
        val barSizePx = DimensionUtils.dpToPx(config.barSize, context)
        // The bar plus the spacing on both sides, e.g. density 2, spacing 4 and a 20 px bar give 36.
        root.layoutParams.width = (context.resources.displayMetrics.density * config.spacing * 2.0f + barSizePx).roundToInt()
        binding.bar.setImageDrawable(drawable)
        // The first column's label is right-aligned and the last one's left-aligned, so both stay
        // inside the chart; a single column counts as the first.
        val position = absoluteAdapterPosition
        val align = when (position) {
            0 -> Paint.Align.RIGHT
            itemCount - 1 -> Paint.Align.LEFT
            else -> Paint.Align.CENTER
        }
        binding.bar.contentDescription = SmartStringUtils.resolve(barItem.description, true, true, context)

        drawable.barItem = barItem
        drawable.verticalBarsInfo = Array(barItem.bars.size) { index ->
            val bar = barItem.bars[index]
            VerticalBarInfo(
                bar.color.get(context),
                DimensionUtils.dpToPx(bar.size, context).toFloat(),
                DimensionUtils.dpToPx(bar.offset, context).toFloat(),
                bar.barFormat,
            )
        }
        drawable.baseSize = barSizePx.toFloat()
        if (drawable.animating) {
            drawable.primaryAnimation?.cancel()
            drawable.secondaryAnimation?.cancel()
        }
        if (animate) {
            startGrowing(onAnimationEnd)
        }

        drawable.barPaint.color = config.color.get(context)
        val textPaint = drawable.textPaint
        val array = context.obtainStyledAttributes(R.style.style_12_16_SemiBold, intArrayOf(android.R.attr.textSize))
        textPaint.textSize = array.getDimension(0, 12.0f)
        array.recycle()
        textPaint.typeface = FontProvider.getTypeface(context)
        val gridLine = item.gridLine
        if (gridLine != null) {
            textPaint.textAlign = align
            drawable.label = BarLabel(SmartStringUtils.resolve(gridLine.title, false, false, context), gridLine.color.get(context))
        } else {
            drawable.label = null
        }
        drawable.invalidateSelf()
    }

    // The first bar grows to its size (plus an outlined second bar's, which stacks on it), then the
    // second bar grows; each spring has stiffness 200 and damping 24.
    private fun startGrowing(onAnimationEnd: () -> Unit) {
        val barItem = drawable.barItem ?: return
        val barsInfo = drawable.verticalBarsInfo
        drawable.targetSize = barsInfo[0].size
        val secondSize = if (barsInfo.size > 1) barsInfo[1].size else -1.0f
        if (barsInfo.size > 1 && barItem.bars[1].barType == BarType.OUTLINE) {
            drawable.targetSize += secondSize
        }
        if (drawable.targetSize == drawable.baseSize) {
            return
        }
        drawable.animating = true
        val secondary = SpringAnimation(drawable, drawable.secondaryProperty, secondSize)
        secondary.spring.setStiffness(200.0f)
        secondary.spring.setDampingRatio(SpringMath.dampingRatio(200.0f, 24.0f))
        secondary.addEndListener { _, _, _, _ ->
            drawable.animating = false
            drawable.paint.alpha = 255
            onAnimationEnd()
        }
        drawable.secondaryAnimation = secondary
        val primary = SpringAnimation(drawable, drawable.primaryProperty, drawable.targetSize)
        primary.spring.setStiffness(200.0f)
        primary.spring.setDampingRatio(SpringMath.dampingRatio(200.0f, 24.0f))
        primary.addEndListener { _, _, _, _ ->
            // Without a second bar the growth ends here; otherwise the second bar follows.
            if (secondSize == -1.0f) {
                drawable.animating = false
                onAnimationEnd()
            } else {
                drawable.secondaryAnimation?.start()
            }
        }
        drawable.primaryAnimation = primary
        drawable.handler.postDelayed(DrawableTask(drawable, 17), 200L)
        // The bars start from the base size and grow from there.
        val firstBar = barsInfo[0]
        firstBar.size = drawable.baseSize
        firstBar.format = BarFormat.ROUNDED
        if (barsInfo.size > 1) {
            barsInfo[1].size = -1.0f
        }
        drawable.invalidateSelf()
    }
}
