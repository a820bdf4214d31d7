// Stand-in for Compose ui's content capture node entry and view translation helper under the names the re-homed lambdas in
// `unnamed` use: the node's key, and the set of keys content capture leaves out.
package unnamed

class CaptureEntry(@JvmField val key: Any?)

/** The keys whose nodes content capture leaves out. */
class CaptureSelection(@JvmField val filter: Set<Any?>)

/**
 * AndroidContentCaptureManager's view translation helper (what DispatchRunnable kind 7 posts): each
 * virtual view's translated text would replace its node's text through the node's text-substitution
 * action; the stand-in's nodes carry no such action, so no text is replaced.
 */
object ContentCaptureHelper {
    @JvmStatic
    fun onTranslations(manager: androidx.compose.ui.contentcapture.c, responses: android.util.LongSparseArray<*>) {
    }
}
