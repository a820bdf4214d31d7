/*
 * Dispatches one invoke on a byte tag to 29 numbered callbacks plus a default. Each callback casts
 * captured and p1 to the types it needs before acting. They cover layer drawing, node traversal,
 * HTTP client plugin setup and completion handlers, text input session teardown, drag scrolling of
 * lazy layouts, and a few view and semantics builders. Both fields are fixed at construction, so
 * an instance always runs the same branch. A tag that does not match the captured object fails at
 * its first cast. Branches that only act return Unit, and the others return the value the caller
 * needs.
 */
package unnamed

import android.content.Context
import android.graphics.RectF
import android.widget.FrameLayout
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.node.TraversableNode
import com.belsavik.justride.sdk.internal.models.ticket.TicketDisplayBundle
import com.belsavik.justride.sdk.ui.features.universalticket.main.MainTicketFragment
import com.calvalio.droid.R
import com.calvalio.droid.shared.model.cpp.UserAction
import com.calvalio.droid.shared.motion.MLMotionDetection
import sydeto.java.src.MainSponsorTileButtonComponent
import io.intercom.android.sdk.helpcenter.articles.IntercomArticleActivity
import io.intercom.android.sdk.models.Conversation
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import io.ktor.client.HttpClient
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.util.AttributeKey
import io.ktor.util.Attributes
import io.ktor.util.logging.KtorSimpleLogger
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.cancel
import java.util.LinkedHashMap

