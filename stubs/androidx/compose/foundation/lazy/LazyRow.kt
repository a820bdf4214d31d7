// Stand-in for androidx.compose.foundation.lazy's LazyRow: every item is composed at once, in
// order; the state keeps the first visible index it is scrolled to.
package androidx.compose.foundation.lazy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class LazyListState(firstVisibleItemIndex: Int = 0, firstVisibleItemScrollOffset: Int = 0) {
    private val index = mutableIntStateOf(firstVisibleItemIndex)
    val firstVisibleItemIndex: Int get() = index.intValue
    var firstVisibleItemScrollOffset: Int = firstVisibleItemScrollOffset
        private set

    /** Nothing is laid out, so no item is seen as visible. */
    val layoutInfo: LazyListLayoutInfo = LazyListLayoutInfo(emptyList())

    suspend fun scrollToItem(index: Int, scrollOffset: Int = 0) {
        this.index.intValue = index
        firstVisibleItemScrollOffset = scrollOffset
    }

    suspend fun animateScrollToItem(index: Int, scrollOffset: Int = 0) = scrollToItem(index, scrollOffset)
}

@Composable
fun rememberLazyListState(initialFirstVisibleItemIndex: Int = 0, initialFirstVisibleItemScrollOffset: Int = 0): LazyListState =
    remember { LazyListState(initialFirstVisibleItemIndex, initialFirstVisibleItemScrollOffset) }

interface LazyItemScope

/** The items scope; the app's ItemsBuilder extends it, so one scope serves both kinds of caller. */
open class LazyListScope : androidx.compose.foundation.lazy.layout.b() {
    internal val items = ArrayList<@Composable LazyItemScope.() -> Unit>()

    /** The items added by item {} (ItemsBuilder's intervals are its own). */
    override fun d(): Any = items

    /** The contents added by item {}, in order. */
    fun itemContents(): List<Any> = items

    fun item(key: Any? = null, contentType: Any? = null, content: @Composable LazyItemScope.() -> Unit) {
        items.add(content)
    }
}

inline fun <T> LazyListScope.itemsIndexed(
    items: List<T>,
    noinline key: ((index: Int, item: T) -> Any)? = null,
    crossinline itemContent: @Composable LazyItemScope.(index: Int, item: T) -> Unit,
) {
    items.forEachIndexed { index, item -> item { itemContent(index, item) } }
}

@Composable
fun LazyRow(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(androidx.compose.ui.unit.Dp(0f)),
    reverseLayout: Boolean = false,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: LazyListScope.() -> Unit,
) {
    val scope = object : LazyItemScope {}
    LazyListScope().apply(content).items.forEach { scope.it() }
}

class LazyListItemInfo(val index: Int, val key: Any, val offset: Int, val size: Int)

class LazyListLayoutInfo(val visibleItemsInfo: List<LazyListItemInfo>)
