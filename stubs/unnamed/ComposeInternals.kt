// Stand-in for Compose internals that re-homed code in `unnamed` reaches under obfuscated names:
// the slot table's writer and anchors (yaa, yh4) and the composition (d02); the vector painter's
// image, groups, paths (s55, s4c, w4c: other names of VectorImage, VectorGroup, VectorPath), its components (cp4, ia8, v4c, go0) and its states (fda);
// the channel segments' closed marker (hsb.e, au9); the annotated string's ranges and links (up, tp,
// sf6, wp). They hold the values their users set and read; nothing is composed into a slot table
// or drawn.
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color

/** An anchor to a group: a is its location. */
class yh4(@JvmField var a: Int)

/** The composition that owns restart scopes. */
open class d02

/**
 * The slot table's writer: b holds each group's first slot index by address, c the slots. Groups
 * and addresses are the same index here.
 */
class yaa(@JvmField val b: IntArray = IntArray(0), @JvmField val c: Array<Any?> = emptyArray()) {
    fun c(anchor: yh4): Int = anchor.a
    fun q(group: Int): Int = group
    fun M(address: Int, groups: IntArray): Int = groups.getOrElse(address) { c.size }
    fun f(address: Int, groups: IntArray): Int = groups.getOrElse(address) { c.size }
    fun g(dataIndex: Int): Int = dataIndex

    /** The parent group; the stand-in's groups lie flat under the root, group 0. */
    @JvmField
    var v: Int = 0

    /** The end of the current group: the end of the table. */
    @JvmField
    var u: Int = c.size

    /** Skips to the end of the current group. */
    fun L() {}

    /** Whether a group holds a node: the stand-in's groups hold none. */
    fun x(group: Int): Boolean = false

    /** Ends the current group; the root has no group to end. */
    fun i() {
        check(v != 0) { "No group to end" }
        v = 0
    }
}

/** The applier of a composition's nodes: s moves up to the current node's parent. */
interface ox {
    fun s()
}

/** A mutable state of the vector painter. */
class fda(value: Any?) : MutableState<Any?> by mutableStateOf(value)

/** A color filter of a tint and blend mode. */
data class go0(val color: Color, val blendMode: Int) {
    companion object {
        /** The filter of a tint packed as Compose packs colors, as Java callers make it. */
        @JvmStatic
        fun of(color: Long, blendMode: Int): go0 = go0(Color(color.toULong()), blendMode)
    }
}

/** A vector image, its groups and its paths: the vector resource loader's VectorImage, VectorGroup and VectorPath. */
typealias s55 = VectorImage
typealias s4c = VectorGroup
typealias w4c = VectorPath

/** A component of the painter's tree; c() marks it changed. */
abstract class VectorComponentNode {
    var invalidated = 0
    fun c() {
        invalidated++
    }
}

/** The path data builder of a path component: m adds the nodes. */
class PathData {
    val nodes = ArrayList<Any?>()
    fun m(nodes: Any?) {
        this.nodes.add(nodes)
    }
}

/** A path component: the values copied from a path. */
class ia8 : VectorComponentNode() {
    @JvmField var b: Any? = null
    @JvmField var c: Any? = null
    @JvmField var d: Any? = null
    @JvmField var e: Any? = null
    @JvmField var f: Any? = null
    @JvmField var g: Any? = null
    @JvmField var h: Any? = null
    @JvmField var i: Any? = null
    @JvmField var j: Any? = null
    @JvmField var k: Any? = null
    @JvmField var l: Any? = null
    @JvmField var m: Any? = null
    @JvmField var n = false
    @JvmField var o = false
    @JvmField var p = false
    @JvmField val s = PathData()
}

/** A group component: the values copied from a group and its children. */
class cp4 : VectorComponentNode() {
    @JvmField var f: Any? = null
    @JvmField var g = false
    @JvmField var k: Any? = null
    @JvmField var l: Any? = null
    @JvmField var m: Any? = null
    @JvmField var n: Any? = null
    @JvmField var o: Any? = null
    @JvmField var p: Any? = null
    @JvmField var q: Any? = null
    @JvmField var r: Any? = null
    @JvmField var s = false
    val children = ArrayList<VectorComponentNode>()

    fun e(index: Int, node: VectorComponentNode) {
        children.add(minOf(index, children.size), node)
    }
}

/** The vector component of a painter: c its name, g the tint, i the viewport size. */
class VectorComponent(val root: cp4) {
    @JvmField var c: Any? = null
    @JvmField val g: Any = fda(null)
    @JvmField val i: Any = fda(null)
}

/** The vector painter (a Painter): f its size, g auto-mirror, p its vector. */
class v4c(root: cp4) : androidx.compose.ui.graphics.painter.a() {
    @JvmField val f: Any = fda(null)
    @JvmField val g: Any = fda(false)
    @JvmField val p = VectorComponent(root)
}

/** A segment of a concurrent list. */
open class au9

/** The closed marker of the concurrent list. */
object hsb {
    @JvmField
    val e = Any()

    /** An image of a drawable resource (Intercom's loading state) under the same obfuscated holder; nothing is drawn. */
    @JvmStatic
    fun e(modifier: Modifier3?, drawableRes: Int, fillMaxSize: Boolean, composer: Composer, changed: Int, defaults: Int) {}

    /** Modifier.graphicsLayer with a block run on the layer's scope. */
    @JvmStatic
    fun G(modifier: Modifier3, block: pe4): Modifier3 = GraphicsModifiers.graphicsLayer(modifier, block)

    /** Modifier.testTag. */
    @JvmStatic
    fun U(modifier: Modifier3, tag: String): Modifier3 = modifier.then(androidx.compose.ui.platform.TestTagModifier(tag))
}

/** A range of an annotated string: a its item, b and c its start and end. */
class tp(@JvmField val a: Any?, @JvmField val b: Int, @JvmField val c: Int)

/** An annotated string: b its text, a its annotations (null when none). */
class up(@JvmField val b: String, @JvmField val a: List<tp>? = null)

/** A link annotation. */
open class sf6

/** The range helpers: b tells whether two ranges intersect. */
object wp {
    @JvmStatic
    fun b(start1: Int, end1: Int, start2: Int, end2: Int): Boolean =
        maxOf(start1, start2) < minOf(end1, end2) || (start1 == end1 && start1 in start2 until end2) ||
            (start2 == end2 && start2 in start1 until end1)
}