/** Runs one of several captured one-argument lambdas, chosen by [tag]. */
class LambdaSwitch(
    @JvmField val captured: Any?,
    @JvmField val tag: Byte
) : ComposableFunction {

    /**
     * Any tag outside 0 to 28, negative bytes included, falls to the last branch and treats
     * captured as a PositionMapper.
     */
    override fun invoke(p1: Any?): Any? = when (tag.toInt()) {
        0 -> {
            val rw = captured as Sink
            // compareAndSet flips the shared started flag atomically, so transform runs only on
            // the call that finds it false. Every later call, from this or any other instance
            // reading that flag, just returns Unit.
            if (defaultMonotonicClock.started.compareAndSet(false, true)) rw.transform(Unit)
            Unit
        }
        1 -> {
            val jo = captured as ComposeGraphicsLayer
            val la = p1 as DrawingScope
            val canvas = la.drawContext().canvas()
            // drawBlock is read once into a local, so the null check and the call see the same
            // value. With no block set, nothing is drawn.
            val listener = jo.drawBlock
            if (listener != null) {
                listener.invoke(canvas, la.drawContext().layer as androidx.compose.ui.graphics.layer.a)
            }
            Unit
        }
        2 -> {
            val cp = captured as ValueUpdater
            val node = p1 as UpdatedValue
            // update runs before onUpdate, so the callback sees the node after it has been
            // applied. A null onUpdate leaves only the update.
            cp.update(node)
            val onUpdate = cp.onUpdate
            if (onUpdate != null) {
                onUpdate.invoke(node)
            }
            Unit
        }
        3 -> {
            val ref = captured as Ref.BooleanRef
            val action: TraversableNode.Companion.TraverseDescendantsAction
            // The first flagged node ends the whole traversal and sets the shared ref to false. If
            // no node is flagged, traversal continues everywhere and the ref keeps the value the
            // caller gave it.
            if ((p1 as FlaggedTraversalNode).isFlagged) {
                ref.element = false
                action = TraversableNode.Companion.TraverseDescendantsAction.CancelTraversal
            } else {
                action = TraversableNode.Companion.TraverseDescendantsAction.ContinueTraversal
            }
            action
        }
        4 -> {
            @Suppress("UNCHECKED_CAST")
            val az = captured as HttpClientPlugin<Any, Any>
            val a = p1 as HttpClient
            // The registry (ktor's plugin registry key, by its name) is fetched, or built, before
            // installing.
            val pipeline = a.attributes.computeIfAbsent(AttributeKey<Attributes>("ApplicationPluginRegistry")) { Attributes(true) }
            // The plugin is prepared with the configuration block HttpClientConfig.install stored
            // under its key; ktor keeps those blocks private to the client's config, so they are
            // read by their names.
            val config = HttpClient::class.java.getMethod("getConfig\$ktor_client_core").invoke(a)
            val configurations = io.ktor.client.HttpClientConfig::class.java.getDeclaredField("pluginConfigurations")
                .apply { isAccessible = true }.get(config) as Map<*, *>
            @Suppress("UNCHECKED_CAST")
            val prepared = az.prepare(configurations[az.key] as Any.() -> Unit)
            // install runs before the registry entry is written, so a throwing install leaves the
            // plugin unlisted. A repeated call for the same key overwrites the stored instance.
            az.install(prepared, a)
            pipeline.put(az.key, prepared)
            Unit
        }
        5 -> {
            val a = captured as HttpClientEngine
            // Completion-handler shape: the cause is ignored, and the engine is closed whether the
            // job ended normally or with an error.
            p1 as Throwable?
            a.close()
            Unit
        }
        6 -> {
            val job = captured as CompletableJob
            val th = p1 as Throwable?
            val channel = KtorSimpleLogger("io.ktor.client.engine.HttpClientEngine")

            // A failure cancels the captured job with the same cause, and a normal end completes
            // it instead. Both paths log at trace level under the engine's logger name.
            if (th != null) {
                channel.trace("Cancelling request because engine Job failed with error: $th")
                job.cancel("Engine failed", th)
            } else {
                channel.trace("Cancelling request because engine Job completed")
                job.complete()
            }

            Unit
        }
        7 -> {
            val handle = captured as DisposableHandle
            // The cause is ignored, and the handle is disposed on every call.
            p1 as Throwable?
            handle.dispose()
            Unit
        }
        8 -> {
            val vz = captured as io.ktor.client.request.HttpRequestData
            val th = p1 as Throwable?
            val job = vz.executionContext as CompletableJob
            if (th == null) {
                job.complete()
            } else {
                job.completeExceptionally(th)
            }
            Unit
        }
        9 -> {
            val g1 = captured as io.intercom.android.sdk.m5.inbox.g
            val conversation = p1 as Conversation
            g1.a(conversation)
            Unit
        }
        10 -> {
            val node = captured as androidx.compose.material3.p
            val k = p1 as AnimationBuilder

            val widthDp = (node.I0.e() as Dp).value

            // The Dp width becomes pixels by the scope's density; for example, 1 dp at density 2.5
            // gives 2.5 px.
            val widthPx = k.density * widthDp

            val outlinePath = PathFactory.create()
            val shape = node.k0 as OutlineShape?
            val outlineShape = shape ?: ShapeKeys.resolve(
                NodeLocals.currentValueOf(node, ShapeKeys.LOCAL) as ShapeSet,
                ShapeToken.FALLBACK
            )

            DrawingUtils.fillGeometry(
                outlinePath,
                outlineShape.createOutline(k.delegate.getSize(), k.delegate.getLayoutDirection(), k)
            )

            val stripPath = PathFactory.create()
            // getSize() packs width in the high 32 bits and height in the low 32 bits. The strip
            // therefore spans the full width and the bottom widthPx of the height. For a 200 by 56
            // size with widthPx 2, the rectangle is 0, 54, 200, 56.
            val top = Float.fromBits((k.delegate.getSize() and 0xffffffffL).toInt()) - widthPx
            val right = Float.fromBits((k.delegate.getSize() shr 32).toInt())
            val bottom = Float.fromBits((0xffffffffL and k.delegate.getSize()).toInt())
            val dir = Path.Direction.CounterClockwise

            if (0.0f.isNaN() || top.isNaN() || right.isNaN() || bottom.isNaN()) {
                PathFactory.fail("Invalid rectangle, make sure no value is NaN")
            }

            // The RectF is created on first use and kept on the path, so later calls reuse it.
            var rect = stripPath.bounds
            if (rect == null) {
                rect = RectF()
                stripPath.bounds = rect
            }

            rect.set(0.0f, top, right, bottom)

            stripPath.path.addRect(stripPath.bounds!!, PathFactory.toPlatformDirection(dir))

            val indicatorPath = PathFactory.create()

            // The strip and outline are combined with operation 1 into a new path. Only
            // indicatorPath goes to IndicatorLineDraw, not the two inputs.
            indicatorPath.combine(stripPath, outlinePath, 1)

            k.register(IndicatorLineDraw(indicatorPath, node))
        }
        11 -> {
            val zc = captured as InputSessionRegistry
            val session = p1 as TextInputSession

            // Clearing the reference after closing means a repeated call for the same session
            // skips the close.
            val connection = session.inputConnection
            if (connection != null) {
                connection.closeConnection()
                session.inputConnection = null
            }

            val pending = zc.sessions
            val items = pending.items
            val count = pending.count
            var removeIndex = -1

            // The linear search compares by equality and stops at the first match. Duplicate
            // entries lose only one copy per call, and a session not in the list removes nothing.
            for (i in 0 until count) {
                if ((items[i] as SessionEntry) == session) {
                    removeIndex = i
                    break
                }
            }

            if (removeIndex >= 0) {
                pending.removeAt(removeIndex)
            }

            // onEmpty fires whenever the list is empty after this step, even if the session was
            // not found in it.
            if (pending.count == 0) {
                zc.onEmpty.invoke()
            }
            Unit
        }
        12 -> {
            val a = captured as IntercomArticleActivity
            val intValue = p1 as Int
            a.c.intValue = intValue
            Unit
        }
        13 -> {
            val oq = captured as ComposeDialogFragment
            // null when the sheet was cancelled.
            val uiAction = p1 as UserAction?

            oq.dismiss()
            // The dialog is dismissed before the presenter is called. A null action is still
            // forwarded, and with no presenter the result is dropped.
            val onAction = oq.presenter
            if (onAction != null) {
                onAction.invoke(uiAction)
            }

            Unit
        }
        14 -> (captured as IndexedLookup).lookup(p1 as Int)
        15 -> {
            val b2 = captured as androidx.compose.foundation.lazy.grid.b

            // The delta is negated here and consumed is negated back on return, so the caller sees
            // consumption in its own sign. The drag is handled only if a negative delta has c()
            // true and a positive delta has b() true; otherwise 0 is returned.
            var dy0 = -(p1 as Float)
            var consumed = 0.0f

            if ((!(dy0 < 0.0f) || b2.c()) && (!(dy0 > 0.0f) || b2.b())) {
                // g must be within 0.5 of zero on entry, and a larger leftover is reported as an
                // illegal state before the new delta is added.
                if (!(Math.abs(b2.g) <= 0.5f)) {
                    Checks.illegalState("entered drag with non-zero pending scroll")
                }
                b2.g += dy0
                // Only a total above 0.5 in magnitude is acted on. It is rounded, for example 3.2
                // to 3, and the current snapshot is asked for a copy shifted by that amount. If a
                // lookahead snapshot exists it must shift too, or nextItem stays null and the
                // fallback runs.
                if (Math.abs(b2.g) > 0.5f) {
                    val f = b2.g
                    val intDelta = f.roundToInt()
                    val newIndex =
                        ((b2.e as SnapshotState).getValue() as GridLayoutSnapshot).shiftedBy(intDelta, !b2.b_2)
                    var nextItem: GridLayoutSnapshot? = null
                    if (newIndex != null) {
                        val lookahead = b2.c
                        if (lookahead != null) {
                            val result = lookahead.shiftedBy(intDelta, true)
                            if (result != null) {
                                b2.c = result
                                nextItem = newIndex
                            }
                        } else {
                            nextItem = newIndex
                        }
                    }
                    if (nextItem != null) {
                        b2.f(nextItem, b2.b_2, true)
                        Logger2.signal(b2.r)
                        b2.h(f - b2.g, nextItem)
                    } else {
                        val node = b2.j
                        if (node != null) {
                            node.l()
                        }
                        b2.h(f - b2.g, b2.g())
                    }
                }
                // Worked case: p1 of -3.2 makes dy0 and g both 3.2. If g is still 3.2 here, dy0
                // drops to 0 and nothing counts as consumed. If the calls above left g at 0.2, the
                // full 3.2 is consumed and -3.2 is returned.
                if (!(Math.abs(b2.g) <= 0.5f)) {
                    dy0 -= b2.g
                    b2.g = 0.0f
                }
                consumed = dy0
            }

            -consumed
        }
        16 -> {
            val it = captured as LazyListAnchorState
            val list = p1 as List<*>
            // p1 must be a list of at least two numbers; the first two are truncated to Int and
            // passed with the captured state.
            androidx.compose.foundation.lazy.grid.b((list[0] as Number).toInt(), (list[1] as Number).toInt(), it)
        }
        17 -> {
            val d1 = captured as LayoutItemHandle
            p1 as EffectScope
            DisposeCallback(d1, 9.toByte())
        }
        18 -> {
            val m = captured as LayoutPinHandle
            p1 as EffectScope
            DisposeCallback(m, 11.toByte())
        }
        19 -> {
            val h0 = (captured as LazyListSemanticsNode).scrollable.invoke() as LazyItemProvider
            val itemCount = h0.getItemCount()
            var index = -1
            // Linear scan over every key. It returns the first index whose key equals p1, or -1
            // when none does or the provider has no items.
            for (i in 0 until itemCount) {
                if (h0.getKey(i).equals(p1)) {
                    index = i
                    break
                }
            }
            index
        }
        20 -> {
            val ea = captured as LazyContentHolder
            ea.resolveContent(p1 as Int, ea.state)
        }
        21 -> {
            val b2 = captured as androidx.compose.foundation.lazy.b

            // Same steps as tag 15, with h as the accumulator, and d is set to true before the
            // delta is added.
            var dx0 = -(p1 as Float)
            var consumed = 0.0f

            if ((!(dx0 < 0.0f) || b2.c()) && (!(dx0 > 0.0f) || b2.b())) {
                if (!(Math.abs(b2.h) <= 0.5f)) {
                    Checks.illegalState("entered drag with non-zero pending scroll")
                }
                b2.d = true
                b2.h += dx0
                if (Math.abs(b2.h) > 0.5f) {
                    val i = b2.h
                    val index = Math.round(i)
                    val newIndex = ((b2.f as SnapshotState).getValue() as ListLayoutSnapshot).shiftedBy(index, !b2.b_2)
                    var nextItem: ListLayoutSnapshot? = null
                    if (newIndex != null) {
                        val lookahead = b2.c
                        if (lookahead != null) {
                            val result = lookahead.shiftedBy(index, true)
                            if (result != null) {
                                b2.c = result
                                nextItem = newIndex
                            }
                        } else {
                            nextItem = newIndex
                        }
                    }
                    if (nextItem != null) {
                        b2.g(nextItem, b2.b_2, true)
                        Logger2.signal(b2.w)
                        b2.i(i - b2.h, nextItem)
                    } else {
                        val node = b2.l
                        if (node != null) {
                            node.l()
                        }
                        b2.i(i - b2.h, b2.h())
                    }
                }
                if (!(Math.abs(b2.h) <= 0.5f)) {
                    dx0 -= b2.h
                    b2.h = 0.0f
                }
                consumed = dx0
            }

            -consumed
        }
        22 -> {
            val zm = captured as ItemFilter?
            zm?.accepts(p1) ?: true
        }
        23 -> {
            val c = captured as androidx.compose.foundation.lazy.staggeredgrid.c
            var f0 = -(p1 as Float)
            val dVar = c.d
            var consumed = 0.0f

            // Same steps as tag 15, with o as the accumulator. Its fallback passes the current
            // snapshot value read from the state.
            if ((!(f0 < 0.0f) || c.c()) && (!(f0 > 0.0f) || c.b())) {
                if (!(Math.abs(c.o) <= 0.5f)) {
                    Checks.illegalState("entered drag with non-zero pending scroll")
                }
                c.o += f0
                if (Math.abs(c.o) > 0.5f) {
                    val j = c.o
                    val intDelta = j.roundToInt()
                    val layoutState = dVar as SnapshotState

                    val newIndex =
                        (layoutState.getValue() as StaggeredLayoutSnapshot).shiftedBy(intDelta, !c.a_3)

                    var nextItem: StaggeredLayoutSnapshot? = null
                    if (newIndex != null) {
                        val lookahead = c.b_2
                        if (lookahead != null) {
                            val result = lookahead.shiftedBy(intDelta, true)
                            if (result != null) {
                                c.b_2 = result
                                nextItem = newIndex
                            }
                        } else {
                            nextItem = newIndex
                        }
                    }

                    if (nextItem != null) {
                        c.f(nextItem, c.a_3, true)
                        Logger2.signal(c.u)
                        c.h(j - c.o, nextItem)
                    } else {
                        val node = c.h
                        if (node != null) {
                            node.l()
                        }
                        c.h(j - c.o, layoutState.getValue() as StaggeredLayoutSnapshot)
                    }
                }
                if (!(Math.abs(c.o) <= 0.5f)) {
                    f0 -= c.o
                    c.o = 0.0f
                }
                consumed = f0
            }

            -consumed
        }
        24 -> {
            val b2 = captured as androidx.camera.core.b
            p1 as Void?
            b2.m
        }
        25 -> {
            val eua = captured as SurveyLoadingState
            val context = p1 as Context

            val d = LoadingFrame(context, true)

            // -1 for both sizes makes the frame fill its parent. Being clickable and focusable, it
            // takes taps itself instead of letting them reach views beneath it.
            val layoutParams = FrameLayout.LayoutParams(-1, -1)
            d.setLayoutParams(layoutParams)
            d.setClickable(true)
            d.setFocusable(true)

            val o = CollectionUtils.loadingView(context, eua.appearance.theme, R.drawable.intercom_survey_loading_state)

            d.addView(o)
            d
        }
        26 -> MLMotionDetection.processPair(
            captured as MLMotionDetection,
            p1 as Pair<*, *>
        )
        27 -> {
            val a = captured as MainSponsorTileButtonComponent
            val b = p1 as SemanticsReceiver
            val o = a.royaleIcons
            // The test tag is set only when all three icons are present; if any is missing, the
            // semantics stay unchanged.
            if (o.frontIcon != null && o.backIcon != null && o.crownImage != null) {
                Semantics.setTestTag(b, "MainSponsorTileIconsWithCrown")
            }
            Unit
        }
        28 -> MainTicketFragment.onTicketDisplayBundleChanged(
            captured as MainTicketFragment,
            p1 as TicketDisplayBundle
        )
        else -> {
            val mapper = captured as PositionMapper
            mapper.map(p1 as Int)
        }
    }
}
