// Stand-in for androidx.compose.ui.semantics' property keys under the names the re-homed code in
// `unnamed` gives them (InfoTag, SemanticsKey) and for foundation's SelectionHandleInfo (HandleInfo),
// the value a text field's handle reports through semantics.
package unnamed

import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.selection.SelectionHandleAnchor

/** A semantics property key: name is the property's name. */
open class InfoTag<T>(@JvmField val name: String) {
    override fun toString() = "AccessibilityKey: $name"

    /** A semantics property is only written through its receiver; reading it this way is refused. */
    operator fun getValue(thisRef: EventHandler, property: kotlin.reflect.KProperty<*>): T =
        throw UnsupportedOperationException("A semantics property is read through its configuration, not directly")

    operator fun setValue(thisRef: EventHandler, property: kotlin.reflect.KProperty<*>, value: T) {
        thisRef.handle(this, value)
    }
}

/** A semantics property key that is not exposed to accessibility services. */
class SemanticsKey<T>(name: String) : InfoTag<T>(name)

/** A selection handle as semantics reports it: position is an offset packed as two floats. */
data class HandleInfo(val handle: Handle, val position: Long, val anchor: SelectionHandleAnchor, val visible: Boolean)

/**
 * Compose's semantics property keys (SemanticsProperties, and the click action of SemanticsActions) under
 * the names the re-homed code in `unnamed` reads them by. Values are set through an EventHandler or a
 * semantics receiver and compared by key identity when a node's configuration is read.
 */
object SemanticsKeys {
    @JvmField val contentDescription = InfoTag<List<String>>("ContentDescription")
    @JvmField val contentDataType = InfoTag<Any?>("ContentDataType")
    @JvmField val contentType = InfoTag<Any?>("ContentType")
    @JvmField val fillableValue = InfoTag<Any?>("FillableData")
    @JvmField val editableText = InfoTag<Any?>("EditableText")
    @JvmField val focused = InfoTag<Boolean>("Focused")
    @JvmField val maxTextLength = InfoTag<Int>("MaxTextLength")
    @JvmField val password = InfoTag<Unit>("Password")
    @JvmField val sensitiveData = InfoTag<Boolean>("IsSensitiveData")
    @JvmField val role = InfoTag<Any?>("Role")
    @JvmField val selected = InfoTag<Boolean>("Selected")
    @JvmField val toggleableState = InfoTag<Any?>("ToggleableState")
    @JvmField val disabled = InfoTag<Unit>("Disabled")
    @JvmField val text = InfoTag<List<Any?>>("Text")
    /** The progress range of a progress bar or slider; progressRange is the same key. */
    @JvmField val rangeInfo = SemanticsKey<Any?>("ProgressBarRangeInfo")
    @JvmField val progressRange: InfoTag<Any?> = rangeInfo
    /** The click action: its label and what it runs (a LabeledAction). */
    @JvmField val clickAction = InfoTag<LabeledAction>("OnClick")
    /** Two flag properties whose value is only Unit: their presence marks the node. */
    @JvmField val KEY_P = InfoTag<Unit>("P")
    @JvmField val KEY_Y = InfoTag<Unit>("Y")
    @JvmField val hidden = InfoTag<Boolean>("Hidden")
    @JvmField val testTag = InfoTag<String>("TestTag")
    @JvmField val liveRegion = InfoTag<Int>("LiveRegion")
    @JvmField val heading = InfoTag<Unit>("Heading")
    @JvmField val isTraversalGroup = InfoTag<Boolean>("IsTraversalGroup")
    @JvmField val testTagsAsResourceId = InfoTag<Boolean>("TestTagsAsResourceId")
    /** A scrollable container's scroll-by action, its axis ranges and its collection's size, under the names the lazy list's node reads them by. */
    @JvmField val SCROLL_BY = InfoTag<Any?>("ScrollBy")
    @JvmField val VERTICAL_AXIS_RANGE = InfoTag<Any?>("VerticalScrollAxisRange")
    @JvmField val HORIZONTAL_AXIS_RANGE = InfoTag<Any?>("HorizontalScrollAxisRange")
    @JvmField val COLLECTION_INFO = InfoTag<Any?>("CollectionInfo")
    /** The node's custom accessibility actions (CustomActionItems). */
    @JvmField val customActions = InfoTag<List<Any?>>("CustomActions")
}
