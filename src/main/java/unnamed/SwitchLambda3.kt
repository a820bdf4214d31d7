/*
 * Packs many unrelated one-argument callbacks into one class. Each instance stores two captured
 * values, first and second, plus a kind byte, and invoke casts them and the argument to the types
 * that kind expects. The bodies cover building span constraints, placing layout children,
 * registering lifecycle, back-press and registry entries that return disposers, navigation
 * options, media preview and selection updates, and screen actions. Kinds 0 through 28 have their
 * own bodies, and any other value falls through to a preference DAO helper. If the stored values
 * do not match the kind, invoke fails at its first cast.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import kotlinx.coroutines.channels.SendChannel
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.work.impl.model.Preference
import androidx.work.impl.model.PreferenceDao_Impl

import com.calvalio.droid.nearby.NearbyScreen
import com.calvalio.droid.shared.model.cpp.SharingSystemFeed
import com.calvalio.droid.shared.model.cpp.UserAction
import com.calvalio.droid.shared.ui.BaseMapView

import com.calvalio.droid.shared.model.cpp.nearby.Nearby
import sydeto.java.src.NearbyInactiveRouteCell
import sydeto.java.src.NearbyServiceCell

import io.intercom.android.sdk.m5.preview.data.DeleteType
import io.intercom.android.sdk.m5.preview.data.IntercomPreviewArgs
import io.intercom.android.sdk.m5.preview.data.IntercomPreviewFile

import java.io.File

import kotlin.jvm.internal.Ref

// Holds several small lambdas; kind selects which one runs.
class SwitchLambda3 : ComposableFunction {
    /**
     * Selects the body that invoke runs, and never changes after construction.
     */
    val kind: Byte
    /**
     * first and second are untyped captures whose meaning depends on kind, and each branch casts
     * them itself.
     */
    val first: Any?
    val second: Any?

    constructor(first: SpanConstraints, second: LineMeasurer) {
        // This constructor serves only kind 1, the single-line measurement body.
        kind = 1
        this.first = first
        this.second = second
    }

    /**
     * This is the generic constructor, and its parameter order is second, then first, then kind.
     */
    constructor(second: Any?, first: Any?, kind: Byte) {
        this.kind = kind
        this.second = second
        this.first = first
    }

    override fun invoke(o: Any?): Any? {
        when (kind.toInt()) {
            // Builds one (item index, constraints) pair per span of the requested line, numbering
            // items from the line's firstItemIndex and advancing the start slot by each span. For
            // spans 2 and 1 with firstItemIndex 5, the result is (5, constraintsFor(0, 2)) then
            // (6, constraintsFor(2, 1)).
            0 -> {
                val provider = second as LineConfigSource
                val constraints = first as SpanConstraints
                val configuration = provider.configurationFor(o as Int)
                var index = configuration.firstItemIndex
                val spans = configuration.spans
                val arrayList = ArrayList<Pair<Int, ConstraintsBox>>(spans.size)
                val size = spans.size
                var start = 0
                var i = 0
                while (i < size) {
                    // The span's packed value, truncated to Int, is used as its width in slots.
                    val span = (spans[i] as ItemSpan).packedValue.toInt()
                    val key: Int = index
                    val packed = constraints.constraintsFor(start, span)
                    val box = ConstraintsBox(packed)
                    arrayList.add(Pair(key, box))
                    index++
                    start += span
                    i++
                }
                return arrayList
            }
            // Measures a single item as its own line: its span comes from the line source,
            // constraints start at slot 0, and the line begins at offset 0 with the measurer's own
            // spacing.
            1 -> {
                val constraints = first as SpanConstraints
                val measurer = second as LineMeasurer
                val index = o as Int
                val provider = constraints.lineSource as LineConfigSource
                val slotCount = provider.slotCount
                val span = provider.spanOf(index)
                val packed = constraints.constraintsFor(0, span)
                return measurer.measureLine(index, 0, span, measurer.spacing, packed)
            }
            // Registers first with the registry's entries and returns a tag-7 disposer built over
            // the same registry and value.
            2 -> {
                val registry = second as StateRegistry
                registry.entries.register(first)
                return TaggedDisposer(
                    registry,
                    first,
                    7.toByte()
                )
            }
            // Creates a `StateRegistry` from the owner, the map passed as the argument, and the
            // key.
            3 -> {
                val key = first as RegistryKey
                val owner = second as RegistryOwner
                return StateRegistry(
                    owner,
                    o as Map<*, *>,
                    key
                )
            }
            // Resolves placements from the list and the dispatcher's data function, and a null
            // result places nothing. Each entry is a placeable paired with an optional offset
            // function; a missing function places the child at packed offset 0.
            4 -> {
                val list = second as List<*>
                val spec = first as MeasurePolicyDispatcher
                val scope = o as PlacementHandle
                val placements = PlacementLists.resolve(list, spec.data as () -> Any?)
                if (placements != null) {
                    val size = placements.size
                    var i = 0
                    while (i < size) {
                        val pair = placements[i] as Pair<*, *>
                        val placeable = pair.component1() as PlaceableItem
                        val offset = pair.component2() as (() -> Any?)?
                        PlacementHandle.placeAtOffset(
                            scope,
                            placeable,
                            if (offset != null) (offset.invoke() as PackedOffset).packed else 0L
                        )
                        i++
                    }
                }
                return Unit
            }
            // Adds the observer to the owner's lifecycle and returns a tag-9 disposer holding
            // both.
            5 -> {
                val owner = second as LifecycleOwner
                val observer = first as LifecycleEventObserver
                owner.lifecycle.addObserver(observer)
                return LifecycleObserverDisposer(
                    owner,
                    observer,
                    9.toByte()
                )
            }
            // An Android View can have only one parent, so the view is detached from any current
            // parent before it is returned for reuse. The background color is then applied only to
            // map views, and only when a color is given.
            6 -> {
                val view = second as View
                val backgroundColor = first as ColorConstants?
                if (view.parent != null) {
                    val parent = view.parent
                    (parent as ViewGroup).removeView(view)
                }
                if (view is BaseMapView && backgroundColor != null) {
                    val color = backgroundColor.value
                    view.getBinding().backgroundView.setBackgroundColor(ColorConversions.toArgb(color))
                }
                return view
            }
            // The select callback runs before the state gets the new value, so the callback still
            // sees the previous selection if it reads the state.
            7 -> {
                val onSelect = second as () -> Any?
                val selectedState = first as MutableValue<Any?>
                val selected = o
                onSelect.invoke()
                selectedState.value = selected
                return Unit
            }
            // Works on a copy of the argument URI list, where each selected item consumes one
            // matching URI; items with no match left are reported as removed. With two selected
            // items sharing a URI and one copy of it in the list, the second item is reported.
            // Callbacks run only after the scan ends.
            8 -> {
                val selection = second as MediaSelection
                val onRemoved = first as (Any?) -> Any?
                val remaining = ArrayList(o as List<*>)
                val items = selection.items
                val removed = ArrayList<Any?>()
                for (item in items) {
                    if (!remaining.remove((item as SelectedMedia).media.uri)) {
                        removed.add(item)
                    }
                }
                for (item in removed) {
                    onRemoved.invoke(item as SelectedMedia)
                }
                return Unit
            }
            // Builds preview files from the selected media in order, logging and skipping any URI
            // that fails the content-URI check. It then launches the preview at the argument index
            // with delete type Delete.
            9 -> {
                val launcher = second as PreviewLauncher
                val selection = first as MediaSelection
                val index = o as Int
                val items = selection.items
                val files = ArrayList<IntercomPreviewFile.LocalFile>()
                for (item in items) {
                    val uri = (item as SelectedMedia).media.uri
                    val localFile: IntercomPreviewFile.LocalFile?
                    if (PreviewUriChecks.isContentUri(uri)) {
                        localFile = IntercomPreviewFile.LocalFile(uri)
                    } else {
                        PreviewUriChecks.logger.error("Rejected non-content preview URI (scheme=" + uri.scheme + ")")
                        localFile = null
                    }
                    if (localFile != null) {
                        files.add(localFile)
                    }
                }
                launcher.launch(IntercomPreviewArgs(files, DeleteType.Delete, startIndex = index))
                return Unit
            }
            10 -> {
                val state = second as androidx.compose.material3.y
                val animatable = first as androidx.compose.animation.core.a
                val scope = o as LayerScope
                val offset = state.d.e()
                // The height is the low 32 bits of the packed size, read as float bits.
                val height = Float.fromBits(((scope as LayerScopeImpl).size and 0xffffffffL).toInt())
                // Scale and origin change only when offset and height are numbers and the height
                // is nonzero, which keeps the division below from yielding an infinite or NaN
                // origin.
                if (!offset.isNaN() && !height.isNaN() && height != 0.0f) {
                    val fraction = (animatable.e() as Number).toFloat()
                    val scaleX = androidx.compose.material3.v.d(scope, fraction)
                    val layer = scope as LayerScopeImpl
                    layer.scaleX = scaleX
                    layer.scaleY = androidx.compose.material3.v.e(scope, fraction)
                    // The origin's y is (offset + height) / height, so an offset of 50 with a
                    // height of 200 gives 1.25, which lies below the bottom edge.
                    layer.setTransformOrigin(TransformOrigins.of(0.5f, (offset + height) / height))
                }
                return Unit
            }
            // Sets traversal index 1.0 on the semantics receiver and registers a click action
            // labelled with the string.
            11 -> {
                val str = second as String
                val block = first as () -> Any?
                val scope = o as SemanticsReceiver
                Semantics.setTraversalIndex(scope, 1.0f)
                Semantics.onClick(scope, str, block)
                return Unit
            }
            // Queues the argument under the event key; nothing is dispatched here.
            12 -> {
                val collector = second as EventCollector
                val type = first as EventKey
                collector.events.add(
                    PendingEvent(
                        type,
                        o
                    )
                )
                return Unit
            }
            // Signals the channel only when the argument equals the file's name. `trySend` does
            // not suspend, and a failed send is dropped.
            13 -> {
                val file = second as File
                val event = first as SendChannel<Unit>
                if (o as String == file.name) {
                    event.trySend(Unit)
                }
                return Unit
            }
            // Launches a request built from the string argument, with the result callback.
            14 -> {
                val launcher = second as ActivityLauncher
                val onResult = first as (Any?) -> Any?
                val it3 = o as String
                LaunchHelpers.launchWith(
                    launcher,
                    onResult,
                    LaunchRequest(it3)
                )
                return Unit
            }
            // Clears enter and exit animations on every navigation. For graph destinations it also
            // decides whether to pop and launch single-top.
            15 -> {
                val destination = second as Destination
                val controller = (first as NavHostHolder).controller
                val options = o as NavOptionsScope
                val anim = options.anim
                anim.enter = 0
                anim.exit = 0
                if (destination is DestinationGraph) {
                    val iterator = DestinationHierarchy.of(destination).iterator()
                    var nextDestination: Destination
                    var current: Destination?
                    // Pop up to the graph's root unless the target already contains the current destination's parent.
                    do {
                        if (!iterator.hasNext()) {
                            // No hierarchy element matched, so it pops up to the id of the last
                            // element of the sequence started at the controller's graph, without
                            // restoring saved state and launching single-top.
                            val graph = controller.requireGraph()
                            options.popUpTo(
                                generateSequence<Destination>(
                                    graph, ParentStep(11.toByte())
                                ).last().info.id
                            )
                            options.restoreState = false
                            options.launchSingleTop = true
                            return Unit
                        }
                        // The loop ends as soon as an element of the destination's hierarchy
                        // equals the current destination's parent, leaving the options with only
                        // the cleared animations.
                        nextDestination = iterator.next() as Destination
                        current = controller.currentDestination()
                    } while (nextDestination != current?.parent)
                }
                return Unit
            }
            // Returns a tag-10 disposer over the holder and target; nothing is registered here.
            16 -> {
                val holder = second as ValueHolder
                val target = first as EffectTarget
                return TaggedDisposer(
                    holder,
                    target,
                    10.toByte()
                )
            }
            // Moves the controller's lifecycle observer to the new owner only when the owner has
            // changed, removing it from the old owner first so it is never left on both. The
            // returned disposer is a tag-5 empty one.
            17 -> {
                val holder = second as NavHostHolder
                val newOwner = first as LifecycleOwnerHandle
                val controller = holder.controller
                val observer = controller.lifecycleObserver
                if (newOwner != controller.lifecycleOwner) {
                    val currentOwner = controller.lifecycleOwner
                    currentOwner?.lifecycle?.removeObserver(observer)
                    controller.lifecycleOwner = newOwner
                    newOwner.lifecycle.addObserver(observer)
                }
                return EmptyDisposer(5.toByte())
            }
            // Dispatches the change since the last seen value, then stores the current value. For
            // example, a last value of 10 and a current value of 14 dispatches 4 and stores 14.
            18 -> {
                val consumer = second as DeltaConsumer
                val signal = first as Ref.FloatRef
                val step = o as AnimationStep
                val state = step.state as ObservableState
                consumer.dispatch((state.value as Number).toFloat() - signal.element)
                signal.element = (state.value as Number).toFloat()
                return Unit
            }
            // The inactive-line flag is set only when the action matches and the first service
            // cell is an inactive route, and `compareAndSet` leaves an already-set value alone.
            // The show callback runs for every action.
            19 -> {
                val nearby = second as Nearby?
                val screen = first as NearbyScreen
                val action = o as UserAction
                val services = nearby?.serviceList
                val cell = if (services != null) {
                    services.firstOrNull()
                } else {
                    null
                }
                val isInactive = cell is NearbyInactiveRouteCell
                if (action.identifier == "NearbyTapInactiveLine" && isInactive) {
                    val flow = screen.inactiveLineFlow
                    flow.compareAndSet(null, true)
                }
                screen.showCallback.invoke(action)
                return Unit
            }
            // RTL-aware nodes use relative placement; otherwise the child is placed as is at
            // z-index 0. Both offsets are rounded to pixels first.
            20 -> {
                val node = second as OffsetNode
                val placeable = first as PlaceableItem
                val scope = o as PlacementHandle
                val rtlAware = node.rtlAware
                val x = node.x
                if (rtlAware) {
                    PlacementHandle.placeRelativeAt(scope, placeable, scope.roundToPx(x), scope.roundToPx(node.y))
                } else {
                    scope.placeAt(placeable, scope.roundToPx(x), scope.roundToPx(node.y), 0.0f)
                }
                return Unit
            }
            // The offset block returns a packed offset with x in the high 32 bits and y in the low
            // 32, so (3 shl 32) or 5 places the child at x 3, y 5.
            21 -> {
                val node = second as OffsetLambdaNode
                val placeable = first as PlaceableItem
                val scope = o as PlacementHandle
                val packed = (node.offsetBlock.invoke(scope) as PackedOffset).packed
                if (node.rtlAware) {
                    PlacementHandle.placeRelativeWithLayerAt(
                        scope, placeable, (packed shr 32).toInt(), (packed and 0xffffffffL).toInt()
                    )
                } else {
                    PlacementHandle.placeWithLayerAt(
                        scope, placeable, (packed shr 32).toInt(), (packed and 0xffffffffL).toInt(), null, 12
                    )
                }
                return Unit
            }
            // Uses the same placement rule as kind 20, for padding offset nodes.
            22 -> {
                val node = second as PaddingOffsetNode
                val placeable = first as PlaceableItem
                val scope = o as PlacementHandle
                val rtlAware = node.rtlAware
                val x = node.x
                if (rtlAware) {
                    PlacementHandle.placeRelativeAt(scope, placeable, scope.roundToPx(x), scope.roundToPx(node.y))
                } else {
                    scope.placeAt(placeable, scope.roundToPx(x), scope.roundToPx(node.y), 0.0f)
                }
                return Unit
            }
            // Passes the selected date value and the calendar's current format symbols to the
            // callback.
            23 -> {
                val onDate = second as (Any?, Any?) -> Any?
                val calendar = first as CalendarModel
                onDate.invoke((o as SelectedDate).value, calendar.currentState().formatSymbols)
                return Unit
            }
            // Applies a tag-4 list placer over the captured entries to the placement scope.
            24 -> {
                val holder = second as MutableValue<Any?>
                val entries = first as ArrayList<*>
                (o as PlacementHandle).applyBlock(ListPlacer(entries, 4.toByte()))
                holder.value
                return Unit
            }
            // Maps the argument index to a stored position and passes it as an Int; an index
            // outside the list throws.
            25 -> {
                val positions = second as List<*>
                (first as (Any?) -> Any?).invoke((positions[o as Int] as Number).toInt())
                return Unit
            }
            // On TogglePin, the feed gets the inverse of the stored flag, and the flag is then
            // read back from the feed so both agree. Other actions are ignored.
            26 -> {
                val feed = second as SharingSystemFeed
                val pinned = first as MutableValue<Any?>
                val action = o as UserAction
                if (action.identifier == "TogglePin") {
                    feed.setPinned(!(pinned.value as Boolean))
                    pinned.value = feed.isPinned
                }
                return Unit
            }
            // Presents the action sheet view model with the captured activity.
            27 -> {
                val host = second as PlacemarkHost
                val activity = first as androidx.fragment.app.FragmentActivity
                host.placemarkActionSheetViewModel.present(activity)
                return Unit
            }
            28 -> {
                val registry = second as OnBackPressedDispatcher
                val callback = first as OnBackPressedCallback
                // Registers the callback and returns a disposer that removes it again.
                registry.addCallback(callback)
                // Disposing removes the callback, undoing this registration.
                return object : EffectDisposer {
                    override fun dispose() = callback.remove()
                }
            }
            else -> {
                // Any kind not listed, including negative byte values, casts the captures to the
                // preference DAO, the preference and the database connection, and returns the
                // helper's result.
                return PreferenceDao_Impl.c(
                    second as PreferenceDao_Impl,
                    first as Preference,
                    o as DatabaseConnection
                )
            }
        }
    }
}
