package unnamed

import java.util.concurrent.atomic.AtomicInteger

/** The network preview's binding: the vertical offset, in px, its card is placed at. */
class PreviewBinding {
    @JvmField
    val offset = AtomicInteger()
}
