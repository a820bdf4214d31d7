/*
 * Bundles many unrelated no-argument tasks into one Function0: kind selects a branch of invoke,
 * and the slots first, second and third carry that branch's inputs, cast back on every call. Most
 * branches run side effects and return Unit, such as dispatching UI actions, starting activities
 * or swapping composition fields around a recording. Others build and return a value, such as a
 * cleaned certificate list, a content config, a clamped height or a use-case result. The typed
 * constructor always makes kind 9, the generic one takes any kind, and a kind outside 0 through 28
 * reaches the last branch.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.internal.AtomicInt
import androidx.core.content.ContextCompat

import com.belsavik.justride.sdk.AccountUseCases
import com.belsavik.justride.sdk.BrandDataUseCases
import com.belsavik.justride.sdk.PurchaseUseCases
import com.belsavik.justride.sdk.models.account.EntitlementSummary
import com.belsavik.justride.sdk.models.account.ProductRestriction
import com.belsavik.justride.sdk.models.purchase.Card
import com.belsavik.justride.sdk.models.purchase.UpdateCardData
import com.calvalio.droid.route_dashboard_details.service.RouteDashboardDetailsSheetBusinessService

import sydeto.java.src.HorizontalPickerItem
import sydeto.java.src.RouteDetails
import sydeto.java.src.RouteDirectionPager
import com.calvalio.droid.shared.model.cpp.royale.SubscriptionProduct

import io.intercom.android.sdk.helpcenter.articles.IntercomArticleActivity
import io.intercom.android.sdk.m5.home.data.SuggestedArticle
import io.intercom.android.sdk.m5.preview.data.IntercomPreviewFile
import io.intercom.android.sdk.metrics.MetricTracker
import io.intercom.android.sdk.models.PoweredBy

import java.security.cert.Certificate
import java.security.cert.X509Certificate
import java.util.concurrent.atomic.AtomicInteger

import kotlin.jvm.internal.Ref

import okhttp3.Address
import okhttp3.CertificatePinner
import okhttp3.Handshake
import okhttp3.internal.tls.CertificateChainCleaner

class TaskRunnable2 : Function0<Any?> {
    @JvmField val kind: Byte
    /**
     * Slot meanings are positional and differ per kind; each branch casts them to its own types.
     */
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?

    constructor(engine: CompositionEngine, changes: ChangeBuffer, cursor: SlotCursor, content: ContentRef) {
        // Fixes kind 9 so invoke runs the recording branch with engine, changes and cursor in slot
        // order.
        kind = 9
        this.first = engine
        this.second = changes
        third = cursor
    }

    /**
     * Types are checked only in invoke, where a slot whose runtime type does not match the chosen
     * branch's cast fails with ClassCastException.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Byte) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    override fun invoke(): Any? {
        val kind = this.kind
        // Stays 0 except in kind 21, where it marks a clip change; kind 27 uses it as the page to
        // wrap around to.
        var i = 0
        val third = this.third
        val second = this.second
        val first = this.first
        when (kind.toInt()) {
            0 -> {
                val task = first as PendingTask
                val counterHolder = second as GroupCounter
                val expected = third as Ref.IntRef
                task.complete()
                val counter: AtomicInteger = counterHolder.state as AtomicInt
                val element = expected.element
                var current: Int
                // Decrements the counter only while bits 27..30 still hold the expected value.
                do {
                    // compareAndSet fails only if another thread changed the counter in between,
                    // and then the value is reread. When the bits do not match, the same value is
                    // written back, so the loop ends with no change.
                    current = counter.get()
                } while (!counter.compareAndSet(current, if (((current ushr 27) and 0xf) == element) current - 1 else current))
                return Unit
            }
            1 -> {
                val requester = first as androidx.compose.foundation.relocation.b
                val bounds = androidx.compose.foundation.relocation.b.k1(
                    requester, second as androidx.compose.ui.node.h,
                    third as LayoutHandle
                )
                var result: Any? = null
                // A null result from k1 skips the placement check and the branch returns null.
                if (bounds != null) {
                    val scrollNode = requester.z
                    // Q must differ from the packed -1L before translating, or illegalState is
                    // raised with the message below.
                    if (PackedSize.equalsPacked(scrollNode.Q, -1L)) {
                        ErrorUtils.illegalState("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // Flipping both sign bits negates the packed offset.
                    result = bounds.translate(scrollNode.o1(bounds, scrollNode.l1(), 0L) xor 0x8000000080000000UL.toLong())
                }
                return result
            }
            2 -> {
                val pinner = first as CertificatePinner
                @Suppress("UNCHECKED_CAST")
                var certificates = second as List<Certificate>
                val hostname = third as String
                // OkHttp keeps the cleaner internal; this is OkHttp's own check, so it reads it.
                @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
                val cleaner: CertificateChainCleaner? = pinner.certificateChainCleaner
                // Without a cleaner the certificates are used as given; with one, the chain is
                // first cleaned for this hostname.
                if (cleaner != null) {
                    certificates = cleaner.clean(certificates, hostname)
                }
                val result = ArrayList<X509Certificate>(CollectionUtils.sizeOrDefault(certificates, 10))
                for (certificate in certificates) {
                    // Every entry must be an X509Certificate, or the cast throws
                    // ClassCastException.
                    result.add(certificate as X509Certificate)
                }
                return result
            }
            3 -> {
                val pinner = first as CertificatePinner
                val handshake = second as Handshake
                val address = third as Address
                @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
                val cleaner = pinner.certificateChainCleaner!!
                val certificates = handshake.peerCertificates
                // Cleans the handshake's peer certificates for the host of the address URL and
                // returns that list.
                return cleaner.clean(certificates, address.url.host)
            }
            4 -> {
                val scrollNode = first as androidx.compose.foundation.gestures.h
                val result = second as androidx.compose.foundation.gestures.z
                val progress = third as ScrollProgress
                val queue = scrollNode.L
                // Works from the end of the request vector. Each request whose bounds are null or
                // pass m1 is removed and resumed with Unit, and the loop stops at the first that
                // fails or when the vector is empty.
                while (true) {
                    val requests = queue.requests as ObjectVector
                    var count = requests.size
                    if (count == 0) {
                        break
                    }
                    if (count == 0) {
                        CollectionErrors.emptyVector("MutableVector is empty.")
                        return null
                    }
                    count--
                    val bounds = (requests.content[count] as ViewRequest).boundsProvider.invoke() as Bounds?
                    val visible: Boolean
                    if (bounds == null) {
                        visible = true
                    } else {
                        visible = androidx.compose.foundation.gestures.h.m1(scrollNode, bounds, 0L, 0L, 3)
                    }
                    if (!visible) {
                        break
                    }
                    val pending = queue.requests as ObjectVector
                    (pending.removeAt(pending.size - 1) as ViewRequest).continuation.resumeWith(Result.success(Unit))
                }
                // After the queue, the M flag is cleared only when H yields non-null bounds that
                // also pass m1.
                if (scrollNode.M) {
                    val bounds = scrollNode.H.invoke() as Bounds?
                    if (bounds != null && androidx.compose.foundation.gestures.h.m1(scrollNode, bounds, 0L, 0L, 3)) {
                        scrollNode.M = false
                    }
                }
                // The branch always ends by storing the result of k1 into result.e.
                result.e = scrollNode.k1(progress, 0L)
                return Unit
            }
            5 -> {
                val action = first as Action1<Any?>
                val poweredBy = second as PoweredBy
                val context = third as Context
                // The CLICKED event goes out before the link is opened.
                action.invoke(PoweredByEvents.CLICKED)
                LinkOpener.open(poweredBy.getLinkUrl(), context, io.intercom.android.sdk.c.a().j.b(), false)
                return Unit
            }
            6 -> {
                val openAction = first as Action1<Any?>
                val itemId = second as ItemId
                val dispatchAction = third as Action1<Any?>
                // The item is opened first, and then an event built from the same id with false is
                // dispatched.
                openAction.invoke(itemId)
                dispatchAction.invoke(InboxEventFactory.fromId(itemId, false))
                return Unit
            }
            7 -> {
                val input = first as TimeInput
                val current = second as NavTarget
                val action = third as Action1<Any?>
                // Both parts are parsed with toInt, so a non-numeric part throws
                // NumberFormatException before the action runs.
                val parts = PartsExtractor.extract(input.primary(), input.secondary())
                // An existing TimeSelection is copied with the parsed numbers; any other target
                // gets a new TimeSelection starting from -1L.
                action.invoke(
                    if (current is TimeSelection)
                        TimeSelection.copyWith(
                            current, 0L, (parts[0] as String).toInt(),
                            (parts[1] as String).toInt(), 1
                        )
                    else
                        TimeSelection(-1L, (parts[0] as String).toInt(), (parts[1] as String).toInt())
                )
                return Unit
            }
            8 -> {
                val action = first as Action1<Any?>
                val path = second as String
                val visible = third as MutableValue<Any?>
                // The picked path is sent before the visible state is set to false.
                action.invoke(ImagePicked(path))
                visible.setValue(false)
                return Unit
            }
            9 -> {
                val engine = first as CompositionEngine
                val changes = second as ChangeBuffer
                val cursor = third as SlotCursor
                val writer = engine.changeWriter
                val previousChanges = writer.changes
                // Every swapped field is put back, also when recording throws.
                try {
                    writer.changes = changes
                    val previousCursor = engine.slotCursor
                    val previousIndices = engine.savedIndices
                    val previousGroups = engine.groupMap
                    // savedIndices and groupMap are nulled for the recording and restored
                    // afterwards, in the reverse order of the swaps.
                    engine.savedIndices = null
                    engine.groupMap = null
                    try {
                        engine.slotCursor = cursor
                        val previousStarted = writer.started
                        try {
                            // started is cleared, so recordChanges begins from false, and the
                            // innermost finally brings back the previous value.
                            writer.started = false
                            engine.recordChanges(null, null)
                        } finally {
                            writer.started = previousStarted
                        }
                    } finally {
                        engine.slotCursor = previousCursor
                        engine.savedIndices = previousIndices
                        engine.groupMap = previousGroups
                    }
                } finally {
                    writer.changes = previousChanges
                }
                return Unit
            }
            10 -> {
                val picker = first as PickerState
                val action = second as Action1<Any?>
                val item = third as HorizontalPickerItem
                (picker as PickerStateImpl).select(0)
                action.invoke(item.selectedUserAction)
                return Unit
            }
            11 -> {
                val contentState = first as MutableValue<Any?>
                val actionState = second as MutableValue<Any?>
                val count = third as Function0<Any?>
                // The states are read when invoke runs, so each call builds a config from the
                // current content, action and count.
                return LazyContentConfig(
                    contentState.getValue() as ItemContent,
                    actionState.getValue() as Action1<Any?>,
                    (count.invoke() as Number).toInt()
                )
            }
            12 -> {
                val itemsState = first as StateReader
                val listState = second as androidx.compose.foundation.lazy.b
                val scope = third as ItemScope
                // items and listState.e.f are read at invoke time, so each call builds a new
                // provider from the current state.
                val items = itemsState.getValue() as ItemList
                val keyIndexMap = androidx.compose.foundation.lazy.layout.h(
                    listState.e.f.getValue() as IndexRange,
                    items
                )
                return ListItemProvider(listState, items, scope, keyIndexMap)
            }
            13 -> {
                val action = first as Action2
                val nodeRef = second as Ref.ObjectRef<*>
                val key = third as ScopeKey
                val node = nodeRef.element as androidx.compose.ui.node.e
                // The node's map and the key's entry are created on first use and reused
                // afterwards, so repeated calls with the same key reach the same ScopeEntry.
                var map = node.x
                if (map == null) {
                    map = ObjectMap()
                    node.x = map
                }
                var entry = map.find(key)
                if (entry == null) {
                    entry = ScopeEntry(node)
                    map.put(key, entry)
                }
                val scopeEntry = entry as ScopeEntry
                // active is reset to false on every call before action receives the entry and key.
                scopeEntry.active = false
                action.invoke(scopeEntry, key)
                return Unit
            }
            // Kinds 14 through 18 only pass the two slots to one use-case call and return its
            // result unchanged.
            14 -> return (first as BrandDataUseCases).getStationWithExternalId(second as String, third as String)
            15 -> return (first as AccountUseCases).updateEntitlement(second as EntitlementSummary, third as String)
            16 -> return (first as AccountUseCases).createAccount(second as String, third as String)
            17 -> return (first as PurchaseUseCases).updateSavedCard(second as Card, third as UpdateCardData)
            18 -> return (first as AccountUseCases).createEntitlement(second as ProductRestriction, third as String)
            19 -> {
                @Suppress("UNCHECKED_CAST")
                val items = first as List<Nothing>?
                val details = second as ValueTriple
                val cases = third as PurchaseUseCases
                val firstValue = details.first as String?
                return if (items == null)
                    if (firstValue != null) cases.createFlatFareOrder(firstValue, details.second as String?, details.third as String?)
                    else cases.createFlatFareOrder()
                else
                    if (firstValue != null) cases.createFlatFareOrder(items, firstValue, details.second as String?, details.third as String?)
                    else cases.createOrder(items)
            }
            20 -> {
                val onOpen = first as Function0<Any?>
                val action = second as Action1<Any?>
                val textState = third as MutableValue<Any?>
                // Runs onOpen, clears the text to an empty TextInput, then sends the close event,
                // in that order.
                onOpen.invoke()
                textState.setValue(TextInput("", 0L, 6))
                action.invoke(CloseEvent.INSTANCE)
                return Unit
            }
            21 -> {
                val action = first as Action1<Any?>
                val node = second as androidx.compose.ui.node.h
                val boundsChanged = third as Ref.BooleanRef
                // The scope comes from h1, not from node, and action fills it before shape, clip
                // and outline are compared.
                val scope = androidx.compose.ui.node.h.h1
                action.invoke(scope)
                val sameShape = node.T0 == scope.shape
                if (node.W0 != scope.clip) {
                    i = 1
                }
                val outline = scope.shape.createOutline(scope.size, scope.layoutDirection, scope.density)
                scope.outline = outline
                // boundsChanged reports only whether the outline bounds moved; shape and clip
                // changes do not set it.
                val sameBounds = node.V0 == outline?.bounds()
                boundsChanged.element = !sameBounds
                // Any change in shape, clip or bounds stores the new values, and U0 becomes the
                // outline bounds rounded out to whole numbers, or Bounds.ZERO without an outline.
                if (!sameShape || i != 0 || !sameBounds) {
                    node.T0 = scope.shape
                    node.W0 = scope.clip
                    val current = scope.outline
                    var rect = Bounds.ZERO
                    node.V0 = current?.bounds() ?: rect
                    val latest = scope.outline
                    if (latest != null) {
                        val latestBounds = latest.bounds()
                        if (latestBounds != null) {
                            val rounded = RectUtils.roundOut(latestBounds)
                            rect = Bounds(
                                rounded.left.toFloat(), rounded.top.toFloat(),
                                rounded.right.toFloat(), rounded.bottom.toFloat()
                            )
                        }
                    }
                    node.U0 = rect
                    // node.M.G() runs only when X0 was already true, which this branch sets at its
                    // end. Even then it needs a clip change, or a shape change while W0 is true.
                    if (node.X0 && (i != 0 || node.W0 && !sameShape)) {
                        node.M.G()
                    }
                }
                node.X0 = true
                return Unit
            }
            22 -> {
                val anchor = first as SpanAnchor?
                val measurer = second as SpanMeasurer
                val provider = third as SpanProvider
                if (anchor != null) {
                    // With an anchor, the measurer first consumes up to the anchor's index
                    // relative to its offset.
                    measurer.consume(measurer.indexOf(anchor) - measurer.offset)
                }
                val spans = SpanLayout.collect(measurer, null, measurer.offset, null)
                val last = spans.lastOrNull()
                val group: Int?
                if (last != null) {
                    group = last.group
                } else {
                    group = null
                }
                var following = provider.spansAfter(group)
                // When the last collected span has a group, the first following span is replaced
                // by a SpanItem that keeps its index and takes that group. For group 3 and
                // following [A, B], the result is [SpanItem(A.index, null, 3), B], placed before
                // the collected spans.
                if (group != null && !following.isEmpty()) {
                    val head = following.first()
                    val rest = following.drop(1)
                    val headIndex = head.index
                    following = listOf(SpanItem(headIndex, null, group)).plus(rest)
                }
                return SpanResult(following.plus(spans), provider.extra())
            }
            23 -> {
                val viewModel = first as io.intercom.android.sdk.m5.preview.viewmodel.a
                val preview = second as PreviewFiles
                val context = third as Context
                viewModel.d(preview.files.get(preview.selectedIndex) as IntercomPreviewFile, context)
                return Unit
            }
            24 -> {
                val onGranted = first as Function0<Any?>
                val context = second as Context
                val launcher = third as ActivityResultLauncher<String>
                // From SDK level 29 on, onGranted runs without a permission check. Below that, it
                // runs only if checkSelfPermission returns 0, which is PERMISSION_GRANTED;
                // otherwise the launcher requests the write permission and onGranted is not called
                // here.
                if (Build.VERSION.SDK_INT >= 29) {
                    onGranted.invoke()
                } else if (ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                    onGranted.invoke()
                } else {
                    launcher.launch("android.permission.WRITE_EXTERNAL_STORAGE")
                }
                return Unit
            }
            25 -> {
                RouteDashboardDetailsSheetBusinessService.persistSelection(
                    first as RouteDashboardDetailsSheetBusinessService,
                    second as String, third as String
                )
                return Unit
            }
            26 -> {
                val details = first as RouteDetails
                val density = second as androidx.compose.ui.unit.Density
                val height = third as androidx.compose.runtime.FloatState
                // The 24 dp offset applies only with a go button, and the result is clamped at 0:
                // at density 2, height 100 px gives 52 and height 30 gives 0.
                val offset = if (details.goButton == null) 0.0f else with(density) { androidx.compose.ui.unit.Dp(24.0f).toPx() }
                val remaining = height.floatValue - offset
                return if (!(remaining < 0.0f)) remaining else 0.0f
            }
            27 -> {
                val pagerState: androidx.compose.foundation.pager.d = first as androidx.compose.foundation.pager.d
                val pager = second as RouteDirectionPager
                val pageState = third as androidx.compose.runtime.MutableIntState
                val pages = pagerState.d
                // Advances one page and wraps to i, which is 0 here: with 3 pages, page 1 gives 2
                // and page 2 gives 0.
                pageState.intValue = if (pages.currentPage() != pager.pages.size - 1) pages.currentPage() + 1 else i
                return Unit
            }
            28 -> {
                val picker = first as PickerState
                val action = second as Action1<Any?>
                val product = third as SubscriptionProduct
                (picker as PickerStateImpl).select(1)
                action.invoke(product.userAction)
                return Unit
            }
            else -> {
                val tracker = first as MetricTracker
                val article = second as SuggestedArticle
                val context = third as Context
                // The click is tracked before the activity is started.
                tracker.clickedArticleSuggestion(article.id)
                val id = article.id
                val intent = Intent(context, IntercomArticleActivity::class.java)
                // NEW_TASK is set because context need not be an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("ARTICLE_ID", id)
                intent.putExtra("METRIC_PLACE", "search_browse_card")
                intent.putExtra("IS_FROM_SEARCH_BROWSE", true)
                intent.putExtra("SHOULD_HIDE_REACTIONS", false)
                context.startActivity(intent)
                return Unit
            }
        }
    }
}
