// Stand-in for the library internals that the minified build's merged lambda class TaskRunnable2
// reaches under re-homed names: the Compose runtime's pending-task counter and change recorder
// (PendingTask, GroupCounter, CompositionEngine, ChangeWriter, ChangeBuffer, SlotCursor, ContentRef),
// foundation's bring-into-view queue (RequestQueue, ObjectVector, ViewRequest, ScrollProgress,
// LayoutHandle), the lazy list's item provider (StateReader, ItemScope, IndexRange, ListItemProvider,
// LazyContentConfig, ItemContent), node scope entries (ObjectMap, ScopeKey, ScopeEntry), and the
// helpers they call. They hold what their users set and read; nothing is composed, laid out or drawn.
package unnamed

import android.graphics.Rect
import androidx.compose.ui.graphics.Outline
import kotlin.coroutines.Continuation
import kotlin.math.ceil
import kotlin.math.floor

/** A task the composition completes before it counts down. */
fun interface PendingTask {
    fun complete()
}

/** Holds the packed counter of pending tasks in [state]. */
class GroupCounter(@JvmField val state: Any?)

/** The layout coordinates of a child. */
interface LayoutHandle

/** The progress of a scroll animation. */
class ScrollProgress

object ErrorUtils {
    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)

    /** A required value was null: a NullPointerException with the message. */
    @JvmStatic
    fun nullError(message: String): Nothing = throw NullPointerException(message)

    /** A failed requirement about value: an IllegalArgumentException, the message followed by the value. */
    @JvmStatic
    fun throwWithValue(value: Any?, message: String): Nothing = throw IllegalArgumentException(message + value)
}

object CollectionErrors {
    @JvmStatic
    fun emptyVector(message: String): Nothing = throw NoSuchElementException(message)
}

object CollectionUtils {
    /** The size of a collection, or [default] for any other iterable. */
    @JvmStatic
    fun sizeOrDefault(iterable: Iterable<*>, default: Int): Int = if (iterable is Collection<*>) iterable.size else default

    /** The elements as a read-only list, in order (Kotlin's listOf). */
    @JvmStatic
    fun listOf(elements: Array<out Any?>): List<Any?> = elements.asList()

    /** A list's elements as a read-only list of their own, in order. */
    @JvmStatic
    fun asList(list: List<*>): List<Any?> = list.toList()
}

/** A growable array: the first [size] slots of [content] are in use. */
class ObjectVector {
    @JvmField
    var content: Array<Any?> = arrayOfNulls(16)

    @JvmField
    var size: Int = 0

    fun add(element: Any?) {
        if (size == content.size) content = content.copyOf(size * 2)
        content[size++] = element
    }

    fun removeAt(index: Int): Any? {
        val element = content[index]
        System.arraycopy(content, index + 1, content, index, size - index - 1)
        content[--size] = null
        return element
    }

    operator fun get(index: Int): Any? = content[index]

    fun clear() {
        content.fill(null, 0, size)
        size = 0
    }
}

/** A request to bring the bounds [boundsProvider] gives into view, resumed once they are. */
class ViewRequest(@JvmField val boundsProvider: () -> Bounds?, @JvmField val continuation: Continuation<Unit>)

/** The pending bring-into-view requests, newest last. */
class RequestQueue {
    @JvmField
    val requests: ObjectVector = ObjectVector()
}

/** The writer of recorded changes: [changes] receives them, [started] whether a group is open. */
class ChangeWriter(@JvmField var changes: ChangeBuffer) {
    @JvmField
    var started: Boolean = false
}

/** The list recorded changes go to. */
class ChangeBuffer {
    @JvmField
    val changes: MutableList<Any?> = ArrayList()
}

/** A reader over the slots of a composition. */
class SlotCursor

/** The content a recording is made for. */
class ContentRef

/** The part of the composer that records changes against a slot cursor. */
open class CompositionEngine(@JvmField val changeWriter: ChangeWriter) {
    @JvmField
    var slotCursor: SlotCursor? = null

    @JvmField
    var savedIndices: Any? = null

