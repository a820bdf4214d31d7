/*
 * Packs several unrelated one-argument callbacks into one class. Each constructor stores two
 * captured objects, a float and a case number. invoke switches on that number, casts the captured
 * objects and its argument to the types that case expects, and runs it. Cases 0, 2 and 5 draw the
 * receiver's content and then paint over it; cases 1, 6, 7 and 8 build a border modifier, place a
 * child or set layer properties; cases 3, 4 and the last case pass scroll or animation deltas on.
 * State kept between calls lives only in the captured objects, such as the FloatRef in case 3 or
 * the animation object in the last case.
 */
package unnamed

import android.util.Size
import androidx.compose.ui.text.style.ResolvedTextDirection
import sydeto.java.src.TimebarLegSingle
import androidx.compose.foundation.border
import androidx.compose.foundation.lazy.a
import androidx.compose.foundation.lazy.b
import kotlin.jvm.internal.Ref.FloatRef
import androidx.compose.animation.core.AnimationVector1D as FloatVector

/**
 * Shared single-argument lambda; [caseId] selects which behaviour runs.
 */
class DispatchingFunction1 : Action1<Any?> {
    /**
     * Picks the branch of invoke. Values 0 to 8 have their own branch, and every other value falls
     * through to the animation-frame branch at the end.
     */
    @JvmField val caseId: Byte
    /**
     * Its meaning depends on the case: a horizontal translation in case 0, a border width in dp in
     * case 1, a phase shift in case 2, a bound on the target in case 3, and a divisor of elapsed
     * frame time in the last case.
     */
    @JvmField val offset: Float
    @JvmField val first: Any?
    @JvmField val second: Any?

    constructor(first: PlaceableLayer, second: androidx.compose.material3.e0, offset: Float) {
        // Fixed to case 7, which casts first to PlaceableLayer and second to e0, as this
        // constructor's parameter types require.
        caseId = 7
        this.first = first
        this.second = second
        this.offset = offset
    }

    /**
     * Takes the float first. The constructor below takes the same four values with the first
     * object leading, so callers can pass them in either order.
     */
    constructor(offset: Float, first: Any?, second: Any?, caseId: Byte) {
        this.caseId = caseId
        this.offset = offset
        this.first = first
        this.second = second
    }

    constructor(first: Any?, offset: Float, second: Any?, caseId: Byte) {
        this.caseId = caseId
        this.first = first
        this.offset = offset
        this.second = second
    }

