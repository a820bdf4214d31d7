// Stand-in for kotlinx.serialization.json's internal tree encoder (AbstractJsonTreeEncoder), whose
// element-writing lambda the re-homed code in `unnamed` runs: tagStack holds the tags of the
// elements being encoded, the innermost last.
package unnamed

import kotlinx.serialization.json.JsonElement

abstract class TreeEncoder {
    @JvmField val tagStack = ArrayList<String>()

    /** Stores element under key in the object or array being built. */
    abstract fun putElement(element: JsonElement, key: String)
}
