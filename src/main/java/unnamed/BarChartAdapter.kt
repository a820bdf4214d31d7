/*
 * Binds each BarChartItem to a fixed-size bar cell whose ImageView draws a drawable held by the
 * view holder. onCreateViewHolder inflates the cell. onBindViewHolder sizes the cell from barChart
 * and copies the item's bars into the drawable as VerticalBarInfo entries. It can then start
 * spring animations that grow the bars from the base size, and finally sets the paint colour, the
 * label font and the grid-line label before redrawing. Both items and barChart must be set before
 * any binding, and animate is read again on every bind.
 */
package unnamed

import android.view.View

import androidx.viewbinding.ViewBindings

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.recyclerview.widget.RecyclerView
import com.calvalio.droid.R
import com.calvalio.droid.shared.model.cpp.service_changes_details.BarChartItem
import com.calvalio.droid.shared.model.cpp.service_changes_details.BarFormat
import com.calvalio.droid.shared.model.cpp.service_changes_details.BarItemConfig
import com.calvalio.droid.shared.model.cpp.service_changes_details.BarType
import com.calvalio.droid.shared.util.SmartStringUtils
import java.util.Objects
import kotlin.jvm.internal.Ref

class BarChartAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Must be assigned before the RecyclerView asks for a count, or the lateinit access throws.
     */
    lateinit var items: Array<BarChartItem>
    @JvmField var barChart: BarItemConfig? = null
    @JvmField var animate: Boolean = false

    override fun getItemCount(): Int {
        return this.items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ItemViewHolder
        val items = this.items
        val item = items[position]
        // Binding throws if no config has been set, because every size and colour below comes from
        // it.
        val barChart = this.barChart ?: throw Exception("Missing barChat")
        val count = items.size
        val animate = this.animate
        val callback = ThunkSupplier(this, 3)
        val barItem = item.bar
        val binding = viewHolder.host
        val root = binding.root
        val barSize = barChart.barSize
        val barSizePx = Dimensions.dpToPx(barSize)
        val spacing = barChart.spacing
        // The cell width is the bar plus spacing on both sides. With a density of 2, spacing 4 and
        // a 16 px bar, width = round(2 * 4 * 2 + 16) = 32 px.
        val width = FloatRounding.round(ColorSpecHelper.getInstance().density * spacing * 2.0f + barSizePx)
        root.layoutParams.width = width
        val barView = binding.bar
        val drawable = viewHolder.contextHelper
        barView.setImageDrawable(drawable)
        val adapterPosition = viewHolder.absoluteAdapterPosition
        val align: Paint.Align
        // The first cell gets RIGHT, the last gets LEFT and the rest get CENTER; a single-item
        // list takes the RIGHT branch because the first test wins.
        if (adapterPosition == 0) {
            align = Paint.Align.RIGHT
        } else if (adapterPosition == count - 1) {
            align = Paint.Align.LEFT
        } else {
            align = Paint.Align.CENTER
        }
        barView.contentDescription = SmartStringUtils.resolve(barItem.description, true, true, root.context)
        val gridLine = item.gridLine
        val textPaint = drawable.textPaint
        val context = drawable.context
        drawable.barItem = barItem
        val bars = barItem.bars
        // Converts each bar's dp size and offset to pixels and resolves its colour against the
        // drawable's context.
        drawable.verticalBarsInfo = Array(bars.size) { index ->
            val bar = bars[index]
            VerticalBarInfo(bar.color.get(context), Dimensions.dpToPx(bar.size).toFloat(), Dimensions.dpToPx(bar.offset).toFloat(), bar.barFormat)
        }
        drawable.baseSize = Dimensions.dpToPx(barSize).toFloat()
        // Springs left over from an earlier bind of this recycled cell are cancelled before new
        // targets are set up.
        if (drawable.animating) {
            drawable.primaryAnimation?.cancel()
            drawable.secondaryAnimation?.cancel()
        }
        if (animate) {
            val currentItem = drawable.barItem
            if (currentItem != null) {
                // Example: a 40 px first bar with a 10 px OUTLINE second bar gives targetSize 50
                // px and a secondary target of 10, while a single bar gives a secondary target of
                // -1.
                drawable.targetSize = drawable.verticalBarsInfo[0].size
                val secondSize = Ref.FloatRef()
                secondSize.element = -1.0f
                val barsInfo = drawable.verticalBarsInfo
                val secondary: Float
                if (barsInfo.size > 1) {
                    secondary = barsInfo[1].size
                    secondSize.element = secondary
                    // An outlined second bar stacks on top of the first one.
                    if (currentItem.bars[1].barType == BarType.OUTLINE) {
                        drawable.targetSize += secondary
                    }
                } else {
                    secondary = -1.0f
                }
                // When the target already equals the base size, nothing is animated and the bars
                // keep the sizes just copied in.
                if (drawable.targetSize != drawable.baseSize) {
                    drawable.animating = true
                    val secondaryAnimation = SpringAnimation(drawable, drawable.secondaryProperty, secondary)
                    drawable.secondaryAnimation = secondaryAnimation
                    secondaryAnimation.spring.setStiffness(200.0f)
                    secondaryAnimation.spring.setDampingRatio(SpringMath.dampingRatio(200.0f, 24.0f))
                    drawable.secondaryAnimation?.addEndListener(AlphaResetCallback(drawable, callback))
                    val primaryAnimation = SpringAnimation(drawable, drawable.primaryProperty, drawable.targetSize)
                    drawable.primaryAnimation = primaryAnimation
                    primaryAnimation.spring.setStiffness(200.0f)
                    primaryAnimation.spring.setDampingRatio(SpringMath.dampingRatio(200.0f, 24.0f))
                    // secondSize carries the second bar's final size, or -1, into the primary
                    // spring's end listener.
                    drawable.primaryAnimation?.addEndListener(AnimationListener(secondSize, drawable, callback, 0))
                    drawable.handler.postDelayed(DrawableTask(drawable, 17), 200L)
                    // Start from the base size and let the animations grow the bars.
                    val firstBar = drawable.verticalBarsInfo[0]
                    // The bars are reset to their starting point only after the springs are built.
                    // The first frame then draws the first bar at base size with ROUNDED format
                    // and the second bar's size at -1.
                    firstBar.size = drawable.baseSize
                    val format = BarFormat.ROUNDED
                    firstBar.format = format
                    val barsInfoAfter = drawable.verticalBarsInfo
                    if (barsInfoAfter.size > 1) {
                        barsInfoAfter[1].size = -1.0f
                    }
                    drawable.invalidateSelf()
                }
            }
        }
        drawable.barPaint.color = barChart.color.get(context)
        // Text size comes from the style's textSize attribute and falls back to 12 px; the
        // TypedArray is recycled once it has been read.
        val array = context.obtainStyledAttributes(R.style.style_12_16_SemiBold, intArrayOf(android.R.attr.textSize))
        textPaint.textSize = array.getDimension(0, 12.0f)
        textPaint.typeface = FontProvider.getTypeface(context)
        array.recycle()
        // Without a grid line the label is cleared, so a recycled cell does not keep the previous
        // item's text.
        if (gridLine != null) {
            textPaint.textAlign = align
            drawable.label = BarLabel(
                Objects.requireNonNull(SmartStringUtils.resolve(gridLine.title, false, false, context)),
                gridLine.color.get(context)
            )
        } else {
            drawable.label = null
        }
        drawable.invalidateSelf()
    }

    /**
     * The cell is inflated against parent for its layout params but is not attached; the
     * RecyclerView attaches it later.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflate = LayoutInflater.from(parent.context).inflate(R.layout.bar_view, parent, false)
        val imageView = ViewBindings.findChildViewById<View>(inflate, R.id.bar) as ImageView?
        if (imageView != null) {
            return ItemViewHolder(BarViewBinding(inflate as FrameLayout, imageView))
        }
        // A layout without the bar view fails with the resource name of the missing ID.
        val valueOf = inflate.resources.getResourceName(R.id.bar)
        return Failures.raise("Missing required view with ID: " + valueOf)
    }
}
