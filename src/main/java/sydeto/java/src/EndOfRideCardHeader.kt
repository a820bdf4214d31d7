/*
 * Pairs a required category with an optional background color and compares, hashes and prints
 * instances by those two values; the class is open, and equality demands the exact same runtime
 * class.
 */
package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors

open class EndOfRideCardHeader(
    open val category: EndOfRideCardHeaderCategory,
    open val backgroundColor: Colors?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as EndOfRideCardHeader
        if (category != other.category) return false
        if (backgroundColor != other.backgroundColor) return false
        return true
    }

    override fun hashCode(): Int {
        var prime = 31
        var result = 17
        result = prime * result + category.hashCode()
        // A null background color adds 0 to the hash.
        result = prime * result + (backgroundColor?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "EndOfRideCardHeader {category=$category,backgroundColor=$backgroundColor}"
    }
}
