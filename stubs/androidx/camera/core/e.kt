// Stand-in for a CameraX use case under its obfuscated name e: p binds it to a capture target with the
// stream's format and path, kept as given. No camera runs here.
package androidx.camera.core

open class e {
    @JvmField
    var target: Any? = null

    @JvmField
    var format: Any? = null

    @JvmField
    var path: Any? = null

    fun p(target: Any?, format: Any?, path: Any?) {
        this.target = target
        this.format = format
        this.path = path
    }
}
