// Stand-in for the initializer of Compose's AndroidUiDispatcher.Main (obfuscated androidx.compose.ui.platform.c):
// the lazy main-thread dispatcher. Called members only.
package androidx.compose.ui.platform

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

class c : () -> CoroutineContext {
    /** The dispatcher of the main looper, on which the stand-in's compositions run. */
    override fun invoke(): CoroutineContext = Dispatchers.Main
}
