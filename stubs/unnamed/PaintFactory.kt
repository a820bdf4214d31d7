// Stand-in for androidx.compose.ui.graphics' Paint() factory and asFrameworkPaint under the names the `unnamed`
// files use: a paint keeps its color and its platform paint.
package unnamed

object PaintFactory {
    @JvmStatic
    fun create(): GraphicsPaint = GraphicsPaint()

    @JvmStatic
    fun toFrameworkPaint(paint: GraphicsPaint): android.graphics.Paint = paint.frameworkPaint
}
