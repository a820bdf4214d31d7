// Stand-in for the Intercom SDK's screen states (its inbox and help center screens) under the names
// the re-homed code in `unnamed` uses. There is no messenger here, so only built code makes one.
package unnamed

/** A screen's state: initial, loading, content, empty or error. */
interface ScreenState

object InitialState : ScreenState

object LoadingState : ScreenState

/** The content state: its paged items, extras shown with them, an optional footer, and whether
 *  more items are loading. */
open class ContentState @JvmOverloads constructor(
    @JvmField val items: PagedItems = PagedItems(),
    @JvmField val extras: Any? = null,
    @JvmField val footer: Any? = null,
    @JvmField val isLoadingMore: Boolean = false,
) : ScreenState

open class EmptyState(@JvmField val message: Any? = null) : ScreenState

/** Compose paging's LazyPagingItems: a list whose current snapshot is kept in a state. */
class PagedItems @JvmOverloads constructor(initial: List<Any?> = emptyList()) : AbstractList<Any?>() {
    @JvmField
    val itemsState: MutableValue<Any?> = androidx.compose.runtime.mutableStateOf<Any?>(ItemSnapshotList(initial))

    private val snapshot: ItemSnapshotList get() = itemsState.value as ItemSnapshotList

    override val size: Int get() = snapshot.size()

    override fun get(index: Int): Any? = snapshot.items[index]
}

/** Paging's ItemSnapshotList: the items loaded so far. */
class ItemSnapshotList(@JvmField val items: List<Any?>) {
    fun size(): Int = items.size
}
