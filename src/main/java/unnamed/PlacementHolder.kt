package unnamed

/** Keeps the layer block a row places its items with. */
class PlacementHolder(@JvmField val layerTransform: Action1<Any?>)
