// Stand-in for the Play services availability check that decides whether a live map can be shown:
// the maps stand-in is always there.
package unnamed

object MapSupport {
    @JvmStatic
    fun isUnavailable(): Boolean = false
}
