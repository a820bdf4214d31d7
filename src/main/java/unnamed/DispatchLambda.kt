/*
 * Packs many small callbacks into one invoker: each instance keeps an opcode, three captured
 * values and a flag, and invoke casts the captured values and its argument to the types that
 * opcode expects. The branches update text, draw content, build lazy-list items, configure a
 * graphics layer, react to layout, subscribe a map overlay, or forward to a sheet or worker
 * helper. A cast fails if a captured value or the argument does not match the opcode's types, so
 * constructors and callers must agree on both.
 */
package unnamed

import android.view.View
import android.widget.TextView

import androidx.compose.material3.SheetValue
import androidx.work.ListenableWorker
import androidx.work.impl.WorkerWrapper

import com.calvalio.droid.R
import com.calvalio.droid.network_preview.NetworkPreviewModel
import com.calvalio.droid.shared.TransitApp
import com.calvalio.droid.shared.model.cpp.SmartString
import com.calvalio.droid.shared.ui.BaseMapView
import com.calvalio.droid.shared.ui.UnlockCodeView
import com.calvalio.droid.shared.util.SmartStringUtils

import sydeto.java.src.Component
import sydeto.java.src.MapContent
import sydeto.java.src.Rank
import sydeto.java.src.SponsorPage
import sydeto.java.src.Timebar
import sydeto.java.src.TripPlannerTimePickerBottomSheet

import io.reactivex.internal.observers.LambdaObserver

import java.util.ArrayList

import kotlin.jvm.internal.Ref

/** Runs one of several captured lambda bodies, selected by [opcode]. */
public class DispatchLambda : UnaryInvoker {
  /**
   * Picks the branch in invoke; any value without its own branch falls through to the
   * Throwable-forwarding case at the end.
   */
  @JvmField public val opcode: Byte
  /**
   * The three captured values mean different things for each opcode, and so does the flag.
   */
  @JvmField public val capturedFirst: Any?
  @JvmField public val capturedSecond: Any?
  @JvmField public val flag: Boolean
  @JvmField public val capturedThird: Any?
  public constructor(
    first: () -> Any?,
    second: androidx.compose.ui.graphics.Shape,
    third: Rank,
    flag: Boolean,
  ) {
    // This constructor fixes opcode 5, so its parameter types match what the layer branch casts
    // to.
    this.opcode = (5).toByte()
    this.capturedFirst = first
    this.capturedSecond = second
    this.capturedThird = third
    this.flag = flag
  }

