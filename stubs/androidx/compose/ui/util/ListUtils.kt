// Stand-in for androidx.compose.ui.util's list helpers.
package androidx.compose.ui.util

inline fun <T> List<T>.fastForEachReversed(action: (T) -> Unit) {
    for (index in indices.reversed()) action(get(index))
}
