/*
 * Bundles many small one-argument callbacks into one Action1 class that picks its behaviour from a
 * byte code. Each instance pairs a captured target with a kind, and every call to invoke casts
 * target and the incoming argument to the types that kind expects. The branches cover string
 * formatting for collections and maps, dialog and permission click handling, layout alignment and
 * inset ruler updates, drawing helpers, and border drawing that may fill and cache an offscreen
 * bitmap. No state is shared between branches; anything kept across calls lives on the target,
 * such as the border cache on a BorderNode.
 */
package unnamed

import kotlin.math.roundToInt

import android.content.res.Resources
import android.graphics.Paint
import android.graphics.Rect
import android.os.Build
import android.view.View

import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.selection.SelectionHandleAnchor

import com.belsavik.justride.sdk.internal.models.ticket.TicketDisplayBundle
import com.belsavik.justride.sdk.ui.features.universalticket.main.actions.ActionsDialogFragment
import com.belsavik.justride.sdk.ui.features.universalticket.main.activationdisclaimer.ActivationDisclaimerDialogFragment
import com.revenuecat.purchases.PurchasesError
import com.calvalio.droid.auto_go.AutoGOScreen
import com.calvalio.droid.router.RouterService
import com.calvalio.droid.royale.AvatarPickerScreen
import com.calvalio.droid.royale.views.AvatarPickerRoyalePromotionView
import com.calvalio.droid.shared.model.cpp.UserAction
import com.calvalio.droid.shared.util.PermissionUtility.PermissionType
import com.calvalio.droid.transit_dialog.viewmodel.ActionDialogViewModel
import com.calvalio.droid.royale.view_model.AvatarPickerViewModel

import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.serialization.json.JsonElement
import kotlin.math.ceil
import kotlin.math.min

/**
 * kind is fixed at construction and alone selects the branch, so target must be created with the
 * type that branch casts it to; any kind not listed below falls to the last branch.
 */
class DispatchingFunction(val target: Any?, val kind: Byte) : Action1<Any?> {

