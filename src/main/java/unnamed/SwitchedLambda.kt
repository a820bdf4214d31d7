/*
 * Packs many small callbacks into one function-object type: the kind byte picks a branch of
 * invoke, and first, second and third hold the values that branch needs. Each branch casts those
 * slots and the call-time argument to its own types, so a caller must pair a kind with slot
 * contents in exactly the order that branch casts them, or invoke fails with ClassCastException.
 * The constructors differ only in which argument lands in which slot, letting callers pass a typed
 * value first while the branch still finds it in the slot it reads. Branches range over lifecycle
 * observers, widget callback encoding, drawing, layout placement, text input, purchases,
 * scrolling, email and list building. Kind 6 builds a kind 5 instance as its draw block, and any
 * kind outside 0 to 28 runs the final branch, which builds a WebView.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.math.roundToInt

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Parcel
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.platform.AndroidComposeView
import androidx.glance.appwidget.protobuf.ByteString
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.purchaseWith
import com.calvalio.droid.R
import com.calvalio.droid.shared.compose.BackgroundEffectType
import com.calvalio.droid.shared.core.BillingUtilities
import com.calvalio.droid.shared.model.cpp.riding.PlacemarkViewModel
import com.calvalio.droid.shared.ui.AnimatedMapView
import com.calvalio.droid.shared.util.AccessibilityText
import sydeto.java.src.Accessibility
import sydeto.java.src.ETACard
import io.intercom.android.sdk.helpcenter.articles.IntercomArticleActivity
import io.intercom.android.sdk.m5.home.data.SpaceItemType
import java.util.Arrays
import java.util.Collections
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.cancel

/**
 * Fields are assigned once in a constructor and never changed, so one instance always runs the
 * same branch with the same captured values.
 */
class SwitchedLambda : ComposableFunction {
    /**
     * Selects the branch in invoke; 0 to 28 match named cases and every other value falls to the
     * else branch.
     */
    @JvmField
    val kind: Byte
    /**
     * The slot types are fixed only by the casts in each branch, which is why all three slots are
     * Any? and may hold null where a branch allows it.
     */
    @JvmField
    val first: Any?
    @JvmField
    val second: Any?
    @JvmField
    val third: Any?


    constructor(
        arg1: Any?,
        arg2: Any?,
        arg3 : Any?,
        arg4: Byte
    ) {
        // Plain order: arg1 goes to first, arg2 to second, arg3 to third, and the kind byte comes
        // last.
        this.kind = arg4
        this.first = arg1
        this.second = arg2
        this.third = arg3
    }

    /**
     * arg4 is never stored, and arg2 and arg3 trade places: arg2 lands in third and arg3 in
     * second, so callers must order them with that swap in mind.
     */
    constructor(
        arg1: Any?,
        arg2: Any?,
        arg3: Any?,
        arg4: Boolean,
        arg5: Byte
    ) {
        this.kind = arg5
        this.first = arg1
        this.third = arg2
        this.second = arg3
    }

    /**
     * The Action goes to third, where branches such as 0, 5, 6, 24 and 28 cast it; arg2 shifts to
     * first and arg3 to second.
     */
    constructor(
        arg1: Action,
        arg2: Any?,
        arg3: Any?,
        arg4: Byte
    ) {
        this.kind = arg4
        this.third = arg1
        this.first = arg2
        this.second = arg3
    }

    /**
     * The ComposableFunction goes to second, where branches such as 0, 3, 8, 20 and 27 cast it;
     * arg2 goes to first and arg3 to third.
     */
    constructor(
        arg1: ComposableFunction,
        arg2: Any?,
        arg3: Any?,
        arg4: Byte
    ) {
        this.kind = arg4
        this.second = arg1
        this.first = arg2
        this.third = arg3
    }

    /**
     * Always builds a kind 11 instance; arg2 is accepted but not stored, while arg3 lands in
     * second and arg4 in third, matching the casts in branch 11.
     */
    constructor(
        arg1: androidx.compose.foundation.gestures.h,
        arg2: androidx.compose.foundation.gestures.z,
        arg3: CoroutineJob,
        arg4: ScrollHandle
    ) {
        this.kind = 0xB.toByte()
        this.first = arg1
        this.second = arg3
        this.third = arg4
    }


