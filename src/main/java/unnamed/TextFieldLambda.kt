/*
 * Bundles many unrelated one-argument callbacks into one class: a constructor stores up to three
 * captured values and a kind code, and invoke casts those values back to the types that kind
 * expects and runs the matching branch. The branches cover draw-scope redirection and clipping,
 * lifecycle and LiveData registration, set and favorite toggles, a particle step, 12/24-hour
 * conversion, row placement, semantics text, draining a channel on cancellation, link taps, span
 * replacement and key handling. Kind 28 hands off to applyKeyCommand, which maps a KeyCommand
 * ordinal onto cursor, selection, clipboard, insert and undo/redo operations. The fields are
 * read-only after construction, but many branches change the state objects they captured.
 */
package unnamed

import android.content.Context
import android.widget.Toast

import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.KeyCommand
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.align
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.LayoutDirection
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calvalio.droid.shared.model.cpp.UserAction
import com.calvalio.droid.shared.model.cpp.schedule.SchedulePage
import com.calvalio.droid.shared.util.AccessibilityUtils
import com.calvalio.droid.widget.CachedFavorite

import sydeto.java.src.NearbyPage
import sydeto.java.src.NearbyPaywallCell
import sydeto.java.src.NearbySharingSystemCell
import sydeto.java.src.RouteDirectionPager

import io.intercom.android.sdk.models.CountryAreaCode

import java.io.Serializable
import java.math.BigDecimal
import java.math.RoundingMode

import kotlin.jvm.internal.Ref

import org.json.JSONObject

/**
 * Shared single-argument callback; [kind] selects the behavior of [invoke] and how
 * [first], [second] and [third] are interpreted.
 */
class TextFieldLambda : Action1<Any?> {
    /**
     * Selects the branch in invoke; any value that none of the cases 0 to 28 matches, negative
     * bytes included, goes to the final else branch, which expects the selection-handle captures.
     */
    val kind: Byte
    /**
     * The three captures have different types for each kind and are checked only by the casts
     * inside invoke, so a kind built with the wrong capture set fails with ClassCastException when
     * invoked, not at construction.
     */
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(callback: Action1<Any?>, hourState: MutableIntState, periodState: MutableIntState) {
        // Fixes kind 10, the hour/period converter; the callback goes into third and the two int
        // states into first and second, matching the casts in that branch.
        kind = 10
        third = callback
        first = hourState
        second = periodState
    }

    /**
     * The argument order differs from the field order: the callback is stored in third and the
     * serializable value in second. Kind 7 reads second as a String id and third as a callback, a
     * layout this constructor can produce.
     */
    constructor(first: Any?, callback: Action1<Any?>, value: Serializable, kind: Byte) {
        this.kind = kind
        this.first = first
        third = callback
        second = value
    }

