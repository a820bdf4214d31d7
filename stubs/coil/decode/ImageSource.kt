// Stand-in for coil's coil.decode.ImageSource for a source that is a file: file gives its path, source
// reads it.
package coil.decode

import okio.buffer

open class ImageSource(private val path: okio.Path) {
    fun file(): okio.Path = path

    fun source(): okio.BufferedSource = okio.FileSystem.SYSTEM.source(path).buffer()
}
