// Stand-in for Compose's drawing internals under the names the re-homed lambdas in `unnamed` use:
// the canvas (CanvasHolder), a canvas draw scope (LayerDrawScope) with its params (DrawParams),
// draw context (DrawContextState) and transform (NodeHost), the content draw scope (DrawReceiver,
// DrawScopeDelegate), DrawScope's calls with their defaults (DrawingScope), image bitmaps
// (BitmapHandle) and the blend-mode color filter (BlendTint). Transforms reach the canvas; nothing
// is drawn.
package unnamed

import android.graphics.Bitmap
import androidx.compose.ui.unit.LayoutDirection

/** A canvas of Compose's drawing. */
interface CanvasHolder {
    fun save()
    fun restore()
    fun translate(dx: Float, dy: Float)
    fun scale(sx: Float, sy: Float)
    fun rotate(degrees: Float)
    fun clipRect(left: Float, top: Float, right: Float, bottom: Float, op: Int)

    /** Draws a path with a paint: nothing is drawn here. */
    fun drawPath(path: Any?, paint: Any?) {}

    /** Draws an Android path with a paint: nothing is drawn here. */
    fun drawPath(path: PathWrapper, paint: PaintSpec) {}

    /** Clips to a path: op 0 cuts it out, any other intersects. The clip is not kept here. */
    fun clipPath(path: PathWrapper, op: Int) {}

    /** Draws a rectangle (edges in pixels) with a paint: nothing is drawn here. */
    fun drawRect(left: Float, top: Float, right: Float, bottom: Float, paint: Any?) {}

    /** Draws a rounded rectangle with corner radii radiusX and radiusY: nothing is drawn here. */
    fun drawRoundRect(left: Float, top: Float, right: Float, bottom: Float, radiusX: Float, radiusY: Float, paint: Any?) {}

    /** Saves a layer over bounds that paint composites on restore: only the save is kept here. */
    fun saveLayer(bounds: FloatRect, paint: Any?) = save()

    /** Draws the src rectangle of an image (packed int offset and size) into 0,0,dstSize: nothing is drawn here. */
    fun drawImageRect(image: BitmapHandle, srcOffset: Long, srcSize: Long, dstSize: Long, paint: PaintSpec) {}

    /** Draws an arc of the oval left..bottom from startAngle over sweepAngle: nothing is drawn here. */
    fun drawArc(left: Float, top: Float, right: Float, bottom: Float, startAngle: Float, sweepAngle: Float, paint: PaintSpec) {}

    /** Draws an image at a packed float offset: nothing is drawn here. */
    fun drawImage(image: BitmapHandle, topLeft: Long, paint: PaintSpec) {}

    /** Draws a line between two packed float offsets: nothing is drawn here. */
    fun drawLine(start: Long, end: Long, paint: PaintSpec) {}

    /** Draws a circle of radius around a packed float center: nothing is drawn here. */
    fun drawCircle(radius: Float, center: Long, paint: PaintSpec) {}

    /** Draws an oval in left..bottom: nothing is drawn here. */
    fun drawOval(left: Float, top: Float, right: Float, bottom: Float, paint: PaintSpec) {}

    fun drawRect(left: Float, top: Float, right: Float, bottom: Float, paint: PaintSpec) {}

    fun drawRoundRect(left: Float, top: Float, right: Float, bottom: Float, radiusX: Float, radiusY: Float, paint: PaintSpec) {}

    fun saveLayer(bounds: FloatRect, paint: PaintSpec) = save()

    /** Multiplies the current transform by a 4x4 matrix: the transform is not kept here. */
    fun concat(matrix: FloatArray) {}

    /** Turns the canvas' z ordering of shadows on. */
    fun enableZ() {}

    fun disableZ() {}
}

/** What a canvas draw scope draws with: size is packed as two floats, width in the high 32 bits. */
class DrawParams {
    @JvmField var density: Any? = null
    @JvmField var layoutDirection: LayoutDirection = LayoutDirection.Ltr
    @JvmField var canvas: CanvasHolder? = null
    @JvmField var size: Long = 0L
    /** The graphics layer being drawn into, if any. */
    @JvmField var extra: Any? = null
}

/** A draw scope's context: its canvas (cornerRadii) and size are those of its params. */
class DrawContextState(@JvmField val params: DrawParams) {
    /** The transform of this context. */
    @JvmField val context: Any = NodeHost(this)

    var cornerRadii: CanvasHolder
        get() = params.canvas!!
        set(value) { params.canvas = value }