    /**
     * Stores the captures in argument order, for kinds whose branch reads first, second and third
     * as passed.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Byte) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Dispatches on kind, and each branch casts its captures and the input to the types it
     * expects. Most branches return Unit. Kinds 2, 3, 4 and 16 return binding objects (16 may
     * return null instead), kind 1 returns its input, kind 25 returns a range, and kind 28 returns
     * whatever applyKeyCommand gives back.
     */
    override fun invoke(input: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                // Runs onDraw with the delegate's draw scope redirected to the target's density,
                // layout direction, canvas, size and extra value, and with block as the delegate's
                // current node. Both the context and the node are put back afterward, even when
                // onDraw throws.
                val delegate = first as DrawScopeDelegate
                val canvasScope = delegate.drawScope
                val block = second as Modifier3.Node
                val onDraw = third as Action1<Any?>
                val target = input as DrawingScope
                // Read before anything else, so every exit path, including a failure while reading
                // the target's context, can put the previous node back.
                val previousNode = delegate.currentNode
                delegate.currentNode = block
                // Declared outside the first try so the restore blocks below can still reach the
                // target canvas and the saved values.
                val targetCanvas: CanvasHolder
                val savedDensity: Any?
                val savedDirection: LayoutDirection
                val savedCanvas: CanvasHolder
                val savedSize: Long
                val savedLayer: androidx.compose.ui.graphics.layer.a?
                try {
                    val density = target.drawContext().density()
                    val direction = target.drawContext().layoutDirection()
                    targetCanvas = target.drawContext().canvas()
                    val size = target.drawContext().size()
                    val layer = target.drawContext().extra as androidx.compose.ui.graphics.layer.a?
                    savedDensity = canvasScope.drawContext().density()
                    savedDirection = canvasScope.drawContext().layoutDirection()
                    savedCanvas = canvasScope.drawContext().canvas()
                    savedSize = canvasScope.drawContext().size()
                    val drawContext = canvasScope.drawContext()
                    savedLayer = drawContext.extra as androidx.compose.ui.graphics.layer.a?
                    drawContext.setDensity(density)
                    drawContext.setLayoutDirection(direction)
                    drawContext.setCanvas(targetCanvas)
                    drawContext.setSize(size)
                    drawContext.extra = layer
                    // The save comes last, so a failure before it never reaches a restore; it is
                    // matched by the restore on both the normal path and the error path below.
                    targetCanvas.save()
                } catch (error: Throwable) {
                    delegate.currentNode = previousNode
                    throw error
                }
                try {
                    // onDraw receives the delegate rather than the target, so its drawing goes
                    // through the redirected context.
                    onDraw.invoke(delegate)
                } catch (error: Throwable) {
                    // On failure the canvas and context are restored and the original error is
                    // rethrown; the inner catch then resets the node and rethrows, so the original
                    // error is the one that escapes, unless a restore step throws first.
                    try {
                        targetCanvas.restore()
                        val drawContext = canvasScope.drawContext()
                        drawContext.setDensity(savedDensity)
                        drawContext.setLayoutDirection(savedDirection)
                        drawContext.setCanvas(savedCanvas)
                        drawContext.setSize(savedSize)
                        drawContext.extra = savedLayer
                        throw error
                    } catch (inner: Throwable) {
                        delegate.currentNode = previousNode
                        throw inner
                    }
                }
                // Normal-path restore; if any restore step throws, the node is still reset before
                // the error escapes.
                try {
                    targetCanvas.restore()
                    val drawContext = canvasScope.drawContext()
                    drawContext.setDensity(savedDensity)
                    drawContext.setLayoutDirection(savedDirection)
                    drawContext.setCanvas(savedCanvas)
                    drawContext.setSize(savedSize)
                    drawContext.extra = savedLayer
                } catch (error: Throwable) {
                    delegate.currentNode = previousNode
                    throw error
                }
                // Reached only after a successful restore; the node is reset last, the reverse of
                // the order in which it was set.
                delegate.currentNode = previousNode
                return Unit
            }
            1 -> {
                val binding = first as ServiceChangesBottomSheetBinding
                val useCase = second as androidx.camera.core.b
                val context = third as Context
                val result = input as Void?
                binding.attach(useCase, ContextCompat.getMainExecutor(context))
                // The Void? input is handed straight back as the result.
                return result
            }
            2 -> {
                val owner = first as LifecycleOwner
                val handler = second as ResumedScope
                val callback = third as Action1<Any?>
                // The input is only cast and never used; a value that is not an EffectScope or
                // null throws here.
                input as EffectScope?
                val ref = Ref.ObjectRef<Any?>()
                // Adapter mode 0 goes with the resumed handler; kind 3 uses mode 1 with a started
                // handler.
                val observer = LifecycleObserverAdapter(0, ref, handler, callback)
                owner.lifecycle.addObserver(observer)
                // The binding keeps the owner, the observer and the shared ref together, in
                // binding mode 3.
                return LifecycleBinding(owner, observer, ref, 3)
            }
            3 -> {
                val owner = first as LifecycleOwner
                val handler = second as StartedScope
                val callback = third as Action1<Any?>
                input as EffectScope?
                val ref = Ref.ObjectRef<Any?>()
                // Same as kind 2 except for adapter mode 1, the StartedScope handler and binding
                // mode 4.
                val observer = LifecycleObserverAdapter(1, ref, handler, callback)
                owner.lifecycle.addObserver(observer)
                return LifecycleBinding(owner, observer, ref, 4)
            }
            4 -> {
                val holder = first as LiveData<Any?>
                val owner = second as LifecycleOwner
                val state = third as MutableValue<*>
                input as EffectScope?
                val dispatcher = ChangeDispatcher(state, 2)
                holder.observe(owner, dispatcher)
                // The returned disposable keeps both the LiveData and the dispatcher.
                return ScopedDisposable(holder, dispatcher, 8)
            }
            5 -> {
                val before = first as Action0<*>
                val after = second as Action0<*>
                val callback = third as Action1<Any?>
                val action = input as UserAction
                // Both no-argument actions run in this order before the callback receives the user
                // action.
                before.invoke()
                after.invoke()
                callback.invoke(action)
                return Unit
            }
            6 -> {
                // Collects into ref's list each Sink that lookup.index holds under input, but only
                // when input is in the watched set. The index entry is either one Sink or an
                // ObjectSet of them. The list is created only when the first sink is added, so a
                // miss leaves ref as it was.
                val watched = first as Set<*>
                val lookup = second as Lookup
                val ref = third as Ref.ObjectRef<Any?>
                if (watched.contains(input)) {
                    val entry = lookup.index.get(input)
                    if (entry != null) {
                        if (entry is ObjectSet) {
                            val keys = entry.keys
                            val metadata = entry.metadata
                            // The metadata is read as 64-bit words of eight one-byte slots.
                            // lastGroup is the index of the last word visited; a negative value
                            // means there are no words to scan.
                            val lastGroup = metadata.size - 2
                            if (lastGroup >= 0) {
                                var group = 0
                                while (true) {
                                    var word = metadata[group]
                                    // groups made only of empty slots are skipped
                                    if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                                        // count is 8 for every word before lastGroup and 7 for the
                                        // last one. For group below lastGroup the difference is
                                        // negative, its inv() is non-negative and ushr 31 gives 0;
                                        // when group equals lastGroup, 0.inv() is -1 and ushr 31
                                        // gives 1.
                                        val count = 8 - ((group - lastGroup).inv() ushr 31)
                                        for (slot in 0 until count) {
                                            // Only slots whose low byte is below 128 are
                                            // collected; the key sits at index group*8+slot, and
                                            // word is shifted right one byte per slot so the next
                                            // slot's byte comes to the bottom.
                                            if ((255L and word) < 128L) {
                                                val sink = keys[(group shl 3) + slot] as Sink
                                                var element = ref.element
                                                if (element == null) {
                                                    element = ArrayList<Any?>()
                                                    ref.element = element
                                                }
                                                (element as MutableList<Any?>).add(sink)
                                            }
                                            word = word shr 8
                                        }
                                        // A word with fewer than 8 slots can only be the last one,
                                        // so the scan ends there.
                                        if (count != 8) {
                                            return Unit
                                        }
                                    }
                                    // Also ends the scan after the last word when that word was
                                    // skipped as all-empty, since count is never computed for it
                                    // then.
                                    if (group == lastGroup) {
                                        return Unit
                                    }
                                    group++
                                }
                            }
                        } else {
                            // A non-set entry is taken as a single Sink and appended the same way.
                            val sink = entry as Sink
                            var element = ref.element
                            if (element == null) {
                                element = ArrayList<Any?>()
                                ref.element = element
                            }
                            (element as MutableList<Any?>).add(sink)
                        }
                    }
                }
                return Unit
            }
            7 -> {
                // Toggles id in a string-set value and passes the new value to the callback; the
                // String input is cast but otherwise unused.
                val current = first as TextFieldValueHolder
                val callback = third as Action1<Any?>
                val id = second as String
                input as String
                // When the current value is not a StringSetValue, the result is a new set holding
                // only id, with EmptyStringSet.DEFAULT.
                if (current is StringSetValue) {
                    val selected = current
                    val values = selected.values
                    val updated = values.toMutableSet()
                    // Membership is tested on the original set and the change goes into a mutable
                    // copy, so selected.values itself is left unchanged.
                    if (values.contains(id)) {
                        updated.remove(id)
                    } else {
                        updated.add(id)
                    }
                    // Removing the last id turns into EmptyStringSetHolder.INSTANCE only when
                    // selected.kind is an EmptyStringSet; otherwise the empty set is kept through
                    // copy.
                    callback.invoke(
                        if (updated.isEmpty() && selected.kind is EmptyStringSet) EmptyStringSetHolder.INSTANCE
                        else selected.copy(values = updated)
                    )
                } else {
                    callback.invoke(StringSetValue(setOf(id), EmptyStringSet.DEFAULT))
                }
                return Unit
            }
            8 -> {
                // Clips drawContent horizontally to the span of an item whose size comes from
                // sizeProvider, placed by arrangement within the canvas width less the start and
                // end padding, and widened by 4 dp on each side.
                val sizeProvider = first as Action0<*>
                val padding = second as ContentPadding2
                val arrangement = third as Alignment.Horizontal
                val scope = input as DrawingScope
                // The packed size holds the width in its high 32 bits and the height in its low 32
                // bits as float bits; a width of 0 or less skips clipping and draws the content as
                // is.
                val packedSize = (sizeProvider.invoke() as PackedSize).packedValue
                val width = Float.fromBits((packedSize shr 32).toInt())
                if (width > 0.0f) {
                    val delegate = scope as DrawScopeDelegate
                    val inset = delegate.toPx(4.0f)
                    val canvasScope = delegate.drawScope
                    val start = delegate.toPx(padding.calculateStartPadding(delegate.getLayoutDirection()))
                    val end = delegate.toPx(padding.calculateEndPadding(delegate.getLayoutDirection()))
                    // align gives the item's offset inside the padded width, and adding start
                    // moves it into canvas coordinates. Example: width 100 px, canvas 400 px,
                    // start and end 20 px, centered alignment: align(100, 360) is 130, so offset
                    // is 150.
                    val offset = arrangement.align(
                        FloatRounding.roundToInt(width),
                        FloatRounding.roundToInt(Float.fromBits((canvasScope.size() shr 32).toInt()) - start - end),
                        delegate.getLayoutDirection()
                    ) + start
                    // center minus half the width equals offset, so rawLeft is offset minus the
                    // inset. With offset 150, width 100 and an inset of 10 px, the clip runs from
                    // 140 to 260, each side clamped to 0 and the canvas width.
                    val halfWidth = width / 2.0f
                    val center = offset + halfWidth
                    val rawLeft = center - halfWidth - inset
                    val left = if (rawLeft < 0.0f) 0.0f else rawLeft
                    val rawRight = center + halfWidth + inset
                    val totalWidth = Float.fromBits((canvasScope.size() shr 32).toInt())
                    val right = if (rawRight > totalWidth) totalWidth else rawRight
                    val height = Float.fromBits((packedSize and 4294967295L).toInt())
                    // Vertically the clip spans from minus half the height to plus half the height
                    // around the canvas top edge.
                    val top = -height / 2.0f
                    val bottom = height / 2.0f
                    val drawContext = canvasScope.drawContext()
                    val previousSize = drawContext.size()
                    // The finally block hands the context and the saved size to restoreCanvas
                    // after the clip, so that step runs even when drawContent throws.
                    drawContext.canvas().save()
                    try {
                        (drawContext.context as NodeHost).clipRect(left, top, right, bottom, 0)
                        delegate.drawContent()
                    } finally {
                        HashCombiner2.restoreCanvas(drawContext, previousSize)
                    }
                } else {
                    (scope as DrawScopeDelegate).drawContent()
                }
                return Unit
            }
            9 -> {
                // Draws each particle rotated about its center and moved to its position, then
                // advances the simulation one step: gravity added to acceleration, life reduced,
                // alpha taken from the remaining life, velocity and position updated using speed,
                // acceleration cleared and the list sorted again.
                val system = first as ParticleHolder
                val ticker = second as Ticker
                val speedState = third as MutableValue<*>
                val scope = input as DrawingScope
                val particles = system.particles
                for (particle in particles) {
                    // The drawn rotation shrinks with the remaining life: a particle with half its
                    // lifespan left is drawn at half its rotation value.
                    val rotation = (particle.life / particle.lifespan) * particle.rotation
                    val x = particle.posX
                    val size = particle.size
                    val half = size / 2.0f
                    val centerY = half + particle.posY
                    // The pivot packs the center x into the high 32 bits and the center y into the
                    // low 32 bits as raw float bits; half of size is added on both axes.
                    val packedX = java.lang.Float.floatToRawIntBits(x + half).toLong()
                    val pivot = (java.lang.Float.floatToRawIntBits(centerY).toLong() and 4294967295L) or (packedX shl 32)
                    val drawContext = scope.drawContext()
                    val previousSize = drawContext.size()
                    drawContext.canvas().save()
                    val dx: Float
                    val dy: Float
                    // The rotation is applied before the translation, so the pivot is in unmoved
                    // canvas coordinates; dx and dy are kept so the exact same amounts can be
                    // undone.
                    try {
                        (drawContext.context as NodeHost).rotate(pivot, rotation)
                        dx = particle.posX
                        dy = particle.posY
                        (scope.drawContext().context as NodeHost).translate(dx, dy)
                    } catch (error: Throwable) {
                        HashCombiner2.restoreCanvas(drawContext, previousSize)
                        throw error
                    }
                    try {
                        val bitmap = particle.bitmap
                        if (bitmap != null) {
                            val alpha = particle.alpha
                            // A bitmap is drawn at a square side equal to size rounded up, packed
                            // into both halves, so a size of 7.2 draws at 8 by 8; without a
                            // bitmap, the shape path is filled with the particle's color.
                            val side = Math.ceil(size.toDouble()).toFloat().toInt().toLong()
                            DrawingScope.drawImage(scope, bitmap, 0L, (side shl 32) or (side and 4294967295L), alpha, null, 0, 974)
                        } else {
                            DrawingScope.drawPath(scope, particle.shape.value as PathWrapper, particle.color, particle.alpha, null, null, 56)
                        }
                    } catch (error: Throwable) {
                        // On a draw failure the translation is reversed before the canvas is
                        // restored, and the original error is rethrown.
                        try {
                            (scope.drawContext().context as NodeHost).translate(-dx, -dy)
                            throw error
                        } catch (inner: Throwable) {
                            HashCombiner2.restoreCanvas(drawContext, previousSize)
                            throw inner
                        }
                    }
                    try {
                        (scope.drawContext().context as NodeHost).translate(-dx, -dy)
                    } catch (error: Throwable) {
                        HashCombiner2.restoreCanvas(drawContext, previousSize)
                        throw error
                    }
                    // Each particle ends with restoreCanvas, matching the save taken before its
                    // rotation.
                    HashCombiner2.restoreCanvas(drawContext, previousSize)
                }
                if (ticker !is Ticker) {
                    ErrorUtil.unreachable()
                    return null
                }
                // Gravity is added to each acceleration's y, and 0 to its x, before any particle
                // moves.
                val gravity = ticker.gravity
                for (particle in particles) {
                    val acceleration = particle.acceleration
                    acceleration.x += 0.0f
                    acceleration.y += gravity
                }
                // speedState is read once per call and scales every velocity as it is added to the
                // position.
                val speed = (speedState.value as Number).toFloat()
                val all = system.particles
                for (particle in all) {
                    val acceleration = particle.acceleration
                    val velocity = particle.velocity
                    // Life drops by decay on each step; alpha is updated only while life stays at
                    // 0 or above, so a particle past its life keeps its last alpha.
                    val life = particle.life - particle.decay
                    particle.life = life
                    if (life >= 0.0f) {
                        val ratio = life / particle.lifespan
                        // Alpha is the life ratio rounded up to 3 decimals through its decimal
                        // string; a ratio of 0.4321 becomes 0.433.
                        particle.alpha = BigDecimal(ratio.toString()).setScale(3, RoundingMode.UP).toFloat()
                    }
                    // Velocity takes the acceleration before the position moves, so this step's
                    // gravity already affects this step's movement.
                    val vx = velocity.x + acceleration.x
                    velocity.x = vx
                    val vy = velocity.y + acceleration.y
                    velocity.y = vy
                    particle.posX = (vx * speed) + particle.posX
                    particle.posY = (vy * speed) + particle.posY
                    // Multiplying by 0 clears the acceleration, so the next step starts from
                    // gravity alone.
                    acceleration.x *= 0.0f
                    acceleration.y *= 0.0f
                }
                // Sorted in place after the step, so the next call draws the particles in
                // comparator order.
                all.sortWith(ParticleComparator(0))
                return Unit
            }
            10 -> {
                val callback = third as Action1<Any?>
                val hourState = first as MutableIntState
                val periodState = second as MutableIntState
                // Converts the hour in hourState for the chosen period. Period 0 maps 12 to 23
                // down by 12, period 1 maps 0 to 12 and 1 to 11 up by 12, and any other period or
                // an hour outside those ranges passes through unchanged.
                val period = input as Int
                val hour: Int
                if (period != 0) {
                    hour = if (period != 1) {
                        hourState.intValue
                    } else {
                        val current = hourState.intValue
                        // Example for period 1: an hour of 5 becomes 17, an hour of 0 becomes 12,
                        // and an hour of 15 is left as 15.
                        if (current < 0 || current >= 12) {
                            hourState.intValue
                        } else if (hourState.intValue == 0) {
                            12
                        } else {
                            hourState.intValue + 12
                        }
                    }
                } else {
                    val current = hourState.intValue
                    // Example for period 0: an hour of 17 becomes 5, 12 becomes 0, and 9 is left
                    // as 9.
                    hour = if (12 > current || current >= 24) {
                        hourState.intValue
                    } else {
                        hourState.intValue - 12
                    }
                }
                // Only periodState is written here; hourState is left as it was, and the callback
                // alone receives the converted hour.
                periodState.intValue = period
                callback.invoke(hour)
                return Unit
            }
            11 -> {
                val action = first as Action0<*>
                val context = second as Context
                val message = third as String
                // A true input runs the action; false shows message as a long toast instead.
                if (input as Boolean) {
                    action.invoke()
                } else {
                    Toast.makeText(context, message, Toast.LENGTH_LONG).show()
                }
                return Unit
            }
            12 -> {
                val offsetDp = first as Int?
                val density = second as DensityScope
                val animatable = third as androidx.compose.animation.core.a
                val layer = input as LayerScope
                // A null offset means no horizontal translation; otherwise the dp offset is
                // converted to pixels through density.
                val translation = if (offsetDp != null) density.dpToPx(offsetDp.toFloat()) else 0.0f
                val graphics = layer as LayerScopeImpl
                graphics.setTranslationX(translation)
                // The alpha is read from the animatable each time the layer block runs, and
                // converted from Number to Float.
                graphics.alpha = (animatable.e() as Number).toFloat()
                return Unit
            }
            13 -> {
                val nodes = first as List<*>
                val pager = second as RouteDirectionPager
                val sizeState = third as MutableValue<Any?>
                val layer = input as LayerScope
                val graphics = layer as LayerScopeImpl
                // The layer size is stored only when its width is positive and there is one node
                // for each pager page, with at least one node; every other call leaves sizeState
                // unchanged.
                if (java.lang.Float.intBitsToFloat((graphics.size shr 32).toInt()) > 0.0f &&
                    nodes.size == pager.pages.size && !nodes.isEmpty()
                ) {
                    val size = graphics.size
                    // Wrapped in PackedSize, so the state keeps the layer's packed width and
                    // height as one value.
                    sizeState.value = PackedSize(size)
                }
                return Unit
            }
            14 -> {
                val shape = first as OutlineShape
                val density = second as DensityScope
                val brush = third as androidx.compose.ui.graphics.Brush
                val scope = input as DrawingScope
                // The outline is built for the current draw size, layout direction and density,
                // then filled with brush.
                DrawingUtils.drawGeometryWithBrush(scope, shape.createOutline(scope.size(), scope.getLayoutDirection(), density), brush, 0.0f, 60)
                return Unit
            }
            15 -> {
                val rows = first as ArrayList<*>
                val cell = second as NearbyPaywallCell
                val density = third as DensityScope
                val scope = input as EventData
                // Places the rows left to right from x 0, each one after the previous row's width.
                // Only the first row is moved down: it is centered against the last row's height
                // less 40 dp when the cell has a button, and clamped to 0.
                var index = 0
                var x = 0
                for (element in rows) {
                    val nextIndex = index + 1
                    // A negative index means the Int counter wrapped past its maximum, which is
                    // reported as an index overflow.
                    if (index < 0) {
                        CollectionsUtil.throwIndexOverflow()
                        throw NullPointerException()
                    }
                    val placeable = element as PlaceableLayer
                    val y: Int
                    if (index == 0) {
                        // Example: last row 120 px tall, a button with 40 dp equal to 80 px, first
                        // row 20 px: y = (120 - 80 - 20) / 2 = 10, using integer division.
                        val value = ((rows.last() as PlaceableLayer).measuredHeight -
                                (if (cell.button != null) density.dpToRoundedPx(40f) else 0) -
                                placeable.measuredHeight) / 2
                        y = if (value < 0) 0 else value
                    } else {
                        y = 0
                    }
                    EventData.placeRelativeInts(scope, placeable, x, y)
                    x += placeable.measuredWidth
                    index = nextIndex
                }
                return Unit
            }
            16 -> {
                val cache = first as KeyedCache
                val value = third as CacheValue
                input as EffectScope?
                val active = cache.active
                var binding: LifecycleBinding? = null
                if (!active.containsKey(second)) {
                    cache.released.remove(second)
                    active.set(second, value)
                    binding = LifecycleBinding(cache, second, value, 7)
                } else {
                    ProtoLog.reject(StringConcat.concat("Key ", second, " was used multiple times "))
                }
                return binding
            }
            17 -> {
                val context = first as Context
                val message = second as String
                val favorites = third as MutableValue<Any?>
                val favorite = input as CachedFavorite
                // Toggles the favorite's id in the favorites list. An id already present is
                // removed, along with any duplicates of it; a new id is appended only while the
                // list has fewer than 4 entries, and a full list shows message as a short toast.
                val firestoreId = favorite.firestoreId
                val current = favorites.value as List<*>
                if (current.contains(firestoreId)) {
                    val value = favorites.value as List<*>
                    // A new list object is assigned on both the remove and the append path; the
                    // current list is never changed in place.
                    val list = ArrayList<Any?>()
                    for (item in value) {
                        if ((item as String?) != firestoreId) {
                            list.add(item)
                        }
                    }
                    favorites.value = list
                } else if (current.size >= 4) {
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                } else {
                    favorites.value = (current as List<Any?>) + firestoreId
                }
                return Unit
            }
            18 -> {
                val view = first as ScheduleInfoView
                val page = second as SchedulePage
                val onScroll = third as ScrollAction
                input as Boolean?
                val layoutManager = (view.viewBindings.scheduleRecycler as RecyclerView).layoutManager!!
                val firstVisible = (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                val adapter = view.adapter
                val itemCount = adapter.itemCount
                // findFirstVisibleItemPosition returns NO_POSITION, which is -1, when no row is
                // shown; this range check rejects it.
                if (firstVisible >= 0 && firstVisible < itemCount) {
                    val scheduleAdapter = view.adapter
                    if (scheduleAdapter.getItemViewType(firstVisible) == 2) {
                        onScroll.invoke(page.scrollToEndOfPageAction)
                    }
                }
                return Unit
            }
            19 -> {
                val onAction = first as BinaryInvoker
                val sink = second as ViewEventSink
                val visibleState = third as MutableValue<Any?>
                val action = input as UserAction
                // The action goes out with true, view event 22 is emitted without suspending and
                // its result ignored, and then visibleState is set to false.
                onAction.invoke(action, true)
                sink.events.tryEmit(ViewEvent(22))
                visibleState.value = false
                return Unit
            }
            20 -> {
                val onAction = first as BinaryInvoker
                val holder = second as SearchResultViewHolder
                val visibleState = third as MutableValue<Any?>
                val action = input as UserAction
                // Same order as kind 19, but the event goes through the search result holder and
                // carries 23.
                onAction.invoke(action, true)
                holder.events.tryEmit(ViewEvent(23))
                visibleState.value = false
                return Unit
            }
            21 -> {
                val queue = first as PointerHitQueue
                val arg = second as EventHandlerArg
                val consumed = third as Ref.BooleanRef
                val change = input as AnchorState
                // A change is consumed and the shared flag set only when the queue matches its
                // offset for arg; the flag is never reset here, so one match across several calls
                // keeps it true.
                if (queue.matches(change.offset, arg)) {
                    change.consume()
                    consumed.element = true
                }
                return Unit
            }
            22 -> {
                val cell = first as NearbySharingSystemCell
                val pagerState = second as androidx.compose.foundation.pager.PagerState
                val context = third as Context
                val semantics = input as SemanticsPropertyReceiver
                // The current page is clamped to the last valid index, so with 3 pages a
                // currentPage of 5 reads page 2; an empty page list yields an empty description.
                val description = if (!cell.pages.isEmpty()) {
                    val page = pagerState.currentPage.coerceIn(0, cell.pages.lastIndex)
                    AccessibilityUtils.getAccessibilityText((cell.pages[page] as NearbyPage).accessibility, context)
                } else ""
                semantics.contentDescription = description
                return Unit
            }
            23 -> {
                val onCancel = first as MultiCaseFunction
                val holder = second as ChannelHolder
                val onUndelivered = third as ComposeLambda2
                val cause = input as Throwable?
                onCancel.invoke(cause)
                val channel = holder.channel
                channel.close(cause)
                while (true) {
                    val element = channel.tryReceive().getOrNull() ?: return Unit
                    onUndelivered.invoke(element, cause)
                }
            }
            24 -> {
                val layoutState = first as MutableValue<*>
                val annotatedText = second as androidx.compose.ui.text.AnnotatedString
                val launcher = third as UriLauncher
                val position = input as ColorValue2
                // A tap is ignored when no text layout is stored yet in layoutState.
                val layout = layoutState.value as androidx.compose.ui.text.TextLayoutResult?
                if (layout != null) {
                    val packed = position.packedValue
                    // The tap position is unpacked with x from the high 32 bits and y from the low
                    // 32 bits before it is mapped to a character offset.
                    val offset = layout.getOffsetForPosition(androidx.compose.ui.geometry.Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt())))
                    // Only the first annotation tagged link covering that offset is used; a tap
                    // outside every link does nothing.
                    val range = annotatedText.getStringAnnotations("link", offset, offset).firstOrNull()
                    if (range != null) {
                        val annotation = range.item
                        // The annotation is split on %%: part 0 is the URL, opened and logged
                        // under the key URL, and part 1 is the analytics event name, so a link
                        // annotation must contain the separator or parts[1] throws.
                        val parts = StringUtils2.split(annotation as CharSequence, arrayOf("%%"), 0, 6)
                        launcher.openUrl(parts[0] as String)
                        val properties = JSONObject()
                        properties.put("URL", parts[0])
                        AnalyticsClient.getInstance().logEvent(parts[1] as String, properties)
                    }
                }
                return Unit
            }
            25 -> {
                val ref = first as Ref.BooleanRef
                val target = second as Range2
                val style = third as SpanStyle?
                val range = input as Range2
                val result: Range2
                // ref carries state between calls over a sequence of ranges. A range is replaced
                // only when the previous call saw target, the range holds a SpanStyle and its
                // start and end equal target's; the replacement uses style, or a default SpanStyle
                // when style is null.
                if (ref.element) {
                    val item = range.item
                    val end = range.end
                    val start = range.start
                    result = if (item is SpanStyle && start == target.start && end == target.end) {
                        val replacement = style ?: SpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 16383)
                        Range2(start, end, replacement)
                    } else {
                        range
                    }
                } else {
                    result = range
                }
                // Recorded after the decision, so it is the following range that may be replaced
                // when this one equals target.
                ref.element = target == range
                return result
            }
            26 -> {
                val renderer = first as ContactRenderer
                val textState = second as MutableValue<Any?>
                val emojiState = third as MutableValue<Any?>
                val value = input as String
                // The raw input is always stored as text; only phone components also look up a
                // country code.
                textState.value = value
                if (renderer.component.renderType == "phone") {
                    val codes = CountryCodeLookup.codes
                    // Whitespace is stripped, then a leading parenthesis and every closing
                    // parenthesis and hyphen, then either a leading plus or the first 00; "(0044)
                    // 20-1234" becomes "44201234".
                    val code: CountryAreaCode = CountryCodeLookup.find(
                        value.replace(Regex("\\s+"), "")
                            .replace(Regex("^(\\()|(\\))|(-)"), "")
                            .replaceFirst(Regex("^(\\+)|(00)"), "")
                    )
                    // The emoji of the code found is written to emojiState.
                    emojiState.value = code.emoji
                }
                return Unit
            }
            27 -> {
                val binding = first as HiddenTitleBinding
                val callback = third as Action1<Any?>
                val ref = second as Ref.ObjectRef<EditListener?>
                val edits = input as List<*>
                // The listener is read from ref before the edits are applied; when present, it
                // receives the result with null as its first argument, and the callback receives
                // the result in every case.
                val listener = ref.element
                val result = binding.applyEdits(edits)
                if (listener != null) {
                    listener.onEdit(null, result)
                }
                callback.invoke(result)
                return Unit
            }
            28 -> {
                // Reuses first, second and third as the key command, the session and the flag.
                return applyKeyCommand(input)
            }
            else -> {
                // Reached for every kind code outside 0 to 28. startRef gets a value from
                // SelectionHandleUtil.shiftUpByOne, dragRef is reset to 0, the root position from
                // the layout coordinates is stored in the selection state's position value, and
                // Handle.Cursor is reported with the start value.
                val startRef = first as Ref.LongRef
                val selectionState = second as androidx.compose.foundation.text.input.internal.selection.c
                val dragRef = third as Ref.LongRef
                input as ColorValue2?
                startRef.element = SelectionHandleUtil.shiftUpByOne(selectionState.r().c())
                dragRef.element = 0L
                selectionState.E(true)
                val coordinates = selectionState.x()
                // fallback packs NaN into both halves
                val position = coordinates?.localToRoot(0L) ?: 9205357640488583168L
                val positionState = selectionState.n
                val offset = ColorValue2(position)
                (positionState as MutableValue<Any?>).value = offset
                selectionState.J(Handle.Cursor, startRef.element)
                return Unit
            }
        }
    }

    /**
     * Maps the KeyCommand's ordinal to an operation on state or session. Ordinals 0 to 16 and 43
     * move the cursor, 26 selects all, and 27 to 42 repeat cursor moves followed by
     * refreshSelection. 17 to 19 go to the controller, 20 to 25 apply commands collected for a
     * filter or boundary, 44 and 45 insert a newline or tab, and 46 and 47 undo and redo. 12 and
     * 48 do nothing, and any other ordinal goes to ErrorUtil.unreachable and returns null.
     */
    private fun applyKeyCommand(input: Any?): Any? {
        val keyCommand = first as KeyCommand
        val session = second as ComposeSession
        // Written only by 44 and 45 in single-line fields; every other ordinal leaves it
        // untouched.
        val flag = third as Ref.BooleanRef
        val state = input as TextFieldState
        when (keyCommand.ordinal) {
            // With a collapsed selection the cursor moves left; otherwise the selection collapses
            // to its end in RTL and to its start in LTR. The composing range is dropped first, and
            // empty text does nothing further.
            0 -> {
                state.composition.composingRange = null
                if (state.text.text.length > 0) {
                    if (TextRangeValue.isCollapsed(state.selection)) {
                        state.collapseLeft()
                    } else if (state.isRtl()) {
                        val end = TextRangeValue.end(state.selection)
                        state.select(end, end)
                    } else {
                        val start = TextRangeValue.start(state.selection)
                        state.select(start, start)
                    }
                }
            }
            // Mirror of 0: a collapsed selection moves right; otherwise the selection collapses to
            // its start in RTL and to its end in LTR.
            1 -> {
                state.composition.composingRange = null
                if (state.text.text.length > 0) {
                    if (TextRangeValue.isCollapsed(state.selection)) {
                        state.collapseRight()
                    } else if (state.isRtl()) {
                        val start = TextRangeValue.start(state.selection)
                        state.select(start, start)
                    } else {
                        val end = TextRangeValue.end(state.selection)
                        state.select(end, end)
                    }
                }
            }
            // In RTL this moves to lineStart and in LTR to lineEnd; a null offset leaves the
            // cursor where it is.
            2 -> {
                val composition = state.composition
                composition.composingRange = null
                val text = state.text
                val content = text.text
                val innerContent = text.text
                if (content.length > 0) {
                    if (state.isRtl()) {
                        composition.composingRange = null
                        if (innerContent.length > 0) {
                            state.lineStart()?.let { offset ->
                                state.select(offset.toInt(), offset.toInt())
                            }
                        }
                    } else {
                        composition.composingRange = null
                        if (innerContent.length > 0) {
                            state.lineEnd()?.let { offset ->
                                state.select(offset.toInt(), offset.toInt())
                            }
                        }
                    }
                }
            }
            // Reverse of 2: RTL moves to lineEnd and LTR to lineStart.
            3 -> {
                val composition = state.composition
                composition.composingRange = null
                val text = state.text
                val content = text.text
                val innerContent = text.text
                if (content.length > 0) {
                    if (state.isRtl()) {
                        composition.composingRange = null
                        if (innerContent.length > 0) {
                            state.lineEnd()?.let { offset ->
                                state.select(offset.toInt(), offset.toInt())
                            }
                        }
                    } else {
                        composition.composingRange = null
                        if (innerContent.length > 0) {
                            state.lineStart()?.let { offset ->
                                state.select(offset.toInt(), offset.toInt())
                            }
                        }
                    }
                }
            }
            // 4 to 7 go straight to state, without clearing the composing range or checking for
            // empty text.
            4 -> {
                state.moveUp()
            }
            5 -> {
                state.moveDown()
            }
            6 -> {
                state.moveWordLeft()
            }
            7 -> {
                state.moveWordRight()
            }
            // 8 moves one word forward in reading order by using moveWordLeft in RTL; 9 is the
            // opposite.
            8 -> {
                state.composition.composingRange = null
                if (state.text.text.length > 0) {
                    if (state.isRtl()) {
                        state.moveWordLeft()
                    } else {
                        state.moveWordRight()
                    }
                }
            }
            9 -> {
                state.composition.composingRange = null
                if (state.text.text.length > 0) {
                    if (state.isRtl()) {
                        state.moveWordRight()
                    } else {
                        state.moveWordLeft()
                    }
                }
            }
            // 10 and 11 move one line up or down through textSpan; a null textSpan or empty text
            // changes nothing.
            10 -> {
                if (state.text.text.length > 0) {
                    state.textSpan?.let { span ->
                        val newCursor = state.offsetByLine(span, -1)
                        state.select(newCursor, newCursor)
                    }
                }
            }
            11 -> {
                if (state.text.text.length > 0) {
                    state.textSpan?.let { span ->
                        val newCursor = state.offsetByLine(span, 1)
                        state.select(newCursor, newCursor)
                    }
                }
            }
            // 12 is accepted and ignored, returning Unit.
            12 -> {}
            // 13 and 14 make the same one-line moves through lineLayout instead of textSpan.
            13 -> {
                if (state.text.text.length > 0) {
                    state.lineLayout?.let { layout ->
                        val newCursor = state.offsetByLineLayout(layout, -1)
                        state.select(newCursor, newCursor)
                    }
                }
            }
            14 -> {
                if (state.text.text.length > 0) {
                    state.lineLayout?.let { layout ->
                        val newCursor = state.offsetByLineLayout(layout, 1)
                        state.select(newCursor, newCursor)
                    }
                }
            }
            // 15 and 16 put the cursor at 0 or at the text length.
            15 -> {
                state.composition.composingRange = null
                if (state.text.text.length > 0) {
                    state.select(0, 0)
                }
            }
            16 -> {
                state.composition.composingRange = null
                val text = state.text
                if (text.text.length > 0) {
                    state.select(text.text.length, text.text.length)
                }
            }
            // 17 hides the selection handles; 18 and 19 paste and cut through the controller.
            17 -> {
                session.controller.setShowingHandles(false)
            }
            18 -> {
                session.controller.paste()
            }
            19 -> {
                session.controller.cut()
            }
            // 20 to 25 build commands from the current state through collectRanges with a filter
            // or a boundary; a null result applies nothing.
            20 -> {
                state.collectRanges(KeyFilter(29))?.let { session.applyCommands(it) }
            }
            21 -> {
                state.collectRanges(Boundary(0))?.let { session.applyCommands(it) }
            }
            22 -> {
                state.collectRanges(Boundary(1))?.let { session.applyCommands(it) }
            }
            23 -> {
                state.collectRanges(Boundary(2))?.let { session.applyCommands(it) }
            }
            24 -> {
                state.collectRanges(Boundary(3))?.let { session.applyCommands(it) }
            }
            25 -> {
                state.collectRanges(Boundary(4))?.let { session.applyCommands(it) }
            }
            // 26 selects from 0 to the text length.
            26 -> {
                state.composition.composingRange = null
                val text = state.text
                if (text.text.length > 0) {
                    state.select(0, text.text.length)
                }
            }
            // Unlike 0 and 1, 27 and 28 call collapseLeft or collapseRight without clearing the
            // composing range or checking the text or selection; every case from here to 42 ends
            // with refreshSelection.
            27 -> {
                state.collapseLeft()
                state.refreshSelection()
            }
            28 -> {
                state.collapseRight()
                state.refreshSelection()
            }
            // 29 to 34 repeat 10, 11, 13, 14, 15 and 16 in that order, then refresh the selection.
            29 -> {
                if (state.text.text.length > 0) {
                    state.textSpan?.let { span ->
                        val newCursor = state.offsetByLine(span, -1)
                        state.select(newCursor, newCursor)
                    }
                }
                state.refreshSelection()
            }
            30 -> {
                if (state.text.text.length > 0) {
                    state.textSpan?.let { span ->
                        val newCursor = state.offsetByLine(span, 1)
                        state.select(newCursor, newCursor)
                    }
                }
                state.refreshSelection()
            }
            31 -> {
                if (state.text.text.length > 0) {
                    state.lineLayout?.let { layout ->
                        val newCursor = state.offsetByLineLayout(layout, -1)
                        state.select(newCursor, newCursor)
                    }
                }
                state.refreshSelection()
            }
            32 -> {
                if (state.text.text.length > 0) {
                    state.lineLayout?.let { layout ->
                        val newCursor = state.offsetByLineLayout(layout, 1)
                        state.select(newCursor, newCursor)
                    }
                }
                state.refreshSelection()
            }
            33 -> {
                state.composition.composingRange = null
                if (state.text.text.length > 0) {
                    state.select(0, 0)
                }
                state.refreshSelection()
            }
            34 -> {
                state.composition.composingRange = null
                val text = state.text
                if (text.text.length > 0) {
                    state.select(text.text.length, text.text.length)
                }
                state.refreshSelection()
            }
            // 35 repeats 3 and 36 repeats 2, each followed by refreshSelection.
            35 -> {
                val composition = state.composition
                composition.composingRange = null
                val text = state.text
                val content = text.text
                val innerContent = text.text
                if (content.length > 0) {
                    if (state.isRtl()) {
                        composition.composingRange = null
                        if (innerContent.length > 0) {
                            state.lineEnd()?.let { offset ->
                                state.select(offset.toInt(), offset.toInt())
                            }
                        }
                    } else {
                        composition.composingRange = null
                        if (innerContent.length > 0) {
                            state.lineStart()?.let { offset ->
                                state.select(offset.toInt(), offset.toInt())
                            }
                        }
                    }
                }
                state.refreshSelection()
            }
            36 -> {
                val composition = state.composition
                composition.composingRange = null
                val text = state.text
                val content = text.text
                val innerContent = text.text
                if (content.length > 0) {
                    if (state.isRtl()) {
                        composition.composingRange = null
                        if (innerContent.length > 0) {
                            state.lineStart()?.let { offset ->
                                state.select(offset.toInt(), offset.toInt())
                            }
                        }
                    } else {
                        composition.composingRange = null
                        if (innerContent.length > 0) {
                            state.lineEnd()?.let { offset ->
                                state.select(offset.toInt(), offset.toInt())
                            }
                        }
                    }
                }
                state.refreshSelection()
            }
            // 37 to 42 repeat 4 to 9, each followed by refreshSelection.
            37 -> {
                state.moveUp()
                state.refreshSelection()
            }
            38 -> {
                state.moveDown()
                state.refreshSelection()
            }
            39 -> {
                state.moveWordLeft()
                state.refreshSelection()
            }
            40 -> {
                state.moveWordRight()
                state.refreshSelection()
            }
            41 -> {
                state.composition.composingRange = null
                if (state.text.text.length > 0) {
                    if (state.isRtl()) {
                        state.moveWordLeft()
                    } else {
                        state.moveWordRight()
                    }
                }
                state.refreshSelection()
            }
            42 -> {
                state.composition.composingRange = null
                if (state.text.text.length > 0) {
                    if (state.isRtl()) {
                        state.moveWordRight()
                    } else {
                        state.moveWordLeft()
                    }
                }
                state.refreshSelection()
            }
            43 -> {
                // Collapses the selection onto its end offset, whichever direction the selection
                // runs.
                state.composition.composingRange = null
                if (state.text.text.length > 0) {
                    val selection = state.selection
                    // the end offset sits in the low 32 bits of the packed selection
                    val end = (selection and 0xffffffffL).toInt()
                    state.select(end, end)
                }
            }
            44 -> {
                // In multi-line fields 44 inserts a newline as one command; in single-line fields
                // it runs the IME action and stores in flag whether the handler reported it as
                // performed.
                if (!session.singleLine) {
                    session.applyCommands(CollectionsUtil.listOf(StringChunk("\n", 1)))
                } else {
                    val layout = session.owner.layout
                    val imeAction = session.imeAction
                    flag.element = layout.owner.imeHandler.perform(imeAction)
                }
            }
            45 -> {
                // 45 inserts a tab only in multi-line fields; single-line fields set flag to
                // false.
                if (!session.singleLine) {
                    session.applyCommands(CollectionsUtil.listOf(StringChunk("\t", 1)))
                } else {
                    flag.element = false
                }
            }
            46 -> {
                // The current annotated text, text and selection are recorded in the history
                // before the undo stack is read.
                session.history.record(TextEdit.copyOf(
                    state.annotated,
                    state.text,
                    state.selection,
                    4))
                val history = session.history
                val undoHead = history.undoHead
                (if (undoHead != null) {
                    val previous = undoHead.previous
                    (if (previous != null) {
                        history.undoHead = previous
                        history.storedLength -= (undoHead.edit as TextEdit).text.text.length
                        val edit = undoHead.edit as TextEdit
                        val redoHead = history.redoHead
                        history.redoHead = UndoNode(redoHead, edit, false, 17)
                        previous.edit as TextEdit
                    } else null)
                } else null)?.let { session.onEdit.invoke(it) }
            }
            47 -> {
                // Redo pops the redo head, pushes its edit back onto the undo stack, adds its text
                // length to storedLength and sends that edit to onEdit; an empty redo stack does
                // nothing.
                val history = session.history
                val redoHead = history.redoHead
                (if (redoHead != null) {
                    history.redoHead = redoHead.previous
                    val edit = redoHead.edit as TextEdit
                    val undoHead = history.undoHead
                    history.undoHead = UndoNode(undoHead, edit, false, 17)
                    val storedLength = history.storedLength
                    history.storedLength = edit.text.text.length + storedLength
                    redoHead.edit as TextEdit
                } else null)?.let { session.onEdit.invoke(it) }
            }
            // 48 is accepted and ignored, returning Unit.
            48 -> {}
            else -> {
                ErrorUtil.unreachable()
                return null
            }
        }
        // Every handled ordinal ends here with Unit; only the unreachable fallback returns null.
        return Unit
    }
}
