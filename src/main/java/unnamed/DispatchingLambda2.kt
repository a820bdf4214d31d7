/*
 * Zero-argument function object that runs one of many unrelated actions, chosen by kind, on the
 * two values it was built with. Each branch casts first and second to the types that action
 * expects, so a kind paired with the wrong values fails with a ClassCastException. Most branches
 * return Unit, while kinds 19, 22 and 24 to 27 return a computed value. Kind 17 schedules a new
 * kind-18 instance, and the merged HTTP/2 settings pass from the first branch to the second.
 */
package unnamed

import android.app.Notification
import android.content.Context
import android.os.Build
import android.view.View
import android.view.Window

import com.calvalio.droid.R
import com.calvalio.droid.follow_eta.service.FollowETABusinessService
import com.calvalio.droid.follow_eta.service.`FollowETABusinessService$getMapViewProjectionFlow$1$callback$1`
import com.calvalio.droid.shared.model.cpp.UserAction
import com.calvalio.droid.shared.model.cpp.riding.PlacemarkViewModel
import com.calvalio.droid.shared.service.GoService

import sydeto.java.src.FollowingPill
import sydeto.java.src.GOLiveActivityMinimized
import sydeto.java.src.GOLiveActivityPlatformData
import sydeto.java.src.MainSponsorTileButtonComponent

import io.intercom.android.sdk.blocks.lib.models.Block
import io.intercom.android.sdk.m5.upload.data.MediaData.Media
import io.intercom.android.sdk.models.PoweredBy

import java.io.IOException
import java.util.ArrayList
import java.util.LinkedHashMap

import kotlin.jvm.internal.Ref

import kotlinx.serialization.json.internal.JsonException

import okhttp3.internal.concurrent.TaskQueue
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Http2Stream
import okhttp3.internal.http2.Settings
import okhttp3.internal.platform.Platform

