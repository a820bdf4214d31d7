/*
 * Value holder for a nullable image, text-or-image element and surface, with its own hashing and
 * text form.
 */
package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.ImageViewModel

data class FloatingServiceName(
    val image: ImageViewModel?,
    val textOrImageWithBackground: TextOrImageWithBackground?,
    val surface: Surface?,
) {
    /**
     * The last field is added without a trailing *31, so with all three null the result is
     * 527*31*31 = 506447.
     */
    override fun hashCode(): Int {
        var result = (527 + (image?.hashCode() ?: 0)) * 31
        result = (result + (textOrImageWithBackground?.hashCode() ?: 0)) * 31
        return result + (surface?.hashCode() ?: 0)
    }

    override fun toString(): String =
        "FloatingServiceName {image=$image,textOrImageWithBackground=$textOrImageWithBackground" +
            ",surface=$surface}"
}
