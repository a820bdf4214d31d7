/*
 * Bundles several unrelated callbacks into one Action1 implementation: a constructor stores a kind
 * byte, an integer index and two captured objects, and invoke casts those objects and its input
 * according to kind. The branches queue resolved media for upload, append class entries to a
 * widget state proto, register a sensor listener, place a measured child during layout, sync pager
 * and collapse state, and prune a scope index table. Index means something different in each
 * branch. Every cast assumes the constructor got the types the chosen branch expects, so a
 * mismatched kind throws ClassCastException on the first invoke.
 */
package unnamed

import android.content.Context
import androidx.compose.ui.align
import android.hardware.SensorManager
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.MutableFloatState
import androidx.glance.appwidget.h
import androidx.glance.appwidget.protobuf.ByteString
import io.intercom.android.sdk.m5.conversation.m
import io.intercom.android.sdk.m5.upload.data.MediaData
import java.util.UUID

// Function object whose invoke body is selected by [kind]; [target] and [arg] hold the captured values.
class TaggedLambda2 : Action1<Any?> {

    /**
     * Picks the invoke branch; values 0 to 8 have their own branch and any other value falls to
     * the last one.
     */
    @JvmField val kind: Byte
    /**
     * Branch-specific integer: a page number, a size limit, a pixel threshold or a value compared
     * against table entries.
     */
    @JvmField val index: Int
    @JvmField val target: Any?
    @JvmField val arg: Any?

    constructor(context: Context, callback: Action1<Any?>, index: Int) {
        kind = 3
        arg = context
        target = callback
        this.index = index
    }

    /**
     * This constructor and the next two differ only in parameter order; each stores kind as given.
     */
    constructor(index: Int, target: Any?, arg: MutableValue<Any?>, kind: Byte) {
        this.kind = kind
        this.index = index
        this.target = target
        this.arg = arg
    }

    constructor(target: Any?, index: Int, arg: Any?, kind: Byte) {
        this.kind = kind
        this.target = target
        this.index = index
        this.arg = arg
    }

    constructor(target: Any?, arg: Any?, index: Int, kind: Byte) {
        this.kind = kind
        this.target = target
        this.arg = arg
        this.index = index
    }