    /**
     * Returns Unit in every case except 1, which returns the modifier with the border added.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseId.toInt()) {
            0 -> {
                val path = first as BitmapHandle
                val style = second as StrokeStyle
                // The receiver's own content is drawn first, so the path drawn below ends up on
                // top of it.
                val scope = p1 as DrawingScope as DrawScopeDelegate
                scope.drawContent()
                val drawContext = scope.drawScope.drawContext
                // The size and the canvas state are saved before transforming. The finally block
                // passes the saved size to restoreCanvas, so the translate and rotate do not carry
                // into later drawing even if drawing the path throws.
                val previousSize = drawContext.size()
                drawContext.canvas().save()
                try {
                    val transform = drawContext.context as NodeHost
                    // Shifts by offset on x only, then applies a 45 degree rotation before the
                    // path is stroked with style.
                    transform.translate(offset, 0.0f)
                    transform.rotate(0L, 45.0f)
                    DrawingScope.drawPathDefault(scope, path, 0L, 0.0f, style, 46)
                } finally {
                    HashCombiner2.restoreCanvas(drawContext, previousSize)
                }
                return Unit
            }
            1 -> {
                val color = first as TextFieldTint?
                val shape = second as androidx.compose.ui.graphics.Shape?
                val modifier = p1 as Modifier3
                // A null tint falls back to TextFieldTint.defaultValue, and offset becomes the
                // stroke width in dp.
                val stroke = androidx.compose.foundation.BorderStroke(
                    androidx.compose.ui.unit.Dp(offset),
                    androidx.compose.ui.graphics.Color((if (color != null) color.value else TextFieldTint.defaultValue).toULong())
                )
                // Any shape that is not a RoundedCornerShape, null included, is replaced by one
                // with corners of 0.
                val cornerShape = if (shape is androidx.compose.foundation.shape.RoundedCornerShape) shape else null
                val resolvedShape = cornerShape ?: androidx.compose.foundation.shape.RoundedCornerShape(androidx.compose.ui.unit.Dp(0.0f))
                // Only the width and colour of the BorderStroke are passed on; the stroke object
                // itself is discarded.
                return modifier.border(stroke.width, stroke.color, resolvedShape)
            }
            2 -> {
                val colors = first as List<TextFieldTint>
                val progress = second as DerivedStateOwner<Any?>
                val scope = p1 as DrawingScope
                val delegate = scope as DrawScopeDelegate
                delegate.drawContent()
                // Wraps the animated progress plus offset below 1. For example, progress 0.7 and
                // offset 0.5 give 0.2. A negative sum stays negative, because Kotlin's % keeps the
                // sign of the dividend.
                val phase = ((progress.value as Number).toFloat() + offset) % 1.0f
                val canvas = delegate.drawScope
                // The upper 32 bits of the packed size are read as a float, called W here, and the
                // gradient band is 2W long.
                val sweep = Float.fromBits((canvas.size() shr 32).toInt()) * 2.0f
                // The start is W − 3W·phase, sliding from W at phase 0 to −2W at phase 1. With W =
                // 100 and phase 0.5 the band runs from −50 to 150.
                val startX = Float.fromBits((canvas.size() shr 32).toInt()) -
                    (Float.fromBits((canvas.size() shr 32).toInt()) + sweep) * phase
                // Packs x into the upper 32 bits and 0.0f into the lower 32 bits, so both gradient
                // end points lie on y = 0.
                val start = (startX.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)
                val end = ((startX + sweep).toRawBits().toLong() shl 32) or
                    (0.0f.toRawBits().toLong() and 0xffffffffL)
                DrawingScope.drawRectDefault(
                    scope,
                    GradientBrush(colors, null, start, end, 0),
                    0L,
                    0L,
                    0.0f,
                    null,
                    0,
                    126
                )
                return Unit
            }
            3 -> {
                val consumed = first as FloatRef
                val consumer: ScrollConsumer = second as ScrollConsumerImpl
                val animation = p1 as AnimationRun
                // The target is the animation's current value, clamped so it never passes offset
                // in offset's direction. For example, offset 50 and value 80 give 50. With offset
                // 0 the target stays 0.
                var target = 0.0f
                if (offset > 0.0f) {
                    target = (animation.valueState.value as Number).toFloat()
                    if (target > offset) {
                        target = offset
                    }
                } else if (offset < 0.0f) {
                    target = (animation.valueState.value as Number).toFloat()
                    if (target < offset) {
                        target = offset
                    }
                }
                // Only the part not yet consumed is offered. With 30 consumed and a target of 50,
                // the delta is 20.
                val delta = target - consumed.element
                // The animation is cancelled when the consumer returns anything other than the
                // full delta, or when the target differs from the animation's value. The latter
                // happens once the value passes offset, or whenever offset is 0 and the value is
                // not.
                if (delta != consumer.consume(delta) ||
                    target != (animation.valueState.value as Number).toFloat()
                ) {
                    animation.cancel()
                }
                // consumed advances by the full delta even when the consumer took less, so the
                // next call measures its delta from this target.
                consumed.element += delta
                return Unit
            }
            4 -> {
                val state = first as androidx.compose.foundation.lazy.b
                val onDelta = second as Action1<Any?>
                val delta = p1 as Float
                var limit = 0.0f
                // Only positive deltas are capped, and only while state.e.a() returns 0. The cap
                // is state.e.b() minus offset: 120 − 100 gives a cap of 20, so a delta of 50
                // reaches onDelta as 20.
                if (delta > 0.0f && state.e.a() == 0) {
                    val remaining = state.e.b() - offset
                    // A negative remainder leaves the cap at 0, so onDelta receives 0 for any
                    // positive delta.
                    if (!(remaining < 0.0f)) {
                        limit = remaining
                    }
                    onDelta.invoke(if (delta > limit) limit else delta)
                } else {
                    // Zero and negative deltas, and every delta when state.e.a() is not 0, pass
                    // through unchanged.
                    onDelta.invoke(delta)
                }
                return Unit
            }
            5 -> {
                val layoutState: DerivedStateOwner<Any?> = first as DerivedStateOwner<Any?>
                val alphaState = second as DerivedStateOwner<Any?>
                val scope = p1 as DrawingScope
                (scope as DrawScopeDelegate).drawContent()
                val layout = layoutState.value as TextLayout?
                if ((alphaState.value as Number).toFloat() > 0.0f && layout != null) {
                    val paragraphs = layout.paragraphs
                    var line = paragraphs.lineCount
                    if (line > 0) {
                        // Only the last line gets the fade.
                        line--
                        val lineEnd = paragraphs.lineEnd(line, false)
                        // The character just before the line end decides the direction. An index
                        // of −1, which occurs when the line ends at 0, is clamped to 0.
                        val previous = lineEnd - 1
                        val directionIndex = if (previous < 0) 0 else previous
                        val top = paragraphs.lineTop(line)
                        val bottom = paragraphs.lineBottom(line)
                        val endX = layout.horizontalPosition(lineEnd, false)
                        // The fade spans offset pixels and ends at the line end: before it for
                        // left-to-right text, after it for right-to-left text. endX 200 with
                        // offset 40 gives startX 160, or 240 when Rtl.
                        val startX = if (layout.directionAt(directionIndex) == ResolvedTextDirection.Rtl) {
                            offset + endX
                        } else {
                            endX - offset
                        }
                        val baseColor = TextFieldTint.baseValue
                        // The first stop is the base colour. The second is withAlpha of the base
                        // colour with 1 minus the alpha state, so the two stops differ more as the
                        // state grows.
                        val colorStops = arrayOf(
                            Pair(0.0f, TextFieldTint(baseColor)),
                            Pair(
                                1.0f,
                                TextFieldTint(
                                    TextFieldTint.withAlpha(
                                        baseColor,
                                        1.0f - (alphaState.value as Number).toFloat()
                                    )
                                )
                            )
                        )
                        val brush = Gradients.horizontal(colorStops, startX, endX)
                        // The top-left corner uses the smaller of startX and endX, so the
                        // rectangle covers the fade in both directions. Its size is |endX −
                        // startX| by the line height, with x and width packed in the upper 32
                        // bits.
                        val left = Math.min(startX, endX).toRawBits().toLong()
                        DrawingScope.drawRectDefault(
                            scope,
                            brush,
                            (top.toRawBits().toLong() and 0xffffffffL) or (left shl 32),
                            (Math.abs(endX - startX).toRawBits().toLong() shl 32) or
                                ((bottom - top).toRawBits().toLong() and 0xffffffffL),
                            0.0f,
                            null,
                            6,
                            56
                        )
                    }
                }
                return Unit
            }
            6 -> {
                val preview = first as FittedSize
                val item = second as PlaceableLayer
                val placement = p1 as EventData
                // Places the child at x 0 with y equal to half the gap between offset and the
                // preview's Size height, rounded. For example, offset 100 and height 60 give y 20.
                // A preview taller than offset gives a negative y.
                EventData.placeAt(
                    placement,
                    item,
                    0,
                    FloatRounding.roundToInt((offset - (preview.value as Size).height) / 2.0f)
                )
                return Unit
            }
            7 -> {
                val item = first as PlaceableLayer
                val sheetState = second as androidx.compose.material3.e0
                val placement = p1 as EventData
                val animation = sheetState.H
                // x comes from the current value of sheetState.H when H is non-null, otherwise
                // from offset. Both are truncated toward zero, and y is always 0.
                EventData.placeAt(
                    placement,
                    item,
                    if (animation != null) (animation.value as Number).toFloat().toInt() else offset.toInt(),
                    0
                )
                return Unit
            }
            8 -> {
                val leg = first as TimebarLegSingle
                val density = second as ScreenDensity
                val layerScope = p1 as LayerScope
                val layer = layerScope
                layer.clip = false
                var translation = 0.0f
                // Without tags, translationY is reset to 0. With tags, the layer moves up by half
                // of toPx(4) plus toPx(offset). For example, if these convert to 8 and 24,
                // translationY is −16.
                if (leg.tagList != null) {
                    val labelPx = density.toPx(offset)
                    translation = -(density.toPx(4.0f) + labelPx) / 2.0f
                }
                layer.translationY = translation
                return Unit
            }
            else -> {
                val animation = first as androidx.compose.foundation.gestures.UpdatableAnimationState
                val onDelta = second as Action1<Any?>
                val frameTime = p1 as Long
                // b_2 holds the previous frame time. Long.MIN_VALUE marks the first frame, which
                // is recorded as the start so that its elapsed time is 0.
                var startTime = animation.b_2
                if (startTime == Long.MIN_VALUE) {
                    animation.b_2 = frameTime
                    startTime = frameTime
                }
                val current = animation.e
                val currentVector = FloatVector(current)
                val target = androidx.compose.foundation.gestures.UpdatableAnimationState.f
                // With offset 0, the play time comes from animation.a.c for the current value, the
                // target and c. Otherwise it is the time since the previous frame divided by
                // offset and rounded; for example, 16 divided by 2 gives 8.
                val playTime = if (offset == 0.0f) {
                    animation.a.c(FloatVector(current), target, animation.c)
                } else {
                    MathUtils.roundToLong((frameTime - startTime) / offset)
                }
                val value = (animation.a.v(playTime, currentVector, target, animation.c) as FloatVector).value
                // c is replaced with the vector animation.a.q returns for the same play time, and
                // this frame's time becomes the start for the next call.
                animation.c = animation.a.q(playTime, currentVector, target, animation.c) as FloatVector
                animation.b_2 = frameTime
                // onDelta receives the old value minus the new one. For example, e going from 10
                // to 7 sends 3.
                val delta = animation.e - value
                animation.e = value
                onDelta.invoke(delta)
                return Unit
            }
        }
    }
}
