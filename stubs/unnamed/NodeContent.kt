// Stand-in for the end of a lowered Layout call under the name the re-homed lambdas in `unnamed`
// use: the node's content runs, then the node is closed.
package unnamed

import androidx.compose.runtime.Composer

object NodeContent {
    @JvmStatic
    fun emitAndEnd(changed: Int, content: (Composer, Int) -> Unit, composer: Composer, isNode: Boolean) {
        content(composer, changed)
        composer.end(isNode)
    }
}