    override operator fun invoke(input: Any?): Any? = when (kind.toInt()) {

        // Resolves each Uri to media, skipping ones that resolve to null, then prepends new upload
        // items to uploader.b's list without letting it exceed 10 entries.
        0 -> {
            val conversation = target as m
            val context = arg as Context
            @Suppress("UNCHECKED_CAST") val uris = input as List<Uri>
            val result: ArrayList<MediaData.Media> = ArrayList(uris.size)
            for (uri in uris) {
                val media = MediaResolver.resolveMedia(context, uri) ?: continue
                result.add(media)
            }
            val uploader = conversation.B
            val scope = conversation.scopeOf()
            uploader.e = index
            var added = 0
            var progressed: List<UploadItem> = emptyList()
            // Compare-and-set loop: if the list changed between the read and the swap, the batch
            // is rebuilt from the fresh list, so concurrent additions are neither lost nor pushed
            // past the limit.
            while (true) {
                @Suppress("UNCHECKED_CAST") val current = uploader.b.value as List<UploadItem>
                // Example: 7 queued items and 5 resolved media give remaining 3, a batch of 3, and
                // added 2.
                val remaining = 10 - current.size
                val batch = if (remaining <= 0) emptyList() else result.take(remaining)
                // Despite its name, added counts the media that did not fit; a positive count
                // triggers conversation.r() below.
                added = result.size - batch.size
                val items = ArrayList<UploadItem>(batch.size)
                for (media in batch) {
                    items.add(UploadItem(UUID.randomUUID().toString(), media, UploadStatus.PENDING))
                }
                progressed = items
                if (uploader.b.compareAndSet(current, items.plus(current))) break
            }
            // Items are handed to uploader.b only after the swap succeeds, so each is started once
            // even when the loop retried.
            for (item in progressed) {
                uploader.b(item, scope, index)
            }
            val count = progressed.size
            if (added > 0) conversation.r()
            Unit
        }
        1 -> {
            val widget = target as h
            val name = arg as String
            val proto = input as WidgetStateBuilder
            // Protobuf-lite builder pattern: copyOnWrite precedes every setter so the builder's
            // instance can be mutated in place before build.
            val b = ClassLabelEntry.newBuilder()
            val className = widget.javaClass.canonicalName
            b.copyOnWrite()
            (b.instance as ClassLabelEntry).setClassName(className)
            b.copyOnWrite()
            (b.instance as ClassLabelEntry).setIndex(index)
            b.copyOnWrite()
            (b.instance as ClassLabelEntry).setLabel(name)
            val message = b.build() as ClassLabelEntry
            proto.copyOnWrite()
            (proto.instance as WidgetStateMessage).addWidget(message)
            Unit
        }
        2 -> {
            val widget = target as h
            val args = arg as Bundle
            val proto = input as WidgetStateBuilder
            val b = ClassBundleEntry.newBuilder()
            val className = widget.javaClass.canonicalName
            b.copyOnWrite()
            (b.instance as ClassBundleEntry).setClassName(className)
            b.copyOnWrite()
            (b.instance as ClassBundleEntry).setIndex(index)
            // The Bundle is flattened into parcel bytes; the parcel is recycled once marshall has
            // produced the array, and ByteString.copyFrom keeps its own copy.
            val parcel = Parcel.obtain()
            args.writeToParcel(parcel, 0)
            val bytes = parcel.marshall()
            parcel.recycle()
            val data = ByteString.copyFrom(bytes)
            b.copyOnWrite()
            (b.instance as ClassBundleEntry).setData(data)
            val message = b.build() as ClassBundleEntry
            proto.copyOnWrite()
            (proto.instance as WidgetStateMessage).addBundle(message)
            Unit
        }
        3 -> {
            val context = arg as Context
            val callback = target as Action1<Any?>
            val sm = context.getSystemService(SensorManager::class.java)
            val sensor = sm?.getDefaultSensor(1)
            // With no sensor available, an EmptySensorHandle is returned in place of a
            // registration, so callers get a result either way.
            if (sensor == null) {
                EmptySensorHandle(4.toByte())
            } else {
                // The forwarder carries index and the callback; the returned SensorRegistration
                // keeps the manager and listener together.
                val listener = SensorEventForwarder(index, callback)
                sm!!.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_NORMAL, SensorManager.SENSOR_DELAY_NORMAL)
                SensorRegistration(sm, listener, 4.toByte())
            }
        }
        4 -> {
            val placeable = target as PlaceableLayer
            val arrangement = arg as androidx.compose.ui.Alignment.Vertical
            val scope = input as EventData
            // Aligns the child's measured height inside a space of index pixels; Center with
            // height 20 and index 100 gives an offset of 40.
            val offsets = arrangement.align(placeable.measuredHeight, index)
            EventData.placeRelativeWithLayerInts(scope, placeable, 0, offsets)
            Unit
        }
        5 -> {
            val pagerState = target as androidx.compose.foundation.pager.PagerState
            val selected = arg as MutableValue<Any?>
            val flag = input as Boolean
            // Only the page whose index matches the current page updates the selected flag.
            if (index == pagerState.currentPage) {
                selected.value = flag
            }
            Unit
        }
        6 -> {
            val scopeUpdate = target as ComposeScopeUpdate
            val map = arg as ScopeIndexTable
            val observed = input
            // Pruning runs only when the update's index matches, its key is in the table and the
            // input is a SnapshotObserver; otherwise the call does nothing.
            if (scopeUpdate.index == index && map.containsKey(scopeUpdate.key) && observed is SnapshotObserver) {
                // Walks the occupied slots of the map's open-addressing table, eight slots per metadata word.
                val metadata = map.metadata
                // The last metadata word is skipped, so groups run from 0 to size minus 2.
                val lastGroup = metadata.size - 2
                if (lastGroup >= 0) {
                    var group = 0
                    scan@ while (true) {
                        var word = metadata[group]
                        if ((((word.inv() shl 7) and word) and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // For groups before the last, group minus lastGroup is negative, its
                            // inversion is non-negative and the shift yields 0, giving 8 slots; on
                            // the last group the inversion is -1, the shift yields 1, and only 7
                            // slots are read.
                            val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                // A low byte under 128 marks a slot to visit; the word is shifted
                                // right by 8 after each slot to expose the next one.
                                if ((word and 0xffL) < 128L) {
                                    val slotIndex = (group shl 3) + slot
                                    val key = map.keys[slotIndex]
                                    // Entries whose stored value differs from index are recorded
                                    // in the observer's dependencies and then removed from the
                                    // table.
                                    val conflict = map.values[slotIndex] != index
                                    if (conflict) {
                                        val obsSet = observed.dependencies
                                        obsSet.record(key, scopeUpdate)
                                        if (key is TrackedStateObject) {
                                            if (key !in obsSet) observed.trackedValues.addTo(key)
                                            scopeUpdate.observerSet?.remove(key)
                                        }
                                    }
                                    // Removal happens after the key has been recorded, so the key
                                    // and value are read before the slot is cleared.
                                    if (conflict) map.removeValueAt(slotIndex)
                                }
                                word = word shr 8
                            }
                            // A partial group means the last group was just scanned, so the outer
                            // loop ends.
                            if (slotCount != 8) break@scan
                        }
                        if (group == lastGroup) break@scan
                        group++
                    }
                }
            }
            Unit
        }
        7 -> {
            val config = target as ScrollConfig
            val placeable = arg as PlaceableLayer
            val scope = input as EventData
            // Example: maxValue 120 and index 50 give shift -50; a negative maxValue is clamped to
            // 0 and gives no shift.
            val raw = config.offsetProvider.maxValue.coerceAtLeast(0)
            val shift = -raw.coerceAtMost(index)
            // Without reverseLayout the shift moves the child horizontally; with it, vertically.
            val xShift = if (config.reverseLayout) 0 else shift
            val yShift = if (config.reverseLayout) shift else 0
            // The placing flag is set only for the duration of placeAt and cleared right after.
            scope.placing = true
            EventData.placeAt(scope, placeable, xShift, yShift)
            scope.placing = false
            Unit
        }
        8 -> {
            val belowState = target as MutableValue<Any?>
            val offsetState = arg as MutableFloatState
            val state = input as MeasureContext
            // Width is the low 32 bits of the packed measurement, reinterpreted as float bits.
            val width = Float.fromBits((state.measureAt(0L) and 0xffffffffL).toInt())
            val threshold = index.toFloat()
            // Example: width 300 and index 360 give collapsed true and an offset of 60; width 400
            // gives false and 0.
            val collapsed = width < threshold
            // The Boolean state is written only when it differs from the computed value.
            if (belowState.value as Boolean != collapsed) belowState.value = collapsed
            val diff = if (collapsed) threshold - width else 0.0f
            offsetState.floatValue = diff
            Unit
        }
        else -> {
            // Every kind other than 0 to 8 lands here.
            val holder = target as LazyLayoutHolder
            val placeable = arg as PlaceableLayer
            val scope = input as EventData
            val key = holder.key
            val draggable = holder.draggable
            val frozenScope = holder.nodeKey
            val nodeKey = holder.scopeProvider.invoke() as LayoutResultHolder?
            val width = placeable.measuredWidth
            val height = placeable.measuredHeight
            val deltas = ParcelReader.createNode(scope, key, frozenScope, nodeKey?.value, false, width)
            // Drags vertically by the computed deltas with index and the child's height, then
            // places the child at the rounded negated offset.
            draggable.drag(Orientation.Vertical, deltas, index, height)
            val offset = -draggable.currentOffset()
            EventData.placeRelativeWithLayerInts(scope, placeable, 0, Math.round(offset))
            Unit
        }
    }
}
