/*
 * Implements a two-argument callback that switches on a byte tag and casts its two captured values
 * and two call arguments to the types that branch expects. Most tags forward a captured model and
 * modifier to a composable, along with the composer passed as the first argument and a
 * changed-flags value. A few tags do their own work: they accumulate scroll deltas, build a text
 * context menu, draw an optional fallback image inside a group, or animate scale on touch. Because
 * the constructors differ in parameter order, the caller must put each value in the slot the
 * chosen tag reads.
 */
package unnamed

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.MotionEvent
import android.view.View
import com.calvalio.droid.shared.model.cpp.SmartString
import com.calvalio.droid.shared.ui.ImageViewModelComposables
import com.calvalio.droid.trip_details.TripDetailsScreen
import com.calvalio.droid.vehicle_sheet.VehicleDetailsBottomSheet
import sydeto.java.src.CompositeImage
import sydeto.java.src.NearbyScheduleItemView
import sydeto.java.src.TagCrowdingStatus
import sydeto.java.src.TagFloatingServiceName
import sydeto.java.src.TagImage
import sydeto.java.src.TemporaryRouteSheet
import sydeto.java.src.TimebarLegSectionSimple
import sydeto.java.src.TripDetails
import sydeto.java.src.TripDetailsCollapsedTransitListItem
import sydeto.java.src.VehicleDetailsSheet
import io.intercom.android.sdk.m5.home.data.HomeCards
import io.intercom.android.sdk.models.EmptyState
import java.util.ArrayList
import kotlin.jvm.internal.Ref

/**
 * Two-argument callback; [tag] selects the composable or handler the captured
 * [primary] and [secondary] values are forwarded to.
 */
class ComposeDispatchFunction : ComposeFunction2 {
    /**
     * Chooses the branch; any value outside 0 to 24 renders the vehicle details sheet.
     */
    @JvmField
    val tag: Byte

    /**
     * Usually the model, or the object whose Content is called; for tags 1 and 2 it is a mutable
     * reference holding the running position.
     */
    @JvmField
    val primary: Any?

    @JvmField
    val secondary: Any?

    constructor(modifier: UiModifier, primary: Any?, flags: Int, tag: Byte) {
        // Stores modifier in the secondary slot, which matches branches that read secondary as a
        // UiModifier.
        this.tag = tag
        this.secondary = modifier
        this.primary = primary
    }

    constructor(primary: Any?, secondary: Any?, tag: Byte) {
        this.tag = tag
        this.primary = primary
        this.secondary = secondary
    }

