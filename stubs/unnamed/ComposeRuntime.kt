// Stand-in for androidx.compose.runtime's Composer and ComposerImpl, under the names that the
// re-homed Compose code in `unnamed` uses (androidx.compose.runtime.Composer, ComposerImpl, j_2
// and n_2 are aliases of these). See stubs/androidx/compose/runtime/Composer.kt.
// Lowered code calls the composer's group, changed and node members under their real names and
// their obfuscated ones (p end, f/g changed, h changedInstance, Q rememberedValue, j consume,
// l currentCompositionLocalMap, t endRestartGroup, k createNode, W useNode, T shouldExecute,
// Y startRestartGroup). Every group is composed (nothing is skipped), nodes are not built, and a
// restart scope keeps the block it is given; a state change composes the whole content again.
// A tap on a text reaches the innermost clickable element it is composed in (inElement, or the
// modifier a lowered layout sets on its node), and typing reaches a text field (addTextField).
package unnamed

import androidx.compose.runtime.CompositionLocal
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/** The obfuscated Composer interface that lowered code declares its parameters with. */
interface oy1

/** The obfuscated slot marker type; Composer.Empty is one. */
open class tp0 : EmptyMarker, EmptySentinel

/** The slot marker type under the names other lowered Java declares it with. */
interface EmptyMarker

interface EmptySentinel

/** The obfuscated Composer.Empty holder: a is the empty slot. */
object ny1 {
    @JvmField
    val a: tp0 = Composer.Empty
}

/** The obfuscated two-argument function type of node setters and content lambdas. */
interface df4 : ComposeNodeSetter

/** The node setter type under the name other lowered Java declares it with; Updater is Updater.set. */
interface ComposeNodeSetter : (Any?, Any?) -> Any? {
    companion object {
        @JvmStatic
        fun Updater(composer: Composer, setter: (Any?, Any?) -> Any?, value: Any?) = unnamed.set(composer, setter, value)
    }
}

/** The obfuscated ComposeUiNode setters (J0 SetCompositeKeyHash, Q SetModifier, Y SetResolvedCompositionLocals,
 *  Z SetMeasurePolicy): nodes are not built, so they do nothing. */
object j97 {
    private class NodeSetter(val name: String) : df4 {
        override fun invoke(node: Any?, value: Any?): Any? = Unit
        override fun toString() = name
    }

    @JvmField val J0: df4 = NodeSetter("SetCompositeKeyHash")
    @JvmField val Q: df4 = NodeSetter("SetModifier")
    @JvmField val Y: df4 = NodeSetter("SetResolvedCompositionLocals")
    @JvmField val Z: df4 = NodeSetter("SetMeasurePolicy")

    // Alignments under the same obfuscated holder: v and w CenterVertically, f Center, b_2 TopStart, y Start.
    @JvmField val w: androidx.compose.ui.Alignment.Vertical = androidx.compose.ui.Alignment.CenterVertically
    @JvmField val f: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.Center
    @JvmField val b_2: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.TopStart
    @JvmField val v: androidx.compose.ui.Alignment.Vertical = androidx.compose.ui.Alignment.CenterVertically
    @JvmField val y: androidx.compose.ui.Alignment.Horizontal = androidx.compose.ui.Alignment.Start
    // z CenterHorizontally, d TopEnd, e CenterStart, p BottomStart, u BottomEnd.
    @JvmField val z: androidx.compose.ui.Alignment.Horizontal = androidx.compose.ui.Alignment.CenterHorizontally
    @JvmField val d: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.TopEnd
    @JvmField val e: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.CenterStart
    @JvmField val p: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.BottomStart
    @JvmField val u: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.BottomEnd

    // c TopCenter, A End.
    @JvmField val c: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.TopCenter
    @JvmField val A: androidx.compose.ui.Alignment.Horizontal = androidx.compose.ui.Alignment.End

    // r: the Bottom alignment between p (BottomStart) and u (BottomEnd), BottomCenter.
    @JvmField val r: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.BottomCenter
}

