/*
 * Runs one of five actions chosen by the kind byte, casting the untyped slots first, second and
 * third and the long timeMillis differently in each branch. Kind 0 builds an Intercom blocks view.
 * Kind 1 draws an image shifted by a rectangle's top-left corner. Kind 2 registers list items.
 * Kind 3 writes the bounding box of each character in a text range into a float array. Any other
 * kind turns an hour:minute string into a new time and reports it. Kind 0 returns the created View
 * and the others return Unit.
 */
package unnamed

import android.content.Context
import android.text.Layout
import android.view.View
import android.widget.LinearLayout
import com.calvalio.droid.R
import sydeto.java.src.TimePickerComponent
import io.intercom.android.sdk.blocks.StyleType
import io.intercom.android.sdk.blocks.lib.Blocks
import io.intercom.android.sdk.blocks.lib.models.Block
import java.io.Serializable
import java.util.Calendar
import java.util.TimeZone
import kotlin.jvm.internal.Ref

class DeferredActionFunction(
    @JvmField val timeMillis: Long,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Byte,
) : Action1<Any?> {
    /**
     * Builds a kind 0 instance; the long comes last here but first in the primary constructor.
     */
    constructor(viewModel: Blocks, viewStyle: Block, stylePresets: BlocksContainerFactory, timeMillis: Long) :
        this(timeMillis, viewModel, viewStyle, stylePresets, 0)

    /**
     * Moves timeMillis to the front of the primary layout; the caller chooses the kind.
     */
    constructor(first: Any?, second: Serializable, timeMillis: Long, third: Any?, kind: Byte) :
        this(timeMillis, first, second, third, kind)

    /**
     * If a branch's casts don't match the stored objects or the argument, it fails with
     * ClassCastException.
     */
    override fun invoke(arg: Any?): Any {
        when (kind.toInt()) {
            0 -> {
                val viewModel = first as Blocks
                val viewStyle = second as Block?
                val stylePresets = third as BlocksContainerFactory
                arg as Context
                // The single block is wrapped in a list, and the container comes from the factory
                // with the Intercom blocks container layout and the POST style.
                val view: View = viewModel.createBlocks(
                    listOf(viewStyle),
                    stylePresets.create(R.layout.intercom_blocks_container_layout, StyleType.POST)
                )
                ViewStyling.applyColor(view, timeMillis)
                // -2 is WRAP_CONTENT, so the view takes its content's size in both directions.
                view.layoutParams = LinearLayout.LayoutParams(-2, -2)
                return view
            }
            1 -> {
                val gradientStartColor = first as FloatRect
                val timelinePositionHolder = second as Ref.ObjectRef<*>
                val colorFilter = timeMillis
                val gradientEndColor = third as BlendTint?
                val drawScope = arg as DrawScopeDelegate
                // The content is drawn first, so the image lands on top of it.
                drawScope.drawContent()
                val x = gradientStartColor.left
                val y = gradientStartColor.top
                val canvasScope = drawScope.drawScope
                (canvasScope.drawContext.transform as DrawTransform).translate(x, y)
                // The reverse translate runs in finally, so the canvas is restored even if
                // drawImage throws; without it every later draw in this scope would stay shifted
                // by (x, y).
                try {
                    DrawingScope.drawImage(
                        drawScope,
                        timelinePositionHolder.element as BitmapHandle,
                        colorFilter,
                        0L,
                        0.0f,
                        gradientEndColor,
                        0,
                        890
                    )
                } finally {
                    (canvasScope.drawContext.transform as DrawTransform).translate(-x, -y)
                }
                return Unit
            }

            2 -> {
                val transitCanvas = first as ListContentState
                val gradientColors = second as ArrayList<*>?
                val timeProvider = third as ItemContent?
                (arg as ItemListScope).items(ItemsLambda(gradientColors, timeMillis, timeProvider, 2))
                // The version value is read and discarded; only the read itself happens here.
                transitCanvas.state.version.value
                return Unit
            }

            // This branch is called once per paragraph, in order. scalePivotX holds the next free
            // index in array and scalePivotY the vertical offset of the current paragraph. Both
            // are advanced at the end, so the next paragraph's boxes follow these.
            3 -> {
                val array = first as FloatArray
                val scalePivotX = second as Ref.IntRef
                val scalePivotY = third as Ref.FloatRef
                val paragraphInfo = arg as ParagraphInfo
                val paragraphStart = paragraphInfo.startIndex
                val paragraph = paragraphInfo.paragraph
                val paragraphEnd = paragraphInfo.endIndex
                // Clamps the range packed in timeMillis to this paragraph: the start is the larger
                // of the two starts and the end the smaller of the two ends. A range 5..12 and a
                // paragraph 8..20 give 8..12, which is four characters needing 16 floats.
                val start = if (paragraphStart > TextRangeValue.start(timeMillis)) paragraphInfo.startIndex else TextRangeValue.start(timeMillis)
                val endInclusive = if (paragraphEnd >= TextRangeValue.end(timeMillis)) TextRangeValue.end(timeMillis) else paragraphEnd
                // Converted to paragraph-local offsets before being checked against this
                // paragraph's layout text.
                val range = TextRangeFactory.pack(paragraphInfo.toLocalIndex(start), paragraphInfo.toLocalIndex(endInclusive))

                var re = scalePivotX.element
                val textBlock = paragraph.d
                val rangeFirst = TextRangeValue.start(range)
                val rangeLast = TextRangeValue.end(range)
                val layout: Layout = textBlock.layout
                val length = layout.text.length
                // An empty intersection has rangeLast equal to rangeFirst and fails the endOffset
                // check below.
                if (rangeFirst < 0)
                    Preconditions.throwIllegalArgument("startOffset must be > 0")
                if (rangeFirst >= length)
                    Preconditions.throwIllegalArgument("startOffset must be less than text length")
                if (rangeLast <= rangeFirst)
                    Preconditions.throwIllegalArgument("endOffset must be greater than startOffset")
                if (rangeLast > length)
                    Preconditions.throwIllegalArgument("endOffset must be smaller or equal to text length")
                // Each character takes four floats, so there must be room for four per character
                // from index re onward.
                if (array.size - re < (rangeLast - rangeFirst) * 4)
                    Preconditions.throwIllegalArgument("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 4")

                val startLineIndex = textBlock.getLineForOffset(rangeFirst)
                // rangeLast is exclusive, so the last line is the one holding the character before
                // it.
                val endLineIndex = textBlock.getLineForOffset(rangeLast - 1)
                val selectionRangeCanvas = HorizontalPositionCache(textBlock)
                // Writes left, top, right and bottom of every character box in the range
                for (lineIndex in startLineIndex..endLineIndex) {
                    val lineStart = layout.getLineStart(lineIndex)
                    val lineEnd = textBlock.getLineEnd(lineIndex)
                    // Narrows the range to the part that lies on this line.
                    val rangeStart = Math.max(rangeFirst, lineStart)
                    val rangeEnd = Math.min(rangeLast, lineEnd)
                    val top = textBlock.getLineTop(lineIndex)
                    val bot = textBlock.getLineBottom(lineIndex)
                    // In Android's Layout, paragraph direction 1 is DIR_LEFT_TO_RIGHT.
                    val isLtr = layout.getParagraphDirection(lineIndex) == 1
                    for (offset in rangeStart until rangeEnd) {
                        val isRtlChar = layout.isRtlCharAt(offset)
                        val left: Float
                        val right: Float
                        // For a left-to-right character the position at offset is its left edge
                        // and the position at offset + 1 its right edge; for a right-to-left
                        // character the roles swap. The last argument is true exactly when the
                        // character's direction equals the paragraph's.
                        if (isLtr && !isRtlChar) {
                            left = selectionRangeCanvas.horizontalPosition(offset, false, false, true)
                            right = selectionRangeCanvas.horizontalPosition(offset + 1, true, true, true)
                        } else if (isLtr && isRtlChar) {
                            right = selectionRangeCanvas.horizontalPosition(offset, false, false, false)
                            left = selectionRangeCanvas.horizontalPosition(offset + 1, true, true, false)
                        } else if (!isLtr && isRtlChar) {
                            right = selectionRangeCanvas.horizontalPosition(offset, false, false, true)
                            left = selectionRangeCanvas.horizontalPosition(offset + 1, true, true, true)
                        } else {
                            left = selectionRangeCanvas.horizontalPosition(offset, false, false, false)
                            right = selectionRangeCanvas.horizontalPosition(offset + 1, true, true, false)
                        }
                        array[re] = left
                        array[re + 1] = top
                        array[re + 2] = right
                        array[re + 3] = bot
                        re += 4
                    }
                }

                // A second pass over the same slots adds the paragraph's vertical offset to top
                // (index + 1) and bottom (index + 3) and leaves left and right unchanged.
                val end = TextRangeValue.length(range) * 4 + scalePivotX.element
                re = scalePivotX.element
                while (re < end) {
                    val offsetY = scalePivotY.element
                    array[re + 1] += offsetY
                    array[re + 3] += offsetY
                    re += 4
                }

                // Advances the shared cursors: the next paragraph writes after these boxes and is
                // shifted further down by paragraph.f.
                scalePivotX.element = end
                scalePivotY.element += paragraph.f
                return Unit
            }
            else -> {
                val setDuration = first as Action1<Any?>
                val selectedDurationMinutes = second as MutableValue<*>
                val stylePresets = third as TimePickerComponent
                arg as PickerEvent
                // The string is split on ':', with part 0 as the hour and part 1 as the minute; a
                // string without ':' gives one part, and reading part 1 then fails.
                val selectedTimeParts = (selectedDurationMinutes.value as String).split(":")
                val selectedTime = Calendar.getInstance()
                selectedTime.timeInMillis = timeMillis
                // The zone is set after the instant, so Calendar keeps that instant and the hour
                // and minute below are applied in the component's zone; seconds and milliseconds
                // stay as they were in timeMillis. "09:30" becomes 09:30 on that day in that zone.
                selectedTime.timeZone = TimeZone.getTimeZone(stylePresets.timezone)
                selectedTime.set(Calendar.HOUR_OF_DAY, selectedTimeParts[0].toInt())
                selectedTime.set(Calendar.MINUTE, selectedTimeParts[1].toInt())
                val newTime = selectedTime.timeInMillis
                // setDuration runs only when the parsed time differs from the stored one, so
                // picking the same time again triggers nothing.
                if (newTime != timeMillis) {
                    setDuration.invoke(newTime)
                }
                return Unit
            }
        }
    }
}
