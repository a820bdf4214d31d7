/*
 * Packs many unrelated two-argument callbacks into one class. The two captured values and the tag
 * byte are fixed at construction, and invoke casts them and its own arguments to whatever that tag
 * expects before running the branch. Many branches call a composable with p1 as the composer.
 * Others clean up slot values, post a notification once a bitmap arrives, size grid columns, move
 * map padding with a bottom sheet, or feed drag deltas into a scroll. If the tag does not match
 * the captured types, the cast fails at invoke time, not at construction.
 */
package unnamed

import androidx.compose.runtime.updateChangedFlags
import android.app.Notification
import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import com.calvalio.droid.go_onboarding.GOOnboardingScreen
import com.calvalio.droid.nearby.NearbyScreen
import com.calvalio.droid.nearby.NearbyScreenComposables
import com.calvalio.droid.network_preview.NetworkPreviewScreen
import com.calvalio.droid.profile_bottom_sheet.ProfileBottomSheetScreen
import com.calvalio.droid.route_details.RouteDetailsScreen
import com.calvalio.droid.route_details.RouteDirectionPagerKt
import com.calvalio.droid.royale_subscription_sheet.RoyaleSubscriptionBottomSheet
import com.calvalio.droid.shared.model.cpp.Dialog
import com.calvalio.droid.shared.ui.BaseMapView
import sydeto.java.src.FriendsHub
import sydeto.java.src.GOOnboarding
import sydeto.java.src.MapPreviewComponent
import com.calvalio.droid.shared.model.cpp.nearby.RideshareSurge
import sydeto.java.src.NetworkPreview
import sydeto.java.src.RouteAlternativeSelector
import com.calvalio.droid.shared.model.cpp.RouteDetails
import sydeto.java.src.RouteDirectionPageItem
import sydeto.java.src.RoyaleSubscriptionSheet
import io.intercom.android.sdk.models.Conversation
import io.intercom.android.sdk.models.OpenMessengerResponse
import java.util.ArrayList
import kotlin.jvm.internal.Ref

// Two-argument lambda whose behaviour is chosen by [tag].
class DispatchingLambda(val first: Any?, val second: Any?, val tag: Byte) : ComposeFunction2 {
    /**
     * Builds the tag-13 lambda. columns is not kept, because branch 13 always splits the width
     * into three slots.
     */
    constructor(padding: PaddingValues, columns: GridColumns, arrangement: HorizontalArrangement) : this(padding, arrangement, 13)