/**
 * The obfuscated ComposerImpl: S is inserting, b applies a setter to the current node (there is
 * none; a modifier set on it lends its click to the node's content, see ComposerImpl), n0 updates
 * the remembered value.
 */
abstract class di4 : Composer {
    val S: Boolean get() = inserting

    open fun b(value: Any?, block: (Any?, Any?) -> Any?) {}

    fun n0(value: Any?) = updateRememberedValue(value)

    fun Q(): Any? = rememberedValue()

    /** apply under the name lowered Java binds a node's compound key hash with: b. */
    fun bind(value: Any?, block: (Any?, Any?) -> Any?) = b(value, block)

    /** startReusableNode and useNode under the names lowered Java opens a node with. */
    fun startSource() = startReusableNode()

    fun componentsInserted() = useNode()

    // More obfuscated names of the same members, as other lowered code calls them: f0 startRestartGroup,
    // d0 startReplaceGroup, c/e changed of a Float/Long, F skipping, h0 startNode, q0 useNode, Y() and
    // q() startDefaults and endDefaults, T the compound key hash (none is kept, as compoundKeyHash), d changed
    // of an Int.
    fun f0(key: Int): Composer = startRestartGroup(key)
    fun d0(key: Int) = startReplaceGroup(key)
    fun c(value: Float) = changed(value)
    fun e(value: Long) = changed(value)
    fun F(): Boolean = skipping
    fun h0() = startNode()
    fun q0() = useNode()
    fun Y() = startDefaults()
    fun q() = endDefaults()
    @JvmField val T: Long = 0L
    fun d(value: Int) = changed(value)
    // s endReplaceGroup, as the group d0 opens is closed.
    fun s() = endReplaceGroup()
    // a0 startMovableGroup; A the current marker (the depth of open groups), v closes the groups
    // opened after that marker.
    fun a0(key: Int, dataKey: Any?) = startMovableGroup(key, dataKey)
    open fun A(): Int = 0
    open fun v(marker: Int) {}
    open fun C(): Boolean = defaultsInvalid
    open fun <T> j(key: CompositionLocal<T>): T = consume(key)
    open fun l(): ld8 = ld8
    open fun p(isNode: Boolean) = end(isNode)
    open fun f(value: Any?) = changed(value)
    open fun g(value: Boolean) = changed(value)
    open fun h(value: Any?) = changedInstance(value)
    open fun t(): ComposeScopeUpdate? = endRestartGroup()
    open fun <T> k(factory: () -> T) = createNode(factory)
    open fun W() = skipToGroupEnd()
    open fun T(parametersChanged: Int, flags: Boolean) = shouldExecute(parametersChanged, flags)
}

interface Composer : oy1, UiComposer, ComposerApi {
    val skipping: Boolean
    val defaultsInvalid: Boolean get() = false
    val inserting: Boolean get() = false

    /** The hash of the current group path, which lowered code hands to a new node; none is kept. */
    val compoundKeyHash: Long get() = 0L
    fun startReplaceableGroup(key: Int)
    fun endReplaceableGroup()
    fun skipToGroupEnd()
    fun rememberedValue(): Any?
    fun updateRememberedValue(value: Any?)
    fun <T> consume(key: CompositionLocal<T>): T

    /** True when value differs from the one this call site gave in the last composition. */
    fun changed(value: Any?): Boolean {
        val old = rememberedValue()
        if (old === Empty || old != value) {
            updateRememberedValue(value)
            return true
        }
        return false
    }

    fun changedInstance(value: Any?): Boolean {
        val old = rememberedValue()
        if (old !== value) {
            updateRememberedValue(value)
            return true
        }
        return false
    }

    fun changedBoolean(value: Boolean) = changed(value)
    fun changedInt(value: Int) = changed(value)
    fun changedLong(value: Long) = changed(value)
    fun changedFloat(value: Float) = changed(value)
    fun changedDouble(value: Double) = changed(value)

