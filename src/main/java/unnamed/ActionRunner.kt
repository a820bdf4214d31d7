/*
 * Bundles six unrelated one-argument callbacks behind one Action1: the constructor stores three
 * untyped captures and a kind byte, and invoke casts the argument and the captures to whatever
 * that kind's branch expects. Kinds 0, 2 and 3 place a constrained layout element against its
 * parent or given references. Kind 1 visits nodes to find a drag-and-drop target under an event.
 * Kind 4 and every other kind detach a pre-draw listener. A capture of the wrong type for its kind
 * fails only when invoke reaches the cast.
 */
package unnamed

import android.view.ViewTreeObserver
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.platform.AndroidComposeView
import com.calvalio.droid.shared.model.cpp.Banner
import sydeto.java.src.RankBar
import kotlin.jvm.internal.Ref

class ActionRunner(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Byte
) : Action1 {

    /**
     * Builds a kind-0 runner, but the parameters are stored in a different order: endRef becomes
     * second and banner becomes third, matching the casts in branch 0.
     */
    constructor(anchorRef: LayoutReference, banner: Banner, endRef: LayoutReference) :
        this(anchorRef, endRef, banner, 0)

    override fun invoke(row: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val scope = row as ConstraintScope
                val end = scope.end
                val parent = scope.parent
                // The element's start follows the first reference's end with a 12 margin; its end
                // anchor is then chosen from the banner.
                Anchorable.linkToVertical(scope.start, (first as LayoutReference).end, 12.0f, 4)
                val banner = third as Banner
                // Check order matters: a banner with both endAction and endContent takes the 32
                // margin to the parent end and ignores the second reference. Only endContent on
                // its own links to the second reference's start, and a banner with neither uses a
                // 16 margin to the parent end.
                if (banner.endAction != null) {
                    Anchorable.linkToVertical(end, parent.end, 32.0f, 4)
                } else if (banner.endContent != null) {
                    Anchorable.linkToVertical(end, (second as LayoutReference).start, 10.0f, 4)
                } else {
                    Anchorable.linkToVertical(end, parent.end, 16.0f, 4)
                }
                // Vertical centring plus top and bottom links with 12 margins keep the element
                // inside the parent, and the "spread" width spans the start and end anchors chosen
                // above.
                ConstraintScope.centerVerticallyTo(scope, parent)
                Anchorable.linkToHorizontal(scope.top, parent.top, 12.0f, 4)
                Anchorable.linkToHorizontal(scope.bottom, parent.bottom, 12.0f, 4)
                scope.setWidth(DimensionSpec(null, "spread"))
                return Unit
            }
            1 -> {
                // Called once per visited node during a descendant traversal; row is the current
                // node, and second is used only to reach the owner whose drag-and-drop manager is
                // consulted.
                val element = row as NodeElement
                val node = element as DropTargetNode
                val action: TraversableNode.Companion.TraverseDescendantsAction
                val owner = NodeOwners.requireOwner(second as DropTargetNode) as AndroidComposeView
                // A node matches only if the manager lists it as interested and the event's root
                // position falls inside it. The match is written into the first ref and traversal
                // is cancelled, so the first matching node wins. With no match the ref keeps
                // whatever it held before.
                if ((owner.dragAndDropManager as DragDropManager).interestedNodes.contains(node)
                    && UiFunctions.hitTest(node, LayoutMath.positionInRoot(third as DragDropEvent))
                ) {
                    @Suppress("UNCHECKED_CAST")
                    (first as Ref.ObjectRef<Any?>).element = element
                    action = TraversableNode.Companion.TraverseDescendantsAction.CancelTraversal
                } else {
                    action = TraversableNode.Companion.TraverseDescendantsAction.ContinueTraversal
                }
                return action
            }
            2 -> {
                val scope = row as ConstraintScope
                val density = first as DensityScale
                // 40 is turned into a text unit and back into Dp with the same density, so the
                // fixed height follows that conversion.
                val height = DensityConversions.textUnitToDp(DensityConversions.intToTextUnit(40, density), density)
                scope.setHeight(DimensionSpec(DpValue(height), null))
                // With a rank override present only the height is set, and the element gets no
                // horizontal links.
                if ((second as RankBar).rankOverride == null) {
                    val parent = scope.parent
                    val bias = ((third as androidx.compose.animation.core.a).e() as Number).toFloat()
                    val start = parent.start
                    val end = parent.end
                    // Both edges link to the parent with zero margin, so the stored horizontal
                    // bias alone decides where the element sits between them.
                    scope.start.linkTo(start, 0.0f)
                    scope.end.linkTo(end, 0.0f)
                    scope.container.put("hRtlBias", NumberValue(bias))
                }
                return Unit
            }
            3 -> {
                val scope = row as ConstraintScope
                // Top sits on the first reference's bottom; start and end span the second
                // reference, and the bias taken from third positions the fixed 22 by 22 element
                // between those edges.
                Anchorable.linkToHorizontal(scope.top, (first as LayoutReference).bottom, 0.0f, 6)
                val reference = second as LayoutReference
                val bias = ((third as androidx.compose.animation.core.a).e() as Number).toFloat()
                val start = reference.start
                val end = reference.end
                scope.start.linkTo(start, 0.0f)
                scope.end.linkTo(end, 0.0f)
                scope.container.put("hRtlBias", NumberValue(bias))
                scope.setHeight(DimensionSpec(DpValue(22.0f), null))
                scope.setWidth(DimensionSpec(DpValue(22.0f), null))
                return Unit
            }
            4 -> {
                // The error argument is not read; the branch only detaches the pre-draw callback.
                val error = row as Throwable?
                val source = first as ViewBoundsSource
                val observer = second as ViewTreeObserver
                val callback = third as PreDrawCallback
                // A ViewTreeObserver that is no longer alive throws on use, so the callback is
                // removed through the view's current observer instead.
                if (observer.isAlive) {
                    observer.removeOnPreDrawListener(callback)
                } else {
                    source.view.viewTreeObserver.removeOnPreDrawListener(callback)
                }
                return Unit
            }
            else -> {
                // Same steps as kind 4 with a different source type; every kind above 4 ends up
                // here.
                val error = row as Throwable?
                val source = first as ViewMeasureSource
                val observer = second as ViewTreeObserver
                val callback = third as PreDrawCallback
                if (observer.isAlive) {
                    observer.removeOnPreDrawListener(callback)
                } else {
                    source.view.viewTreeObserver.removeOnPreDrawListener(callback)
                }
                return Unit
            }
        }
    }
}
