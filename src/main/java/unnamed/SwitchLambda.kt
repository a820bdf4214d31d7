/*
 * Packs many unrelated single-argument callbacks into one Action1 class. Each instance stores a
 * kind byte and four captured slots, and invoke switches on the kind to a branch that casts the
 * slots and the argument back to the types it expects. The branches cover animation and frame
 * stepping, scroll consumption, navigation graph setup, lazy list content, semantics and click
 * modifiers, a byte channel read and the binding of an unlock-code view. The constructors decide
 * which slot holds which value, so a kind paired with the wrong slot types fails with
 * ClassCastException only when invoke runs. Values that must last between calls, such as last
 * positions, speeds and flags, live in the captured refs and state holders that the branches read
 * and write.
 */
package unnamed

import kotlin.math.roundToInt

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.Indication
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.foundation.text.input.internal.selection.TextToolbarState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.lifecycle.LifecycleOwner
import com.calvalio.droid.R
import com.calvalio.droid.shared.activity.TransitActivity
import com.calvalio.droid.shared.data.ActionManager
import com.calvalio.droid.shared.layer.DefaultActionablePlacemarkService
import com.calvalio.droid.shared.model.cpp.ActionType
import com.calvalio.droid.shared.model.cpp.MapLayer
import com.calvalio.droid.shared.model.cpp.MapLayerAction
import com.calvalio.droid.shared.model.cpp.MapLayerPlacemark
import com.calvalio.droid.shared.model.cpp.PackageAlertView
import com.calvalio.droid.shared.model.cpp.UserAction
import com.calvalio.droid.shared.ui.BaseMapView
import com.calvalio.droid.shared.ui.BottomSheetButton
import com.calvalio.droid.shared.ui.UnlockCodeView
import com.calvalio.droid.shared.ui.view.TransitTextView
import com.calvalio.droid.shared.util.AccessibilityUtils
import com.calvalio.droid.shared.view_model.UnlockCodeModel
import com.calvalio.droid.shared.view_model.UnlockCodeViewModel.UnlockMode
import sydeto.java.src.AccessibilityAction
import sydeto.java.src.BackgroundEffect
import sydeto.java.src.ColorPair
import sydeto.java.src.RouteDirectionPageItem
import sydeto.java.src.RouteDirectionPager
import sydeto.java.src.SelectionGridComponent
import sydeto.java.src.ToggleComponent
import sydeto.java.src.TripDetailsCollapsedTransitListItem
import io.intercom.android.sdk.m5.navigation.IntercomRootActivityArgs
import io.ktor.client.request.HttpRequestData
import kotlinx.coroutines.CoroutineScope
import java.net.SocketTimeoutException
import java.nio.ByteBuffer
import java.nio.channels.ReadableByteChannel
import java.util.Locale
import java.util.Objects
import kotlin.jvm.internal.Ref

/**
 * Holds up to four captured values and runs the callback selected by [kind].
 */
class SwitchLambda : Action1<Any?> {
    /**
     * Selects the branch in invoke. Values 0 through 26 each have their own branch, and every
     * other value, negative ones included, falls through to the unlock-view branch.
     */
    @JvmField
    val kind: Byte

    /**
     * The four captured slots. Their types depend entirely on kind: each branch of invoke casts
     * them itself, and the constructors below differ only in which parameter lands in which slot.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    @JvmField
    val fourth: Any?

    constructor(list: ArrayList<*>?, counter: Ref.IntRef, expected: List<*>, unused: Int, layoutState: ListLayoutState) {
        // Fixes kind 9. The first slot is the list that receives per-item size totals and may be
        // null, the second is the counter, the third is the list whose size caps the counter, and
        // the fourth is the layout state that supplies the orientation.
        kind = 9
        first = list
        second = counter
        third = expected
        fourth = layoutState
    }

    /**
     * Sets the layer's Y translation from a reported offset, the layer height and a dp value. With
     * px equal to dp, a dp value of 800 and a height of 100, the threshold is 24 + (800 - 200 -
     * 100) = 524. An offset of 560 overlaps by 36 and translates by 100 - 36 = 64. An offset of
     * 500 does not overlap and translates by the full 100. An offset of 700 leaves a negative
     * remainder, so the translation is 0.
     */
    private fun updateTranslation(arg: Any?): Any {
        val offsetSource = first as Action0<*>
        val density = second as ScreenDensity
        val heightState = third as MutableIntState
        val dpState: DerivedStateOwner<Any?> = fourth as MutableValue<Any?>
        val layer = arg as LayerScope
        // The offset source is called on every invocation and must return a Number. Its float
        // value is compared exactly against -1 below.
        val floatValue = (offsetSource.invoke() as Number).toFloat()
        val height = heightState as MutableIntState
        val hasHeight = height.intValue > 0
        // -1 marks an offset that is not yet known. Either an unknown offset or a zero height
        // forces a translation of 0, whatever else holds.
        val isUnset = floatValue == -1.0f
        var overlap = -1.0f
        var overlaps = true
        if (hasHeight && !isUnset) {
            // The dp value and 400 are converted and rounded separately. The rounded 400 px is
            // then halved with integer division, so an odd pixel count loses its half.
            val offset = (density.toPx((dpState.getValue() as Dp).value)).roundToInt() -
                (density.toPx(400.0f)).roundToInt() / 2 - height.intValue
            // overlap measures how far the offset passes the rounded 24 px margin added to the
            // computed offset. Zero or less counts as no overlap.
            overlap = floatValue - ((density.toPx(24.0f)).roundToInt() + offset)
            if (!(overlap > 0.0f)) {
                overlaps = false
            }
        } else {
            overlaps = false
        }
        // Computed before the case check. When the offset or the height is missing, overlap stays
        // -1 and remaining is height + 1, but neither translating case accepts that state.
        val remaining = height.intValue - overlap
        var translation = 0.0f
        // No overlap moves the layer by its full height. A partial overlap shifts it by what is
        // left of the height. An overlap at least as large as the height leaves it at 0.
        if (!overlaps && hasHeight && !isUnset) {
            translation = height.intValue.toFloat()
        } else if (!isUnset && hasHeight && remaining > 0.0f) {
            translation = remaining
        }
        (layer as LayerScopeImpl).setTranslationY(translation)
        return Unit
    }

