package unnamed

/** A layout's placement block over its measured children, chosen by kind; 4 places each child at the origin. */
class ListPlacer(val entries: List<*>, val kind: Byte) : (PlacementHandle) -> Any? {
    override fun invoke(scope: PlacementHandle): Any? {
        for (entry in entries) {
            scope.placeAt(entry as PlaceableItem, 0, 0, 0.0f)
        }
        return Unit
    }
}
