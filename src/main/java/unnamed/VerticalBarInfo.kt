package unnamed

import com.calvalio.droid.shared.model.cpp.service_changes_details.BarFormat

/** One bar of a bar chart column as it is drawn: its colour, height and lift in pixels, and its corners. */
class VerticalBarInfo(
    @JvmField val color: Int,
    @JvmField var size: Float,
    @JvmField val offset: Float,
    @JvmField var format: BarFormat,
)