    /**
     * Runs the branch chosen by kind. Most branches return Unit. Kinds 2 and 10 return disposal
     * objects, kinds 24 and 25 return the modifier built by ClickableModifiers.clickable, and the
     * unlock-view branch returns the result of its mode switch.
     */
    override fun invoke(arg: Any?): Any? {
        return when (kind.toInt()) {
            0 -> {
                // Kind 0. The first slot is the animatable, the second holds the end value state,
                // the third is an optional update callback, and the fourth is a flag raised when
                // the run is stopped here.
                val animatable = first as androidx.compose.animation.core.a
                val endState = second as AnimationEndState
                val onUpdate = third as Action1<Any?>?
                val changed = fourth as Ref.BooleanRef
                val run = arg as AnimationRun
                androidx.compose.animation.core.f.o(run, animatable.c)
                val valueState = run.valueState as MutableValue<Any?>
                // The run's current value is passed through animatable.c, and the result is
                // compared with equals. Only a differing result stops the run.
                val clamped = animatable.c(valueState.getValue())
                // On a difference, the new value is written to both state holders before the
                // callback sees the animatable; only then is the run cancelled and the flag
                // raised. Without a difference the callback still runs, so it fires on every call
                // either way.
                if (clamped != valueState.getValue()) {
                    (animatable.c.b as MutableValue<Any?>).setValue(clamped)
                    (endState.endValueState as MutableValue<Any?>).setValue(clamped)
                    onUpdate?.invoke(animatable)
                    run.cancel()
                    changed.element = true
                } else if (onUpdate != null) {
                    onUpdate.invoke(animatable)
                }
                Unit
            }

            1 -> {
                // Kind 1 handles an activity result. The third slot is the result callback, the
                // first is the context, the second is a string passed to the mapper, and the
                // fourth is the state holding a pending path.
                val onResult = third as Action1<Any?>
                val context = first as Context
                val s = second as String
                val pathState = fourth as MutableValue<Any?>
                val result = arg as ActivityResult
                // -1 is Activity.RESULT_OK. A cancelled result or a missing path skips the
                // mapping, and the callback is then not called at all.
                if (result.resultCode == -1 && (pathState.getValue() as String).length > 0) {
                    onResult.invoke(ActivityResultMapper.map(context, pathState.getValue() as String, s))
                }
                // The pending path is cleared after every result, successful or not, so a later
                // result without a newly stored path cannot reuse it.
                pathState.setValue("")
                Unit
            }

            2 -> {
                // Kind 2. When the controller is disabled nothing is recorded, yet an
                // EffectDisposal is still returned.
                val controller = first as ToolbarController
                val holder = second as RecordingHolder
                val target = third as RecordTarget
                val scope = fourth as RecordScope
                if (controller.isEnabled()) {
                    val source = controller.layoutSource
                    val primary = controller.primaryProvider
                    val secondary = controller.secondaryProvider
                    // The ref starts empty and receives the snapshot only after record returns, so
                    // the ProviderLambda built here holds a ref that is empty while record runs.
                    val ref = Ref.ObjectRef<Any?>()
                    val lambda = ProviderLambda(source, primary, ref, 27.toByte())
                    val recorder = holder.recorder
                    recorder.record(target, scope, lambda, secondary)
                    val snapshot = RecordedSnapshot(holder, recorder)
                    // The same snapshot is published in three places: the holder's current slot,
                    // the lambda's ref and the controller.
                    holder.current.set(snapshot)
                    ref.element = snapshot
                    controller.currentSnapshot = snapshot
                }
                EffectDisposal(3.toByte())
            }

            3 -> {
                // Kind 3 matches the chosen user action to one of the view's actions by menu id
                // and performs it on the captured layer and placemark.
                val service = first as DefaultActionablePlacemarkService
                val view = second as PackageAlertView
                val layer = third as MapLayer
                val placemark = fourth as MapLayerPlacemark
                val action = arg as UserAction?
                if (action != null) {
                    val menuId = action.identifier
                    for (candidate: MapLayerAction in view.actions) {
                        // The identifier is parsed again for each candidate. An empty identifier
                        // matches nothing, while a non-numeric one makes parseInt throw
                        // NumberFormatException at the first candidate checked. The first match
                        // wins and the branch returns at once, so a later candidate with the same
                        // id is not run.
                        if (!menuId.isEmpty() && candidate.menuId == Integer.parseInt(menuId)) {
                            // The service's own actionSource is passed, and the two trailing
                            // arguments are null.
                            service.performAction(candidate, layer, placemark, service.actionSource, null, null)
                            return Unit
                        }
                    }
                }
                Unit
            }

            4 -> {
                // Kind 4. The first slot stores the last animated value, the second is the scroll
                // target, and the third receives the run's velocity.
                val lastValue = first as Ref.FloatRef
                val target = second as ScrollTarget
                val velocity = third as Ref.FloatRef
                val run = arg as AnimationRun
                // delta is how far the animated value moved since the previous call. With a last
                // value of 100 and a current value of 130, the target is asked to consume 30.
                val delta = ((run.valueState as MutableValue<Any?>).getValue() as Number).toFloat() - lastValue.element
                val consumed = target.consume(delta)
                // The last value and the velocity are updated before the cancel check, so they
                // hold this frame's numbers even when the run stops.
                lastValue.element = ((run.valueState as MutableValue<Any?>).getValue() as Number).toFloat()
                velocity.element = (run.getVelocity() as Number).toFloat()
                // More than half a pixel left unconsumed ends the run. Consuming 29.8 of 30
                // continues; consuming 20 of 30 cancels.
                if (Math.abs(delta - consumed) > 0.5f) {
                    run.cancel()
                }
                Unit
            }

            5 -> {
                // Kind 5 adds three destinations to the graph builder: a collections route, a
                // detail route with an id path segment and an optional startDestination query, and
                // a plain detail route.
                val helpCenter = first as io.intercom.android.sdk.m5.helpcenter.a
                val collections = second as List<*>
                val controller = third as RouteController
                val context = fourth as Context
                val builder = arg as RouteGraphBuilder
                val collectionsContent = TripleSwitchLambda(helpCenter, collections, controller, 1.toByte())
                RouteGraphs.addComposable(
                    builder, "COLLECTIONS", null, null, null, null, null,
                    androidx.compose.runtime.internal.a(-1869047411, collectionsContent, true), 254
                )
                // These argument names must match the braces in the route string below. Only this
                // route of the three declares arguments.
                val detailArguments = listOf(
                    *arrayOf<NamedArgument>(
                        NavArguments.create("id", RouteArgumentLambda(1.toByte())),
                        NavArguments.create("startDestination", RouteArgumentLambda(2.toByte()))
                    )
                )
                val detailContent = TripleSwitchLambda(helpCenter, context, controller, 2.toByte())
                RouteGraphs.addComposable(
                    builder, "COLLECTION_DETAILS/{id}?startDestination={startDestination}", detailArguments, null, null,
                    null, null, androidx.compose.runtime.internal.a(2018839094, detailContent, true), 252
                )
                // The plain detail route uses the same helpCenter, collections, context and
                // controller, but builds its content with QuadSwitchLambda instead of the
                // three-value variant.
                val listContent = QuadSwitchLambda(helpCenter, collections, context, controller, 1.toByte())
                RouteGraphs.addComposable(
                    builder, "COLLECTION_DETAILS", null, null, null, null, null,
                    androidx.compose.runtime.internal.a(-157077227, listContent, true), 254
                )
                Unit
            }

            6 -> {
                // Kind 6 fills a lazy list from the screen state. The first slot is the state, the
                // second is the model passed to each item lambda, the third is the retry action,
                // and the fourth is a second action; the last two are used only by the error
                // state.
                val state = first as ScreenState
                val viewModel = second as io.intercom.android.sdk.m5.inbox.g
                val onRetry = third as Action0<*>
                val onSecondary = fourth as Action0<*>
                val builder = arg as LazyListBuilder
                if (state is ContentState) {
                    val items = state.items
                    val extras = state.extras
                    val itemLambda = InboxItemLambda(viewModel, 9.toByte())
                    // The item count is read from the current snapshot while the list is built, so
                    // it is fixed for this build.
                    val size = ((items.itemsState as MutableValue<Any?>).getValue() as ItemSnapshotList).size()
                    val content = TripleSwitchLambda(items, itemLambda, extras, 3.toByte())
                    LazyListBuilder.itemsOf(builder, size, androidx.compose.runtime.internal.a(328400605, content, true))
                    // Content items come first, then an optional footer, then a loading-more row
                    // while more items are loading.
                    val footer = state.footer
                    if (footer != null) {
                        val footerContent = FooterLambda(footer, 0.toByte())
                        LazyListBuilder.item(
                            builder, null, androidx.compose.runtime.internal.a(1670986031, footerContent, true), 3
                        )
                    }
                    if (state.isLoadingMore) {
                        LazyListBuilder.item(builder, null, InboxComposables.loadingMoreRow, 3)
                    }
                } else if (state is ErrorState) {
                    val errorContent = ErrorContentLambda(state, onRetry, onSecondary)
                    LazyListBuilder.item(
                        builder, null, androidx.compose.runtime.internal.a(-1427381856, errorContent, true), 3
                    )
                } else if (state is EmptyState) {
                    val emptyContent = StateLambda(state, 12.toByte())
                    LazyListBuilder.item(
                        builder, null, androidx.compose.runtime.internal.a(-81627649, emptyContent, true), 3
                    )
                } else if (state is LoadingState || state is InitialState) {
                    // Loading and initial states share the loading screen. A state of any other
                    // type adds no items.
                    LazyListBuilder.item(builder, null, InboxComposables.loadingScreen, 3)
                }
                Unit
            }

            7 -> {
                // Kind 7 advances a set of animations per frame. The first slot may hold an
                // overriding play time, the second is the transition, the third remembers the
                // duration scale, and the fourth supplies the coroutine context that the scale is
                // read from.
                val timeState = first as MutableValue<Any?>
                val transition = second as androidx.compose.animation.core.c
                val scaleRef = third as Ref.FloatRef
                val scope = fourth as CoroutineScope
                val longValue = arg as Long
                val value = timeState.getValue() as DerivedStateOwner<Any?>?
                val playTime = if (value != null) (value.getValue() as Number).toLong() else longValue
                val startTime = transition.c
                val animations = transition.a
                // Restart all animations when first run or when the duration scale changed.
                if (startTime == Long.MIN_VALUE ||
                    scaleRef.element != androidx.compose.animation.core.f.m(scope.coroutineContext)
                ) {
                    // The start time is taken from the frame time argument, not from the possibly
                    // overridden play time.
                    transition.c = longValue
                    val entries = animations.items
                    val count = animations.size
                    for (i in 0 until count) {
                        (entries[i] as AnimationEntry).needsReset = true
                    }
                    scaleRef.element = androidx.compose.animation.core.f.m(scope.coroutineContext)
                }
                val scale = scaleRef.element
                // A scale of 0 jumps every animation to its target and marks it for reset, so the
                // division below is never reached with 0.
                if (scale == 0.0f) {
                    val entries = animations.items
                    val count = animations.size
                    for (i in 0 until count) {
                        val entry = entries[i] as AnimationEntry
                        val target = entry.animation.targetValue
                        (entry.valueState as MutableValue<Any?>).setValue(target)
                        entry.needsReset = true
                    }
                } else {
                    // Elapsed play time is divided by the scale. A start of 1,000,000,000, a play
                    // time of 1,500,000,000 and a scale of 2 give 250,000,000.
                    val elapsed = ((playTime - transition.c) / scale).toLong()
                    val entries = animations.items
                    val count = animations.size
                    var allFinished = true
                    for (i in 0 until count) {
                        val entry = entries[i] as AnimationEntry
                        var finished = entry.isFinished
                        if (!finished) {
                            val runningState = entry.transition.runningState
                            (runningState as MutableValue<Any?>).setValue(java.lang.Boolean.FALSE)
                            // An entry flagged for reset restarts its own clock at the current
                            // elapsed time, so its local offset begins at 0.
                            if (entry.needsReset) {
                                entry.needsReset = false
                                entry.startOffset = elapsed
                            }
                            val offset = elapsed - entry.startOffset
                            val current = entry.animation.valueAt(offset)
                            (entry.valueState as MutableValue<Any?>).setValue(current)
                            // Finished entries are skipped on later frames and keep the value from
                            // their last evaluation.
                            finished = entry.animation.isFinishedAt(offset)
                            entry.isFinished = finished
                        }
                        if (!finished) {
                            allFinished = false
                        }
                    }
                    // The transition's running state is true while any entry is unfinished. The
                    // scale 0 path leaves it untouched.
                    val runningState = transition.d
                    (runningState as MutableValue<Any?>).setValue(!allFinished)
                }
                Unit
            }

            8 -> {
                // Kind 8 adds eight destinations: home, messages, help center, two ticket detail
                // routes, conversation, ticket list and ticket creation.
                val controller = first as RouteController
                val host = second as HostActivity
                val scope = third as CoroutineScope
                val args = fourth as IntercomRootActivityArgs
                val builder = arg as RouteGraphBuilder
                // Home declares no arguments and passes its only transition lambda in the sixth
                // position.
                val homeTransition = RouteArgumentLambda(5.toByte())
                val homeContent = io.intercom.android.sdk.m5.navigation.e(host, controller, scope, 1.toByte())
                RouteGraphs.addComposable(
                    builder, "HOME", null, null, null, homeTransition, null,
                    androidx.compose.runtime.internal.a(1180315695, homeContent, true), 222
                )
                // For each route, every name in the argument list appears as a brace placeholder
                // in the route string. Renaming a placeholder needs a matching rename here.
                val messagesArguments = listOf(
                    *arrayOf<NamedArgument>(
                        NavArguments.create("transitionArgs", MessagesRouteLambda(17.toByte())),
                        NavArguments.create("isLaunchedProgrammatically", MessagesRouteLambda(18.toByte()))
                    )
                )
                val messagesEnter = MessagesRouteLambda(19.toByte())
                val messagesExit = MessagesRouteLambda(20.toByte())
                val messagesPopEnter = MessagesRouteLambda(21.toByte())
                val messagesPopExit = MessagesRouteLambda(22.toByte())
                val messagesContent = io.intercom.android.sdk.m5.navigation.c(1.toByte(), host, controller)
                RouteGraphs.addComposable(
                    builder,
                    "MESSAGES?transitionArgs={transitionArgs}&isLaunchedProgrammatically={isLaunchedProgrammatically}",
                    messagesArguments, messagesEnter, messagesExit, messagesPopEnter, messagesPopExit,
                    androidx.compose.runtime.internal.a(559331213, messagesContent, true), 132
                )
                val helpCenterArguments = listOf(
                    *arrayOf<NamedArgument>(
                        NavArguments.create("transitionArgs", HelpCenterRouteLambda(25.toByte())),
                        NavArguments.create("isLaunchedProgrammatically", HelpCenterRouteLambda(26.toByte()))
                    )
                )
                val helpCenterEnter = HelpCenterRouteLambda(27.toByte())
                val helpCenterExit = HelpCenterRouteLambda(28.toByte())
                val helpCenterPopEnter = HelpCenterRouteLambda(29.toByte())
                val helpCenterPopExit = RouteArgumentLambda(0.toByte())
                val helpCenterContent = io.intercom.android.sdk.m5.navigation.e(host, controller, args, 0.toByte())
                RouteGraphs.addComposable(
                    builder,
                    "HELP_CENTER?transitionArgs={transitionArgs}&isLaunchedProgrammatically={isLaunchedProgrammatically}",
                    helpCenterArguments, helpCenterEnter, helpCenterExit, helpCenterPopEnter, helpCenterPopExit,
                    androidx.compose.runtime.internal.a(-2139595832, helpCenterContent, true), 132
                )
                // This route and the next share the TICKET_DETAIL prefix. The next one differs by
                // carrying ticket_id as a path segment after a slash.
                val ticketDetailArguments = listOf(
                    *arrayOf<NamedArgument>(
                        NavArguments.create("show_submission_card", TicketRouteLambda(25.toByte())),
                        NavArguments.create("transitionArgs", TicketDetailRouteLambda(1.toByte())),
                        NavArguments.create("isLaunchedProgrammatically", TicketDetailRouteLambda(2.toByte()))
                    )
                )
                val ticketDetailEnter = TicketDetailRouteLambda(3.toByte())
                val ticketDetailExit = TicketRouteLambda(19.toByte())
                val ticketDetailPopEnter = TicketRouteLambda(20.toByte())
                val ticketDetailPopExit = TicketRouteLambda(21.toByte())
                val ticketDetailContent = io.intercom.android.sdk.m5.navigation.c(2.toByte(), host, controller)
                RouteGraphs.addComposable(
                    builder,
                    "TICKET_DETAIL?show_submission_card={show_submission_card}&transitionArgs={transitionArgs}&isLaunchedProgrammatically={isLaunchedProgrammatically}",
                    ticketDetailArguments, ticketDetailEnter, ticketDetailExit, ticketDetailPopEnter,
                    ticketDetailPopExit,
                    androidx.compose.runtime.internal.a(-1948427665, ticketDetailContent, true), 132
                )
                val ticketArguments = listOf(
                    *arrayOf<NamedArgument>(
                        NavArguments.create("ticket_id", TicketRouteLambda(22.toByte())),
                        NavArguments.create("from", TicketRouteLambda(23.toByte())),
                        NavArguments.create("transitionArgs", TicketRouteLambda(24.toByte())),
                        NavArguments.create("isLaunchedProgrammatically", TicketRouteLambda(26.toByte()))
                    )
                )
                val ticketEnter = TicketRouteLambda(27.toByte())
                val ticketExit = TicketRouteLambda(28.toByte())
                val ticketPopEnter = TicketRouteLambda(29.toByte())
                val ticketPopExit = TicketDetailRouteLambda(0.toByte())
                val ticketContent = io.intercom.android.sdk.m5.navigation.q(controller, host)
                RouteGraphs.addComposable(
                    builder,
                    "TICKET_DETAIL/{ticket_id}?from={from}&transitionArgs={transitionArgs}&isLaunchedProgrammatically={isLaunchedProgrammatically}",
                    ticketArguments, ticketEnter, ticketExit, ticketPopEnter, ticketPopExit,
                    androidx.compose.runtime.internal.a(1365826072, ticketContent, true), 132
                )
                // Six arguments, in the same order as the query parameters of the route below.
                val conversationArguments = listOf(
                    *arrayOf<NamedArgument>(
                        NavArguments.create("conversationId", ConversationRouteLambda(3.toByte())),
                        NavArguments.create("initialMessage", ConversationRouteLambda(4.toByte())),
                        NavArguments.create("articleId", ConversationRouteLambda(5.toByte())),
                        NavArguments.create("articleTitle", ConversationRouteLambda(6.toByte())),
                        NavArguments.create("isLaunchedProgrammatically", ConversationRouteLambda(7.toByte())),
                        NavArguments.create("transitionArgs", ConversationRouteLambda(8.toByte()))
                    )
                )
                val conversationEnter = ConversationRouteLambda(9.toByte())
                val conversationExit = ConversationRouteLambda(10.toByte())
                val conversationPopEnter = ConversationRouteLambda(11.toByte())
                val conversationPopExit = ConversationRouteLambda(12.toByte())
                val conversationContent = io.intercom.android.sdk.m5.navigation.a(controller, host)
                RouteGraphs.addComposable(
                    builder,
                    "CONVERSATION?conversationId={conversationId}&initialMessage={initialMessage}&articleId={articleId}&articleTitle={articleTitle}&isLaunchedProgrammatically={isLaunchedProgrammatically}&transitionArgs={transitionArgs}",
                    conversationArguments, conversationEnter, conversationExit, conversationPopEnter,
                    conversationPopExit,
                    androidx.compose.runtime.internal.a(-1198092933, conversationContent, true), 132
                )
                val ticketsArguments = listOf(
                    *arrayOf<NamedArgument>(
                        NavArguments.create("transitionArgs", TicketDetailRouteLambda(10.toByte())),
                        NavArguments.create("isLaunchedProgrammatically", TicketDetailRouteLambda(11.toByte()))
                    )
                )
                val ticketsEnter = TicketDetailRouteLambda(12.toByte())
                val ticketsExit = TicketDetailRouteLambda(13.toByte())
                val ticketsPopEnter = TicketDetailRouteLambda(14.toByte())
                val ticketsPopExit = TicketDetailRouteLambda(15.toByte())
                val ticketsContent = io.intercom.android.sdk.m5.navigation.c(3.toByte(), host, controller)
                RouteGraphs.addComposable(
                    builder,
                    "TICKETS?transitionArgs={transitionArgs}&isLaunchedProgrammatically={isLaunchedProgrammatically}",
                    ticketsArguments, ticketsEnter, ticketsExit, ticketsPopEnter, ticketsPopExit,
                    androidx.compose.runtime.internal.a(655582181, ticketsContent, true), 132
                )
                // Ticket creation uses the shared enter and exit transitions and passes null for
                // both pop transitions.
                val createTicketEnter = RouteTransitions.enterTransition
                val createTicketExit = RouteTransitions.exitTransition
                val createTicketArguments = listOf(
                    *arrayOf<NamedArgument>(
                        NavArguments.create("ticket_type_id", ConversationRouteLambda(24.toByte())),
                        NavArguments.create("conversation_id", ConversationRouteLambda(25.toByte())),
                        NavArguments.create("from", ConversationRouteLambda(26.toByte()))
                    )
                )
                val createTicketContent = io.intercom.android.sdk.m5.navigation.c(0.toByte(), host, controller)
                RouteGraphs.addComposable(
                    builder, "CREATE_TICKET/{ticket_type_id}?conversation_id={conversation_id}&from={from}",
                    createTicketArguments, createTicketEnter, createTicketExit, null, null,
                    androidx.compose.runtime.internal.a(-521503931, createTicketContent, true), 228
                )
                Unit
            }

            9 -> {
                // Kind 9 records the main-axis size of one measured item and advances a counter.
                val sizes = first as MutableList<Any?>?
                val counter = second as Ref.IntRef
                val expected = third as List<*>
                val layoutState = fourth as ListLayoutState
                val item = arg as MeasuredItem
                val placeables = item.placeables
                // A null placeable set counts as zero items, so a total of 0 is still appended.
                val count = if (placeables != null) placeables.count() else 0
                var total = 0
                for (index in 0 until count) {
                    val orientation = layoutState.orientation
                    val current = item.placeables
                    // Sizes are packed: width in the high 32 bits, height in the low 32 bits.
                    val packed = if (current != null) current.sizeAt(index) else 0L
                    // Vertical lists take the low half and others the high half. A placeable 300
                    // wide and 50 tall packs to 0x0000012C00000032, adding 50 in a vertical list
                    // and 300 otherwise.
                    total += (if (orientation == Orientation.Vertical) packed and 0xffffffffL else packed shr 32).toInt()
                }
                // The size list is optional. With null, the total is computed and then dropped.
                sizes?.add(Integer.valueOf(total))
                // The counter rises by one per call until it equals the expected list's size and
                // then stays there.
                if (counter.element != expected.size) {
                    counter.element++
                }
                Unit
            }

            10 -> {
                // Kind 10 puts a fresh CallbackLambda into the shared slot on every call and
                // returns an EffectCleanup built over the same slot.
                val holder = first as CallbackSlot
                val source = second as LayoutInfoSource
                val input = third as MeasureInput
                val scrollState = fourth as ScrollStateRef
                holder.callback = CallbackLambda(source, input, scrollState)
                EffectCleanup(holder, 10.toByte())
            }

            11 -> {
                // Kind 11 runs once per map event. The map view callback fires first, only while
                // the flag is set, and the optional listener then receives the event.
                val shouldNotify = fourth as Ref.BooleanRef
                val onMapView = third as Action1<Any?>
                val mapView = first as BaseMapView
                val listener = second as Action1<Any?>?
                val event = arg as MapEvent
                // This branch only reads the flag and never clears it, so the callback repeats on
                // every event until the flag is reset elsewhere.
                if (shouldNotify.element) {
                    onMapView.invoke(mapView)
                }
                listener?.invoke(event)
                Unit
            }

            12 -> {
                // Kind 12 adds one lazy item per list entry, with key and content type lambdas
                // over the same list. The content lambda receives the third, second and fourth
                // slots in that order.
                val items = first as List<*>
                val primaryAction = third as Action1<Any?>
                val secondaryAction = second as Action1<Any?>
                val tertiaryAction = fourth as Action1<Any?>
                val builder = arg as LazyListBuilder
                val keys = KeySwitchLambda(3.toByte())
                val size = items.size
                val key = KeyLambda(keys, items, 29.toByte())
                val contentType = ContentTypeLambda(items, 4.toByte())
                val content = QuadSwitchLambda(items, primaryAction, secondaryAction, tertiaryAction, 2.toByte())
                // The item count is taken from items.size at build time, and key, content type and
                // content all index the same list.
                builder.items(size, key, contentType, androidx.compose.runtime.internal.a(2039820996, content, true))
                Unit
            }

            13 -> {
                // Kind 13. The first slot accumulates how far the animation has scrolled, the
                // second performs the scroll, the third is the target passed to it, and the fourth
                // decides when to stop.
                val accumulated = first as Ref.FloatRef
                val scrollLogic = second as androidx.compose.foundation.gestures.p
                val scope = third as ScrollTarget
                val shouldStop = fourth as FloatCondition
                val run = arg as AnimationRun
                val delta = ((run.valueState as MutableValue<Any?>).getValue() as Number).toFloat() - accumulated.element
                // A near-zero delta skips scrolling but still lets the stop check run.
                if (!FloatChecks.isNearZero(delta)) {
                    // A delta that is not almost fully consumed cancels the run before it is added
                    // to the total, so accumulated counts only fully consumed steps.
                    if (!FloatChecks.isNearZero(delta - scrollLogic.c(scope, delta))) {
                        run.cancel()
                        return Unit
                    }
                    accumulated.element += delta
                }
                // The stop condition sees the running total after this frame's step.
                if (shouldStop.invoke(accumulated.element) as Boolean) {
                    run.cancel()
                }
                Unit
            }

            14 -> {
                // Kind 14 performs one navigation with the captured destination and bundle, using
                // the options passed in.
                val navigated = fourth as Ref.BooleanRef
                val navigator = first as ScreenNavigator
                val destination = second as NavDestinationRef
                val bundle = third as Bundle?
                val options = arg as NavOptionsRef
                // The flag is raised before navigate is called, so it is already true if navigate
                // throws.
                navigated.element = true
                navigator.navigate(destination, bundle, options, emptyList<Any>())
                Unit
            }

            15 -> {
                // Kind 15 reads from the channel into the given buffer and stores the count. Under
                // ReadableByteChannel, -1 signals end of stream and 0 means nothing was read.
                val bytesRead = first as Ref.IntRef
                val channel: ReadableByteChannel = second as ChannelSource
                val request = third as HttpRequestData
                val context = fourth as kotlin.coroutines.CoroutineContext
                val buffer = arg as ByteBuffer
                val read: Int
                try {
                    read = channel.read(buffer)
                } catch (e: Throwable) {
                    var cause = e
                    // Prefer the job's cancellation cause over the raw read failure.
                    val cancellation = runCatching {
                        @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
                        context[kotlinx.coroutines.Job]!!.getCancellationException()
                    }.getOrNull()
                    if (cancellation != null) {
                        cause = cancellation
                    }
                    // Plain java.net socket timeouts are wrapped into Ktor's
                    // SocketTimeoutException together with the request, and other causes are
                    // rethrown unchanged. bytesRead is not touched on failure.
                    throw if (cause is SocketTimeoutException) io.ktor.client.plugins.SocketTimeoutException(request, cause) else cause
                }
                bytesRead.element = read
                Unit
            }

            16 -> {
                // Kind 16 finishes an action. Unlock actions also show an error and clear the
                // manager's processing flag, and onDone runs for every action type.
                val action = first as MapLayerAction
                val actionManager = second as ActionManager
                val activity = third as TransitActivity
                val onDone = fourth as Action0<*>
                if (ActionType.UNLOCK == action.type) {
                    actionManager.showError(R.string.stats_property_state_error, activity)
                    actionManager.isProcessing = false
                }
                onDone.invoke()
                Unit
            }

            17 -> {
                // Kind 17 calls survey.e and passes the id from survey.a to the step callback.
                // Only when survey.c yields SurveyEndState does it hide the keyboard, if one is
                // present, and clear focus.
                val survey = first as io.intercom.android.sdk.survey.a
                val onStep = third as Action1<Any?>
                val keyboard = second as SoftwareKeyboardController?
                val focus = fourth as FocusManager
                survey.e()
                onStep.invoke(survey.a.getId())
                if (survey.c() is SurveyEndState) {
                    if (keyboard != null) {
                        (keyboard as SoftwareKeyboardController).hide()
                    }
                    focus.clearFocus()
                }
                Unit
            }

            18 -> {
                // Kind 18 builds semantics for the direction pager from the page at the pager's
                // current index.
                val pager = first as RouteDirectionPager
                val pagerState = second as androidx.compose.foundation.pager.PagerState
                val context = third as Context
                val selectedState: DerivedStateOwner<Any?> = fourth as MutableValue<Any?>
                val receiver = arg as SemanticsReceiver
                // currentPage must be a valid index into pager.pages.
                val s: String = AccessibilityUtils.getAccessibilityText(
                    (pager.pages[pagerState.currentPage] as RouteDirectionPageItem).accessibility, context
                )
                Semantics.setContentDescription(receiver, s)
                Semantics.setRole(receiver, 1)
                // Selected and checked are set only when the state is true. A false state leaves
                // both unset rather than writing false.
                if (selectedState.getValue() as Boolean) {
                    Semantics.setSelected(receiver, true)
                    Semantics.setChecked(receiver, true)
                }
                Unit
            }

            19 -> {
                // Kind 19 marks a grid cell selected when its key is in the selection set. It also
                // attaches two custom actions that toggle the expanded state through lambdas of
                // different kinds.
                val key = first as String
                val customActions = arrayOfNulls<CustomActionItem>(2)
                val component = second as SelectionGridComponent
                val selection: DerivedStateOwner<Any?> = third as MutableValue<Any?>
                val expanded = fourth as MutableValue<Any?>
                val receiver = arg as SemanticsReceiver
                Semantics.setSelected(receiver, (selection.getValue() as Set<*>).contains(key))
                val rowsActionAccessibilityString = component.rowsActionAccessibilityString
                val rowsAction = ToggleLambda(expanded, 6.toByte())
                customActions[0] = CustomActionItem(rowsActionAccessibilityString, rowsAction)
                val columnsActionAccessibilityString = component.columnsActionAccessibilityString
                val columnsAction = ToggleLambda(expanded, 7.toByte())
                customActions[1] = CustomActionItem(columnsActionAccessibilityString, columnsAction)
                val actions = listOf(*customActions)
                // The expanded state flips the order: collapsed gives the rows action then the
                // columns action, and expanded gives columns then rows.
                Semantics.setCustomActions(
                    receiver,
                    if (expanded.getValue() as Boolean) actions.reversed() else actions
                )
                Unit
            }

            20 -> {
                // Kind 20 submits a value. Focus is cleared and the visibility state set to false
                // before the callback receives a SubmitEvent with the captured string.
                val focus = first as FocusManager
                val visible = second as MutableValue<Any?>
                val onSubmit = third as Action1<Any?>
                val s = fourth as String
                focus.clearFocus()
                visible.setValue(java.lang.Boolean.FALSE)
                onSubmit.invoke(SubmitEvent(s))
                Unit
            }

            21 -> {
                // Kind 21 derives the available content width from the measured size.
                val density = first as ScreenDensity
                val padding = second as PaddingValues
                val direction = third as LayoutDirection
                val widthState = fourth as MutableFloatState
                val size = arg as LayoutSize
                // The width is the high 32 bits of the packed size, minus two 24 dp margins and
                // the start and end padding for the current direction. At density 2 with 1080 px
                // and 16 dp padding per side, this gives 1080 - 96 - 32 - 32 = 920. The result is
                // not clamped and can go negative.
                val width = (size.getSize() shr 32).toInt() - Dimensions.toPx(24.0f, density) * 2.0f -
                    density.toPx(padding.calculateStartPadding(direction).value) -
                    density.toPx(padding.calculateEndPadding(direction).value)
                (widthState as MutableFloatState).floatValue = width
                Unit
            }

            22 -> {
                // Kind 22 moves a progress value toward an integer target once per frame, with a
                // speed that eases toward a desired speed.
                val lastFrame = first as Ref.LongRef
                val speed = second as Ref.FloatRef
                val targetState = third as DerivedStateOwner<Any?>
                val progressState = fourth as MutableFloatState
                val frameTime = arg as Long
                val previous = lastFrame.element
                // The first frame only records its time. A previous time of 0 is treated as no
                // previous frame.
                if (previous != 0L) {
                    // The time difference is divided by 1e9 and capped at 0.1, so a long gap
                    // between frames cannot produce a large jump.
                    var elapsed = (frameTime - previous) / 1E09f
                    if (elapsed > 0.1f) {
                        elapsed = 0.1f
                    }
                    val target = (targetState.getValue() as Number).toInt().toFloat()
                    val progress = progressState as MutableFloatState
                    val remaining = target - progress.floatValue
                    // Progress only moves upward. When the target is at or below the current
                    // value, nothing changes, including the speed.
                    if (remaining > 0.0f) {
                        // The desired speed would close the gap in 0.4 time units, bounded to 15
                        // through 2000. With 100 left it is 250; with 2 left it is raised to 15.
                        val desiredSpeed = (remaining / 0.4f).coerceIn(15.0f, 2000.0f)
                        val currentSpeed = speed.element
                        val blend = elapsed / 0.3f
                        // The speed moves toward the desired speed by elapsed / 0.3 of the
                        // difference, at most all of it. From 0 with an elapsed value of 0.016,
                        // the speed becomes about 13.3 and progress grows by about 0.21.
                        speed.element = (desiredSpeed - currentSpeed) * (if (blend > 1.0f) 1.0f else blend) + currentSpeed
                        val current = progress.floatValue
                        val next = speed.element * elapsed + current
                        val limit = (targetState.getValue() as Number).toInt().toFloat()
                        // The step is capped at the target, so progress never passes it.
                        progress.floatValue = if (next > limit) limit else next
                    }
                }
                // The frame time is stored on every call, including the first and those that do
                // not move progress.
                lastFrame.element = frameTime
                Unit
            }

            23 -> {
                // Kind 23 runs the toolbar action, then closes the menu unless the optional
                // predicate returns false; a missing predicate always closes. selection.G is
                // called last with the toolbar state.
                val onAction = first as Action0<*>
                val shouldClose = second as Action0<*>?
                val selection = third as androidx.compose.foundation.text.input.internal.selection.c
                val state = fourth as TextToolbarState
                val menu = arg as ClosableMenu
                onAction.invoke()
                if (if (shouldClose != null) (shouldClose.invoke() as Boolean) else true) {
                    menu.close()
                }
                selection.G(state)
                Unit
            }

            24 -> {
                // Kind 24 makes the modifier clickable. Its accessibility label is the first
                // accessibility action's label, falling back to the accessibility hint and then to
                // null.
                val component = first as ToggleComponent
                val interactionSource = second as MutableInteractionSource
                val indication = third as Indication
                val onClick = fourth as Action0<*>
                val modifier = arg as UiModifier
                val accessibility = component.accessibility
                val actions = accessibility?.actions
                val action = if (actions != null) actions.firstOrNull() as AccessibilityAction? else null
                var label: String? = action?.label
                if (label == null) {
                    val accessibility1 = component.accessibility
                    label = accessibility1?.hint
                }
                ClickableModifiers.clickable(modifier, interactionSource, indication, true, label, null, onClick, 16)
            }

            25 -> {
                // Kind 25 makes the list item clickable with its accessibility hint as the label,
                // or an empty label when there is none. The click goes through a ClickLambda that
                // holds both callbacks.
                val item = first as TripDetailsCollapsedTransitListItem
                val interactionSource = second as MutableInteractionSource
                val onItemClick = third as Action1<Any?>
                val onClick = fourth as Action0<*>
                val modifier = arg as UiModifier
                val hint = item.accessibility?.hint ?: ""
                ClickableModifiers.clickable(
                    modifier, interactionSource, null, false, hint, null,
                    ClickLambda(onItemClick, onClick, 1.toByte()), 20
                )
            }

            // Kind 26 is handled in updateTranslation.
            26 -> updateTranslation(arg)

            else -> {
                // The fallback branch binds the unlock-code view. It rebuilds the container,
                // applies placemark colors, and sets up the mode-specific observers and button.
                val view = first as UnlockCodeView
                val model = second as UnlockCodeModel
                val owner = third as LifecycleOwner
                val actionManager = fourth as ActionManager
                val data = arg as UnlockCodeViewData
                val binding = view.binding
                (binding.container as LinearLayout).removeAllViews()
                val stateUpdates = model.stateUpdates
                val statusText = model.statusText
                val stateLambda = UnlockCodeLambda(data, view)
                // The state observer is registered for every mode, before the mode is inspected.
                stateUpdates.observe(owner, ObserverAdapter(stateLambda, 3.toByte()))
                val placemark = data.placemark
                val action = data.action
                val contentBackground = binding.contentBackground as View
                val container: ViewGroup = binding.container as LinearLayout
                // The background, title and close icon each take their color from a different
                // placemark theme pair, resolved against the view's context.
                val placemarkTheme = placemark.getPlacemarkTheme(ColorPair.Mercury_NeonBG60.ordinal)
                val context = view.context
                contentBackground.setBackgroundColor(placemarkTheme.get(context))
                val title: TextView = binding.title as TransitTextView
                val placemarkTheme1 = placemark.getPlacemarkTheme(ColorPair.Original_NeonRoute.ordinal)
                val context1 = view.context
                title.setTextColor(placemarkTheme1.get(context1))
                val closeIcon = binding.closeIcon as ImageButton
                val defaultStyle = BackgroundDrawables.defaultStyle
                val context2 = view.context
                val highlightColor = ThemeUtils.resolveColor(context2, R.attr.colorControlHighlight)
                val color = view.context.getColor(R.color.transparent)
                val context3 = view.context
                // The close icon's background combines the theme's control highlight color with a
                // transparent base and a glow effect.
                closeIcon.background = BackgroundDrawableFactory.create(
                    highlightColor, color, context3, BackgroundEffect.Glow_GlowGloss, 300.0f
                )
                val placemarkTheme2 = placemark.getPlacemarkTheme(ColorPair.Silver_NeonSecondary.ordinal)
                val context4 = view.context
                val iconColor = placemarkTheme2.get(context4)
                val mode = PorterDuff.Mode.SRC_IN
                // SRC_IN tints the icon's drawn pixels with the theme color while keeping their
                // alpha.
                closeIcon.colorFilter = PorterDuffColorFilter(iconColor, mode)
                val unlockMode = data.mode
                val result: Any? = when (unlockMode) {
                    // Code mode. The button starts disabled and sits in a container with rounded
                    // corners, and its click goes to the model. The validity observer is
                    // registered only after the button exists and has been added.
                    UnlockMode.CODE -> {
                        val codeInput = model.codeInput
                        val codeLambda = UnlockCodeViewAction(view, 2.toByte())
                        codeInput.observe(owner, ObserverAdapter(codeLambda, 3.toByte()))
                        val statusLambda = UnlockCodeViewAction(view, 3.toByte())
                        statusText.observe(owner, ObserverAdapter(statusLambda, 3.toByte()))
                        val context5 = view.context
                        val newButton = BottomSheetButton(context5, null)
                        view.button = newButton
                        newButton.bind(action, data.placemark, data.style, false, UnlockClickLambda(model, view, 17.toByte()))
                        val buttonView: View = view.button
                        buttonView.isEnabled = false
                        val button: BottomSheetButton = view.button
                        container.addView(button)
                        ViewStyling.setCornerRadius(
                            container,
                            view.context.resources.getDimensionPixelOffset(R.dimen.corner_12_green)
                        )
                        val codeValidity = model.codeValidity
                        val validityLambda = UnlockCodeLambda(view, model, 0.toByte())
                        codeValidity.observe(owner, ObserverAdapter(validityLambda, 3.toByte()))
                        Unit
                    }

                    // Countdown mode. The message is built by inserting the relock phrase into a
                    // template, uppercasing the result and setting a font span over the inserted
                    // phrase. The button's click goes to the action manager.
                    UnlockMode.COUNTDOWN -> {
                        val countdown = model.countdown
                        val countdownLambda = UnlockCodeViewAction(view, 4.toByte())
                        countdown.observe(owner, ObserverAdapter(countdownLambda, 3.toByte()))
                        val formatArgs = arrayOfNulls<Any>(1)
                        val string = view.context.getString(R.string.bike_relocks)
                        formatArgs[0] = string
                        val string1 = view.context.getString(R.string.before_the_x, *formatArgs)
                        // The span position is found in the text before uppercasing and then
                        // applied to the uppercased copy.
                        val startIndex = string1.indexOf(string)
                        val locale = Locale.ROOT
                        val s = string1.uppercase(locale)
                        val spannable = SpannableString(Objects.requireNonNull(s))
                        val context5 = view.context
                        val typeface = FontProvider.load(context5)
                        // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted later at either
                        // edge is not covered by the font.
                        spannable.setSpan(TypefaceSpanCompat(typeface, 0.toByte()), startIndex, string.length + startIndex, 33)
                        (binding.message as TransitTextView).setText(spannable)
                        val statusLambda = UnlockCodeViewAction(view, 5.toByte())
                        statusText.observe(owner, ObserverAdapter(statusLambda, 3.toByte()))
                        val context6 = view.context
                        val newButton = BottomSheetButton(context6, null)
                        view.button = newButton
                        newButton.bind(action, data.placemark, data.style, false, UnlockClickLambda(actionManager, view, 16.toByte()))
                        val button: BottomSheetButton = view.button
                        container.addView(button)
                        Unit
                    }

                    else -> {
                        // Any other mode throws NoWhenBranchMatchedException.
                        throw NoWhenBranchMatchedException()
                        null
                    }
                }
                result
            }
        }
    }

