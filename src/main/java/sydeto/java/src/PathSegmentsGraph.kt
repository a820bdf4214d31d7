/*
 * Holds an ordered list of LineRect values; equality, hashing and the text form all depend only on
 * that list.
 */
package sydeto.java.src

import java.util.ArrayList

data class PathSegmentsGraph(val lineSegments: ArrayList<LineRect>) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as PathSegmentsGraph
        if (lineSegments != other.lineSegments) return false
        return true
    }

    override fun hashCode(): Int {
        var result = 17
        // An empty ArrayList hashes to 1, giving 31 * 17 + 1 = 528.
        result = 31 * result + lineSegments.hashCode()
        return result
    }

    override fun toString(): String {
        return "PathSegmentsGraph {lineSegments=$lineSegments}"
    }
}
