package unnamed

/**
 * Passes the requests of a web page on to the JS package attached to it; while none is attached,
 * requests are dropped.
 */
class WebBridge {
    /** Runs a script in the JS package. */
    fun interface JsPackage {
        fun evaluate(script: String)
    }

    @JvmField
    var jsPackage: JsPackage? = null
}
