/*
 * Holds the data for one tappable ETA button: a required image, optional extra images and time
 * text, accessibility data and the action to run on tap. Equality, hashing and the text form are
 * written out by hand, comparing and combining all six properties in declaration order, so two
 * buttons match only when every property matches.
 */
package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.ImageViewModel
import com.calvalio.droid.shared.model.cpp.UserAction

data class NearbyETAButton(
    val etaImage: ImageViewModel,
    val missingFavoriteImage: ImageViewModel?,
    val floatingImage: FloatingImage?,
    val etaTime: String?,
    val accessibility: Accessibility,
    val tapAction: UserAction
) {
    /**
     * The class check runs before the cast, so the cast cannot fail; a null other has a null
     * class, so the method returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as NearbyETAButton
        
        if (etaImage != other.etaImage) return false
        if (missingFavoriteImage != other.missingFavoriteImage) return false
        if (floatingImage != other.floatingImage) return false
        if (etaTime != other.etaTime) return false
        if (accessibility != other.accessibility) return false
        if (tapAction != other.tapAction) return false
        return true
    }
    
    override fun toString(): String {
        return "NearbyETAButton {etaImage=$etaImage" +
                ",missingFavoriteImage=$missingFavoriteImage" +
                ",floatingImage=$floatingImage" +
                ",etaTime=$etaTime" +
                ",accessibility=$accessibility" +
                ",tapAction=$tapAction" +
                "}"
    }

    override fun hashCode(): Int {
        // Seeded with 17, then combined with 31 per field.
        var result = 17
        result = 31 * result + etaImage.hashCode()
        // A null optional property adds 0; for example, with result 532 before this step and no
        // image, it becomes 31 * 532 = 16492.
        result = 31 * result + (missingFavoriteImage?.hashCode() ?: 0)
        result = 31 * result + (floatingImage?.hashCode() ?: 0)
        result = 31 * result + (etaTime?.hashCode() ?: 0)
        result = 31 * result + accessibility.hashCode()
        result = 31 * result + tapAction.hashCode()
        return result
    }
}