    @JvmField
    var groupMap: Any? = null

    /** Records the changes of the groups under the cursor; with nothing composed there are none. */
    open fun recordChanges(invalidations: Any?, content: Any?) {
    }
}

/** A state that can be read. */
fun interface StateReader {
    fun getValue(): Any?
}

/** The scope a lazy item is composed in. */
interface ItemScope

/** A range of item indexes. */
class IndexRange(@JvmField val first: Int, @JvmField val last: Int)

/** Gives a lazy list its items, their scope and the map of keys to indexes. */
class ListItemProvider(
    @JvmField val state: androidx.compose.foundation.lazy.b,
    @JvmField val items: ItemList,
    @JvmField val scope: ItemScope,
    @JvmField val keyIndexMap: androidx.compose.foundation.lazy.layout.h,
)

/** The content of a lazy item. */
interface ItemContent

/** A lazy layout's content, its action and its item count. */
class LazyContentConfig(@JvmField val content: ItemContent, @JvmField val action: Action1<Any?>, @JvmField val count: Int)

/** A key of a node's scope entries. */
interface ScopeKey

/** The entry of a node under one scope key. */
class ScopeEntry(@JvmField val node: androidx.compose.ui.node.e) {
    @JvmField
    var active: Boolean = true
}

/** A hash map under the names its users call. */
class ObjectMap {
    private val map = HashMap<Any?, Any?>()

    fun find(key: Any?): Any? = map[key]

    fun put(key: Any?, value: Any?) {
        map[key] = value
    }
}

object RectUtils {
    /** The smallest integer rectangle that holds [bounds]. */
    @JvmStatic
    fun roundOut(bounds: Bounds): Rect =
        Rect(floor(bounds.left).toInt(), floor(bounds.top).toInt(), ceil(bounds.right).toInt(), ceil(bounds.bottom).toInt())

    /** Compose's Rect(offset, size): the top-left offset and the size both packed as two floats, x or width high. */
    @JvmStatic
    fun fromOffsetAndSize(offset: Long, size: Long): FloatRect {
        val left = Float.fromBits((offset shr 32).toInt())
        val top = Float.fromBits(offset.toInt())
        return FloatRect(left, top, left + Float.fromBits((size shr 32).toInt()), top + Float.fromBits(size.toInt()))
    }
}

/** These bounds moved by a packed offset (x in the high 32 bits, y in the low). */
fun Bounds.translate(offset: Long): Bounds {
    val dx = Float.fromBits((offset shr 32).toInt())
    val dy = Float.fromBits(offset.toInt())
    return Bounds(left + dx, top + dy, right + dx, bottom + dy)
}

/** The bounds of an outline: its size from the origin. */
fun Outline.bounds(): Bounds = Bounds(0f, 0f, size.width, size.height)

/** A span where a list of spans resumes, by its index. */
class SpanAnchor(@JvmField val index: Int)

/** A span of a list: its index, its content and the group it belongs to. */
class SpanItem(@JvmField val index: Int, @JvmField val content: Any?, @JvmField val group: Int?)

/** Walks the spans of [items]: [offset] of them are consumed. */
class SpanMeasurer(@JvmField val items: List<SpanItem>) {
    @JvmField
    var offset: Int = 0

    fun indexOf(anchor: SpanAnchor): Int = items.indexOfFirst { it.index == anchor.index }

    fun consume(count: Int) {
        offset += count
    }
}

object SpanLayout {
    /** The spans of [measurer] from [offset] on. */
    @JvmStatic
    fun collect(measurer: SpanMeasurer, from: SpanAnchor?, offset: Int, to: SpanAnchor?): List<SpanItem> =
        measurer.items.drop(offset)
}

/** Gives the spans that follow a group, and what comes with them. */
interface SpanProvider {
    fun spansAfter(group: Int?): List<SpanItem>

    fun extra(): Any?
}

/** Spans collected together, with what came with them. */
class SpanResult(@JvmField val spans: List<SpanItem>, @JvmField val extra: Any?)
