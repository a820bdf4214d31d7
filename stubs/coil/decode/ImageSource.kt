// Stand-in for coil's coil.decode.ImageSource for a source that is a file: file gives its path.
package coil.decode

open class ImageSource(private val path: okio.Path) {
    fun file(): okio.Path = path
}
