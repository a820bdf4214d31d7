/*
 * Runs one step of a layout pass for passDelegate, chosen by kind. Kind 1 hands k0 to P on the
 * outer coordinator's f1(). Kind 0 resets the place order and walks the children's lookahead
 * delegates in several loops. Those loops reset r, clear alignment-line use, swap each child's z
 * around the lookahead's E0().b() call, and flag children whose r was left unset. Any other kind
 * places the outer coordinator's f1() through a placement scope taken from the parent coordinator
 * or, failing that, from the owner view.
 */
package unnamed

import androidx.compose.ui.node.`LayoutNode$UsageByParent`
import androidx.compose.ui.platform.AndroidComposeView

import kotlin.jvm.internal.Ref

class LayoutPassRunnable(
    val passDelegate: androidx.compose.ui.node.f,
    val kind: Byte,
) : Function0 {
    override fun invoke(): Any? {
        // Kinds 0 and 1 return from inside the when. Every other value falls through to the
        // placement code after it.
        when (kind.toInt()) {
            1 -> {
                passDelegate.f.outerCoordinator().f1()!!.P(passDelegate.k0)
                return Unit
            }
            0 -> {
                val layoutDelegate = passDelegate.f

                layoutDelegate.placeOrder = 0

                val layoutNode = layoutDelegate.layoutNode
                val children = layoutNode.A()
                val content = children.content
                val region = children.size

                // Each child's r is saved into p and then set to Int.MAX_VALUE, so a later loop
                // can spot children whose r was not set again during this step. A child marked
                // InLayoutBlock goes back to NotUsed.
                for (i in 0 until region) {
                    val lookaheadDelegate = (content[i] as androidx.compose.ui.node.d).P0.q

                    lookaheadDelegate!!.apply {
                        p = r
                        r = Int.MAX_VALUE

                        if (u == `LayoutNode$UsageByParent`.InLayoutBlock) {
                            u = `LayoutNode$UsageByParent`.NotUsed
                        }
                    }
                }

                val children2 = layoutNode.A()
                val content2 = children2.content
                val region2 = children2.size

                // Clears used on every child's alignment-line state before the lookahead work.
                for (i in 0 until region2) {
                    (content2[i] as androidx.compose.ui.node.d).P0.q!!.H.used = false
                }

                // If this value is null, the step logs and returns null instead of Unit. In that
                // case used stays cleared and previouslyUsed is not updated.
                val lookahead = passDelegate.E().n1

                if (lookahead != null) {
                    val holder = Ref.ObjectRef<MutableNodeSet?>()
                    val nodes = layoutNode.o() as MutableVectorList
                    val nodeCount = (nodes.vector as MutableVector<*>).size
                    var index = 0

                    // In the first pass, each child whose coordinator f1() has z true goes into a
                    // set, which is created only on the first such child. Then that child's z is
                    // overwritten with the lookahead's z.
                    while (index < nodeCount) {
                        val child = nodes.get(index) as androidx.compose.ui.node.d
                        val localHolder = (child.O0.e as androidx.compose.ui.node.h).f1()

                        if (localHolder != null) {
                            if (localHolder.z) {
                                var set = holder.element

                                if (set == null) {
                                    set = MutableNodeSet()
                                    holder.element = set
                                }

                                holder.element = set

                                set.add(child)
                            }

                            localHolder.z = lookahead.z
                        }

                        ++index
                    }

                    lookahead.E0().b()
                    val nodes2 = layoutNode.o() as MutableVectorList
                    val nodeCount2 = (nodes2.vector as MutableVector<*>).size

                    // The second pass restores z: children collected in the first pass get true
                    // and all others false. If no child was collected, the set stays null and
                    // every z becomes false.
                    for (j in 0 until nodeCount2) {
                        val child = nodes2.get(j) as androidx.compose.ui.node.d
                        val set: NodeSet? = holder.element
                        val placed = set != null && set.contains(child)
                        val lookaheadHolder = (child.O0.e as androidx.compose.ui.node.h).f1()

                        if (lookaheadHolder != null) {
                            lookaheadHolder.z = placed
                        }
                    }

                    val children5 = layoutNode.A()
                    val content5 = children5.content
                    val region6 = children5.size

                    for (i2 in 0 until region6) {
                        val lookaheadDelegate2 = (content5[i2] as androidx.compose.ui.node.d).P0.q

                        lookaheadDelegate2!!.apply {
                            val i4 = p
                            val i5 = r

                            // Example: p = 3 with r still Int.MAX_VALUE means r was not set again
                            // since the reset, so q0(true) runs. With p = r = Int.MAX_VALUE the
                            // call is skipped.
                            if (i4 != i5 && i5 == Int.MAX_VALUE) {
                                q0(true)
                            }
                        }
                    }

                    val children8 = layoutNode.A()
                    val content8 = children8.content
                    val region9 = children8.size

                    for (i6 in 0 until region9) {
                        val lookaheadDelegate4 = (content8[i6] as androidx.compose.ui.node.d).P0.q
                        val alignmentLines: AlignmentLineState =
                            lookaheadDelegate4!!.H

                        alignmentLines.previouslyUsed = alignmentLines.used
                    }

                    return Unit
                } else {
                    Logger2.error("Expected lookahead delegate")

                    return null
                }
            }
        }

        val layoutDelegate = passDelegate.f
        var scope: WalkIteratorBase? = null

        // Outside lookahead, the scope is A from the f1() of the coordinator's Z, and both must be
        // non-null. Inside lookahead, it is A on Z itself.
        if (!ComposeHelpers.isLookaheadNode(layoutDelegate.layoutNode) && !layoutDelegate.inLookahead) {
            val coordinator = layoutDelegate.outerCoordinator().Z
            if (coordinator != null) {
                val coordinatorLookahead = coordinator.f1()
                if (coordinatorLookahead != null) {
                    scope = coordinatorLookahead.A
                }
            }
        } else {
            val coordinatorLookahead = layoutDelegate.outerCoordinator().Z
            if (coordinatorLookahead != null) {
                scope = coordinatorLookahead.A
            }
        }

        // With no scope from the coordinators, the owner's placement scope is used. The cast
        // requires the owner to be an AndroidComposeView.
        if (scope == null) {
            scope = (OwnerLookup.requireOwner(layoutDelegate.layoutNode) as AndroidComposeView).getPlacementScope()
        }

        // f1() must be non-null here, or the !! throws.
        WalkIteratorBase.place(scope, layoutDelegate.outerCoordinator().f1()!!, passDelegate.z)

        return Unit
    }
}
