/*
 * Value holder for an optional icon, image model and service name plus an integer angle, with its
 * own hashing and text form.
 */
package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.ImageViewModel

data class FloatingImage(
    val iconWithBackground: IconWithBackground?,
    val imageViewModel: ImageViewModel?,
    val floatingServiceName: FloatingServiceName?,
    val degreeAngle: Int,
) {
    /**
     * Folds the fields in declaration order, with a null counting as 0; with all three null and
     * degreeAngle 5 it gives 527*31*31*31 + 5 = 15699862.
     */
    override fun hashCode(): Int {
        var result = (527 + (iconWithBackground?.hashCode() ?: 0)) * 31
        result = (result + (imageViewModel?.hashCode() ?: 0)) * 31
        return (result + (floatingServiceName?.hashCode() ?: 0)) * 31 + degreeAngle
    }

    override fun toString(): String =
        "FloatingImage {iconWithBackground=$iconWithBackground,imageViewModel=$imageViewModel" +
            ",floatingServiceName=$floatingServiceName,degreeAngle=$degreeAngle}"
}
