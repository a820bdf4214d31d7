// Stand-in for ExoPlayer's TTML style (TtmlStyle) under the name the re-homed code in `unnamed` gives
// it: a style's attributes by name; chain fills the attributes this style leaves unset from another.
package unnamed

class TextCueStyle {
    @JvmField val attributes = LinkedHashMap<String, Any?>()

    /** Takes each attribute of ancestor that this style does not set; a null ancestor changes nothing. */
    fun chain(ancestor: TextCueStyle?): TextCueStyle {
        ancestor?.attributes?.forEach { (name, value) -> attributes.putIfAbsent(name, value) }
        return this
    }
}