    var packedSize: Long
        get() = params.size
        set(value) { params.size = value }

    fun canvas(): CanvasHolder = cornerRadii
    fun size(): Long = packedSize
}

/** The transform of a draw context: each call changes the context's canvas. */
class NodeHost(@JvmField val target: Any?) {
    private val canvas: CanvasHolder get() = (target as DrawContextState).cornerRadii

    fun translate(dx: Float, dy: Float) = canvas.translate(dx, dy)

    /** Scales about pivot, an offset packed as two floats. */
    fun scale(pivot: Long, sx: Float, sy: Float) {
        val px = Float.fromBits((pivot shr 32).toInt())
        val py = Float.fromBits((pivot and 0xFFFFFFFFL).toInt())
        canvas.translate(px, py)
        canvas.scale(sx, sy)
        canvas.translate(-px, -py)
    }

    /** Rotates about pivot, an offset packed as two floats. */
    fun rotate(pivot: Long, degrees: Float) {
        val px = Float.fromBits((pivot shr 32).toInt())
        val py = Float.fromBits((pivot and 0xFFFFFFFFL).toInt())
        canvas.translate(px, py)
        canvas.rotate(degrees)
        canvas.translate(-px, -py)
    }

    fun clipRect(left: Float, top: Float, right: Float, bottom: Float, op: Int) = canvas.clipRect(left, top, right, bottom, op)
}

/** Compose's DrawScope: its context, size and center (packed as two floats) and its draw calls. */
interface DrawingScope {
    fun drawContext(): DrawContextState

    fun size(): Long = drawContext().size()

    fun center(): Long {
        val size = size()
        val x = Float.fromBits((size shr 32).toInt()) / 2f
        val y = Float.fromBits((size and 0xFFFFFFFFL).toInt()) / 2f
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
    }

    /** The draw calls with their defaults: mask bit i set means argument i is left at its default. */
    companion object {
        @JvmStatic
        fun drawRectDefault(scope: DrawingScope, color: Long, topLeft: Long, size: Long, alpha: Float, style: Any?, colorFilter: BlendTint?, blendMode: Int, mask: Int) {}

        @JvmStatic
        fun drawPathDefault(scope: DrawingScope, path: Any?, brush: Any?, alpha: Float, style: Any?, mask: Int) {}

        /** drawPath(path, color, alpha, style, colorFilter) with its defaults mask. */
        @JvmStatic
        fun drawPathDefault(scope: DrawingScope, path: Any?, color: Long, alpha: Float, style: Any?, colorFilter: Any?, mask: Int) {}

        @JvmStatic
        fun drawImage(scope: DrawingScope, image: BitmapHandle, topLeft: Long, alpha: Float, colorFilter: BlendTint?, mask: Int) {}

        /** A line from start to end (offsets packed as two floats) painted with brush. */
        @JvmStatic
        fun drawLine(scope: DrawingScope, brush: Any?, start: Long, end: Long, strokeWidth: Float, alpha: Float) {}

        /** A circle of radius about center (an offset packed as two floats). */
        @JvmStatic
        fun drawCircleDefault(scope: DrawingScope, color: Long, radius: Float, center: Long, blendMode: Int, mask: Int) {}

        /** drawCircle(color, radius, center, alpha, style, colorFilter, blendMode) with its defaults mask. */
        @JvmStatic
        fun drawCircleDefault(scope: DrawingScope, color: Long, radius: Float, center: Long, alpha: Float, style: Any?, colorFilter: BlendTint?, blendMode: Int, mask: Int) {}

        /** A rectangle painted with brush at topLeft (an offset packed as two floats) of size. */
        @JvmStatic
        fun drawRectDefault(scope: DrawingScope, brush: Any?, topLeft: Long, size: Long, alpha: Float, style: Any?, blendMode: Int, mask: Int) {}
        /** An image drawn at topLeft scaled to dstSize (both packed as two values). */
        @JvmStatic
        fun drawImage(scope: DrawingScope, image: BitmapHandle, topLeft: Long, dstSize: Long, alpha: Float, colorFilter: BlendTint?, blendMode: Int, mask: Int) {}

        /** A path filled with a color (packed as a Compose color). */
        @JvmStatic
        fun drawPath(scope: DrawingScope, path: Any?, color: Long, alpha: Float, style: Any?, colorFilter: BlendTint?, mask: Int) {}

        /** A rounded rectangle of a color at topLeft of size with cornerRadius (each packed as two floats). */
        @JvmStatic
        fun drawRoundRectDefault(scope: DrawingScope, color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: Any?, mask: Int) {}
    }