    /**
     * The Int argument is discarded; only first, second and tag are stored.
     */
    constructor(first: Any?, second: Any?, flags: Int, tag: Byte) : this(first, second, tag)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (tag) {
            // In the composable branches p1 is the composer, p2 is ignored and
            // updateChangedFlags(n) supplies the changed mask.
            0.toByte() -> ((first as FriendsHubMapScreen).Content(second as FriendsHub))
            1.toByte() -> ((first as GOOnboardingScreen).Content(second as GOOnboarding, p1 as Composer, updateChangedFlags(1)))
            // Runs once per slot, with its index and stored value. A NodeLifecycleCallback is
            // queued on the tracker's releasing list. A RememberObserverHolder is cleared from the
            // slot and then forgotten, and a RecomposeScope is cleared and then released.
            // IgnoredSlotValue and every other value are left as they are.
            2.toByte() -> {
                val tracker = first as RememberTracker
                val writer = second as SlotWriter
                val index = p1 as Int
                if (p2 is NodeLifecycleCallback) {
                    (tracker.releasingNodes as ObjectList).add(p2)
                } else if (p2 !is IgnoredSlotValue) {
                    if (p2 is RememberObserverHolder) {
                        SlotTables.clearSlot(writer, index, p2)
                        tracker.forget(p2)
                    } else if (p2 is RecomposeScope) {
                        SlotTables.clearSlot(writer, index, p2)
                        p2.release()
                    }
                }
                Unit
            }
            3.toByte() -> (HostViews.StateHost(first as HostState, second as androidx.compose.runtime.internal.a, p1 as Composer, updateChangedFlags(49)))
            4.toByte() -> (PanelViews.Panel(first as Modifier, second as PanelData, p1 as Composer, updateChangedFlags(1)))
            5.toByte() -> (ConversationViews.ConversationRow(first as Conversation, second as Modifier, p1 as Composer, updateChangedFlags(1)))
            // A notification is posted only when a bitmap was produced; a null bitmap makes the
            // branch do nothing.
            6.toByte() -> {
                val context = first as Context
                val payload = second as NotificationPayload
                val bitmap = p1 as Bitmap?
                if (bitmap != null) {
                    val notification: Notification = NotificationBuilder.build(context, payload, bitmap, true)
                    // The id comes from the hash of payload.key, so two payloads with equal keys
                    // produce the same id.
                    val id = payload.key.hashCode()
                    val channel = NotificationChannels.primary
                    NotificationPoster.post(context, mapOf(Pair(id, notification)), channel)
                }
                Unit
            }
            7.toByte() -> {
                val dialog = first as Dialog
                val host = second as DialogActionHost
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                // Bit 0 of changed is the first argument. The second argument is true unless the
                // low two bits equal 2, so changed=2 gives false and changed=3 gives true. When
                // shouldExecute returns false, the group is skipped instead of recomposed. Tags 8,
                // 10, 12 and 16 use the same check.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    DialogViews.DialogContent(dialog, host.handler, null, composer, 0, 4)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            8.toByte() -> {
                val controller = first as ReuseController
                val content = second as ComposeFunction2
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Reads the current active flag. changed(active) then records whether it
                    // differs from the value seen on the previous pass.
                    val active = (controller.active as MutableValue<*>).value as Boolean
                    composer.startReusableGroup(active)
                    val activeChanged = composer.changed(active)
                    if (active) {
                        content.invoke(composer, 0)
                    } else {
                        // Deactivates the rest of the current group instead of composing the content.
                        if (composer.groupNodeCount != 0) {
                            ComposeErrors.runtimeError("No nodes can be emitted before calling deactivateToEndGroup")
                        }
                        // While inserting, neither skip nor deactivation runs, so the reusable
                        // group simply ends with no content.
                        if (!composer.inserting) {
                            // If active was already false on the previous pass, the group is
                            // skipped. Otherwise a deactivate operation is queued for the range
                            // from currentGroup to currentEnd, that range is removed from the
                            // invalidations, and the reader jumps to the group end.
                            if (!activeChanged) {
                                composer.skipGroup()
                            } else {
                                val reader = composer.reader
                                val start = reader.currentGroup
                                val end = reader.currentEnd
                                val writer = composer.changeListWriter
                                // Pending changes are flushed first, so they stay ahead of the
                                // deactivate operation in the change list.
                                writer.flushPending(false)
                                writer.changeList.operations.push(ComposeOperation.deactivateCurrentGroup)
                                SlotTables.removeRange(start, end, composer.invalidations)
                                composer.reader.skipToGroupEnd()
                            }
                        }
                    }
                    // Once the reader is back at the group that started reuse, reuse mode is
                    // switched off; -1 means no group is being reused.
                    if (composer.reusing && composer.reader.parent == composer.reusingGroup) {
                        composer.reusingGroup = -1
                        composer.reusing = false
                    }
                    // Closes the reusable group opened by startReusableGroup on both the active
                    // and inactive paths.
                    composer.end(false)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            9.toByte() -> {
                val columns = first as FixedColumns
                val arrangement = second as HorizontalArrangement
                val density = p1 as DensityScope
                val constraints = p2 as Constraints
                // Column sizes are derived from maxWidth, so an unbounded width is rejected before
                // any arithmetic.
                if (constraints.maxWidth == Int.MAX_VALUE) {
                    Preconditions.throwIllegalArgument("LazyVerticalGrid's width should be bound by parent.")
                }
                val gridWidth = constraints.maxWidth
                val spacing = density.dpToRoundedPx(arrangement.spacing)
                val count = columns.count
                // count must be at least 1, because it is the divisor below. Example: maxWidth
                // 1000, spacing 10 and 3 columns give available 980, slotSize 326 and remainder 2,
                // so the sizes are 327, 327 and 326. That fills 1000 exactly once the two 10-pixel
                // gaps are added.
                val available = gridWidth - (count - 1) * spacing
                val slotSize = available / count
                val remainder = available % count
                val sizes = ArrayList<Int>(count)
                for (i in 0 until count) {
                    sizes.add((if (i < remainder) 1 else 0) + slotSize)
                }
                val slotSizes = sizes.toIntArray()
                val positions = IntArray(slotSizes.size)
                // arrange writes each slot's offset into positions in place, always computed
                // left-to-right.
                arrangement.arrange(density, gridWidth, slotSizes, LayoutDirection.Ltr, positions)
                GridSlots(slotSizes, positions)
            }
            10.toByte() -> {
                val factory = first as ItemContentFactory
                val content = second as CachedItemContent
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val provider = factory.itemProvider.invoke() as ItemProvider
                    // lastKnownIndex is only a cached guess; the key decides which item this
                    // content belongs to.
                    var index = content.lastKnownIndex
                    val key = content.key
                    // Looks the key up again when the cached index no longer points at it.
                    if (index >= provider.itemCount() || provider.getKey(index) != key) {
                        index = provider.getIndex(key)
                        // getIndex returns -1 when the key is no longer present. In that case the
                        // cached index is kept and no item is composed.
                        if (index != -1) {
                            content.lastKnownIndex = index
                        }
                    }
                    if (index != -1) {
                        // Different replace-group keys for the found and missing cases keep the
                        // two shapes apart across recompositions.
                        composer.startReplaceGroup(-1664741271)
                        ItemViews.SkippableItem(provider, factory.stateHolder, index, content.key, composer, 0)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-1664505826)
                        composer.end(false)
                    }
                    val contentChanged = composer.changedInstance(content)
                    var effect = composer.rememberedValue()
                    // A new TaggedEffect is remembered when content is a different instance or
                    // nothing was stored yet; otherwise the stored one is reused.
                    if (contentChanged || effect === Composer.Empty) {
                        effect = TaggedEffect(content, 17)
                        composer.updateRememberedValue(effect)
                    }
                    Effects.disposableEffect(key, effect as ComposableFunction, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            11.toByte() -> {
                val factory = first as ItemContentFactory
                val policy = second as ItemMeasurePolicy
                val scope = p1 as SubcomposeScope
                val constraints = p2 as Constraints
                // The policy measures through an ItemMeasureScope that joins the factory with the
                // subcompose scope. Its result is this branch's return value.
                policy.measure(ItemMeasureScope(factory, scope), constraints)
            }
            12.toByte() -> {
                val lambda = first as androidx.compose.runtime.internal.a
                val scope = second as ItemScope
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    lambda.invoke(scope, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            13.toByte() -> {
                val padding = first as PaddingValues
                val arrangement = second as HorizontalArrangement
                val density = p1 as DensityScope
                val constraints = p2 as Constraints
                if (constraints.maxWidth == Int.MAX_VALUE) {
                    Preconditions.throwIllegalArgument("LazyVerticalStaggeredGrid's width should be bound by parent.")
                }
                val direction = LayoutDirection.Ltr
                // Padding is resolved with Ltr, so start and end are summed as plain dp before a
                // single conversion to pixels.
                val start = padding.calculateStartPadding(direction).value
                val horizontalPadding = padding.calculateEndPadding(direction).value + start
                val width = constraints.maxWidth - density.dpToRoundedPx(horizontalPadding)
                // Example: if maxWidth is 1080, the padding converts to 64 px and the spacing to
                // 16 px, then width is 1016 and available is 984. That gives three slots of 328.
                val available = width - density.dpToRoundedPx(arrangement.spacing) * 2
                val slotSize = available / 3
                val remainder = available % 3
                val sizes = IntArray(3)
                for (i in 0 until 3) {
                    // When padding and spacing exceed the width, slotSize goes negative and every
                    // slot is clamped to 0.
                    sizes[i] = if (slotSize < 0) 0 else (if (i < remainder) 1 else 0) + slotSize
                }
                val positions = IntArray(3)
                arrangement.arrange(density, width, sizes, LayoutDirection.Ltr, positions)
                // StaggeredGridSlots takes positions first, the reverse of GridSlots in branch 9.
                StaggeredGridSlots(positions, sizes)
            }
            14.toByte() -> (HostViews.LifecycleHost(first as androidx.lifecycle.LifecycleOwner, second as ComposableFunction, p1 as Composer, updateChangedFlags(391)))
            15.toByte() -> (SummaryViews.Summary(first as SummaryModel, second as Modifier, p1 as Composer, updateChangedFlags(1)))
            16.toByte() -> {
                val theme = first as ColorSetHolder
                val content = second as androidx.compose.runtime.internal.a
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The content is wrapped once in a remembered composable under the literal
                    // group key, then provided together with the theme's values.
                    LocalProviders.Provide(
                        theme.providedValues,
                        ComposableLambdas.remember(905505767, composer, TaggedComposable(content, 4)),
                        composer,
                        48
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            17.toByte() -> (UiUtils.Section(first as SectionModel, second as androidx.compose.runtime.internal.a, p1 as Composer, updateChangedFlags(1)))
            18.toByte() -> {
                val screen = first as NearbyScreen
                val density = second as Density
                val offset = p1 as Float
                val sheetHeight = p2 as Int
                val map = screen.mapLayer
                // Nothing is padded until the screen has a map layer.
                if (map != null) {
                    val max = Math.max(sheetHeight, (screen.sheetMetrics.value as SheetHeightMetrics).minHeight.current())
                    val offsetPx = FloatRounding.roundToInt(offset)
                    val topPadding = DimensionUtils.dpToPx(56, density)
                    // Example: sheetHeight 900, minHeight 600 and offset 700.4 give max 900 and
                    // offsetPx 700. If 12 dp is 36 px and 56 dp is 168 px, the result is max(36 +
                    // 200, 700) + 168 = 868.
                    val padding = Math.max(DimensionUtils.dpToPx(12, density) + (max - offsetPx), offsetPx) + topPadding
                    // The map view is touched only when the padding differs from the cached
                    // bottomMapPadding, so repeated offsets with the same result cost nothing.
                    if (map.bottomMapPadding != padding) {
                        map.bottomMapPadding = padding
                        (map.mapHolder.view as BaseMapView).setMapPadding(padding, padding, 0, 0)
                    }
                }
                Unit
            }
            19.toByte() -> (NearbyScreenComposables.NearbyMap(first as MapState, second as Modifier3, p1 as Composer, updateChangedFlags(1)))
            20.toByte() -> ((first as NetworkPreviewScreen).Content(second as NetworkPreview, p1 as Composer, updateChangedFlags(1)))
            21.toByte() -> (HomeCardViews.HomeCardItem(first as OpenMessengerResponse.NewConversationData.HomeCard, second as Action, p1 as Composer, updateChangedFlags(1)))
            22.toByte() -> {
                val coordinator = first as androidx.compose.ui.node.h
                val block = second as LayerBlock
                val canvas = p1 as DrawCanvas
                val layer = p2 as androidx.compose.ui.graphics.layer.a
                // When J() is true, the canvas and layer are stored on the coordinator, block runs
                // through the owner's snapshot observer with g1, and c1 is cleared. Otherwise only
                // c1 is set.
                val layoutNode = coordinator.M
                if (layoutNode.J()) {
                    coordinator.Z0 = canvas
                    coordinator.Y0 = layer
                    val snapshotObserver = (OwnerLookup.requireOwner(layoutNode) as AndroidComposeView).snapshotObserver
                    val onCommit = androidx.compose.ui.node.h.g1
                    snapshotObserver.observer.observeReads(coordinator, onCommit, block)
                    coordinator.c1 = false
                } else {
                    coordinator.c1 = true
                }
                Unit
            }
            23.toByte() -> {
                val consumedRef = first as Ref.FloatRef
                val scope = second as DragScope
                val value = p1 as Float
                // p1 is the running drag total, so only the part not yet consumed is scrolled.
                // Example: with consumed 30 and value 50, delta is 20. If scrollBy consumes 15,
                // the ref becomes 45, and the next call scrolls the leftover 5 plus any new
                // movement.
                val delta = value - consumedRef.element
                val consumed = scope.scrollable.scrollBy(delta)
                consumedRef.element += consumed
                Unit
            }
            24.toByte() -> ((first as ProfileBottomSheetScreen).MapPreviewContent(second as MapPreviewComponent, p1 as Composer, updateChangedFlags(1)))
            25.toByte() -> (SurgeViews.SurgeBanner(first as RideshareSurge, second as Modifier, p1 as Composer, updateChangedFlags(1)))
            26.toByte() -> ((first as RouteAlternativeSelectorScreen).Content(second as RouteAlternativeSelector, p1 as ComposerApi, updateChangedFlags(1)))
            // Like tag 0, this calls Content without p1, so the composer argument is not used.
            27.toByte() -> ((first as RouteDetailsScreen).Content(second as RouteDetails))
            // Any tag outside 0 to 28, including negative bytes, falls to the final else branch.
            28.toByte() -> (RouteDirectionPagerKt.RouteDirectionPageHeadsign(first as RouteDirectionPageItem, second as Modifier3, p1 as UiComposer, updateChangedFlags(1)))
            else -> ((first as RoyaleSubscriptionBottomSheet).Content(second as RoyaleSubscriptionSheet, p1 as Composer, updateChangedFlags(1)))
        }
    }
}
