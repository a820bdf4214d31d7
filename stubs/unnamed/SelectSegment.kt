// Stand-in for kotlinx.coroutines' Segment (kotlinx.coroutines.internal, internal to the library and out of reach
// here) as select's clause registration reads it: onCancellation cancels the clause's slot at index.
package unnamed

import kotlin.coroutines.CoroutineContext

interface SelectSegment {
    fun onCancellation(index: Int, context: CoroutineContext)
}
