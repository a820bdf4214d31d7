package unnamed

import androidx.compose.runtime.Composer

/** Wraps a content lambda: the content is composed inside it. */
open class ContentWrapperHost {
    fun wrap(content: androidx.compose.runtime.internal.a, composer: Composer, changed: Int) {
        content.invoke(composer, changed)
    }
}
