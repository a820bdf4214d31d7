package unnamed

import io.intercom.android.sdk.models.Source

/** Keeps a loaded answer's content, whose sources are shown with it. */
class LoadedSourceHolder(@JvmField val content: Content) {
    class Content(@JvmField val sources: List<Source>)
}