  public override fun invoke(arg: Any?): Any? {
    when (opcode.toInt()) {
      8 -> {
        val len = (capturedFirst as LongIntPair).size
        val textView: View = capturedSecond as UnlockCodeView
        val valMins = capturedThird as TextView
        val min = arg as String
        val defaultValue = UnlockCodeView.DEFAULT_VALUE
        val minHtml = "<strong>${min}</strong>"
        // With the flag set, only the bold minutes are shown. Otherwise a count above 1 picks the
        // plural text, so 3 bikes gives the multi-bike plural with "3", while 0 or 1 falls through
        // to the single-bike string.
        val msg = if (flag) {
          minHtml
        } else {
          if (len > 1) textView.resources.getQuantityString(R.plurals.plural_time_to_unlock_multi_bike, len, len.toString(), minHtml) else textView.resources.getString(R.string.time_to_unlock_one_bike, minHtml)
        }
        SmartStringUtils.setSmartText(SmartString(msg), valMins)
        return Unit
      }
      0 -> {
        val height = capturedFirst as NullaryInvoker
        val pColor = capturedSecond as BitmapHandle
        val mShadowColor = capturedThird as BlendTint?
        val m = arg as DrawScopeDelegate
        // Content is drawn first so the image lands on top, and the image is drawn only when the
        // first captured check returns true.
        m.drawContent()
        val d = m.drawScope
        if (height.invoke() as Boolean) {
          if (flag) {
            val radius = d.center()
            val pTime = d.drawContext
            val index = pTime.packedSize
            // The save is paired with the restore in finally, so the scale with factors -1 and 1
            // around the center does not outlast the image draw, even if drawing throws.
            pTime.cornerRadii.save()
            try {
              (pTime.context as NodeHost).scale(radius, -1.0f, 1.0f)
              DrawingScope.drawImage(m, pColor, 0L, 0.0f, mShadowColor, 46)
            } finally {
              HashCombiner2.restoreCanvas(pTime, index)
            }
          } else {
            DrawingScope.drawImage(m, pColor, 0L, 0.0f, mShadowColor, 46)
          }
        }
        return Unit
      }
      7 -> {
        val c = capturedFirst as TripPlannerTimePickerBottomSheet
        val f = capturedSecond as TripPlannerTimePickerBottomSheetScreen
        val r = capturedThird as MutableValue<Any?>
        // The sheet's lazy column builds its items through the app's builder (SheetListContent).
        val to = arg as ItemsBuilder
        val tSpace = SpacerLambda(c, 0.toByte())
        // Items are added in this order: top spacer, one item per component, then bottom spacer,
        // and the list shows them in that order.
        ItemsBuilder.addDefaultLabeledItem(to, "top_spacer", androidx.compose.runtime.internal.a(-1795032606, tSpace, true), 2)
        val components: ArrayList<Component> = c.getComponents()
        val keyIndex = IndexLambda(3.toByte())
        val typeIndex = IndexLambda(4.toByte())
        val size = components.size
        val keys = ListItemLambda(keyIndex, components, 22.toByte())
        val types = ListItemLambda(typeIndex, components, 23.toByte())
        val content = TimePickerItemContent(components, f, c, flag, r)
        to.addItem(size, keys, types, androidx.compose.runtime.internal.a(802480018, content, true))
        val bSpace = SpacerLambda(c, 1.toByte())
        ItemsBuilder.addDefaultLabeledItem(to, "bottom_spacer", androidx.compose.runtime.internal.a(1632852953, bSpace, true), 2)
        return Unit
      }
      6 -> {
        val bar = capturedFirst as Timebar
        val gradients = capturedSecond as ArrowContinuation
        val density = capturedThird as ScreenDensity
        val m = arg as DrawingScope
        with(TimebarLegRenderer) { m.drawTimebar(bar, gradients, flag, density, true) }
        return Unit
      }
      3 -> {
        val reduce = capturedFirst as NullaryInvoker
        val secondCallback = capturedSecond as NullaryInvoker
        val height = capturedThird as UnaryInvoker
        val h = arg as SheetValue
        // Unlike most branches, this one returns the helper's result instead of Unit.
        return androidx.compose.material3.y(flag, reduce, secondCallback, h, height)
      }
      5 -> {
        val height = capturedFirst as () -> Any?
        val pColor = capturedSecond as androidx.compose.ui.graphics.Shape
        val mShadowColor = capturedThird as Rank
        val m = arg as LayerScope
        // The elevation is read from the function on every call, so a changed value takes effect
        // the next time the layer is configured.
        val dist = (height.invoke() as Number).toFloat()
        val layer = m as LayerScopeImpl
        layer.setShadowElevation(dist)
        layer.setShape(pColor)
        // Clipping is switched off while the shape is still set for the shadow.
        layer.clip = false
        layer.setAmbientShadowColor(mShadowColor.shadowColor.asColorValue(flag))
        return Unit
      }
      4 -> {
        val page = capturedFirst as SponsorPage
        val onCtaClick = capturedSecond as UnaryInvoker
        val onTimerComplete = capturedThird as UnaryInvoker
        val to = arg as LazyListBuilder
        // The item count comes from the page's components at call time, and keys and content types
        // come from two lambdas over the same page.
        val size = page.getComponents().size
        val keys = SponsorItemLambda(page, 0.toByte())
        val types = SponsorItemLambda(page, 1.toByte())
        val content = SponsorItemContent(page, onCtaClick, flag, onTimerComplete)
        to.items(size, keys, types, androidx.compose.runtime.internal.a(-1223923870, content, true))
        return Unit
      }
      1 -> {
        val previewModel = capturedFirst as NetworkPreviewModel
        val binding = capturedSecond as PreviewBinding
        val density = capturedThird as ScreenDensity
        val result = arg as androidx.compose.ui.layout.LayoutCoordinates
        // The offset is updated only while the flag is false and the preview's visibility state
        // reads false.
        if (!flag && !((previewModel.visibilityState as androidx.compose.runtime.State<*>).value as Boolean)) {
          // The height minus 64 in pixels; for example, 800 with 64 converting to 128 gives 672.
          binding.offset.set(result.size.height - Dimensions.toPixels(64, density))
        }
        return Unit
      }
      2 -> {
        val view = capturedFirst as BaseMapView?
        val type = capturedSecond as MutableValue<Any?>
        val animation = capturedThird as MapContent
        // When the value is false, nothing is subscribed and a plain action is returned instead of
        // the cleanup action.
        if (!(type.value as Boolean)) {
          return SimpleAction(6.toByte())
        }
        val handlerRef = Ref.ObjectRef<io.reactivex.disposables.Disposable?>()
        val id = Identifiers.newId()
        // A subscription starts only when a map is present, the flag is false and the provider
        // yields a service; otherwise handlerRef keeps a null element.
        if (view != null && view.googleMap != null) {
          var observer: io.reactivex.disposables.Disposable? = null
          val ws = if (!flag) {
            (TransitApp.appComponent.dependencyProvider as javax.inject.Provider<*>).get() as MapOverlayService?
          } else {
            null
          }
          if (ws != null) {
            val stream = ws.create(animation.mapViewModel)
            val onNext = MapViewLambda(view, id, 2.toByte())
            // Errors go to RxJava's missing-error handler, and completion does nothing.
            observer = stream.subscribe(ConsumerAdapter(onNext, 27.toByte()), io.reactivex.internal.functions.Functions.ON_ERROR_MISSING, io.reactivex.internal.functions.Functions.EMPTY_ACTION)
          }
          handlerRef.element = observer
        }
        // The cleanup action always receives the reference, even when it holds null because no
        // subscription started.
        return MapCleanupAction(handlerRef, view, id, 6.toByte())
      }
      else -> {
        // Every opcode without its own branch lands here and expects a Throwable argument, which
        // is forwarded with the worker, the flag, the string and the wrapper.
        val f = capturedFirst as ListenableWorker
        val workSpec = capturedSecond as String
        val retryDir = capturedThird as WorkerWrapper
        return WorkerWrapper.b(
          f,
          flag,
          workSpec,
          retryDir,
          arg as Throwable
        )
      }
    }
  }

  /**
   * The three remaining constructors differ only in parameter order, and each takes the opcode
   * explicitly.
   */
  public constructor(
    first: Any?,
    second: Any?,
    flag: Boolean,
    third: Any?,
    opcode: Byte,
  ) {
    this.opcode = opcode
    this.capturedFirst = first
    this.capturedSecond = second
    this.flag = flag
    this.capturedThird = third
  }

  public constructor(
    first: Any?,
    flag: Boolean,
    second: Any?,
    third: Any?,
    opcode: Byte,
  ) {
    this.opcode = opcode
    this.capturedFirst = first
    this.flag = flag
    this.capturedSecond = second
    this.capturedThird = third
  }

  public constructor(
    flag: Boolean,
    first: Any?,
    second: Any?,
    third: Any?,
    opcode: Byte,
  ) {
    this.opcode = opcode
    this.flag = flag
    this.capturedFirst = first
    this.capturedSecond = second
    this.capturedThird = third
  }
}
