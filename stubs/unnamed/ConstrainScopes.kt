// Stand-in for androidx.constraintlayout.compose's ConstrainScope as the lowered constrainAs blocks
// read it: MeasureBuilder is the scope (its start, top, end and bottom anchorables, the parent
// reference as spec, and its width as register), Edge an anchorable or anchor (linkTo with the
// lowered default mask as bindHorizontal/bindVertical), Spec a reference's anchors, and Wrapper a
// Dimension ("wrap", "spread"). Links are kept as plain state; nothing is measured.
package unnamed

class Edge {
    @JvmField var target: Edge? = null
    @JvmField var margin: Float = 0f
    @JvmField var goneMargin: Float = 0f

    companion object {
        /** linkTo$default of a start or end anchorable: bit 2 of mask takes margin 0, bit 4 goneMargin 0. */
        @JvmStatic
        fun bindHorizontal(edge: Edge, anchor: Edge, margin: Float, mask: Int) = link(edge, anchor, margin, mask)

        /** linkTo$default of a top or bottom anchorable. */
        @JvmStatic
        fun bindVertical(edge: Edge, anchor: Edge, margin: Float, mask: Int) = link(edge, anchor, margin, mask)

        /** bindVertical and bindHorizontal under their obfuscated names. */
        @JvmStatic
        fun c(edge: Edge, anchor: Edge, margin: Float, mask: Int) = link(edge, anchor, margin, mask)

        @JvmStatic
        fun d(edge: Edge, anchor: Edge, margin: Float, mask: Int) = link(edge, anchor, margin, mask)

        private fun link(edge: Edge, anchor: Edge, margin: Float, mask: Int) {
            edge.target = anchor
            edge.margin = if (mask and 2 != 0) 0f else margin
            edge.goneMargin = 0f
        }
    }
}

/** A constrained layout reference's anchors (the parent's, for the scope's spec). */
open class Spec {
    @JvmField val start = Edge()
    @JvmField val top = Edge()
    @JvmField val end = Edge()
    @JvmField val bottom = Edge()

    /** The start, top, end and bottom anchors under their obfuscated names. */
    @JvmField val d: Edge = start
    @JvmField val e: Edge = top
    @JvmField val f: Edge = end
    @JvmField val g: Edge = bottom
}

/** Dimension: a fixed value in dp, or a named kind ("wrap", "spread"). */
class Wrapper(@JvmField val value: Float?, @JvmField val kind: String?)

class MeasureBuilder(@JvmField val spec: Spec) : Spec() {
    @JvmField var width: Wrapper? = null

    /** The width dimension. */
    fun register(dimension: Wrapper) {
        width = dimension
    }

    /** The parent reference and the width dimension under their obfuscated names. */
    @JvmField val c: Spec = spec

    fun d(dimension: Wrapper) = register(dimension)

    companion object {
        /** centerHorizontallyTo: start and end linked to the reference's start and end. */
        @JvmStatic
        fun applyStyle(scope: MeasureBuilder, other: Spec) {
            Edge.bindHorizontal(scope.start, other.start, 0f, 6)
            Edge.bindHorizontal(scope.end, other.end, 0f, 6)
        }
    }
}
