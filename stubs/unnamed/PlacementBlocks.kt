// Stand-in for Compose ui's MeasureScope.layout placement block, as an addition to PlacementHandle:
// the block runs in the placement scope.
package unnamed

fun PlacementHandle.applyBlock(block: (PlacementHandle) -> Any?) {
    block(this)
}