    /**
     * Every branch uses unchecked as casts, so a target or input of the wrong type throws
     * ClassCastException; branches that act only for their effect return Unit, the others return
     * the value they build.
     */
    override fun invoke(input: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                // The element is compared by identity with the collection, so a collection that
                // contains itself prints "(this Collection)" instead of recursing; a null element
                // prints "null" through Any?.toString.
                val m = target as AbstractCollection<*>?
                return if (input === m) "(this Collection)" else input.toString()
            }
            1 -> {
                // The element is stored under the most recent tag on tagStack; the stack is only
                // read here, not popped, so the caller controls tag lifetimes.
                val receiver = target as TreeEncoder
                val element = input as JsonElement
                receiver.putElement(element, receiver.tagStack.last() as String)
                return Unit
            }
            2 -> {
                val m = target as AbstractMap<*, *>?
                val entry = input as Map.Entry<*, *>
                // Formats one entry as key=value, putting "(this Map)" for a key or value that is
                // the map itself; for example an entry from "a" to 1 gives "a=1".
                return StringBuilder(if (entry.key === m) "(this Map)" else entry.key.toString()).append('=').append(if (entry.value !== m) entry.value.toString() else "(this Map)").toString()
            }
            3 -> {
                val action = input as UserAction?
                val i = target as ComposeDialogScreen
                (i.getViewModel() as ActionDialogViewModel).viewWillDismiss()
                i.dismiss()
                (i.getViewModel() as ActionDialogViewModel).userPerformedDialogAction(action)
                return Unit
            }
            4 -> {
                val p1 = input as TicketDisplayBundle?
                val fragment = target as ActionsDialogFragment?
                return ActionsDialogFragment.onTicketDisplayBundleChanged(fragment, p1)
            }
            5 -> {
                val p1 = input as TicketDisplayBundle?
                val fragment = target as ActivationDisclaimerDialogFragment?
                return ActivationDisclaimerDialogFragment.onTicketDisplayBundleChanged(fragment, p1)
            }
            6 -> {
                val p2 = input as PendingEvents
                val node = target as EventCallbackNode
                // The second argument is read from the node at call time, so each event sees the
                // current value of CompositionLocals.secondaryLocal.
                node.callback.invoke(p2, CompositionLocalAccess.currentValueOf(node, CompositionLocals.secondaryLocal))
                return Unit
            }
            7 -> {
                // Click flow: with notification permission, opens the alerts subscription sheet;
                // without it on API 33 or higher, either sends the user to app settings or
                // launches a permission request; below API 33 POST_NOTIFICATIONS has no runtime
                // request, so settings is the only route.
                val viewHolder = target as RouteSubscriptionViewHolder
                val p1 = input as View
                val fragment = viewHolder.myCallbacks
                val permissionHelper = PermissionHelper2(fragment.context, 29.toByte())
                val perm = PermissionType.NOTIFICATION
                if (permissionHelper.isPermissionGranted(perm)) {
                    val viewModel = fragment.viewModel
                    // A viewModel that is still null ends in an exception rather than a silent
                    // skip.
                    if (viewModel == null) {
                        ObjectUtils.throwUninitializedProperty("viewModel")
                        throw NullPointerException()
                    }
                    val selectedService = viewModel.service
                    // With no selected service, the click does nothing after the permission check
                    // passes.
                    if (selectedService != null) {
                        RouterService.routeToServiceAlertsSubscriptionSheetScreen(
                            selectedService.get_ref(),
                            ServiceAlertsSubscriptionSheetCallback(fragment)
                        )
                    }
                } else if (Build.VERSION.SDK_INT >= 33) {
                    if (permissionHelper.shouldShowRationale(perm)) {
                        // Settings are opened only while the fragment is still attached to a
                        // context; otherwise the click has no effect.
                        if (fragment.context != null) {
                            val viewModel2 = fragment.viewModel
                            if (viewModel2 == null) {
                                ObjectUtils.throwUninitializedProperty("viewModel")
                                throw NullPointerException()
                            }
                            // needsRefresh is set before leaving for settings so the view model
                            // can react when the user returns.
                            viewModel2.needsRefresh = true
                            val activity = fragment.requireActivity()
                            ViewUtils2.openAppSettings(activity)
                        }
                    } else {
                        // Asks for the permission through the fragment's registered launcher; the
                        // outcome is handled by that launcher's callback, not here.
                        fragment.resultLauncher.launch("android.permission.POST_NOTIFICATIONS")
                    }
                } else if (fragment.context != null) {
                    val viewModel3 = fragment.viewModel
                    if (viewModel3 == null) {
                        ObjectUtils.throwUninitializedProperty("viewModel")
                        throw NullPointerException()
                    }
                    viewModel3.needsRefresh = true
                    val activity = fragment.requireActivity()
                    ViewUtils2.openAppSettings(activity)
                }
                return Unit
            }
            8 -> {
                // Collects alignment lines from a child into the writer: first the child's own
                // lines, then those of each coordinator between the child and the owner.
                val c = input as AlignmentLineOwner
                val writer = target as AlignmentLineTracker
                // A child whose placeOrder is Int.MAX_VALUE contributes nothing.
                if (c.placeOrder() != Int.MAX_VALUE) {
                    // Children are laid out first when their lines are marked dirty, so the values
                    // read below are current.
                    if (c.alignmentLines().dirty) c.layoutChildren()
                    for (entry in c.alignmentLines().linesMap.entries) {
                        // Each line of the child is recorded at its stored integer position
                        // against the child's inner coordinator.
                        writer.addAlignmentLine(entry.key as AlignmentLineKey, (entry.value as Number).toInt(), c.innerCoordinator())
                    }
                    // Walk the coordinator chain up to the owner's inner coordinator
                    var node = c.innerCoordinator().Z
                    // The loop ends only when node is the owner's inner coordinator; each
                    // coordinator passed adds the lines it holds at the position positionOf
                    // reports for it.
                    while (node != writer.owner.innerCoordinator()) {
                        for (key in writer.linesOf(node).keys) {
                            writer.addAlignmentLine(key as AlignmentLineKey, writer.positionOf(node, key), node)
                        }
                        node = node.Z
                    }
                }
                return Unit
            }
            9 -> {
                val ds = target as WrappedValue
                val page = input as ElementNode
                return page.combine(ds.value)
            }
            10 -> {
                // Writes window inset values into the layout's ruler weights, from the insets
                // listener held by the compose view.
                val nc = target as ComposeViewHolder
                val config = input as LayoutWeightTracker
                val androidView = nc.composeView
                // All work is skipped, leaving config untouched, unless the int state held by the
                // insets listener is above zero.
                if ((androidView.insetsListener.g as androidx.compose.runtime.MutableIntState).intValue > 0) {
                    val rulerConfig = InsetRulerSupport.rulerConfig
                    config.flag = true
                    val entity = config.layoutNode
                    val state = entity.y0()
                    // packedValue is refilled with the root position and measured size only while
                    // it still equals this fixed constant; after that the earlier values are kept.
                    if (PackedIntPair.equalsPacked(config.packedValue, 9223372034707292159L)) {
                        config.packedValue = ArrayUtil.roundToPacked(state.toRootPosition(0L))
                        config.secondaryValue = state.measuredSize()
                    }
                    entity.C0().P0.b()
                    val f = state.measuredSize()
                    val rulerStates = androidView.insetsListener.f
                    // The measured size is packed with width in the high 32 bits and height in the
                    // low 32 bits; for example (1080 shl 32) or 2340 gives width 1080 and height
                    // 2340.
                    val width = (f shr 32).toInt()
                    val height = (f and 4294967295L).toInt()
                    // For each ruler group, current and maximum insets are always applied, while
                    // source and target insets are applied only while the visible state is true.
                    for (ruler in InsetRulerSupport.rulers) {
                        val sVar = rulerStates.get(ruler) as RulerInsetsState
                        InsetRulerSupport.applyRuler(config, (ruler as RulerGroup).current, sVar.currentInsets, width, height)
                        if ((sVar.visible as MutableValue<*>).value as Boolean) {
                            InsetRulerSupport.applyRuler(config, sVar.sourceRuler, sVar.sourceInsets, width, height)
                            InsetRulerSupport.applyRuler(config, sVar.targetRuler, sVar.targetInsets, width, height)
                        }
                        InsetRulerSupport.applyRuler(config, (ruler as RulerGroup).maximum, sVar.maximumInsets, width, height)
                    }
                    val rectStates = androidView.insetsListener.p
                    // Rect states and rect rulers are matched by index, so rectRulers must hold at
                    // least count entries; each rectangle edge becomes one float weight.
                    if (rectStates.isNotEmpty()) {
                        val rectRulers = androidView.insetsListener.r
                        val l = rectStates.items
                        val size = rectStates.count
                        var i = 0
                        while (i < size) {
                            val mutableValue = l[i] as MutableValue<Any?>
                            val a = rectRulers[i] as RectRulers
                            val bounds = mutableValue.value as Rect
                            config.putWeight(a.left(), bounds.left.toFloat())
                            config.putWeight(a.top(), bounds.top.toFloat())
                            config.putWeight(a.right(), bounds.right.toFloat())
                            config.putWeight(a.bottom(), bounds.bottom.toFloat())
                            i++
                        }
                    }
                }
                return Unit
            }
            11 -> {
                // Resolves the entry through the target resolver using only its id.
                return (target as ValueResolver).resolve((input as ResourceEntry).id)
            }
            12 -> {
                val resources = target as Resources?
                return ArrayUtil.resolveWithResources(input as ResourceEntry?, resources)
            }
            13 -> {
                val source = target as TimedSource
                val p1 = input as EventHandler
                // Reports a cursor handle at the middle anchor, stamped with the source's current
                // timeMillis and a true flag.
                p1.handle(
                    SelectionHandleUtil.selectionHandleInfo,
                    HandleInfo(Handle.Cursor, source.timeMillis, SelectionHandleAnchor.Middle, true),
                )
                return Unit
            }
            14 -> {
                val p1 = input as DensityScope?
                (target as androidx.compose.ui.node.d).d0(p1)
                return Unit
            }
            15 -> {
                val identity = target as io.intercom.android.sdk.identity.a
                // The throwable, null or not, is ignored; only Unit is passed on.
                val p1 = input as Throwable?
                identity.e.Z(Unit)
                return Unit
            }
            16 -> {
                val onClose = target as NullaryInvoker
                val p1 = input as AutoGOScreen.DragAnchors
                // Returns true for every anchor, but calls onClose only when the drag settles on
                // Close.
                if (p1 == AutoGOScreen.DragAnchors.Close) {
                    onClose.invoke()
                }
                return true
            }
            17 -> {
                val screen = target as AutoGOScreen
                // A true input marks the screen dismissed; false leaves the value as it is, so
                // this never resets it.
                if (input as Boolean) {
                    (screen.dismissed as MutableValue<Any?>).value = true
                }
                return Unit
            }
            18 -> {
                val receiver = target as androidx.compose.foundation.gestures.g
                val p1 = input as DensityScope
                // The value from f() is rounded and clamped at zero, then packed into the low 32
                // bits with zero high bits; for example -3.4 gives 0 and 12.6 gives 13.
                val max = kotlin.math.max(0, (receiver.f()).roundToInt())
                val m = max.toLong() and 4294967295L
                return PackedIntPair(m)
            }
            19 -> {
                val paint = target as Paint
                val receiver = input as DrawReceiver
                val m = receiver as DrawScopeDelegate
                val drawContext = m.drawScope.drawContext
                // Content is drawn between saveLayer and restore, so the paint is applied to the
                // drawn content as one layer when it is restored.
                CanvasUtils.unwrapCanvas(drawContext.cornerRadii).saveLayer(null, paint)
                m.drawContent()
                CanvasUtils.unwrapCanvas(drawContext.cornerRadii).restore()
                return Unit
            }
            20 -> {
                val c = target as de.apuri.physicslayout.lib.c
                val scaled = ColorValue2.scaled((input as ColorValue2).packedValue, 0.8f)
                val world = c.b_2
                // The packed pair returned by scaled holds two floats: its high 32 bits become
                // gravity.x and its low 32 bits gravity.y.
                val x = Float.fromBits((scaled shr 32).toInt()).toDouble()
                val y = Float.fromBits((scaled and 4294967295L).toInt()).toDouble()
                val gravity = world.gravity
                gravity.x = x
                gravity.y = y
                return Unit
            }
            21 -> {
                val screen = target as AvatarPickerRoyalePromotionView
                val p1 = input as UserAction
                val listener = screen.actionListener
                // Without an action listener the action is dropped; otherwise it goes to the
                // avatar picker view model with false as the second argument.
                if (listener != null) {
                    ((listener as ListenerAdapter).screen as AvatarPickerScreen).viewModel().performAction(p1, false)
                }
                return Unit
            }
            22 -> {
                val vm = target as AvatarPickerViewModel
                val p1 = input as String
                // An empty search query gets a delay of 0L, so clearing the field takes effect at
                // once; any other query waits searchDebounceMillis.
                if (p1.length == 0) {
                    return 0L
                }
                val ms = vm.searchDebounceMillis
                return ms.toLong()
            }
            23 -> {
                val transition = target as androidx.compose.animation.ContentTransform?
                val p1 = input as androidx.compose.animation.c
                // The input is unused; the captured transition, possibly null, is returned as is.
                return transition
            }
            24 -> {
                val o = target as BaseViperView
                val p1 = input as Throwable?
                o.getViewModel().startModelFlow()
                o.getViewModel().prepareView()
                return Unit
            }
            25 -> {
                val source = target as androidx.compose.foundation.text.contextmenu.provider.a?
                val l = input as androidx.compose.runtime.DisposableEffectScope?
                return BoundCallback(source, 4.toByte())
            }
            26 -> {
                val source = target as androidx.compose.material3.j0?
                val l = input as androidx.compose.runtime.DisposableEffectScope?
                return BoundCallback(source, 6.toByte())
            }
            27 -> {
                val qm = target as PurchaseCallback
                val purchaseError = input as PurchasesError
                // The error message is read and discarded; the callback always receives null.
                purchaseError.message
                qm.invoke(null)
                return Unit
            }
            28 -> {
                // Builds the border draw action for the current layer size and outline type; the
                // cache held by the node keeps the path, bitmap, canvas and draw scope between
                // calls.
                val lq = target as BorderNode
                val layerScope = input as AnimationBuilder
                val borderWidth = lq.width
                // A layer whose smaller side is not positive gets only MappingFunction kind 12
                // registered instead of a border.
                if (layerScope.density * borderWidth >= 0.0f && PackedSize.minDimension(layerScope.delegate.size) > 0.0f) {
                    // A zero width still draws one pixel; otherwise pixels are rounded up and
                    // capped at half the smaller side. For example density 2, width 1.5 and size
                    // 100 by 40 give edgeSize 3, halfSize min(3, 20) = 3, offset 1.5 and an inset
                    // size of 97 by 37.
                    val edgeSize = if (Dp.isEqualValue(lq.width, 0.0f)) 1.0f else ceil(layerScope.density * lq.width)
                    val halfSize = min(edgeSize, ceil(PackedSize.minDimension(layerScope.delegate.size) / 2.0f))
                    val actualCornerRadius = halfSize / 2.0f
                    val initAnchors = (actualCornerRadius.toRawBits().toLong() shl 32) or (actualCornerRadius.toRawBits().toLong() and 0xFFFFFFFFL)
                    val insetWidth = Float.fromBits((layerScope.delegate.size shr 32).toInt()) - halfSize
                    val insetHeight = Float.fromBits((layerScope.delegate.size and 0xFFFFFFFFL).toInt()) - halfSize
                    val p = (insetWidth.toRawBits().toLong() shl 32) or (insetHeight.toRawBits().toLong() and 0xFFFFFFFFL)
                    // fs is twice the stroke width, because a stroke centred on the outline puts
                    // only half of it inside; inner is true when that exceeds the smaller side,
                    // e.g. size 3 by 3 gives halfSize 2 and fs 4 > 3.
                    val fs = halfSize * 2.0f
                    val inner = fs > PackedSize.minDimension(layerScope.delegate.size)
                    val outline = lq.shape.createOutline(layerScope.delegate.size, layerScope.delegate.layoutDirection, layerScope)
                    when (outline) {
                        is PathOutline -> {
                            val c = lq.brush
                            val d = outline.path
                            // When the border would fill the shape, the outline is handed to
                            // TaggedAction kind 18 and no bitmap is made.
                            if (inner) {
                                return layerScope.register(TaggedAction(outline, c, 18.toByte()))
                            }
                            val solidBorderBrush: BlendTint?
                            val config: Int
                            // A solid brush gets a tint of its colour at full alpha and bitmap
                            // config 1; any other brush uses config 0 and no tint.
                            if (c is SolidBrush) {
                                solidBorderBrush = BlendTint(ColorConstants.copyWithAlpha(c.color, 1.0f), 5)
                                config = 1
                            } else {
                                config = 0
                                solidBorderBrush = null
                            }
                            val rV2 = d.getBounds()
                            val top = rV2.top
                            val left = rV2.left
                            val borderCache = lq.cache ?: BorderCache().also { lq.cache = it }
                            val tempPath = borderCache.borderPath ?: PathFactory.create().also { borderCache.borderPath = it }
                            tempPath.reset()
                            // tempPath is the outline's bounding rectangle combined with the
                            // outline path; it is drawn later, slightly scaled, with the border
                            // brush.
                            PathWrapper.addRect(tempPath, rV2)
                            tempPath.combine(tempPath, d, 0)
                            val borderTextureBitmap = ObjectRef<Any?>()
                            // The texture covers the path bounds rounded up, for example bounds
                            // 0.5 to 100.2 wide give ceil(99.7) = 100 pixels.
                            val textureSize = (ceil(rV2.right - left).toInt().toLong() shl 32) or (ceil(rV2.bottom - top).toInt().toLong() and 0xFFFFFFFFL)
                            val borderCache2 = lq.cache!!
                            var textureHandle = borderCache2.imageBitmap
                            var canvasDrawer = borderCache2.canvas
                            val currentConfig = if (textureHandle != null) ImageConfig(textureHandle.configId()) else null
                            val configMatches: Boolean
                            // A cached bitmap with config 0 always matches; any other cached
                            // config must equal the wanted one, so a cached config 1 is replaced
                            // when config 0 is needed.
                            if (currentConfig == null || currentConfig.value != 0) {
                                val otherConfig = if (textureHandle != null) ImageConfig(textureHandle.configId()) else null
                                configMatches = otherConfig != null && config == otherConfig.value
                            } else {
                                configMatches = true
                            }
                            // Reuse the cached bitmap only while it is large enough and of a matching config
                            if (textureHandle == null || canvasDrawer == null ||
                                Float.fromBits((layerScope.delegate.size shr 32).toInt()) > textureHandle.bitmap.width ||
                                Float.fromBits((layerScope.delegate.size and 0xFFFFFFFFL).toInt()) > textureHandle.bitmap.height ||
                                !configMatches
                            ) {
                                // A new bitmap and canvas replace the cached ones and are stored
                                // back, so later calls can reuse them.
                                textureHandle = ImageBitmaps.create(
                                    (textureSize shr 32).toInt(),
                                    (textureSize and 0xFFFFFFFFL).toInt(),
                                    config,
                                    24,
                                )
                                borderCache2.imageBitmap = textureHandle
                                canvasDrawer = CanvasUtils.wrapBitmap(textureHandle)
                                borderCache2.canvas = canvasDrawer
                            }
                            val cache2 = borderCache2.drawScope ?: LayerDrawScope().also { borderCache2.drawScope = it }
                            val drawScope = cache2.drawContext
                            val p2 = cache2.drawParams
                            val textureSizePacked = SizeConversions.toSize(textureSize)
                            val layoutDirection = layerScope.delegate.layoutDirection
                            // The shared draw scope's density, direction, canvas and size are
                            // saved here and put back after drawing, so the cached scope does not
                            // keep this canvas between calls.
                            val drawScopeContext = p2.density
                            val drawScopeLayoutDirection = p2.layoutDirection
                            val density = p2.canvas
                            val drawScopeSize = p2.size
                            p2.density = layerScope
                            p2.layoutDirection = layoutDirection
                            p2.canvas = canvasDrawer
                            p2.size = textureSizePacked
                            canvasDrawer.save()
                            // The whole texture is first covered with the default colour, since a
                            // reused bitmap still holds the previous frame.
                            DrawingScope.drawRectDefault(cache2, ColorConstants.defaultColor, 0L, textureSizePacked, 0.0f, null, null, 0, 58)
                            // Translating by the negated bounds origin maps the path's top-left
                            // corner to the texture origin; the finally block undoes it even if
                            // drawing throws.
                            val dx = -left
                            val dy = -top
                            (drawScope.context as NodeHost).translate(dx, dy)
                            try {
                                val stroke = StrokeStyle(fs, 0.0f, 0, 0, null, 30)
                                DrawingScope.drawPathDefault(cache2, outline.path, c, 0.0f, stroke, 52)
                                // Scale factors are (size + 1) / size per axis, for example 101 /
                                // 100 = 1.01 for a width of 100, growing tempPath by about one
                                // pixel around the centre.
                                val s6s5h3 = (
                                    (Float.fromBits((cache2.size() shr 32).toInt()) + 1.0f) /
                                        Float.fromBits((cache2.size() shr 32).toInt())
                                )
                                val s6s5h4 = (
                                    (Float.fromBits((cache2.size() and 4294967295L).toInt()) + 1.0f) /
                                        Float.fromBits((cache2.size() and 4294967295L).toInt())
                                )
                                val c2 = cache2.center()
                                // The packed size and canvas state are saved around the scale and
                                // restored even if drawing throws.
                                val prevSize = drawScope.packedSize
                                drawScope.cornerRadii.save()
                                try {
                                    (drawScope.context as NodeHost).scale(c2, s6s5h3, s6s5h4)
                                    DrawingScope.drawPathDefault(cache2, tempPath, c, 0.0f, null, 28)
                                } finally {
                                    drawScope.cornerRadii.restore()
                                    drawScope.packedSize = prevSize
                                }
                            } finally {
                                (drawScope.context as NodeHost).translate(-dx, -dy)
                            }
                            canvasDrawer.restore()
                            p2.density = drawScopeContext
                            p2.layoutDirection = drawScopeLayoutDirection
                            p2.canvas = density
                            p2.size = drawScopeSize
                            // The bitmap is prepared for drawing, then passed through the
                            // ObjectRef to a deferred action together with the bounds, texture
                            // size and tint.
                            textureHandle.bitmap.prepareToDraw()
                            borderTextureBitmap.element = textureHandle
                            return layerScope.register(DeferredActionFunction(rV2, borderTextureBitmap, textureSize, solidBorderBrush, 1.toByte()))
                        }
                        is RoundRectOutline -> {
                            val c = lq.brush
                            val a = outline.roundRect
                            // A round rectangle whose corners share one radius is drawn as a
                            // single stroke from the top-left radius, offset and inset size.
                            if (a.isSimple) {
                                val topLeft = a.topLeftRadius
                                val stroke = StrokeStyle(halfSize, 0.0f, 0, 0, null, 30)
                                return layerScope.register(RoundedBorderAction(inner, c, topLeft, actualCornerRadius, halfSize, initAnchors, p, stroke))
                            }
                            // Other round rectangles are filled as a path; when not inner, an
                            // inner rectangle inset by halfSize with each corner radius shrunk by
                            // halfSize is combined with it.
                            val od1 = lq.cache ?: BorderCache().also { lq.cache = it }
                            val path = od1.borderPath ?: PathFactory.create().also { od1.borderPath = it }
                            path.reset()
                            PathWrapper.addRoundRect(path, a)
                            if (!inner) {
                                val path2 = PathFactory.create()
                                val right = a.width - halfSize
                                val bottom = a.height - halfSize
                                val tl = CornerRadii.shrink(a.topLeftRadius, halfSize)
                                val tr = CornerRadii.shrink(a.topRightRadius, halfSize)
                                val bl = CornerRadii.shrink(a.bottomLeftRadius, halfSize)
                                val br = CornerRadii.shrink(a.bottomRightRadius, halfSize)
                                // RoundedRect takes its corners in the order top-left, top-right,
                                // bottom-right, bottom-left.
                                PathWrapper.addRoundRect(path2, RoundedRect(halfSize, halfSize, right, bottom, tl, tr, br, bl))
                                path.combine(path, path2, 0)
                            }
                            return layerScope.register(TaggedAction(path, c, 17.toByte()))
                        }
                        is RectOutline -> {
                            val c = lq.brush
                            // With the earlier numbers a 3-pixel stroke starts at (1.5, 1.5) with
                            // size 97 by 37, so its outer edge meets the layer bounds; when inner,
                            // the whole layer is filled from the origin instead.
                            val topLeft = if (inner) 0L else initAnchors
                            val size = if (inner) layerScope.delegate.size else p
                            val style = if (inner) FillStyle else StrokeStyle(halfSize, 0.0f, 0, 0, null, 30)
                            return layerScope.register(RectBorderAction(c, topLeft, size, style))
                        }
                        else -> {
                            // Any other outline type reaches noWhenBranchMatched.
                            ErrorUtil.noWhenBranchMatched()
                            return null
                        }
                    }
                } else {
                    return layerScope.register(MappingFunction(12.toByte()))
                }
            }
            else -> {
                // Every kind not handled above, including negative bytes, ends here.
                val style = target as androidx.compose.ui.Alignment?
                val p1 = input as Modifier3
                // A null alignment falls back to Alignment.Center.
                return p1.wrapContentSize(style ?: androidx.compose.ui.Alignment.Center)
            }
        }
    }
}
