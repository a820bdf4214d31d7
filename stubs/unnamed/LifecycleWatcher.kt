// Stand-in for the lifecycle tracking of an image-loading request (its target watcher and the lifecycle it follows),
// which the recovered code names LifecycleWatcher and LifecycleSource: a watcher that is not released registers with
// the lifecycle it is given.
package unnamed

class LifecycleWatcher {
    @JvmField var released = false
    @JvmField var lifecycle: LifecycleSource? = null
}

class LifecycleSource {
    @JvmField val watchers = mutableListOf<LifecycleWatcher>()

    fun register(watcher: LifecycleWatcher) {
        watchers.add(watcher)
    }
}
