/*
 * Draws one stop row's background and route line for a stop list. It first picks the stop marker's
 * offset from the route path type. It then fills the background, below a header when hasLine is
 * set, and overlays a fading inactive-path strip when an inactive color exists. Last it draws the
 * segment: a rounded marker for station types, a full-height bar for middle walks, or partial bars
 * for head and tail walks. Sizes and offsets are two float bit patterns packed in a Long, with x
 * or width in the high 32 bits and y or height in the low 32.
 */
package unnamed

import com.calvalio.droid.shared.model.cpp.Colors
import sydeto.java.src.RoutePathType
import sydeto.java.src.StopListItem
import kotlin.jvm.internal.Ref.LongRef

class RoutePathPainter(
    private val stopItem: StopListItem,
    val density: DensityScope,
    private val offsetX: Float,
    private val size: Long,
    private val hasLine: Boolean,
    private val dark: Boolean,
    private val sizeRef: LongRef,
    private val routeColor: Colors,
) : Action1 {

    override fun invoke(drawScope: Any?): Any? {
        drawScope as DrawScopeHelper
        // For a middle station, y is 31dp plus the marker width plus extraPadding. At density 2
        // with a 12px width and 4dp padding, that gives 62 + 12 + 8 = 82px.
        val offset = when (stopItem.routePathType) {
            RoutePathType.ROUTE_PATH_TYPE_MIDDLE_STATION -> {
                drawScope.canvasSize()
                val radiusX = Float.fromBits((size shr 32).toInt())
                val stopTop = density.dpToPx(31f) + radiusX
                PackedSize.of(
                    offsetX,
                    density.dpToPx(stopItem.extraPadding) + stopTop
                )
            }

            RoutePathType.ROUTE_PATH_TYPE_TAIL_STATION_WITH_WALK,
            RoutePathType.ROUTE_PATH_TYPE_HEAD_WALK -> {
                // Walk-adjacent stations sit lower: 5dp is added when there are no connecting
                // lines, and 20dp when a relative-position label is shown.
                val connectorGap = if (stopItem.connectingLines == null) density.dpToPx(5f) else 0f
                val labelGap = if (stopItem.relativePositionLabel == null) 0f else density.dpToPx(20f)
                drawScope.canvasSize()
                val radiusX = Float.fromBits((size shr 32).toInt())
                val stopTop = density.dpToPx(39f) + radiusX
                PackedSize.of(
                    offsetX,
                    density.dpToPx(stopItem.extraPadding) + stopTop + connectorGap + labelGap
                )
            }

            else -> PackedSize.copy(drawScope.canvasSize(), width = offsetX)
        }
        if (hasLine) {
            val headerHeight = ColorSpecHelper.toPx(80f, density)
            val width = Float.fromBits((drawScope.canvasSize() shr 32).toInt())
            val height = Float.fromBits((drawScope.canvasSize() and 0xFFFFFFFFL).toInt()) - headerHeight
            // Width is the full canvas width and height is the canvas height minus the header,
            // packed into one Long.
            val rectSize = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)
            // Starts at (0, headerHeight), so the top header band is left unfilled.
            drawScope.drawRect(
                stopItem.backgroundColor.asColor_vNxB06k(dark),
                (0.0f.toRawBits().toLong() shl 32) or (headerHeight.toRawBits().toLong() and 0xFFFFFFFFL),
                rectSize,
            )
        } else {
            drawScope.drawRect(stopItem.backgroundColor.asColor_vNxB06k(dark))
        }
        val inactiveRoutePathColor = stopItem.inactiveRoutePathColor
        if (inactiveRoutePathColor != null) {
            // The strip is transparent up to 5% of the gradient and reaches the inactive color by
            // 70%.
            val starts = arrayOf(
                0.05f to ColorConstants(ColorConstants.transparent),
                0.7f to ColorConstants(inactiveRoutePathColor.asColor_vNxB06k(dark)),
            )
            val start = (density.dpToPx(32f).toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xFFFFFFFFL)
            val endX = density.dpToPx(32f)
            val endY = density.dpToPx(40f)
            // A vertical gradient from (32dp, 0) to (32dp, 40dp) fills an 8dp-wide strip at
            // x=32dp, from the top down to the marker offset's y.
            drawScope.drawBrushRect(
                GradientBrushes.linearGradient(
                    starts,
                    start,
                    (endX.toRawBits().toLong() shl 32) or (endY.toRawBits().toLong() and 0xFFFFFFFFL),
                ),
                (density.dpToPx(32f).toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xFFFFFFFFL),
                PackedSize.copy(offset, width = density.dpToPx(8f)),
            )
        }
        // The draw result of the chosen branch is returned as the lambda's result.
        return when (stopItem.routePathType) {
            RoutePathType.ROUTE_PATH_TYPE_HEAD_STATION,
            RoutePathType.ROUTE_PATH_TYPE_HEAD_STATION_WITH_WALK,
            RoutePathType.ROUTE_PATH_TYPE_MIDDLE_STATION,
            RoutePathType.ROUTE_PATH_TYPE_TAIL_STATION,
            RoutePathType.ROUTE_PATH_TYPE_TAIL_STATION_WITH_WALK,
            RoutePathType.ROUTE_PATH_TYPE_UNSPECIFIED,
            -> drawScope.drawRoundRect(stopItem.routePathStartColor.asColor_vNxB06k(dark), sizeRef.element, offset, size)

            // Middle walks get an 8dp bar at x=32dp spanning the full canvas height, with no
            // marker.
            RoutePathType.ROUTE_PATH_TYPE_MIDDLE_WALK ->
                drawScope.drawRect(
                    routeColor.asColor_vNxB06k(dark),
                    (density.dpToPx(32f).toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xFFFFFFFFL),
                    PackedSize.copy(drawScope.canvasSize(), width = density.dpToPx(8f)),
                )

            RoutePathType.ROUTE_PATH_TYPE_TAIL_WALK -> {
                // Tail walks run a bar from the top down to the stop position, 6dp further when a
                // label is shown.
                val labelGap = if (stopItem.relativePositionLabel != null) density.dpToPx(6f) else 0f
                val color = routeColor.asColor_vNxB06k(dark)
                val topLeft = (density.dpToPx(32f).toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xFFFFFFFFL)
                val stopTop = density.dpToPx(31f) + Float.fromBits((size shr 32).toInt())
                val lineHeight = density.dpToPx(stopItem.extraPadding) + stopTop + labelGap
                drawScope.drawRect(color, topLeft, PackedSize.of(density.dpToPx(8f), lineHeight))
            }

            // The bar starts at y=31dp with the full canvas height as its height.
            RoutePathType.ROUTE_PATH_TYPE_HEAD_WALK -> {
                val color = routeColor.asColor_vNxB06k(dark)
                val lineX = density.dpToPx(32f)
                val lineY = density.dpToPx(31f)
                drawScope.drawRect(
                    color,
                    (lineX.toRawBits().toLong() shl 32) or (lineY.toRawBits().toLong() and 0xFFFFFFFFL),
                    PackedSize.copy(drawScope.canvasSize(), width = density.dpToPx(8f)),
                )
                // The marker is drawn after the bar so it sits on top of it.
                drawScope.drawRoundRect(stopItem.routePathStartColor.asColor_vNxB06k(dark), sizeRef.element, offset, size)
            }
        }
    }
}