class DispatchingLambda2(
    val first: Any?,
    val second: Any?,
    val kind: Byte,
) : () -> Any? {

    /**
     * This overload is chosen when the second argument is an ObjectRef. The ref becomes first and
     * o becomes second, which is the order kind 18 reads them in.
     */
    constructor(o: Any?, ref: Ref.ObjectRef<*>, kind: Byte) : this(ref, o, kind)

    override fun invoke(): Any? {
        // Any kind outside 0 to 28, including negative bytes, falls to the else branch.
        return when (kind.toInt()) {
            // The result is written into the shared ref, so the caller reads it after invoke
            // returns.
            0 -> {
                (first as Ref.ObjectRef<Any?>).element = (second as RefValueSource).produceValue()
                Unit
            }

            // Same pattern as kind 0, but the value is read through CompositionLocalReader for
            // CompositionLocals.local.
            1 -> {
                (first as Ref.ObjectRef<Any?>).element =
                    CompositionLocalReader.currentValueOf(second as androidx.compose.foundation.f, CompositionLocals.local)
                Unit
            }

            2 -> {
                FollowETABusinessService.sendProjectionResultsJson(first as ProjectionResults, second as FollowETABusinessService)
                Unit
            }

            3 -> {
                val service = first as FollowETABusinessService
                val callback = second as `FollowETABusinessService$getMapViewProjectionFlow$1$callback$1`
                // Both calls use the projectionId read from the same service, and the callback is
                // registered before the refresh is requested.
                FollowETABusinessService.observeMapViewProjection(service, service.projectionId, callback)
                FollowETABusinessService.refreshMapViewProjectionFor(service, service.projectionId)
                Unit
            }

            // Kinds 4, 5 and 20 and the else branch all take a UserAction from one value and hand
            // it to a handler held in the other.
            4 -> {
                (first as (UserAction) -> Unit).invoke((second as FollowingPill).tapAction)
                Unit
            }

            5 -> {
                (first as (UserAction) -> Unit).invoke((second as GOLiveActivityMinimized).tapAction)
                Unit
            }

            6 -> {
                val service = first as GoService
                val data = second as GOLiveActivityPlatformData
                val notification = service.buildNotification(data)
                // Every call posts with a null tag and the same R.id.riding_mode_notification id,
                // so all posts from here share one id.
                NotificationPoster(service).post(null, R.id.riding_mode_notification, notification)
                Unit
            }

            7 -> {
                val callback = first as (String, Any?) -> Unit
                val other = second as Media.Other
                val uri = other.d.toString()
                callback.invoke(uri, other.a)
                Unit
            }

            8 -> {
                val callback = first as (String) -> Unit
                val url: String = (second as Block).url
                callback.invoke(url)
                Unit
            }

            9 -> {
                val state = first as DismissibleState
                val action = second as () -> Any?
                if (state.current() == null) {
                    // The action runs only when nothing is current. Otherwise the call only
                    // dismisses, and the action is skipped.
                    action.invoke()
                } else {
                    state.dismiss()
                }
                Unit
            }

            10 -> {
                // The text value and the flow state are both given the empty string, the first
                // through setValue and the second through m with a null first argument.
                val flowState = first as MutableFlowState
                (second as MutableValue<String>).setValue("")
                val stateFlow = flowState as kotlinx.coroutines.flow.l0<String>
                stateFlow.m(null, "")
                Unit
            }

            11 -> {
                (first as io.intercom.android.sdk.m5.helpcenter.a).a(second as String)
                Unit
            }

            12 -> {
                (first as io.intercom.android.sdk.m5.helpcenter.a).b(second as Set<String>)
                Unit
            }

            13 -> {
                (first as ModifierNodeHost).register(second as ModifierNode2)
                Unit
            }

            14 -> {
                val window = first as Window
                val stateOwner = second as DerivedStateOwner
                val decorView: View = window.decorView
                val viewHandle = DecorViewHandle(decorView)
                val sdkInt = Build.VERSION.SDK_INT
                // Picks the controller by API level: 35 and up use UiUtilsApi35, 30 to 34 use
                // UiUtilsApi30, and anything lower uses UiUtilsLegacy. For example, SDK 33 gets
                // UiUtilsApi30.
                val controller: UiUtils = if (sdkInt >= 35) {
                    UiUtilsApi35(window, viewHandle)
                } else {
                    if (sdkInt >= 30) UiUtilsApi30(window, viewHandle) else UiUtilsLegacy(window, viewHandle)
                }
                val poweredByProvider = stateOwner.value as PoweredByProvider
                // Light bars unless the provider's opaque color is dark
                val lightBars = if (poweredByProvider is StyledPoweredByProvider) {
                    // Alpha is forced to 1.0 before the lightness test, so a translucent surface
                    // is judged by its opaque color. Providers of any other type keep light bars.
                    ColorMath.isLight(ColorMath.withAlpha(poweredByProvider.style.colors.surfaceColor, 1.0f))
                } else {
                    if (poweredByProvider is ColoredPoweredByProvider) {
                        ColorMath.isLight(ColorMath.withAlpha(poweredByProvider.colors.backgroundColor, 1.0f))
                    } else {
                        true
                    }
                }
                controller.setLightBars(lightBars)
                Unit
            }

            15 -> {
                val poweredBy = first as PoweredBy
                val context = second as Context
                // Calls clickedPoweredBy with "home" before opening poweredBy.linkUrl.
                io.intercom.android.sdk.c.a().h().clickedPoweredBy("home")
                val intercomService = io.intercom.android.sdk.c.a().j
                LinkOpener.open(poweredBy.linkUrl, context, intercomService.b(), false)
                Unit
            }

            16 -> {
                val connection = first as Http2Connection
                val stream = second as Http2Stream
                // If the listener call throws IOException, the failure goes to Platform.b.k with a
                // message naming the connection, and then stream.e is called with PROTOCOL_ERROR.
                // An IOException from that second call is swallowed, so the branch still returns
                // Unit.
                try {
                    connection.a.b(stream)
                } catch (e: IOException) {
                    Platform.b.k("Http2Connection.Listener failure for " + connection.c, 4, e)
                    try {
                        stream.e(ErrorCode.PROTOCOL_ERROR, e)
                    } catch (ignored: IOException) {
                    }
                }
                Unit
            }

            17 -> {
                val readerRunnable = first as Http2Connection.ReaderRunnable
                val incoming = second as Settings
                val ref = Ref.ObjectRef<Settings>()
                val connection = readerRunnable.`this$0`
                var delta = 0L
                var streams: Array<Http2Stream>? = null
                // Lock order is X first, then the connection. The merge, the stream snapshot and
                // the queued task all happen while both locks are held.
                synchronized(connection.X) {
                    synchronized(connection) {
                        val settings = connection.C
                        val settings2 = Settings()
                        // Merge the incoming settings over the current peer settings
                        for (i in 0 until 10) {
                            // Index i is copied only if bit i of the mask field a is set, and
                            // incoming is applied second, so it wins. Example: if current has bits
                            // 1 and 4 and incoming has bit 4, the result keeps index 1 from
                            // current and index 4 from incoming.
                            if (((1 shl i) and settings.a) != 0) {
                                settings2.b(i, settings.b[i])
                            }
                        }
                        for (i in 0 until 10) {
                            if (((1 shl i) and incoming.a) != 0) {
                                settings2.b(i, incoming.b[i])
                            }
                        }
                        ref.element = settings2
                        // delta compares a() of the merged settings with a() of the previous ones.
                        // Streams are snapshotted only when delta is nonzero and the map b holds
                        // entries, so an unchanged value skips the stream loop below.
                        delta = settings2.a().toLong() - settings.a()
                        if (delta != 0L && !connection.b.isEmpty()) {
                            streams = connection.b.values.toTypedArray()
                        }
                        connection.C = ref.element
                        // Overload resolution picks the ObjectRef constructor, putting ref in
                        // first and the connection in second, which matches what kind 18 expects.
                        TaskQueue.c(connection.u, connection.c + " onSettings", 0L, DispatchingLambda2(connection, ref, 18), 6)
                    }
                    try {
                        // This runs while still inside the X lock. An IOException here calls
                        // connection.b with PROTOCOL_ERROR for both codes, plus the exception.
                        connection.X.b(ref.element)
                    } catch (e: IOException) {
                        val errorCode = ErrorCode.PROTOCOL_ERROR
                        connection.b(errorCode, errorCode, e)
                    }
                }
                val streamArray = streams
                // Streams are updated after both connection locks are released, each under its own
                // monitor. Example: a delta of 50 raises every stream's e by 50 and wakes its
                // waiters, while a delta of -20 lowers e without notifyAll.
                if (streamArray != null) {
                    for (stream in streamArray) {
                        synchronized(stream) {
                            stream.e += delta
                            if (delta > 0L) {
                                (stream as Object).notifyAll()
                            }
                        }
                    }
                }
                Unit
            }

            18 -> {
                val connection = second as Http2Connection
                val ref = first as Ref.ObjectRef<*>
                // Runs after kind 17 has stored the merged settings in the ref and in
                // connection.C.
                connection.a.a(connection, ref.element as Settings)
                Unit
            }

            19 -> {
                // Unlike most branches, this one returns the call's own result.
                coil.decode.b.b(this.first as coil.decode.b, this.second as Ref.BooleanRef)
            }

            20 -> {
                val placemark = first as PlacemarkViewModel
                val callback = second as (UserAction) -> Unit
                // The callback runs only when the placemark has a tapCalloutAction; when it is
                // null, nothing happens.
                placemark.tapCalloutAction?.let(callback)
                Unit
            }

            21 -> {
                val context: Context = first as Context
                val data = second as ConversationNotification
                val notification = NotificationBuilder.build(context, data, null, false)
                // The id comes from the hashCode of data.id, so the same id string always maps to
                // the same notification id, and distinct ids can collide.
                val id = data.id.hashCode()
                val logger = IntercomNotificationHelper.logger
                NotificationPublisher.publish(context, mapOf(Pair<Int, Notification>(id, notification)), logger)
                Unit
            }

            22 -> {
                val descriptor = first as ClassDescriptor
                val json = second as JsonInstance
                // Builds a map from each alternative name to the index of the element that
                // declares it, keeping insertion order.
                val map = LinkedHashMap<String, Int>()
                val configuration = json.configuration
                deserializeNamesMap(json, descriptor)
                val count = descriptor.elementCount()
                for (i in 0 until count) {
                    val annotations = descriptor.elementAnnotations(i)
                    val list = ArrayList<AlternativeNames>()
                    for (annotation in annotations) {
                        if (annotation is AlternativeNames) {
                            list.add(annotation)
                        }
                    }
                    val alternativeNames = kotlin.collections.a.Z0(list) as AlternativeNames?
                    if (alternativeNames != null) {
                        val names = alternativeNames.names
                        if (names != null) {
                            for (name in names) {
                                val kindName = if (descriptor.kind() == SerialKinds.ENUM) "enum value" else "property"
                                // Any repeated name throws, even one listed twice on the same
                                // element. Example: if elements 0 and 2 both name "id", it fails
                                // when element 2 is reached and cites both element names. The
                                // message says "enum value" for ENUM descriptors and "property"
                                // otherwise.
                                if (map.containsKey(name)) {
                                    throw JsonException(
                                        "The suggested name '" + name + "' for " + kindName + " " +
                                            descriptor.elementName(i) + " is already one of the names for " + kindName + " " +
                                            descriptor.elementName(map.getValue(name)) + " in " + descriptor
                                    )
                                }
                                map.put(name, i)
                            }
                        }
                    }
                }
                // With no alternative names at all, emptyMap is returned instead of the
                // LinkedHashMap.
                if (map.isEmpty()) emptyMap<String, Int>() else map
            }

            23 -> {
                val layoutNode = second as androidx.compose.ui.node.d
                val ref = first as Ref.ObjectRef<Any?>
                val chain = layoutNode.O0
                // Visit semantics nodes from tail to head, descending into delegates
                if (((chain.head as ModifierNode2).aggregateChildKindSet and 8) != 0) {
                    // The walk runs only if bit 8 is set in the head's aggregateChildKindSet. It
                    // starts at the tail and follows parent until null.
                    var node: ModifierNode2? = chain.tail as ChainTailNode
                    while (node != null) {
                        if ((node.kindSet and 8) != 0) {
                            // The stack is created, with room for 16, only when a node has two or
                            // more matching delegates; a single match is followed directly.
                            var stack: ArrayBackedList<ModifierNode2?>? = null
                            var current: ModifierNode2? = node
                            while (current != null) {
                                if (current is SemanticsProvider) {
                                    // A clearing provider replaces ref.element with a fresh
                                    // config, so whatever earlier providers applied is dropped. A
                                    // merging provider only sets a flag on the current config.
                                    if (current.clearsDescendants()) {
                                        val config = SemanticsConfig()
                                        ref.element = config
                                        config.isClearingSemantics = true
                                    }
                                    if (current.mergesDescendants()) {
                                        (ref.element as SemanticsConfig).isMergingSemantics = true
                                    }
                                    current.applySemantics(ref.element as EventHandler)
                                } else if ((current.kindSet and 8) != 0 && current is DelegatingModifierNode) {
                                    var delegate = current.delegate
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.kindSet and 8) != 0) {
                                            count++
                                            if (count == 1) {
                                                current = delegate
                                            } else {
                                                if (stack == null) {
                                                    stack = ArrayBackedList(arrayOfNulls<ModifierNode2>(16), 0)
                                                }
                                                if (current != null) {
                                                    stack.add(current)
                                                    current = null
                                                }
                                                stack.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    // With exactly one matching delegate, current already points
                                    // to it, so the loop repeats without popping.
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // Otherwise the next node comes from ListenerHolder.pop(stack),
                                // and a null result ends this node's walk.
                                current = ListenerHolder.pop(stack)
                            }
                        }
                        node = node.parent
                    }
                }
                Unit
            }

            24 -> {
                val state = first as ComputedState
                val gridState = second as androidx.compose.foundation.lazy.grid.b
                val value = state.value as GridIntervalContent
                // Kinds 24, 25 and 27 build a key-to-index map from the state's current index
                // range and the interval content. Each then returns a new item provider on every
                // invoke.
                val keyIndexMap = androidx.compose.foundation.lazy.layout.h(gridState.d.f.value as IndexRange, value)
                GridItemProvider(gridState, value, keyIndexMap)
            }

            25 -> {
                val state = first as ComputedState
                val pagerState = second as androidx.compose.foundation.pager.d
                val value = state.value as PagerIntervalContent
                val keyIndexMap = androidx.compose.foundation.lazy.layout.h((pagerState.d.f as ObservableValue).value as IndexRange, value)
                PagerItemProvider(pagerState, value, keyIndexMap)
            }

            26 -> {
                // Returns a LayoutMeasurement built with an empty map.
                LayoutMeasurement(first as MeasureScopeState, emptyMap(), second as MeasureSettings)
            }

            27 -> {
                val state = first as ComputedState
                val staggeredState = second as androidx.compose.foundation.lazy.staggeredgrid.c
                val value = state.value as StaggeredGridIntervalContent
                val keyIndexMap = androidx.compose.foundation.lazy.layout.h((staggeredState.c.h as ObservableValue).value as IndexRange, value)
                StaggeredGridItemProvider(staggeredState, value, keyIndexMap)
            }

            28 -> {
                (first as EventDispatcher).dispatch(second as DispatchEvent)
                Unit
            }

            else -> {
                (first as (UserAction) -> Unit).invoke(
                    (second as MainSponsorTileButtonComponent).userAction
                )
                Unit
            }
        }
    }
}
