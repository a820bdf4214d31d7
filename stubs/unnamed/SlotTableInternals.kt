// Stand-in for Compose runtime's slot table internals under the names the re-homed runtime code in
// `unnamed` uses (DispatchingLambda, SwitchActionLambda): the slot table and its reader and writer,
// the remember tracker a removal reports to, the reuse controller, the change list writer, and the
// composer's reuse state. The stand-in composition keeps its slots in its own groups (ComposerImpl),
// so a composer's reader is an empty table's and nothing is ever being reused.
package unnamed

/** A growable list of objects (androidx.collection's MutableObjectList). */
open class ObjectList {
    @JvmField
    var items: Array<Any?> = arrayOfNulls(4)

    @JvmField
    var count: Int = 0

    fun add(element: Any?): Boolean {
        if (count == items.size) items = items.copyOf(count * 2)
        items[count++] = element
        return true
    }

    fun isNotEmpty(): Boolean = count > 0
}

/** A node that is told when it is deactivated, reused or released (ComposeNodeLifecycleCallback). */
interface NodeLifecycleCallback

/** A slot value that removal leaves as it is. */
interface IgnoredSlotValue

/** A remembered RememberObserver as its slot holds it. */
open class RememberObserverHolder(@JvmField val observer: Any?)

/** A restart scope as its slot holds it; release drops its owner. */
open class RecomposeScope {
    @JvmField
    var owner: Any? = null

    fun release() {
        owner = null
    }
}

/** Collects what removing slots forgets (RememberEventDispatcher): nodes to release and observers. */
open class RememberTracker {
    @JvmField
    var releasingNodes: Any? = ObjectList()

    @JvmField
    val forgotten = ArrayList<RememberObserverHolder>()

    fun forget(holder: RememberObserverHolder) {
        forgotten.add(holder)
    }
}

/** A group slot holding a value (a node or a remembered value wrapped for the table). */
open class GroupEntry(@JvmField val value: Any?)

/** Where a value was found in a slot table: its group, and its slot (null: the group's node). */
class SlotPosition(@JvmField val group: Int, @JvmField val slot: Int?)

/**
 * The table: five ints per group in groups (the fifth the start of its data in slots), one entry
 * per slot in slots, and for each group its node or null.
 */
open class SlotTable(
    @JvmField val groups: IntArray = IntArray(0),
    @JvmField val slots: Array<Any?> = arrayOfNulls(0),
    @JvmField val nodes: Array<Any?> = arrayOfNulls(groups.size / 5),
) {
    val groupsSize: Int get() = groups.size / 5

    fun openReader(): SlotReader = SlotReader(this)
}

/** Reads a slot table: its groups, their nodes and slots, and where reading stands. */
open class SlotReader(@JvmField val table: SlotTable = SlotTable()) {
    @JvmField
    val groups: IntArray = table.groups

    val groupCount: Int get() = table.groupsSize
    val slotsSize: Int get() = table.slots.size

    @JvmField
    var currentGroup: Int = 0

    @JvmField
    var currentEnd: Int = 0

    @JvmField
    var parent: Int = -1

    fun hasNode(group: Int): Boolean = table.nodes[group] != null

    fun node(group: Int): Any? = table.nodes[group]

    fun slot(group: Int, index: Int): Any? = table.slots[SlotGroups.dataIndex(group, groups) + index]

    fun skipToGroupEnd() {
        currentGroup = currentEnd
    }

    fun close() {}
}

/** Writes a slot table's slots by index. */
open class SlotWriter(@JvmField val slots: ArrayList<Any?> = ArrayList())

object SlotGroups {
    /** The start of a group's data in the slots: the fifth int of its five. */
    @JvmStatic
    fun dataIndex(group: Int, groups: IntArray): Int = groups[group * 5 + 4]
}

object SlotTables {
    /** Empties the slot at index when it still holds value. */
    @JvmStatic
    fun clearSlot(writer: SlotWriter, index: Int, value: Any?) {
        if (index < writer.slots.size && writer.slots[index] === value) writer.slots[index] = Composer.Empty
    }

    /** Drops the invalidations of the groups from start up to end. */
    @JvmStatic
    fun removeRange(start: Int, end: Int, invalidations: MutableList<Any?>) {}
}

/** An operation a change list records. */
class ComposeOperation(@JvmField val name: String) {
    companion object {
        @JvmField
        val deactivateCurrentGroup = ComposeOperation("DeactivateCurrentGroup")
    }
}

class ChangeList {
    @JvmField
    val operations = java.util.ArrayDeque<ComposeOperation>()
}

/** Records the changes a composition makes; pending ones are written before the next. */
class ChangeListWriter {
    @JvmField
    val changeList = ChangeList()

    fun flushPending(all: Boolean) {}
}

/** Switches a reusable group between composing its content (active) and deactivating it. */
class ReuseController(@JvmField val active: MutableValue<Boolean>)

/** The composition a tooling lookup reads: its slot table, the values before it and its source. */
open class ToolingComposition(@JvmField val slotTable: SlotTable = SlotTable(), @JvmField val source: Any? = null) {
    open fun baseValues(): List<Any?> = emptyList()
}

/** Holds the composition a tooling lookup reads (a CompositionData's owner). */
open class ComposerHolder<T>(@JvmField val composer: ToolingComposition)

/** The values found for a lookup and the source they were read from. */
class ChildrenResult(@JvmField val values: List<Any?>, @JvmField val source: Any?)

object CoroutineIntrinsics {
    /** The slot values of group, from slot on (all of them when slot is null). */
    @JvmStatic
    fun slotValues(reader: SlotReader, group: Int, slot: Int?): List<Any?> {
        val start = SlotGroups.dataIndex(group, reader.groups)
        val end = if (group + 1 < reader.groupCount) SlotGroups.dataIndex(group + 1, reader.groups) else reader.slotsSize
        return (start + (slot ?: 0) until end).map { reader.table.slots[it] }
    }

    /** Animatable(initialValue) of a Float (AnimatableKt), under the names lowered callers use. */
    @JvmStatic
    fun animatable(initialValue: Float): androidx.compose.animation.core.a = androidx.compose.animation.core.a(initialValue)

    @JvmStatic
    fun createAnimatable(initialValue: Float): androidx.compose.animation.core.a = animatable(initialValue)

    @JvmStatic
    fun create(initialValue: Float): androidx.compose.animation.core.a = animatable(initialValue)
}

private val emptyReader = SlotReader()

/** The stand-in composer keeps its slots in its own groups: its reader reads an empty table. */
val ComposerImpl.reader: SlotReader get() = emptyReader

val ComposerImpl.changeListWriter: ChangeListWriter get() = ChangeListWriter()

val ComposerImpl.invalidations: MutableList<Any?> get() = ArrayList()

/** Nodes are not built (see Composer.useNode), so a group has emitted none. */
val ComposerImpl.groupNodeCount: Int get() = 0

/** Nothing is reused by the stand-in composition. */
var ComposerImpl.reusing: Boolean
    get() = false
    set(value) {}

var ComposerImpl.reusingGroup: Int
    get() = -1
    set(value) {}

/** A reusable group keyed by dataKey (ReuseKey 207). */
fun ComposerImpl.startReusableGroup(dataKey: Any?) = startMovableGroup(207, dataKey)

fun ComposeErrors.runtimeError(message: String): Nothing = throw IllegalStateException(message)
