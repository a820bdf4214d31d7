/*
 * Keeps a list, a float state and two callbacks in step with a pager each time the collected flow
 * emits. State that carries over between emissions lives in the Ref holders: targetPage keeps the
 * neighbouring page chosen so far and lastOffset keeps the previous interpolated offset, so the
 * same refs must be reused across emissions. Three independent stages run in order: interpolation,
 * list positioning when pageSize is nonzero, and reporting a user action once pager.d.d() is zero.
 */
package com.calvalio.droid.shared.compose.component

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import com.calvalio.droid.shared.model.cpp.UserAction
import sydeto.java.src.PagerListContainerComponent
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import unnamed.MutableFloatState
import unnamed.OffsetMath
import unnamed.SnapshotFloatState
import unnamed.State

/**
 * Flow collector that keeps the list in step with the pager.
 * While the pager scrolls, it interpolates between the values of the current and the
 * target page, publishes the result and reports the change in offset. The list is then
 * scrolled to follow the pager, and a settled page change is reported as a user action.
 */
class PagerSnapCollector(
    @JvmField val pagerState: Ref.ObjectRef<PagerState>,
    @JvmField val pageTargets: Array<Int>,
    @JvmField val targetPage: Ref.IntRef,
    @JvmField val pageFractions: Array<Float>,
    @JvmField val lastOffset: Ref.FloatRef,
    @JvmField val onScrollOffset: (Float, Boolean) -> Unit,
    @JvmField val listState: LazyListState,
    @JvmField val selectedPage: State<Int>,
    @JvmField val onUserAction: (UserAction) -> Unit,
    @JvmField val component: PagerListContainerComponent,
    @JvmField val offsetSink: MutableFloatState,
    @JvmField val pageSize: State<Int>,
    @JvmField val settledPage: State<Int>,
    @JvmField val pageLimit: State<Int>,
) : FlowCollector<Float> {

    override suspend fun emit(value: Float) {
        val pager = pagerState.element
        // The code treats -1 in pageTargets as a page with no target. Both pager.d.c() and
        // pager.o() must be valid indices into pageTargets, or the lookup throws.
        if (pager.k_2.a() && pageTargets[pager.d.c()] != -1 && pageTargets[pager.o()] != -1) {
            val page = pager.d.c()
            val offset = pager.d.d()
            // For example, with page 3, an offset of -0.2 picks 2, an offset of 0.3 picks 4, and
            // 0.7 keeps the previous target. Because of the <= test, an offset of exactly 0 also
            // picks the next page. At either end of the array the previous target is kept.
            targetPage.element = when {
                offset < 0f -> if (page - 1 >= 0) page - 1 else targetPage.element
                pager.d.d() <= 0.5 -> if (page + 1 < pageTargets.size) page + 1 else targetPage.element
                else -> targetPage.element
            }
            val currentTarget = pageTargets[page].toFloat()
            val currentFraction = pageFractions[page]
            val targetTarget = pageTargets[targetPage.element].toFloat()
            val targetFraction = pageFractions[targetPage.element]

            // With page 3 and target 2 at offset -0.2 the weight is 0.2, and with target 4 at
            // offset 0.3 it is 0.3. At offset 0 the weight is 1 only when pager.d.c() equals the
            // target.
            val interpolation = when {
                pager.d.d() < 0f ->
                    if (page >= targetPage.element) {
                        Math.abs(pager.d.d())
                    } else 1f - Math.abs(pager.d.d())
                pager.d.d() > 0 ->
                    if (page < targetPage.element) {
                        pager.d.d()
                    } else 1f - pager.d.d()
                pager.d.c() == targetPage.element -> 1f
                else -> 0f
            }

            // Each value is packed into the low half with 0 in the high half, and the low half of
            // the lerp result is taken. The cast throws if offsetSink is not a SnapshotFloatState.
            val finalTarget = unpackFloat1(
                OffsetMath.lerp(interpolation, packFloats(0f, currentTarget), packFloats(0f, targetTarget))
            )
            (offsetSink as SnapshotFloatState).setFloat(finalTarget)

            // A fraction of -1 falls back to the target value, and a larger fraction is capped by
            // the target: for target 120, a fraction of 80 gives 80 and 150 gives 120.
            val currentOffset = minOf(currentTarget, if (currentFraction == -1f) currentTarget else currentFraction)
            val packedCurrent = packFloats(0f, currentOffset)
            val targetOffset = minOf(targetTarget, if (targetFraction == -1f) targetTarget else targetFraction)
            val lerped = OffsetMath.lerp(interpolation, packedCurrent, packFloats(0f, targetOffset))

            val lastValue = lastOffset.element
            // Delta is zero on a resting pager or when no previous offset is stored; otherwise a
            // previous 50 and a current 40 give 10.
            val delta = if (Math.abs(pager.d.d()) != 0f && lastValue != 0f) {
                lastValue - unpackFloat1(lerped)
            } else 0f
            lastOffset.element = unpackFloat1(lerped)
            // The move counts as finished while the offset is nonzero. At rest, only a pager.d.c()
            // that differs from pager.o() counts, and otherwise the target is cleared to -1.
            val finished = if (pager.d.d() == 0f) {
                pager.d.c() != pager.o()
            } else true
            onScrollOffset(delta, finished)
            if (!finished) targetPage.element = -1
        }

        if (pageSize.value != 0) {
            when {
                // In this case the list is moved only when pageLimit equals pager.o(); otherwise
                // nothing happens.
                settledPage.value > pager.o() && pageLimit.value <= pager.o() ->
                    if (pageLimit.value == pager.o()) {
                        listState.j(pager.o(), 0)
                    }
                else -> {
                    // The offset is scaled to pixels of a page and truncated toward zero, so 0.25
                    // × 400 gives 100.
                    val computed = (pager.d.d() * pageSize.value.toFloat()).toInt()
                    listState.j(pager.d.c(), computed)
                }
            }
        }

        // This runs on every resting emission until selectedPage reaches pager.d.c(), so the same
        // action can be reported more than once.
        if (pager.d.d() == 0f && selectedPage.value != pager.d.c()) {
            val userAction = component.pagerLists[pager.d.c()].userAction
            onUserAction(userAction)
        }
    }

    // Packs two floats into one long: the first in the high 32 bits, the second in the low 32 bits.
    private fun packFloats(first: Float, second: Float): Long =
        (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xffffffffL)

    // Reads the float stored in the low 32 bits of a packed value.
    private fun unpackFloat1(packed: Long): Float = Float.fromBits((packed and 0xffffffffL).toInt())
}