    /**
     * arg1 is the value supplied when the lambda runs, such as a scope, node, delta or text value.
     * Most branches return Unit, but 0, 6, 12 and 16 return a helper's result, 17 a traversal
     * action, 24 a PackedOffset, 25 a Boolean or null, and the else branch the WebView.
     */
    override operator fun invoke(arg1: Any?): Any? {
        when(kind.toInt()) {
            // Registers an observer wrapping func on the owner's lifecycle and returns what
            // onDispose builds from the action, owner and observer.
            0 -> {
                val composeView = first as androidx.lifecycle.LifecycleOwner
                val func = second as ComposableFunction
                val action = third as Action
                val observer = LifecycleComposeEffectObserver(func, 0.toByte())
                // The observer is added before onDispose is built, and the same instance is passed
                // to onDispose so that later code can refer to exactly this observer.
                composeView.lifecycle.addObserver(observer)
                return onDispose(action, composeView, observer, 0.toByte())
            }
            // Fills the WidgetActionBuilder passed as arg1 with a callback action that carries the
            // callback class name, the action id, and the parameters as marshalled Bundle bytes.
            1 -> {
                val callbackName = first as String
                val ac = second as ActionTarget
                val parameters = third as ParameterSet
                val builder2 = arg1 as WidgetActionBuilder
                val builder = CallbackActionProto.newBuilder()
                // copyOnWrite comes before each setter on builder.instance, following the
                // protobuf-lite builder pattern; every later setter below repeats this step.
                builder.copyOnWrite()
                (builder.instance as CallbackActionProto).setCallbackClass(callbackName)
                builder.copyOnWrite()
                (builder.instance as CallbackActionProto).setActionId(ac.actionId)
                // Each ParameterKey is reduced to its name, so the resulting Bundle has String
                // keys with the values left unchanged.
                val map = Collections.unmodifiableMap(parameters.entries)
                val list = ArrayList<Pair<String, Any?>>(map.size)
                for ((key, value) in map) {
                    list.add(Pair((key as ParameterKey).name, value))
                }
                val pairs = list.toTypedArray()
                // bundleOf throws IllegalArgumentException when a value is of a type a Bundle
                // cannot hold, so every parameter value must be Bundle-compatible.
                val parametersBundle = androidx.core.os.bundleOf(*Arrays.copyOf(pairs, pairs.size))
                // The parameter bundle is nested under one fixed key inside an outer bundle, and
                // whatever reads these bytes must unwrap that key.
                val bundle3 = androidx.core.os.bundleOf(Pair("ActionCallbackBroadcastReceiver:parameters", parametersBundle))
                // The parcel is written and marshalled before recycle hands it back to the pool,
                // so the bytes are taken while the parcel is still valid.
                val parcel = Parcel.obtain()
                bundle3.writeToParcel(parcel, 0)
                val byteArray = parcel.marshall()
                parcel.recycle()
                // copyFrom copies the marshalled array, so the ByteString does not depend on the
                // array afterwards.
                val byteString = ByteString.copyFrom(byteArray)
                builder.copyOnWrite()
                (builder.instance as CallbackActionProto).setParameters(byteString)
                val callbackAction = builder.build() as CallbackActionProto
                // The finished callback action is set on the outer builder from arg1; that builder
                // is changed in place and the branch returns only Unit.
                builder2.copyOnWrite()
                (builder2.instance as WidgetActionProto).setCallbackAction(callbackAction)
                return Unit
            }
            // Draws the embedded view into the Compose canvas when the holder's view is not GONE
            // (View.GONE is 8).
            2 -> {
                val androidViewHolder = first as EmbeddedViewHolder
                val coreView = second as androidx.compose.ui.node.d
                val viewToDraw = third as EmbeddedViewHolder
                val drawScope = (arg1 as DrawingScope).drawContext()
                val canvas = drawScope.canvas()
                // J0 is set to true before the draw and back to false after it, whether or not the
                // owner turns out to be an AndroidComposeView.
                if (androidViewHolder.b.visibility != 8) {
                    androidViewHolder.J0 = true
                    val owner = coreView.z
                    // The draw happens only when the owner is an AndroidComposeView; other owners
                    // skip the draw but still toggle J0.
                    val androidComposeView = owner as? AndroidComposeView
                    if (androidComposeView != null) {
                        val androidCanvas = CanvasHelpers.nativeCanvas(canvas)
                        androidComposeView.androidViewsHandler
                        // The view drawn is viewToDraw from third, while the visibility check
                        // reads the holder in first.
                        viewToDraw.draw(androidCanvas)
                    }
                    androidViewHolder.J0 = false
                }
                return Unit
            }
            // Sets a layer's scale from func and its insets to the larger value on each side of
            // two paddings. Example: config left 8 and source left 16 give inset left 16.
            3 -> {
                val func = second as ComposableFunction
                val otherConfig = first as MutableValue<Any?>
                val paddingSourceState = third as EdgeInsets
                val measureScope = arg1 as LayerScope
                // func must return a Number for the scope; that result is converted to Float and
                // becomes the scale.
                val value = (func.invoke(measureScope) as Number).toFloat()
                // The same scope object is cast to LayerScopeImpl, so callers must pass that
                // implementation or the cast throws.
                val cameraZoomFactor = measureScope as LayerScopeImpl
                cameraZoomFactor.setScale(value)
                val configPadding = otherConfig.value as EdgeInsets
                val otherSourcePadding = paddingSourceState
                cameraZoomFactor.setInsets(EdgeInsets(
                    max(configPadding.left, otherSourcePadding.left),
                    max(configPadding.top, otherSourcePadding.top),
                    max(configPadding.right, otherSourcePadding.right),
                    max(configPadding.bottom, otherSourcePadding.bottom))
                )
                return Unit
            }
            // Sets the marker pivot from the placemark's packed size, moves the marker to the
            // current camera position, and then shows it.
            4 -> {
                val viewModel = first as PlacemarkViewModel
                val mapView = second as AnimatedMapView
                val animDirection = third
                val placemark = arg1 as Coordinates
                // Packed size: width in the high 32 bits, height in the low 32 bits
                val width = (placemark.packedSize() shr 32).toInt()
                // Masking with the 32-bit mask keeps only the height part before it is converted
                // to Int.
                val fHeight = (placemark.packedSize() and 4294967295L).toInt()
                // Entrance markers pivot below the drawn height by 52 dp converted to px. Example:
                // density 3 and height 40 give a pivotY of 156 + 40 = 196.
                if (viewModel.type == PlacemarkViewModel.PlacemarkViewModelType.Entrance) {
                    mapView.markerView.pivotX = width / 2.0f
                    val iconHeight = ColorSpecHelper.getInstance().density * 52.0f
                    mapView.markerView.pivotY = iconHeight + fHeight
                } else {
                    // Other markers pivot at the horizontal center, 2 px above the bottom.
                    // Example: width 60 and height 40 give a pivot of (30, 38).
                    mapView.markerView.pivotX = width / 2.0f
                    mapView.markerView.pivotY = fHeight - 2.0f
                }
                // With no map or no camera position, moveMarker is skipped, but the marker is
                // still made visible below.
                val maybeMap = mapView.googleMap
                if (maybeMap != null) {
                    val googleMap = maybeMap
                    val position = googleMap.cameraPosition
                    if (position != null) {
                        mapView.moveMarker(animDirection, position)
                    }
                }
                // The marker is shown only after its pivot and position are set, so it does not
                // appear at a stale spot first.
                mapView.markerView.visibility = View.VISIBLE
                return Unit
            }
            // Draws the background effect only when the color returned by colorProvider is
            // specified; an unspecified color draws nothing at all.
            5 -> {
                val backgroundSource = first as BackgroundSource
                val backgroundEffect = second as BackgroundEffectType
                val colorProvider = third as Action
                val drawScope = arg1 as DrawingScope
                // colorProvider is called on every draw, so color changes take effect without a
                // new lambda being built.
                val backgroundColor = (colorProvider.invoke() as PackedColor).value
                val hasBackgroundColor =
                    backgroundColor != PackedColor.unspecified
                if (hasBackgroundColor) {
                    BackgroundEffects.draw(
                        drawScope,
                        backgroundColor,
                        backgroundSource,
                        backgroundEffect
                    )
                }
                return Unit
            }
            // Builds the effect source from the shape, current size, layout direction and density,
            // and returns a kind 5 draw block that reuses that source on each draw.
            6 -> {
                val shape = CoreHelpers.defaultShape
                val density = first as DensityScope
                val colorProvider = third as Action
                val backgroundEffect = second as BackgroundEffectType
                val cacheScope = arg1 as DrawCacheScope
                val shaderColorFilter =
                    BackgroundEffects.createSource(
                        shape,
                        cacheScope.drawParams.size(),
                        cacheScope.drawParams.layoutDirection,
                        density
                    )
                // The Action constructor stores colorProvider in third, the source in first and
                // backgroundEffect in second, which matches branch 5's casts of BackgroundSource,
                // BackgroundEffectType and Action.
                return cacheScope.onDraw(
                    SwitchedLambda(
                        colorProvider,
                        shaderColorFilter,
                        backgroundEffect,
                        0x5.toByte()
                    )
                )
            }
            // Places the icon at the origin and the arrow relative to it. The dp offsets are 12 by
            // 14 when the arrow is wide enough and 6 by 6 otherwise.
            7 -> {
                val arrowPlaceable = first as PlaceableItem
                val measureScope = second as MeasureScopeImpl
                val iconPlaceable = third as PlaceableItem
                val layoutNodeCoordinates = arg1 as PlacementHandle
                // hasArrow is true only when the arrow's width in px is greater than
                // Dimens.arrowMinWidth converted to px; an equal width counts as no arrow.
                val hasArrow = arrowPlaceable.width > measureScope.roundToPx(Dimens.arrowMinWidth)
                val offsetX = if (hasArrow) 12.0f else 6.0f
                val offsetY = if (hasArrow) 14.0f else 6.0f
                PlacementHandle.place(layoutNodeCoordinates, iconPlaceable, 0, 0)
                val widgetWidth =
                    layoutNodeCoordinates.alignedPosition(BoundKeys.maxX, Float.POSITIVE_INFINITY).toInt()
                // The arrow's x is the icon width minus offsetX, capped so its right edge stays
                // within widgetWidth. Example: icon 100, offsetX 24 px, widget 90, arrow 20 give
                // min(76, 70) = 70.
                val iconLeft =
                    min((iconPlaceable.width - measureScope.roundToPx(offsetX)), (widgetWidth - arrowPlaceable.width))
                val widgetHeight =
                    layoutNodeCoordinates.alignedPosition(BoundKeys.minY, Float.NEGATIVE_INFINITY).toInt()
                // The arrow starts one arrow height above the origin and shifts down by offsetY.
                // Example: arrow height 30 and offsetY 28 px give -2.
                val iconTop = -arrowPlaceable.height
                val iconBottom = measureScope.roundToPx(offsetY) + iconTop
                // max keeps the arrow's y no smaller than the aligned position read from
                // BoundKeys.minY. Example: -2 against -10 places the arrow at y = -2.
                PlacementHandle.place(layoutNodeCoordinates, arrowPlaceable, iconLeft, max(iconBottom, widgetHeight))
                return Unit
            }
            // Stores the new text field value, mirrors its plain text into value, and calls func
            // only when that text differs from the text stored before.
            8 -> {
                val func = second as ComposableFunction
                val prevVal = first as MutableValue<Any?>
                val value = third as MutableValue<Any?>
                val underlineDisplayState = arg1 as TextInputValue
                // prevVal always receives the whole TextInputValue, so selection-only changes are
                // kept even though they trigger no callback.
                prevVal.value = underlineDisplayState

                // The comparison must run before value is overwritten on the next lines; reversing
                // the order would make the two always equal and func would never be called.
                val isFinalValue = (value.value == underlineDisplayState.text.plainText)
                val styledText = underlineDisplayState.text
                value.value = styledText.plainText
                if (!isFinalValue) {
                    func.invoke(styledText.plainText)
                }
                return Unit
            }
            // Adds a semantics action labelled desc; the action itself comes from
            // androidx.compose.material3.internal.g, built from scope and dismissState.
            9 -> {
                val desc = first as String
                val scope = second as LayoutStateHolder
                val dismissState = third
                val semanticsPropertyReceiver = arg1 as SemanticsReceiver
                val action = androidx.compose.material3.internal.g(scope, dismissState)
                semanticsPropertyReceiver.set(SemanticsActionKeys.labeledAction, LabeledAction(desc, action))
                return Unit
            }
            // Looks for a package whose product id equals productIdentifier and starts a purchase
            // with it; when none is found, records an exception and reports Failed to func.
            10 -> {
                val activity = first as androidx.fragment.app.FragmentActivity
                val func = second as (Any?) -> Any?
                val productIdentifier = third as String
                // A null Offerings gives an empty list, so the search finds nothing and the Failed
                // path runs.
                val offerings = arg1 as Offerings?
                val availablePackages = offerings?.all?.values ?: emptyList()
                // Offerings are searched in the iteration order of the map's values, and the first
                // matching package wins, so duplicate product ids resolve to the earliest
                // offering.
                val matchingPackage = availablePackages.firstNotNullOfOrNull {
                    it.availablePackages.firstOrNull {
                        (it.product.id == productIdentifier)
                    }
                }
                if (matchingPackage == null) {
                    FirebaseCrashlytics.getInstance()
                        .recordException(RuntimeException("Could not find product with identifier: '$productIdentifier'"))
                    func.invoke(BillingUtilities.BuyCompletionResult.Failed)
                } else {
                    val params = PurchaseParams.Builder(activity, matchingPackage).build()
                    // func is handed to both the error handler, together with the product id, and
                    // the success handler, so the purchase result is reported back through func.
                    Purchases.sharedInstance
                        .purchaseWith(
                            params,
                            DispatchingFunction2(func, productIdentifier, 0x9.toByte()) as (PurchasesError, Boolean) -> Unit,
                            PurchaseSuccessHandler(func, 0.toByte())
                        )
                }
                return Unit
            }
            11 -> {
                (first as androidx.compose.foundation.gestures.h).let {
                    // Feeds the incoming scroll amount through the scrolling logic and cancels
                    // nestedScrollSource when less than the incoming amount was consumed.
                    val mScrollDirection = it
                    val nestedScrollScope = third as ScrollHandle
                    val nestedScrollSource = second as CoroutineJob
                    val incoming = arg1 as Float
                    // The amount is multiplied by 1 or -1 depending on B before entering the
                    // logic, and the consumed result is multiplied by the same factor, so both
                    // values share the caller's sign.
                    val unprocessed = (if (mScrollDirection.B) 1.0f else -1.0f) * incoming
                    val scrollingLogic = mScrollDirection.A
                    val unprocessedPixels = scrollingLogic.f(
                        scrollingLogic.i(unprocessed)
                    )
                    val activeLogic = (nestedScrollScope as ScrollHandleImpl).logic
                    val fromMillis =
                        activeLogic.d(
                            activeLogic.k,
                            unprocessedPixels,
                            1
                        )
                    val finallyConsumed =
                        scrollingLogic.h(
                            scrollingLogic.f(fromMillis)
                        ) * (if (mScrollDirection.B) 1.0f else -1.0f)
                    // Absolute values are compared. Example: incoming -10 with -4 consumed cancels
                    // the job, while -10 consumed does not.
                    if (abs(finallyConsumed) < abs(incoming)) {
                        // The cancellation message includes both numbers, so a cancelled animation
                        // shows how far short the consumption fell.
                        nestedScrollSource.cancel(
                            "Scroll animation cancelled because scroll was not consumed ($finallyConsumed < $incoming)",
                            null
                        )
                    }
                    return Unit
                }
            }
            // Adds a ConversationLifecycleObserver built from the conversation model and context,
            // and returns a LifecycleObserverDisposer holding the same owner and observer.
            12 -> {
                val composeView = first as androidx.lifecycle.LifecycleOwner
                val conversationModel = second as io.intercom.android.sdk.m5.conversation.m
                val context = third as Context
                val observer = ConversationLifecycleObserver(conversationModel, context, 0x1.toByte())
                composeView.lifecycle.addObserver(observer)
                return LifecycleObserverDisposer(composeView, observer, 0x1.toByte())
            }
            // Draws at most one highlight path and then the text itself. highlightRange takes
            // priority, then composingRange in a faded text color, then the field's selection.
            13 -> {
                val matrix = first as TextSelectionState
                val updatedState = second as TextInputValue
                val paint = third as OffsetMapping
                val drawScope = arg1 as DrawingScope
                // While there is no layout result, nothing is drawn, not even the text.
                val selectionLayout = matrix.layoutResult()
                if (selectionLayout != null) {
                    val canvas = drawScope.drawContext().canvas()
                    var underlineColor: PackedColor? = null
                    // Both ranges are read as packed TextRangeValue values, and a collapsed range
                    // (start equal to end) is treated as having nothing to highlight.
                    val startPosition = ((matrix.highlightRange as DerivedStateOwner<*>).value as TextRangeValue).packed
                    val endPosition = ((matrix.composingRange as DerivedStateOwner<*>).value as TextRangeValue).packed
                    val layout = selectionLayout.layout
                    val underlineHeight = matrix.highlightPaint
                    val underlineColor2 = matrix.highlightColor

                    if (!TextRangeValue.isCollapsed(startPosition)) {
                        underlineHeight.setColor(underlineColor2)
                        // Offsets are mapped from original to transformed text before the path is
                        // built; if the mapped start and end are equal, no path is drawn.
                        val startWidth = paint.originalToTransformed(TextRangeValue.start(startPosition))
                        val endWidth = paint.originalToTransformed(TextRangeValue.end(startPosition))
                        if (startWidth != endWidth) {
                            canvas.drawPath(
                                layout.pathForRange(startWidth, endWidth),
                                underlineHeight
                            )
                        }
                    } else if (!TextRangeValue.isCollapsed(endPosition)) {
                        // The composing highlight uses the text style's color, or
                        // PackedColor.fallback when the comment's special value applies, with its
                        // alpha scaled to 20%. Example: alpha 1.0 becomes 0.2.
                        val textColor = layout.input.style.color()
                        val colorCandidate = PackedColor(textColor)
                        // A text color of 16L is not used, and PackedColor.fallback is used
                        // instead.
                        if (textColor != 16L) {
                            underlineColor = colorCandidate
                        }
                        val color2 = if (underlineColor != null) {
                            underlineColor.value
                        } else {
                            PackedColor.fallback
                        }
                        underlineHeight.setColor(
                            PackedColor.copyWithAlpha(color2, PackedColor.alpha(color2) * 0.2f)
                        )
                        val startWidth = paint.originalToTransformed(TextRangeValue.start(endPosition))
                        val endWidth = paint.originalToTransformed(TextRangeValue.end(endPosition))
                        if (startWidth != endWidth) {
                            canvas.drawPath(
                                layout.pathForRange(startWidth, endWidth),
                                underlineHeight
                            )
                        }
                    } else {
                        // The field's own selection is highlighted only when neither of the two
                        // derived ranges is set, and it uses the same highlight color as
                        // highlightRange.
                        if (!TextRangeValue.isCollapsed(updatedState.selection)) {
                            underlineHeight.setColor(underlineColor2)
                            val selectionStartOffset = updatedState.selection
                            val startWidth = paint.originalToTransformed(TextRangeValue.start(selectionStartOffset))
                            val endWidth = paint.originalToTransformed(TextRangeValue.end(selectionStartOffset))
                            if (startWidth != endWidth) {
                                canvas.drawPath(
                                    layout.pathForRange(startWidth, endWidth),
                                    underlineHeight
                                )
                            }
                        }
                    }

                    // The text is painted after the highlight so that the glyphs sit on top of it.
                    TextPainter.paint(canvas, layout)
                }
                return Unit
            }
            // Completion handler that passes the outcome of parentJob into stateRefresher, first
            // handing a successful value to previousJob.
            14 -> {
                val parentJob = first as kotlinx.coroutines.Deferred<*>
                val stateRefresher = second as kotlinx.coroutines.CompletableDeferred<Unit>
                val previousJob = third as (Any?) -> Any?
                val throwable = arg1 as Throwable?
                if (throwable != null) {
                    // Cancellation is passed on through cancel and any other error through completeExceptionally.
                    // getCompleted is called only when no throwable arrived.
                    if (throwable is CancellationException) {
                        stateRefresher.cancel(throwable)
                    } else {
                        stateRefresher.completeExceptionally(throwable)
                    }
                } else {
                    // previousJob runs before complete(Unit), so anything waiting on
                    // stateRefresher resumes only after previousJob has returned; if previousJob
                    // throws, complete is not reached.
                    previousJob.invoke(parentJob.getCompleted())
                    stateRefresher.complete(Unit)
                }
                return Unit
            }
            // Adds the menu entries in list order. Action entries get a label, an optional icon
            // and a click handler; system entries are added only on API 28 or higher; divider
            // entries add the shared divider; other entry types are skipped.
            15 -> {
                val itemImpl = first as MenuSpec
                val context = second as Context
                val handlers = third as MenuHandlers
                val builder = arg1 as MenuBuilder
                val list = itemImpl.entries
                for (entry in list) {
                    if (entry is MenuActionEntry) {
                        val label = MenuLabelLambda(entry, 0x9.toByte())
                        // An iconRes of 0 means no icon content is built and null is passed as the
                        // icon.
                        val icon = if (entry.iconRes == 0) {
                            null
                        } else {
                            androidx.compose.runtime.internal.a(-1930700965, ItemContentLambda(entry, 0x5.toByte()), true)
                        }
                        MenuBuilder.addItem(builder, label, icon, MenuClickLambda(entry, handlers, 0x10.toByte()), 6)
                    } else if (entry is SystemMenuEntry) {
                        // Below API 28, system entries are left out with no placeholder, so the
                        // menu simply has fewer items.
                        if (Build.VERSION.SDK_INT >= 28) {
                            SystemMenuItems.add(builder, context, entry)
                        }
                    } else if (entry is MenuDividerEntry) {
                        builder.items.add(MenuDefaults.divider)
                    }
                }
                return Unit
            }
            // Adds the effect to the snapshot list, which records the change for snapshot readers,
            // and returns what onDispose builds from the registry, the effect and the list.
            16 -> {
                val list = first as SnapshotStateList<Any?>
                val effect = second as EffectEntry
                val disposable = third as EffectRegistry
                list.add(effect)
                return onDispose(disposable, effect, list, 0x2.toByte())
            }
            // Visits one drag-and-drop node at the start of a session. Detached subtrees are
            // skipped, each attached node gets a target from its factory, and nodes with a target
            // join the manager's interested set.
            17 -> {
                val targetConfig = first as DropEvent
                val passConfig = second as DropTargetNode
                val hasDndEvent = third as Ref.BooleanRef
                val node = arg1 as DropTargetNode
                if (node.node.isAttached.not()) return TraversableNode.Companion.TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
                // activeTarget must be null on entry; a target left over from an earlier session
                // goes to Preconditions.throwIllegalState.
                if (node.activeTarget != null) {
                    Preconditions.throwIllegalState("DragAndDropTarget self reference must be null at the start of a drag and drop session")
                }
                // When the factory is null or returns null, activeTarget stays null and the node
                // is not registered.
                val target = node.targetFactory?.invoke(targetConfig) as DropTarget?
                node.activeTarget = target
                val hasEventToReportToTarget = target != null
                if (hasEventToReportToTarget) {
                    // The owner found for passConfig must be an AndroidComposeView, and its
                    // manager a DropManagerImpl, for the cast chain to succeed.
                    val manager = (OwnerLookup.requireOwner(passConfig) as AndroidComposeView).dragAndDropManager
                    (manager as DropManagerImpl).interestedNodes.add(node)
                }
                // The flag is only ever OR-ed to true, so a single interested node anywhere in the
                // traversal keeps it true.
                hasDndEvent.element = hasDndEvent.element || hasEventToReportToTarget

                return TraversableNode.Companion.TraverseDescendantsAction.ContinueTraversal
            }
            // Places content along the anchored axis. During lookahead the offset is the anchor
            // position of state.h's value; otherwise it is the result of state.g().
            18 -> {
                val state = first as MeasureScopeImpl
                val config = second as AnchoredOffsetNode
                val verticalTranslation = third as PlaceableItem
                val node = arg1 as PlacementHandle

                val active = state.isLookingAhead()
                val anchoredState = config.state
                val value: Float
                if (active) {
                    val anchors = anchoredState.d()
                    val target = config.state.h.value
                    value = (anchors as AnchorSetImpl).positionOf(target)
                } else {
                    value = anchoredState.g()
                }

                val orientation = config.orientation
                // Only the axis matching the orientation gets the value, and the other stays 0.
                // Example: vertical with 37.6 places the content at (0, 38) after rounding.
                val horizontalValue = if (orientation == Orientation.Horizontal) value else 0.0f
                val verticalValue = if (orientation == Orientation.Vertical) value else 0.0f
                // inMotionFrame is true only while placeWithOffset runs and is reset straight
                // after.
                node.inMotionFrame = true
                PlacementHandle.placeWithOffset(
                    node,
                    verticalTranslation,
                    (horizontalValue).roundToInt(),
                    (verticalValue).roundToInt()
                )
                node.inMotionFrame = false
                return Unit
            }
            19 -> {
                (first as DeltaConsumer).let {
                    // Turns a drag delta into one Float along the given orientation and passes it
                    // to onDelta; when V0 is set, the whole delta is first scaled by -1.
                    val onDelta = it
                    val scrollableNode = second as androidx.compose.foundation.gestures.o
                    val orientation = third as Orientation
                    val delta = (arg1 as DragDelta).packed
                    val offsetValue = if (scrollableNode.V0) {
                        ColorValue2.scaled(delta, -1.0f)
                    } else {
                        ColorValue2.scaled(delta, 1.0f)
                    }
                    // Packed offset: x in the high 32 bits, y in the low 32 bits
                    val bits = if (orientation == Orientation.Vertical) {
                        offsetValue and 0xFFFFFFFFL
                    } else {
                        offsetValue shr 32
                    }
                    // Float.fromBits reinterprets the chosen 32 bits as a float without any
                    // numeric conversion, and toInt keeps only the low 32 bits of the shifted
                    // Long.
                    onDelta.dispatch(Float.fromBits(bits.toInt()))
                    return Unit
                }
            }
            // Sets semantics on the receiver: a content description from config when one is
            // present, then the card's accessibility data, with func passed along.
            20 -> {
                val card = first as ETACard
                val config = (third as MutableValue<Any?>)
                val func = second as ComposableFunction
                val semanticsPropertyReceiver = (arg1 as SemanticsReceiver)
                // A null description leaves the content description unset rather than clearing it
                // to an empty string.
                val description = config.value as String?
                if (description != null) {
                    Semantics.setContentDescription(
                        semanticsPropertyReceiver,
                        description
                    )
                }

                val title = card.accessibility
                if (title != null) {
                    AccessibilitySemantics.apply(semanticsPropertyReceiver, title, func)
                }
                return Unit
            }
            // Replaces config.value with the text AccessibilityText.describe builds from the
            // accessibility data and context; anything held before is discarded.
            21 -> {
                val accessibility = first as Accessibility
                val context = second as Context
                val config = third as MutableValue<Any?>
                config.value = AccessibilityText.describe(accessibility, context)
                return Unit
            }
            // Tilts the layer by half of a combined distance, clamped to -60 to 60. Example: 100 -
            // 40 = 60, plus 20 gives 80, and half is 40; a sum of 200 clamps to 60.
            22 -> {
                val lazyListState = first as FloatCellImpl
                val value = second as androidx.compose.animation.core.a
                val nearestItem = third as FloatCellImpl
                val animationScope = arg1 as LayerScope
                // value.e() must return a Number, which is converted to Float before the
                // subtraction.
                val distanceToCurrent = lazyListState.floatValue() - (value.e() as Number).toFloat()
                val distanceToNext = nearestItem.floatValue() + distanceToCurrent
                val speed = (distanceToNext / 2.0f).coerceIn(-60.0f, 60.0f)
                (animationScope as LayerScopeImpl).setRotationZ(speed)
                return Unit
            }
            // Opens an email chooser addressed to supportEmail with the language tagged into its
            // local part, and a subject built from the app name, the optional subject and the
            // device id.
            23 -> {
                val activity = first as androidx.fragment.app.FragmentActivity
                val supportEmail = second as String?
                val subject = third as String
                val deviceId = arg1 as String
                /* Create Email intent */
                val localeLanguage =
                    Locale.getDefault().getLanguage().let {
                        // Language codes longer than two characters are cut to their first two;
                        // shorter codes, including an empty one, pass through unchanged.
                        return@let if (it.length > 2) it.substring(0, 2) else it
                    }
                val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
                    data = Uri.parse("mailto:")
                    if (!TextUtils.isEmpty(supportEmail)) {
                        // info@ becomes info+ followed by the language and @, for example info+de@
                        // for German; an address without info@ is left unchanged.
                        val supportEmailLanguage = "info" + "+" + localeLanguage + "@"
                        val array = arrayOf(supportEmail!!.replace("info@", supportEmailLanguage, false))
                        putExtra(Intent.EXTRA_EMAIL, array)
                    }
                    var title = activity.getString(R.string.app_name)
                    // The title is the email_android_title format applied to the app name and a
                    // fixed string, then a space and the subject when it is not empty, then " - #"
                    // and the device id.
                    title = activity.getString(R.string.email_android_title, title, "6.3.7")
                    if (subject.isNotEmpty()) {
                        title += " $subject"
                    }
                    title += " - #$deviceId"
                    // With an address, the plus is written as %2B inside the mailto URI so it is
                    // not read as a space, and the title is encoded with Uri.encode; without one,
                    // a bare mailto: and EXTRA_SUBJECT are used.
                    if (!TextUtils.isEmpty(supportEmail)) {
                        val subjectEmail =
                            supportEmail!!.replace("info@", "info%2B$localeLanguage@", false)
                        data = Uri.parse("mailto:$subjectEmail?subject=" + Uri.encode(title))
                    } else {
                        data = Uri.parse("mailto:")
                        putExtra(Intent.EXTRA_SUBJECT, title)
                    }
                }
                // The chooser lets the user pick among the apps that handle ACTION_SENDTO for this
                // mailto data.
                activity.startActivity(
                    Intent.createChooser(
                        emailIntent,
                        activity.getString(R.string.choose_email_client)
                    )
                )
                return Unit
            }
            24 -> {
                val onLeft = third as Action
                val onRight = first as DensityScope
                val placeable = second as DerivedStateOwner<*>
                // The value is minus the sum of both dp values, converted to px and rounded.
                // Example: 16 dp and 8 dp at density 2 give -48. The offset supplier gives a Dp
                // and the bottom-padding state (SearchBarBottomPadding) an n83.
                val minLeft = (-(onLeft.invoke() as Dp).value
                        - (placeable.value as n83).a)
                val left = (onRight.dpToPx(minLeft)).roundToInt()
                // Positive offsets are clamped to zero
                val clampedLeft = if (left <= 0) left else 0
                // Masking keeps the Int's 32 bits in the low half and leaves the high half zero.
                // Example: -48 becomes 0xFFFFFFD0.
                return PackedOffset(clampedLeft.toLong() and 0xFFFFFFFFL)
            }
            // Focus search callback. It returns false when the search lands on the starting node,
            // fails at the root, and otherwise returns whatever onFound decides for the node.
            25 -> {
                val requested = arg1 as FocusNode
                val initialFocusedRect = third as FocusOwnerImpl
                val map = first as FocusNode
                val onFound = second as ComposableFunction
                val found = if ((requested == map)) {
                    false
                } else if ((requested == initialFocusedRect.rootNode)) {
                    // At the root, FocusErrors.fail is called and null is returned instead of a
                    // Boolean, so callers must accept a null result.
                    FocusErrors.fail("Focus search landed at the root.")
                    return null
                } else {
                    // onFound must return a Boolean for the found node, or the cast throws.
                    onFound.invoke(requested) as Boolean
                }
                return found
            }
            // Fills a lazy list from the state: a placeholder while loading or initial, a message
            // item for EmptyState, and for ContentState either a single empty item or a header
            // followed by one item per entry.
            26 -> {
                val layoutTypeSource = first as DerivedStateOwner<*>
                val cardState = second as ComposableFunction
                val contentState = third as ComposableFunction
                val layout = arg1 as LazyListBuilder
                val layoutTypeValue = layoutTypeSource.value
                when {
                    (layoutTypeValue == LoadingState)
                            || (layoutTypeValue == InitialState) -> {
                        LazyListBuilder.item(layout, null, ListContents.placeholder, 3)
                    }
                    layoutTypeValue is EmptyState -> {
                        val messageContent = ItemContentLambda(layoutTypeValue, 0x7.toByte())
                        LazyListBuilder.item(
                            layout,
                            null,
                            androidx.compose.runtime.internal.a(211733483, messageContent, true),
                            3
                        )
                    }
                    layoutTypeValue is ContentState -> {
                        val items = layoutTypeValue.items
                        if (items.isEmpty()) {
                            LazyListBuilder.item(layout, null, ListContents.empty, 3)
                        } else {
                            val listHeader = ItemContentLambda(layoutTypeValue, 0x8.toByte())
                            LazyListBuilder.item(
                                layout,
                                null,
                                androidx.compose.runtime.internal.a(1491252145, listHeader, true),
                                3
                            )
                            // Each entry type adds its own item. Any other type throws
                            // NoWhenBranchMatchedException partway through, after the items for
                            // earlier entries have already been added.
                            items.forEachIndexed { index, entry ->
                                if (entry is ListHeaderItem) {
                                    // HeaderLambda receives the entry's index and the full items
                                    // list along with cardState.
                                    val headerContent = HeaderLambda(index, entry, cardState, items)
                                    LazyListBuilder.item(
                                        layout,
                                        null,
                                        androidx.compose.runtime.internal.a(-103698696, headerContent, true),
                                        3
                                    )
                                } else if ((entry == DividerItem)) {
                                    LazyListBuilder.item(layout, null, ListContents.divider, 3)
                                } else if (entry is RowItem) {
                                    val rowContent = RowLambda(entry, contentState, 0x6.toByte())
                                    LazyListBuilder.item(
                                        layout,
                                        null,
                                        androidx.compose.runtime.internal.a(1175818224, rowContent, true),
                                        3
                                    )
                                } else if (entry is FooterItem) {
                                    val footerContent = ItemContentLambda(entry, 0x9.toByte())
                                    LazyListBuilder.item(
                                        layout,
                                        null,
                                        androidx.compose.runtime.internal.a(1352146481, footerContent, true),
                                        3
                                    )
                                } else {
                                    throw NoWhenBranchMatchedException()
                                }
                            }
                        }
                    }
                    else -> {
                        throw NoWhenBranchMatchedException()
                        return null
                    }
                }
                return Unit
            }
            // Passes the text in sourceConfig to listener and then clears focus, but only when the
            // text is non-empty; empty text leaves focus where it is.
            27 -> {
                val copyValue = first as androidx.compose.ui.focus.FocusManager
                val listener = second as ComposableFunction
                val sourceConfig = third as MutableValue<Any?>
                if ((sourceConfig.value as String).isNotEmpty()) {
                    val targetString = sourceConfig.value as String
                    listener.invoke(targetString)
                    copyValue.clearFocus()
                }
                return Unit
            }
            // Slot mapping for this branch: first runs for HELP, second for TICKETS and third for
            // MESSAGES.
            28 -> {
                val onMessageItemClick = third as Action
                val onHelpItemClick = first as Action
                val onTicketItemClick = second as Action
                val spaceItemType = arg1 as SpaceItemType
                when {
                    (spaceItemType == SpaceItemType.MESSAGES) -> onMessageItemClick.invoke()
                    (spaceItemType == SpaceItemType.HELP) -> onHelpItemClick.invoke()
                    (spaceItemType == SpaceItemType.TICKETS) -> onTicketItemClick.invoke()
                    else -> {
                        throw NoWhenBranchMatchedException()
                        return null
                    }
                }
                return Unit
            }
            else -> {
                // Builds a WebView for an article. JavaScript and DOM storage are on, file and
                // content access and geolocation are off, and the session cookie is set for the
                // service base URL before url loads with headers.
                val activity = first as IntercomArticleActivity
                val url = second as String
                val headers = third as Map<String, String>
                val context = arg1 as Context
                // If building the WebView with the given context throws, it is built again with
                // the application context.
                return try {
                    WebView(context)
                } catch (e: Exception) {
                    WebView(activity.applicationContext)
                }.let {
                    it.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // Media playback requires a user gesture, so article media does not start
                    // playing on its own.
                    it.settings.javaScriptEnabled = true
                    it.settings.domStorageEnabled = true
                    it.settings.mediaPlaybackRequiresUserGesture = true
                    // Compatibility mode lets some insecure content load inside a secure page,
                    // following WebView's own rules for that mode.
                    it.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                    it.settings.allowFileAccess = false
                    it.settings.allowContentAccess = false
                    it.settings.setGeolocationEnabled(false)
                    it.webChromeClient = WebChromeClient()
                    // The article client gets the url and a ViewCallbackLambda that holds the
                    // activity and this same WebView.
                    val webViewClient =
                        ArticleWebViewClient(
                            url,
                            ViewCallbackLambda(
                                activity,
                                it,
                                false,
                                0x13.toByte()
                            )
                        )
                    it.webViewClient = webViewClient
                    val client = io.intercom.android.sdk.c.a()
                    // The cookie is set before loadUrl, so the first request for the article can
                    // already carry the session cookie.
                    val cookieName = "intercom-session-" + client.j.c().b
                    val userIdentity = client.b_2
                    userIdentity.a()
                    val cookieValue = userIdentity.g
                    CookieManager.getInstance().setCookie(
                        (client.y.get() as ServiceHosts).baseUrl,
                        "$cookieName=$cookieValue"
                    )
                    // Loads the article with the extra request headers and returns the configured
                    // WebView as the result of invoke.
                    it.loadUrl(url, headers)
                    it
                }

            }
        }
    }
}
