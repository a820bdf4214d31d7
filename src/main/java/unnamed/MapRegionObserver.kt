package unnamed

import io.reactivex.observers.DisposableObserver

/**
 * Observes the region stream of a screen's bound map and keeps the latest region it was given;
 * disposing of it ends the subscription.
 */
class MapRegionObserver : DisposableObserver<Any?>() {
    @JvmField
    var region: Any? = null

    override fun onNext(value: Any) {
        region = value
    }

    override fun onError(e: Throwable) {
    }

    override fun onComplete() {
    }
}
