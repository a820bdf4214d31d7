/*
 * Holds a tag byte and three captured values. When invoked with two arguments, it runs the call
 * the tag selects, casting each captured value to the type that call expects. Most tags render a
 * UI function and pass the first argument plus an updateChangedFlags value. Tag 2 applies a scroll
 * step from a float, and tag 7 moves a selection cursor from a drag. The constructors differ only
 * in parameter order, and the one taking a String always sets tag 6. Every path returns Unit.
 */
package unnamed

import androidx.compose.foundation.text.Handle
import com.calvalio.droid.search.views.SearchComposablesKt
import com.calvalio.droid.shared.model.cpp.SmartString
import com.calvalio.droid.shared.model.cpp.royale.Avatar
import com.calvalio.droid.shared.model.cpp.search.Search
import com.calvalio.droid.shared.ui.RiderComposables
import com.calvalio.droid.shared.model.cpp.UserAction
import com.calvalio.droid.trip_details.ui.renderRideshareCategory
import com.calvalio.droid.trip_planner.AnimateRefreshButton
import sydeto.java.src.RideshareCategory
import sydeto.java.src.TextButton
import sydeto.java.src.TripDetailsTransitListStop
import sydeto.java.src.TripPlannerResults
import kotlin.jvm.internal.Ref
import java.io.Serializable

// Dispatches to one of several calls chosen by tag, with the captured values as arguments
class TaggedLambda : BinaryInvoker {
    /**
     * Tags 0 through 11 select their own branch, and any other value falls through to
     * AnimateRefreshButton.
     */
    val tag: Byte
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(tag1: Modifier3, tag2: String, tag3: TextFieldTint, unused: Int) {
        // In this constructor the modifier is stored as third and the String as first, which is
        // the order tag 6 reads them back in.
        this.tag = 6
        this.third = tag1
        this.first = tag2
        this.second = tag3
    }

    constructor(id: Byte, first: Serializable?, second: Any?, third: Any?) {
        this.tag = id
        this.first = first
        this.second = second
        this.third = third
    }

    constructor(id: Byte, unused: Int, first: Any?, second: Any?, third: Any?) {
        this.tag = id
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Here the modifier goes into third, matching the branches that cast third to Modifier3.
     */
    constructor(first: Any?, modifier: Modifier3, second: Any?, unused: Int, id: Byte) {
        this.tag = id
        this.first = first
        this.third = modifier
        this.second = second
    }

    /**
     * p2 is read only by tag 7; tags 11 and the default read neither argument.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (this.tag) {
            0.toByte() -> {
                RiderComposables.RenderRider(
                    this.first as Avatar,
                    this.second as ComposeState,
                    this.third as p97,
                    p1 as oy1,
                    ComposeUtils2.updateChangedFlags(1)
                )
            }

            1.toByte() -> {
                UiComposables.renderTextButton(
                    this.first as TextButton,
                    this.second as Action1<*>,
                    this.third as Modifier3,
                    p1 as Composer,
                    ComposeUtils2.updateChangedFlags(1)
                )
            }

            2.toByte() -> {
                val ref = this.first as Ref.FloatRef
                val scrollLogic = this.second as androidx.compose.foundation.gestures.w
                val scope = this.third as ScrollStepScope
                val floatValue = p1 as Float
                // The ref holds the last applied float, so only the difference between p1 and the
                // ref is passed on to scrollLogic and the scope's logic.
                val offset = scrollLogic.i(scrollLogic.e(floatValue - ref.element))
                val dispatchLogic = (scope as LogicScrollScope).logic
                // The ref is advanced by the converted result from the dispatch, so the next call
                // measures from the new position.
                ref.element += scrollLogic.e(scrollLogic.h(dispatchLogic.d(dispatchLogic.k, offset, 1)))
            }

            3.toByte() -> {
                SearchComposablesKt.searchView(
                    this.first as Search,
                    this.second as SearchCallbacks,
                    this.third as Modifier3,
                    p1 as Composer,
                    ComposeUtils2.updateChangedFlags(65)
                )
            }

            4.toByte() -> {
                androidx.compose.material3.a.d(
                    this.first as androidx.compose.material3.d0,
                    this.third as Modifier3,
                    this.second as androidx.compose.runtime.internal.a,
                    p1 as oy1,
                    ComposeUtils2.updateChangedFlags(385)
                )
            }

            5.toByte() -> {
                ConversationHeaderBar.ConversationHeaderBar(
                    this.first as TopBarState,
                    this.second as NullaryInvoker,
                    this.third as Modifier3,
                    p1 as UiComposer,
                    ComposeUtils2.updateChangedFlags(1)
                )
            }

            6.toByte() -> {
                UiHelpers.renderLabeledIcon(
                    this.third as Modifier3,
                    this.first as String,
                    this.second as TextFieldTint,
                    p1 as ComposerApi,
                    ComposeUtils2.updateChangedFlags(7)
                )
            }

            7.toByte() -> {
                val accumulated = this.first as Ref.LongRef
                val selectionManager = this.second as androidx.compose.foundation.text.input.internal.selection.c
                val start = this.third as Ref.LongRef
                val change = p1 as cl8
                val dragAmount = p2 as ColorValue2
                // accumulated carries state across drag events and is combined with each drag
                // amount through ColorValue2.g. The cursor is then placed by combining start with
                // the running total, so one start point anchors the whole drag.
                accumulated.element = ColorValue2.g(accumulated.element, dragAmount.a)
                selectionManager.J(Handle.Cursor, ColorValue2.g(start.element, accumulated.element))
                // change.a() and the haptic call run only when this check passes. The haptic call
                // is also skipped when selectionManager.j is null.
                if (selectionManager.B(selectionManager.u())) {
                    change.a()
                    val hapticFeedback = selectionManager.j
                    if (hapticFeedback != null) {
                        (hapticFeedback as gi8).a(9)
                    }
                }
            }

            8.toByte() -> {
                // Unlike the other render branches, this call takes the flags first and the
                // captured values in reverse order.
                androidx.compose.material3.i0.j(
                    ComposeUtils2.updateChangedFlags(1),
                    p1 as oy1,
                    this.third as Modifier3,
                    this.second as LambdaHolder,
                    this.first as Lambda1
                )
            }

            9.toByte() -> {
                UiComposables.renderTitleSubtitle(
                    this.first as SmartString,
                    this.second as SmartString,
                    this.third as Modifier3,
                    p1 as Composer,
                    ComposeUtils2.updateChangedFlags(385)
                )
            }

            10.toByte() -> {
                UiComposables.renderTransitListStop(
                    this.first as TripDetailsTransitListStop,
                    this.second as Action1<*>,
                    this.third as Modifier3,
                    p1 as Composer,
                    ComposeUtils2.updateChangedFlags(49)
                )
            }

            11.toByte() -> {
                // This branch and the default pass only the captured values, with no composer
                // argument and no changed flags.
                renderRideshareCategory(
                    this.first as RideshareCategory,
                    this.second as (UserAction) -> Unit,
                    this.third as Modifier3
                )
            }

            else -> {
                AnimateRefreshButton(
                    this.first as TripPlannerResults,
                    this.second as (Float) -> Unit,
                    this.third as androidx.compose.animation.core.a
                )
            }
        }
        return Unit
    }
}