    fun startReplaceGroup(key: Int) = startReplaceableGroup(key)
    fun endReplaceGroup() = endReplaceableGroup()
    fun startGroup(key: Int) = startReplaceableGroup(key)
    fun endGroup() = endReplaceableGroup()
    /** A movable group's state follows its data key: another data key is another group, with state of its own. */
    fun startMovableGroup(key: Int, dataKey: Any?) = startReplaceableGroup(31 * key + dataKey.hashCode())
    fun endMovableGroup() = endReplaceableGroup()
    fun startDefaults() = startReplaceableGroup(-127)
    fun endDefaults() = endReplaceableGroup()
    fun startRestartGroup(key: Int): Composer {
        startReplaceableGroup(key)
        return this
    }

    fun endRestartGroup(): ComposeScopeUpdate? {
        endReplaceableGroup()
        return ComposeScopeUpdate()
    }

    /** Every group is composed: a stand-in composition never skips. */
    fun shouldExecute(parametersChanged: Int, flags: Boolean): Boolean = true

    /** Nodes are not built; the node group keeps the slots of its content. */
    fun startReusableNode() = startReplaceableGroup(125)
    fun startNode() = startReplaceableGroup(125)
    fun <T> createNode(factory: () -> T) {}
    fun useNode() {}
    fun endNode() = endReplaceableGroup()
    fun end(isNode: Boolean) = endReplaceableGroup()

    fun currentLocalMap(): ComposerSlot = ld8
    fun currentCompositionLocalMap(): ComposerSlot = ld8

    // The same members under the other names and forms lowered Java calls them by: the group ends
    // with the node flag of end(isNode), the local map's getter names, the slot and change checks.
    fun endGroup(isNode: Boolean) = end(isNode)
    fun endReplaceGroup(isNode: Boolean) = end(isNode)
    fun endReplaceableGroup(isNode: Boolean) = end(isNode)
    fun startGroup() = startNode()
    fun getCurrentCompositionLocalMap(): ComposerSlot = currentCompositionLocalMap()
    fun currentCompositionLocalScope(): ComposerSlot = currentCompositionLocalMap()
    fun currentSlot(): ComposerSlot = currentCompositionLocalMap()
    fun getLocalMap(): ComposerSlot = currentCompositionLocalMap()
    fun currentLocals(): ComposerSlot = currentCompositionLocalMap()
    fun getParentSlot(): ComposerSlot = currentCompositionLocalMap()
    fun compoundKeyHash(): Long = compoundKeyHash
    fun updateValue(value: Any?) = updateRememberedValue(value)
    fun nextSlot(): Any? = rememberedValue()
    fun isSkipping(): Boolean = skipping
    fun skipping(): Boolean = skipping
    fun isDefaultsInvalid(): Boolean = defaultsInvalid
    fun changedFlag(value: Boolean) = changed(value)
    fun changedRef(value: Any?) = changedInstance(value)
    fun changedValue(value: Any?) = changed(value)
    fun objectChanged(value: Any?) = changed(value)
    fun changedObject(value: Any?) = changed(value)
    fun prepareNode() = startReusableNode()
    fun updateScope(): ScopeUpdateScope? = endRestartGroup()
    fun beginGroup(key: Int) = startReplaceGroup(key)
    fun startKeyedGroup(key: Int, dataKey: Any?) = startMovableGroup(key, dataKey)
    fun endNode(isNode: Boolean) = end(isNode)
    fun shouldRecompose(parametersChanged: Int, flags: Boolean) = shouldExecute(parametersChanged, flags)
    fun shouldRun(parametersChanged: Int, flags: Boolean) = shouldExecute(parametersChanged, flags)
    fun skipCurrentGroup() = skipToGroupEnd()
    fun skipGroup() = skipToGroupEnd()

    companion object {
        @JvmField
        val Empty: tp0 = object : tp0() {
            override fun toString() = "Empty"
        }

        // Lowered Java reads these as fields of the composer: the stand-in never inserts (nodes are
        // not built, see useNode) and keeps no key hash (see compoundKeyHash), so they are constants.
        @JvmField val inserting: Boolean = false
        @JvmField val S: Boolean = false
        @JvmField val compoundKeyHash: Long = 0L
        @JvmField val compositeKeyHash: Long = 0L
        @JvmField val compositeKeyHashCode: Long = 0L
        @JvmField val compoundCacheHash: Long = 0L
        @JvmField val compoundHash: Long = 0L
    }
}

