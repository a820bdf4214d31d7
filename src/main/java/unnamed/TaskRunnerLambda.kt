/*
 * Bundles twelve zero-argument tasks behind one Action0: the constructor stores four untyped
 * captures and a kind byte, and invoke casts them as the chosen branch requires. Kinds 1 and 2
 * assemble camera objects, 3 and 4 finish selection and date-picker choices, 6 restarts a value
 * animation when its endpoints change, and 7 creates an order. Kinds 1, 2, 7 and the default
 * branch return the object they build or fetch. Every other branch returns Unit. The default
 * branch forwards all four captures to WorkForegroundUpdater.a.
 */
package unnamed

import android.content.Context
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.unit.LayoutDirection
import androidx.work.ForegroundInfo
import androidx.work.impl.utils.WorkForegroundUpdater
import com.belsavik.justride.sdk.PurchaseUseCases
import com.belsavik.justride.sdk.models.brand_data.Station
import java.util.Date
import java.util.Objects
import java.util.UUID
import kotlin.jvm.internal.Ref

class TaskRunnerLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val kind: Byte
) : Action0 {

    /**
     * Builds a kind-4 task with the parameters stored out of order: onCleared becomes second,
     * current third and onSelected fourth, matching branch 4's casts.
     */
    constructor(picker: DatePickerModel, current: DateTimeValue, onSelected: Action1, onCleared: Action0) :
        this(picker, onCleared, current, onSelected, 4)

    override fun invoke(): Any? {
        when (kind.toInt()) {
            0 -> {
                (first as LayoutTaskHost).schedule(second as Action0, third as LayoutTaskTarget, fourth as LayoutDirection)
                return Unit
            }
            1 -> {
                val context = first as Context
                val threads = second as CameraThreadConfig
                val environment = third as CameraEnvironment
                val settings = fourth as CameraSettings
                val startNanos = SystemClock.elapsedRealtimeNanos()
                // The component is built from the context, thread config and settings, plus the
                // backend, properties and registry read from the environment.
                val backend = (environment.lazyBackend as LazyValue).value as CameraBackend
                val properties = environment.properties as CameraProperties
                val registry = environment.registry as CameraRegistry
                val builder = CameraComponentBuilder()
                builder.context = context
                builder.threadConfig = threads
                builder.backend = backend
                builder.settings = settings
                builder.properties = properties
                builder.registry = registry
                val component = CameraComponent(builder)
                if (LogUtils.isLoggable(3, "CXCP")) {
                    String.format(null, "%.3f ms", (SystemClock.elapsedRealtimeNanos() - startNanos) / 1.0E6)
                }
                return component
            }
            2 -> {
                val appConfig = first as CameraAppConfig
                val context = second as Context
                val threads = third as CameraThreadConfig
                val selector = fourth as CameraSelectorConfig
                val startNanos = SystemClock.elapsedRealtimeNanos()
                // The backend is built in dependency order: the resolved context and wrapped
                // executor feed the runtime context, whose executors then feed the binding and
                // module set that the backend wraps.
                val appContext = ContextResolver.resolve(context)
                val executor = threads.executor
                val wrappedExecutor = androidx.camera.core.impl.utils.executor.b(executor)
                val executors = CameraExecutors(wrappedExecutor, 119)
                val settings = appConfig.settings
                val options = settings.options as CameraOptions
                val nested = settings.nested as CameraSettings
                val deviceOptions = CameraDeviceOptions(options, nested, selector)
                val runtimeContext = CameraRuntimeContext(appContext, executors, deviceOptions)
                val defaults = CameraDefaults.DEFAULT
                val factory = CameraModuleFactory(runtimeContext, 15.toByte())
                val runtimeExecutors = runtimeContext.executors
                val binding = ExecutorBinding(runtimeExecutors)
                val modules = CameraModules(factory, binding)
                val backend = CameraBackend(modules)
                if (LogUtils.isLoggable(3, "CXCP")) {
                    String.format(null, "%.3f ms", (SystemClock.elapsedRealtimeNanos() - startNanos) / 1.0E6)
                }
                return backend
            }
            3 -> {
                val visible = first as MutableValue
                val onPick = second as Action1
                val item = third as SelectionItem
                val onDone = fourth as Action1
                // The item is hidden first, then the plain item is picked, and only after that is
                // a checked copy passed to onDone.
                visible.value = false
                onPick.invoke(item)
                onDone.invoke(UiFunctions.withChecked(item, true))
                return Unit
            }
            4 -> {
                val picker = first as DatePickerModel
                val current = third as DateTimeValue
                val onSelected = fourth as Action1
                val onCleared = second as Action0
                val selectedMillis = picker.selectedDateMillis()
                // With no date chosen only onCleared runs.
                if (selectedMillis != null) {
                    val selection: DateTimeSelection
                    // An existing DateTimeSelection keeps its other fields and takes the new date.
                    // Any other value gets a fresh selection with the current local hour and
                    // minute.
                    if (current is DateTimeSelection) {
                        selection = DateTimeSelection.copyWithDate(current, selectedMillis, 0, 0, 6)
                    } else {
                        io.intercom.android.sdk.c.a()
                        val now = System.currentTimeMillis()
                        val parts = TimeParts.hourMinuteParts(Date(now).hours, Date(now).minutes)
                        val millis: Long = selectedMillis
                        // The parts are parsed as ints, so a non-numeric part throws
                        // NumberFormatException.
                        val hour = Integer.parseInt(parts[0] as String)
                        val minute = Integer.parseInt(parts[1] as String)
                        selection = DateTimeSelection(millis, hour, minute)
                    }
                    onSelected.invoke(selection)
                } else {
                    onCleared.invoke()
                }
                return Unit
            }
            5 -> {
                val effect = first as androidx.fragment.app.g
                val container = second as ViewGroup
                @Suppress("UNCHECKED_CAST")
                val ref = fourth as Ref.ObjectRef<Any?>
                androidx.fragment.app.a0.K(2)
                val transition = effect.f.i(container, third)
                effect.q = transition
                // The ref receives a TransitionStarter only when the call yields a non-null
                // result; otherwise it is left as it was.
                if (transition == null) {
                    androidx.fragment.app.a0.K(2)
                    effect.r = true
                } else {
                    ref.element = TransitionStarter(effect, third, container)
                    if (androidx.fragment.app.a0.K(2)) {
                        val firstOperation = effect.d
                        val lastOperation = effect.e
                        Objects.toString(firstOperation)
                        Objects.toString(lastOperation)
                    }
                }
                return Unit
            }
            6 -> {
                val state = second as TransitionValueState
                val spec = fourth as AnimationSpecValue
                val oldInitial = state.initialValue
                val newInitial = first
                // A null first throws here. When the initial values differ the target is not
                // compared, and a difference in either value restarts the animation.
                val equals = newInitial!!.equals(oldInitial)
                val newTarget = third
                if (!equals || !newTarget!!.equals(state.targetValue)) {
                    state.initialValue = newInitial
                    state.targetValue = newTarget
                    val converter = state.converter
                    // A new ValueAnimation is built from the spec and converter, the owner is
                    // marked running, and the state is flagged unfinished with a start pending.
                    // Equal values leave all of this untouched.
                    state.animation = ValueAnimation(spec, converter, newInitial, newTarget, null)
                    val running = state.owner.runningState
                    (running as SnapshotValue).value = true
                    state.isFinished = false
                    state.startPending = true
                }
                return Unit
            }
            7 -> {
                val details = first as OrderDetails
                val useCases = second as PurchaseUseCases
                val origin = third as Station
                val destination = fourth as Station
                val primaryCode = details.primaryCode as String?
                return if (primaryCode != null) {
                    useCases.createOrder(origin, destination, primaryCode, details.secondaryCode as String?, details.tertiaryCode as String?)
                } else {
                    useCases.createOrder(origin, destination)
                }
            }
            8 -> {
                val holder = first as androidx.compose.material3.y
                val firstStyle = second as StyleValue
                val secondStyle = third as StyleValue
                val thirdStyle = fourth as StyleValue
                holder.e = firstStyle
                holder.f = secondStyle
                holder.c = thirdStyle
                return Unit
            }
            9 -> {
                val view = first as View
                val scrollListener = second as ScrollChangeListener
                val layoutListener = third as LayoutChangeListener
                val attachListener = fourth as AttachStateListener
                // Undoes three registrations: the scroll listener through the view's tree
                // observer, the layout and attach listeners on the view itself.
                view.viewTreeObserver.removeOnScrollChangedListener(scrollListener)
                view.removeOnLayoutChangeListener(layoutListener)
                view.removeOnAttachStateChangeListener(attachListener)
                return Unit
            }
            10 -> {
                val selected = first as FloatValueState
                val onChange = second as Action1
                val source = third as ValueSource
                val other = fourth as FloatValue
                // Both floats are set before onChange runs, so the callback sees the updated pair;
                // other must also be a FloatValueState or the cast fails.
                selected.setFloat(1.0f)
                (other as FloatValueState).setFloat(0.0f)
                onChange.invoke(source.currentValue())
                return Unit
            }
            else -> return WorkForegroundUpdater.a(
                first as WorkForegroundUpdater,
                second as UUID,
                third as ForegroundInfo,
                fourth as Context
            )
        }
    }
}
