// Stand-in for material3's SheetState under its minified name y: whether the partly expanded state
// is skipped, the thresholds, the initial value and the veto on value changes, and d, the anchored
// draggable state that holds the sheet's offset.
package androidx.compose.material3

class y(
    @JvmField val skipPartiallyExpanded: Boolean,
    @JvmField val positionalThreshold: Any?,
    @JvmField val velocityThreshold: Any?,
    initialValue: Any?,
    @JvmField val confirmValueChange: Any?,
) {
    @JvmField
    val d = androidx.compose.material3.internal.d(initialValue)
}