    /**
     * Parameters arrive in the order first, third, second, fourth, and third must be an Action1<Any?> or
     * null. Do not pass them in slot order.
     */
    constructor(first: Any?, third: Action1<Any?>?, second: Any?, fourth: Any?, kind: Byte) {
        this.kind = kind
        this.first = first
        this.third = third
        this.second = second
        this.fourth = fourth
    }

    /**
     * Slot-order variant: each argument lands in the slot of the same name. Nothing checks that
     * the types fit what the branch for kind casts them to.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Byte) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Fixes kind 1. onResult goes to the third slot, where that branch reads it, not to the first.
     */
    constructor(onResult: Action1<Any?>, context: Context, value: String, pathState: MutableValue<Any?>) {
        kind = 1
        third = onResult
        first = context
        second = value
        fourth = pathState
    }

    /**
     * Fixes kind 11. The flag goes to the fourth slot and the map view to the first, matching the
     * casts in that branch.
     */
    constructor(shouldNotify: Ref.BooleanRef, onMapView: Action1<Any?>, mapView: BaseMapView, listener: Action1<Any?>?) {
        kind = 11
        fourth = shouldNotify
        third = onMapView
        first = mapView
        second = listener
    }

    /**
     * Fixes kind 14. The navigated flag lands in the fourth slot and the optional bundle in the
     * third.
     */
    constructor(navigated: Ref.BooleanRef, navigator: ScreenNavigator, destination: NavDestinationRef, bundle: Bundle?) {
        kind = 14
        fourth = navigated
        first = navigator
        second = destination
        third = bundle
    }
}