open class ComposerImpl(private val onInvalidate: () -> Unit = {}) : di4(), UiComposerImpl, ComposerRuntime, RuntimeComposer,
    ComposerHandle, ComposeContext, GroupComposer, ComposeContextImpl, ComposerEngine,
    GroupComposerImpl, RuntimeComposerImpl {
    private class Group {
        val slots = ArrayList<Any?>()
        val children = HashMap<Pair<Int, Int>, Group>()
        val seen = HashMap<Int, Int>()
        var cursor = 0
    }

    private val root = Group()
    private var current = root
    private val parents = ArrayList<Group>()
    private val provided = ArrayList<Pair<CompositionLocal<*>, Any?>>()

    /** The texts that Text calls gave in the last composition, in order. */
    val texts = ArrayList<String>()

    /**
     * The clicks of the last composition's clickable elements, under the texts composed in each (and the
     * content descriptions of its icons): a text takes the click of the innermost element it sits in.
     */
    val clicks = LinkedHashMap<String, () -> Unit>()

    /** The last composition's text fields, in order: each one's value and what it does with a new one. */
    val textFields = ArrayList<TextField>()

    class TextField(val value: String, val focused: Boolean, val onValueChange: (String) -> Unit)

    /** The clicks of the elements being composed, innermost last, each with the group depth it holds until. */
    private val elementClicks = ArrayList<Pair<Int, () -> Unit>>()

    /** The context effects run in: the main thread's, as the stand-in's effects use. */
    val applyCoroutineContext: CoroutineContext get() = Dispatchers.Main

    fun compose(content: (Composer, Int) -> Unit) {
        texts.clear()
        clicks.clear()
        textFields.clear()
        elementClicks.clear()
        pendingClick = null
        parents.clear()
        enter(root)
        val previous = active.get()
        active.set(this)
        try {
            content(this, 0)
        } finally {
            active.set(previous)
        }
    }

    /** Asks for the content to be composed again; a state that was read has changed. */
    fun invalidate() = onInvalidate()

    private fun enter(group: Group) {
        group.cursor = 0
        group.seen.clear()
        current = group
    }

    private fun openGroup(key: Int) {
        val n = current.seen.getOrDefault(key, 0)
        current.seen[key] = n + 1
        parents.add(current)
        enter(current.children.getOrPut(key to n) { Group() })
    }

    private fun closeGroup() {
        if (parents.isNotEmpty()) current = parents.removeAt(parents.size - 1)
        // A node's click (see b) ends with the node's group.
        while (elementClicks.isNotEmpty() && elementClicks.last().first > parents.size) elementClicks.removeAt(elementClicks.size - 1)
    }

    override fun A(): Int = parents.size

    override fun v(marker: Int) {
        while (parents.size > marker) closeGroup()
    }

    fun addText(text: String) {
        texts.add(text)
        pendingClick?.let { clicks[text] = it } ?: elementClicks.lastOrNull()?.let { clicks.putIfAbsent(text, it.second) }
        pendingClick = null
    }

    /** A text composed as an element made with modifier (a clickable Text takes its own tap). */
    fun addText(text: String, modifier: Any?) = inElement(modifier) { addText(text) }

    /** An icon's or image's content description: a tap on it reaches the element it sits in, as a text's would. */
    fun addDescription(description: String?) {
        val click = elementClicks.lastOrNull() ?: return
        if (!description.isNullOrEmpty()) clicks.putIfAbsent(description, click.second)
    }

    /** A text field of the composition, with its value; performTextInput hands the typed text to onValueChange. */
    fun addTextField(value: String, focused: Boolean, onValueChange: (String) -> Unit) {
        textFields.add(TextField(value, focused, onValueChange))
    }

    /**
     * Composes content as an element made with modifier: when the modifier makes the element clickable, the texts
     * composed in it take its click, and so does its semantics content description.
     */
    fun <T> inElement(modifier: Any?, content: () -> T): T = inClick(clickOf(modifier), modifier, content)

    /** Composes content as an element with onClick (none: not clickable); see inElement. */
    fun <T> inClick(onClick: (() -> Unit)?, modifier: Any? = null, content: () -> T): T {
        val outer = elementClicks.size
        if (onClick != null) elementClicks.add(parents.size to onClick)
        addDescription(descriptionOf(modifier))
        try {
            return content()
        } finally {
            while (elementClicks.size > outer) elementClicks.removeAt(elementClicks.size - 1)
        }
    }

    /** A modifier set on the current node, as lowered layouts set it: its click holds for the node's content. */
    override fun b(value: Any?, block: (Any?, Any?) -> Any?) {
        if (block !== j97.Q) return
        clickOf(value)?.let { elementClicks.add(parents.size to it) }
        addDescription(descriptionOf(value))
    }

    /** A clickable box without content of its own: its click goes under the next text given (the row's text beside it). */
    private var pendingClick: (() -> Unit)? = null

    fun clickNextText(onClick: () -> Unit) {
        pendingClick = onClick
    }

    fun addClick(text: String, onClick: () -> Unit) {
        clicks[text] = onClick
    }

    internal fun <T> provide(local: CompositionLocal<T>, value: T, content: () -> Unit) {
        provided.add(local to value)
        try {
            content()
        } finally {
            provided.removeAt(provided.size - 1)
        }
    }

    override val skipping: Boolean get() = false
    override fun startReplaceableGroup(key: Int) = openGroup(key)
    override fun endReplaceableGroup() = closeGroup()
    override fun skipToGroupEnd() {}

    override fun rememberedValue(): Any? {
        val group = current
        if (group.cursor == group.slots.size) group.slots.add(Composer.Empty)
        return group.slots[group.cursor++]
    }

    override fun updateRememberedValue(value: Any?) {
        current.slots[current.cursor - 1] = value
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> consume(key: CompositionLocal<T>): T {
        for (i in provided.indices.reversed()) {
            if (provided[i].first === key) return provided[i].second as T
        }
        return key.defaultValue
    }

    // Obfuscated names of the same members.
    override fun C(): Boolean = skipping
    fun R() = skipToGroupEnd()
    fun <T> l(key: CompositionLocal<T>): T = consume(key)
    override fun <T> j(key: CompositionLocal<T>): T = consume(key)
    override fun l(): ld8 = ld8
    override fun p(isNode: Boolean) = end(isNode)
    override fun f(value: Any?) = changed(value)
    override fun g(value: Boolean) = changed(value)
    override fun h(value: Any?) = changedInstance(value)
    override fun t(): ComposeScopeUpdate? = endRestartGroup()
    override fun <T> k(factory: () -> T) = createNode(factory)
    override fun W() = useNode()
    override fun T(parametersChanged: Int, flags: Boolean) = shouldExecute(parametersChanged, flags)
    fun Y(key: Int): Composer = startRestartGroup(key)

    // Obfuscated names as the component lambdas call them: X startReplaceGroup, t(isNode) end of that
    // group, M rememberedValue, j0 updateRememberedValue.
    fun X(key: Int) = startReplaceGroup(key)
    fun t(isNode: Boolean) = end(isNode)
    fun M(): Any? = rememberedValue()
    fun j0(value: Any?) = updateRememberedValue(value)

    companion object {
        internal val active = ThreadLocal<ComposerImpl?>()

        /** inElement on composer, as stand-in layouts call it; content runs as it is outside a composition. */
        @JvmStatic
        fun <T> inElement(composer: Any?, modifier: Any?, content: () -> T): T =
            (composer as? ComposerImpl ?: active.get())?.inElement(modifier, content) ?: content()

        /** An image or icon with its modifier and content description, as their stand-ins give them. */
        @JvmStatic
        fun image(composer: Any?, modifier: Any?, contentDescription: String?) {
            inElement(composer, modifier) { (composer as? ComposerImpl ?: active.get())?.addDescription(contentDescription) }
        }

        /**
         * The click of the element a modifier makes: its last enabled clickable, selectable or tap-detecting
         * pointerInput element (the innermost of the chain takes a tap first); null when it takes no tap.
         */
        fun clickOf(modifier: Any?): (() -> Unit)? {
            if (modifier !is Modifier3) return null
            var click: (() -> Unit)? = null
            for (element in modifier.elements()) {
                when {
                    element is androidx.compose.foundation.ClickableModifier && element.enabled -> click = element::performClick
                    element is androidx.compose.foundation.selection.SelectableElement && element.enabled -> click = element::performClick
                    element is androidx.compose.ui.input.pointer.PointerInputModifier -> element.tap()?.let { click = it }
                }
            }
            return click
        }

        /** The content description its semantics give the element a modifier makes, if any. */
        fun descriptionOf(modifier: Any?): String? {
            if (modifier !is Modifier3) return null
            var description: String? = null
            for (element in modifier.elements()) {
                if (element !is androidx.compose.ui.semantics.SemanticsModifier) continue
                val receiver = SemanticsProbe()
                element.properties(receiver)
                when (val value = receiver.properties["ContentDescription"]) {
                    is String -> description = value
                    is List<*> -> description = value.firstOrNull() as String?
                }
            }
            return description
        }

        /** A semantics block's receiver in both the forms the blocks take it (source and lowered): it keeps what they set by name. */
        private class SemanticsProbe : SemanticsReceiver, EventHandler {
            override val properties = HashMap<String, Any?>()

            override fun handle(tag: InfoTag<*>?, pick2: Any?) {
                properties[tag!!.name] = pick2
            }
        }
    }
}

/** The composition locals' map, as lowered code passes it to a node; the stand-in keeps none. */
open class ComposerSlot : CompositionLocalMap, CompositionLocalState, LocalMap

/** The composition locals' map under the name other lowered Java declares it with. */
interface CompositionLocalMap

interface CompositionLocalState

interface LocalMap

object ld8 : ComposerSlot()

/**
 * A restart scope (RecomposeScopeImpl) under its several names: block is the lambda that composes
 * the scope again, a its owner. The stand-in composes the whole content again instead.
 */
open class y29 {
    @JvmField
    var a: Any? = null

    @JvmField
    var block: Any? = null

    /** The block under its obfuscated name, as other lowered code sets it. */
    @JvmField
    var d: Any? = null

    /** The block under the names other lowered Java sets it by. */
    @JvmField
    var updateBlock: Any? = null

    @JvmField
    var updater: Any? = null

    @JvmField
    var restartBlock: Any? = null

    fun updateScope(block: Any?) {
        this.block = block
    }
}

/** The restart scope under the name other lowered Java declares it with. */
open class RestartScope : RecomposeScopeImpl()

open class RecomposeScopeImpl : y29()

open class ScopeUpdateScope : RestartScope()

open class ComposeScopeUpdate : ScopeUpdateScope() {
    /** The composition that owns this scope (RecomposeScopeImpl.owner); no composition is set up here, so none is. */
    @JvmField
    var owner: CompositionOwner? = null

    /** The token of the composition pass that last ran this scope, the key its reads were last recorded under, and the values it read. */
    @JvmField
    var index: Int = 0

    @JvmField
    var key: Any? = null

    @JvmField
    var observerSet: MutableSet<Any?>? = null
}

/**
 * Compose runtime's RecomposeScopeOwner under the name lowered code gives it: the composition a scope belongs to,
 * told of a scope to run again (with the value that changed, or null) and of each state object read while composing.
 */
interface CompositionOwner {
    fun invalidate(scope: ComposeScopeUpdate, instance: Any?): Any?

    fun recordElement(value: Any?)
}

/** Composer.Empty under the holders other lowered Java reads it from. */
object ComposerSentinels {
    @JvmField val EMPTY: tp0 = Composer.Empty
    @JvmField val empty: tp0 = Composer.Empty
}

object ComposerDefaults {
    @JvmField val EMPTY: tp0 = Composer.Empty
    @JvmField val Empty: tp0 = Composer.Empty
}

object CompositionHashes {
    /** currentCompositeKeyHash: the compound key hash as an Int; the stand-in keeps none. */
    @JvmStatic
    fun currentCompoundKeyHash(composer: Composer): Int = composer.compoundKeyHash.hashCode()
}
