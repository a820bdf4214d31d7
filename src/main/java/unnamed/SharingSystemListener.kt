package unnamed

import com.calvalio.droid.shared.model.cpp.MapLayer

/** How a layer of a sharing system changed. */
enum class LayerChangeKind {
    UPDATED
}

/** Hears the changes of the layers that the JS packages of sharing systems serve. */
interface SharingSystemListener {
    fun onLayerChanged(layer: MapLayer, data: Any?, kind: LayerChangeKind)
}
