// Stand-in for coil3's coil3.request.CachePolicy: whether a cache may be read.
package coil3.request

enum class CachePolicy(val readEnabled: Boolean) {
    ENABLED(true),
    READ_ONLY(true),
    WRITE_ONLY(false),
    DISABLED(false),
}