    constructor(primary: Any?, secondary: Any?, flags: Int, tag: Byte) {
        this.tag = tag
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * first is normally the composer; tags 12, 13 and 24 use both arguments for other values, and
     * tag 18 reads second as the changed bits.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        when (tag.toInt()) {
            0 -> ScheduleItemComposables.nearbyScheduleItem((primary as NearbyScheduleItemView), (secondary as UiModifier), (first as UiComposer), ComposeFlags.updateChangedFlags(1))
            1 -> {
                val ref = primary as Ref.FloatRef
                val scroller = secondary as ScrollConsumer
                val target = first as Float
                val previous = ref.element
                // Only the difference from the last target goes to scrollBy, and the ref advances
                // by what was consumed. A target of 50 after 30 requests 20; if 15 is consumed, 45
                // is stored.
                ref.element = scroller.scrollBy(target - previous) + previous
            }
            2 -> {
                val ref = primary as Ref.LongRef
                val handler = secondary as DragHandler
                val current = first as PackedOffset
                // Same as tag 1 in two dimensions: the delta from the stored packed offset goes to
                // the scrolling logic, and the ref advances by the consumed amount. The handler
                // must be a ScrollingDragHandler or the cast fails.
                val delta = PackedOffset.minus(current.packedValue, ref.element)
                val logic = (handler as ScrollingDragHandler).scrollingLogic
                val consumed = logic.d(logic.k, delta, 1)
                ref.element = PackedOffset.plus(ref.element, consumed)
            }
            3 -> (primary as LayoutContainer).Content((secondary as androidx.compose.runtime.internal.a), (first as UiComposer), ComposeFlags.updateChangedFlags(7))
            4 -> ScheduleDrawHelper.renderBoxWithContent(secondary as UiModifier, primary as androidx.compose.runtime.internal.a, first as UiComposer, ComposeFlags.updateChangedFlags(49))
            5 -> HomeSpacesComposables.homeSpaces((primary as HomeCards.HomeSpacesData), (secondary as Action1), (first as UiComposer), ComposeFlags.updateChangedFlags(1))
            6 -> TagRenderers.tagImage((primary as TagImage), (secondary as UiModifier), (first as UiComposer), ComposeFlags.updateChangedFlags(1))
            7 -> TagRenderers.crowdingStatus((primary as TagCrowdingStatus), (secondary as UiModifier), (first as UiComposer), ComposeFlags.updateChangedFlags(1))
            8 -> TagRenderers.floatingServiceName((primary as TagFloatingServiceName), (secondary as UiModifier), (first as UiComposer), ComposeFlags.updateChangedFlags(1))
            // The list is captured as primary and the modifier as secondary, though the renderer
            // takes the modifier first.
            9 -> ScheduleDrawHelper.renderList((secondary as UiModifier), (primary as ArrayList<*>), (first as UiComposer), ComposeFlags.updateChangedFlags(1))
            10 -> (primary as TemporaryRouteSheetScreen).Content((secondary as TemporaryRouteSheet), (first as UiComposer), ComposeFlags.updateChangedFlags(1))
            11 -> (primary as DrawableImageRenderer).drawableImage((secondary as Drawable), (first as UiComposer), ComposeFlags.updateChangedFlags(49))
            12 -> {
                val selectionManager = primary as androidx.compose.foundation.text.selection.g
                val layoutCache = secondary as LayoutStateHolder
                val menuScope = first as TextContextMenuScope
                val context = second as Context
                // The menu is built from the manager's state at the time it opens: the n() and q()
                // results, plus the selection if there is one.
                val editable = selectionManager.n()
                val annotatedText = selectionManager.q()
                val text = annotatedText?.text
                val selection = selectionManager.w
                // The stored selection is split into start (high 32 bits) and end (low 32 bits).
                // Each is mapped from original to transformed text and packed again; with no
                // selection, null is passed.
                val transformedSelection = if (selection != null) {
                    val packed = selection.packedValue
                    val offsetMapper = selectionManager.b_2
                    PackedTextRange(TextRanges.pack(offsetMapper.originalToTransformed((packed shr 32).toInt()), offsetMapper.originalToTransformed((packed and 0xffffffffL).toInt())))
                } else {
                    null
                }
                ContextMenuBuilder.build(menuScope, context, editable, text, transformedSelection, selectionManager.i, androidx.compose.foundation.text.selection.h(selectionManager, layoutCache, context))
            }
            13 -> {
                val selectionController = primary as androidx.compose.foundation.text.input.internal.selection.c
                val layoutCache = secondary as LayoutStateHolder
                val clipboardController = first as TextContextMenuScope
                val context = second as Context
                // Builds the same menu for a selection controller, passing its packed selection
                // directly without the offset mapping tag 12 applies.
                ContextMenuBuilder.build(clipboardController, context, selectionController.t(), selectionController.a.d().d, PackedTextRange(selectionController.a.d().e), selectionController.f, androidx.compose.foundation.text.input.internal.selection.d(selectionController, layoutCache, context))
            }
            14 -> ContentWrapper.wrap((primary as ContentWrapperState), (secondary as androidx.compose.runtime.internal.a), (first as UiComposer), ComposeFlags.updateChangedFlags(49))
            15 -> RowComposables.row((secondary as UiModifier), (primary as RowModel), (first as UiComposer), ComposeFlags.updateChangedFlags(1))
            16 -> TeamMemberRow.Content((primary as TeamMemberModel), (secondary as UiModifier), (first as UiComposer), ComposeFlags.updateChangedFlags(1))
            17 -> EmptyStateComposables.emptyState((primary as EmptyState), (secondary as UiModifier), (first as UiComposer), ComposeFlags.updateChangedFlags(1))
            18 -> {
                val model = primary as TimebarLegSectionSimple
                val density = secondary as DensityScope
                val changed = second as Int
                val composer = first as UiComposerImpl
                // When shouldExecute declines, skipToGroupEnd keeps the composer's group structure
                // in step without running the body.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val fallback = model.fallbackImageViewModel
                    // Both outcomes open and close a replaceable group with distinct keys, so
                    // gaining or losing a fallback image swaps groups instead of misaligning
                    // slots.
                    if (fallback == null) {
                        composer.startReplaceGroup(-1035303966)
                        composer.endReplaceGroup(false)
                    } else {
                        composer.startReplaceGroup(-1035303965)
                        val sized = SizeModifiers.defaultSize(BaseModifier.instance, 1)
                        val alignment = AlignmentPresets.defaultAlignment
                        ImageViewModelComposables.image(
                            fallback,
                            ImageModifiers.sized(BoxScopeHolder.instance.align(sized, alignment), model.width, Dimensions.resolve(model.height, density), density, ContentPadding(4f, 4f, 4f, 4f)),
                            null, null, false, null, composer, 0, 124
                        )
                        composer.endReplaceGroup(false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            19 -> CompositeImageComposables.compositeImage((primary as CompositeImage), (secondary as UiModifier), (first as UiComposer), ComposeFlags.updateChangedFlags(1))
            20 -> TypefaceCreator.smartText((primary as SmartString), (secondary as UiModifier), (first as UiComposer), ComposeFlags.updateChangedFlags(1))
            21 -> TypefaceCreator.collapsedTransitItem((primary as TripDetailsCollapsedTransitListItem), (secondary as UiModifier), (first as UiComposer), ComposeFlags.updateChangedFlags(1))
            22 -> (primary as TripDetailsScreen).Content((secondary as TripDetails), (first as UiComposer), ComposeFlags.updateChangedFlags(1))
            23 -> ScheduleItemComposables.scheduleSection((secondary as UiModifier), (primary as ScheduleSectionModel), (first as UiComposer), ComposeFlags.updateChangedFlags(385))
            24 -> {
                val contentView = primary as View
                val tabsLayout = secondary as View
                val scrollView = first as View
                val motionEvent = second as MotionEvent
                // Pivots are set so tabs and content scale about one shared point: span runs from
                // the tabs' top to the content's bottom. Tabs top 100, content top 150 and height
                // 300 give span 350, a tabs pivot of 175 and a content pivot of 125, both at y =
                // 275.
                val span = (contentView.getHeight() + contentView.getTop()) - tabsLayout.getTop()
                val pivotY = span / 2.0f
                tabsLayout.setPivotX(tabsLayout.getWidth() / 2.0f)
                tabsLayout.setPivotY(pivotY)
                contentView.setPivotX(contentView.getWidth() / 2.0f)
                contentView.setPivotY((tabsLayout.getTop() + pivotY) - contentView.getTop())
                // Action codes are MotionEvent's: 0 is down, 1 is up and 3 is cancel. The returned
                // Boolean reports whether the event was consumed.
                return when (motionEvent.getAction()) {
                    0 -> {
                        // Press shrinks from the current scale to 0.95 over 200 ms and consumes
                        // the event, so the rest of the gesture keeps arriving.
                        val valueAnimatorOfFloat = ValueAnimator.ofFloat(scrollView.getScaleX(), 0.95f)
                        valueAnimatorOfFloat.setDuration(200L)
                        valueAnimatorOfFloat.addUpdateListener(PressScaleUpdateListener(tabsLayout, contentView, 0.toByte()))
                        valueAnimatorOfFloat.start()
                        true
                    }
                    1 -> {
                        // Release always animates from 0.95 back to 1.0, even if the press
                        // animation has not finished.
                        val valueAnimatorOfFloat2 = ValueAnimator.ofFloat(0.95f, 1.0f)
                        valueAnimatorOfFloat2.setDuration(200L)
                        valueAnimatorOfFloat2.addUpdateListener(PressScaleUpdateListener(tabsLayout, contentView, 1.toByte()))
                        valueAnimatorOfFloat2.start()
                        // Only a release inside the view's bounds counts as a click
                        if (motionEvent.getX() > 0.0f && motionEvent.getX() < scrollView.getWidth() && motionEvent.getY() > 0.0f && motionEvent.getY() < scrollView.getHeight()) {
                            scrollView.performClick()
                            true
                        } else {
                            false
                        }
                    }
                    3 -> {
                        // Cancel restores scale from wherever it is, without clicking or consuming
                        // the event.
                        val valueAnimatorOfFloat3 = ValueAnimator.ofFloat(scrollView.getScaleX(), 1.0f)
                        valueAnimatorOfFloat3.setDuration(200L)
                        valueAnimatorOfFloat3.addUpdateListener(PressScaleUpdateListener(tabsLayout, contentView, 2.toByte()))
                        valueAnimatorOfFloat3.start()
                        false
                    }
                    else -> false
                }
            }
            else -> {
                with(primary as VehicleDetailsBottomSheet) {
                    contentStart(secondary as VehicleDetailsSheet, first as UiComposer, ComposeFlags.updateChangedFlags(1))
                }
            }

        }
        // Tag 24 returns its Boolean directly; every other branch returns Unit.
        return Unit
    }
}