    // DrawScope's own calls as the outlines use them: offsets, sizes and corner radii are packed as two floats,
    // colors as Compose colors; mask bit i set means argument i is left at its default. Nothing is drawn.
    fun drawRectBrush(brush: androidx.compose.ui.graphics.Brush, topLeft: Long, size: Long, alpha: Float, style: Any?, mask: Int) {}

    fun drawPathBrush(path: Any?, brush: androidx.compose.ui.graphics.Brush, alpha: Float, style: Any?, mask: Int) {}

    fun drawRoundRectBrush(brush: androidx.compose.ui.graphics.Brush, topLeft: Long, size: Long, cornerRadius: Long, alpha: Float, style: Any?) {}

    fun drawRectColor(color: Long, topLeft: Long, size: Long, alpha: Float, style: Any?, colorFilter: BlendTint?, mask: Int) {}

    fun drawPathColor(path: Any?, color: Long, alpha: Float, style: Any?, colorFilter: BlendTint?, mask: Int) {}

    fun drawRoundRectColor(color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: Any?) {}

    /** Density's toPx: dp converted with the draw context's density. */
    fun toPx(dp: Float): Float = dp * ((drawContext().params.density as? androidx.compose.ui.unit.Density)?.density ?: 1f)

    /** Density's toSize: a DpSize (width high, height low, as float bits) converted to a Size in pixels. */
    fun toSize(dpSize: Long): Long {
        val width = toPx(java.lang.Float.intBitsToFloat((dpSize ushr 32).toInt()))
        val height = toPx(java.lang.Float.intBitsToFloat(dpSize.toInt()))
        return (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
    }

    /** Density's members: the draw context's density and font scale (1 when it has none). */
    fun getDensity(): Float = (drawContext().params.density as? androidx.compose.ui.unit.Density)?.density ?: 1f

    fun getFontScale(): Float = (drawContext().params.density as? androidx.compose.ui.unit.Density)?.fontScale ?: 1f

    fun getLayoutDirection(): LayoutDirection = drawContext().params.layoutDirection

    /** DrawScope's size: width in the high 32 bits, height in the low, as float bits. */
    fun getSize(): Long = size()
}

/** A draw scope over its own params and context. */
class LayerDrawScope : DrawingScope {
    @JvmField val drawParams = DrawParams()
    @JvmField val drawContext = DrawContextState(drawParams)

    override fun drawContext(): DrawContextState = drawContext
}

/** Compose's ContentDrawScope: a draw scope that can draw the node's own content. */
interface DrawReceiver : DrawingScope {
    fun drawContent()
}

/** A layout node's content draw scope, drawing through its canvas draw scope. */
open class DrawScopeDelegate(@JvmField val drawScope: LayerDrawScope = LayerDrawScope()) : DrawReceiver {
    /** The draw node whose content is being drawn. */
    @JvmField var currentNode: Any? = null

    override fun drawContext(): DrawContextState = drawScope.drawContext

    override fun drawContent() {}
}

/** An image bitmap over an Android bitmap. */
class BitmapHandle(@JvmField val bitmap: Bitmap) {
    /** Compose's ImageBitmapConfig: 0 is ARGB_8888, 1 ALPHA_8, 2 RGB_565, 3 RGBA_F16, 4 HARDWARE. */
    fun configId(): Int = when (bitmap.config) {
        Bitmap.Config.ALPHA_8 -> 1
        Bitmap.Config.RGB_565 -> 2
        Bitmap.Config.RGBA_F16 -> 3
        Bitmap.Config.HARDWARE -> 4
        else -> 0
    }
}

/** A color filter blending color (packed as a Compose color) in with blendMode. */
data class BlendTint(val color: Long, val blendMode: Int)

/** A draw context's transform (NodeHost) under the second name the re-homed drawing code gives it. */
typealias DrawTransform = NodeHost

/** A draw context's transform under its second name: the same NodeHost as context. */
val DrawContextState.transform: Any get() = context

/** The end of a transform block on a draw context: its canvas is restored and its size set back. */
object CanvasStates {
    @JvmStatic
    fun restore(context: DrawContextState, previousSize: Long) {
        context.canvas().restore()
        context.packedSize = previousSize
    }
}

/** The graphics layer being drawn into, if any (the params' extra). */
val DrawContextState.layer: Any?
    get() = params.extra
