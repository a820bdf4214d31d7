/*
 * Holds what a banner needs: two required images, a background style, a ray color, and an optional
 * tap action and accessibility data. The data class generates equals over these six constructor
 * properties, and the hand-written hashCode and toString cover the same six, so equal banners hash
 * equal.
 */
package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.ImageViewModel
import com.calvalio.droid.shared.model.cpp.UserAction

data class RoyaleBanner(
    val imageCrownIcon: ImageViewModel,
    val imageRoyaleLogo: ImageViewModel,
    val backgroundStyle: BackgroundStyle,
    val spinningRaysColor: Colors,
    val userAction: UserAction?,
    val accessibility: Accessibility?,
) {
    override fun hashCode(): Int {
        // Hash is seeded with 17, so the first step adds 17 * 31
        var result = 527 + imageCrownIcon.hashCode()
        result = 31 * result + imageRoyaleLogo.hashCode()
        result = 31 * result + backgroundStyle.hashCode()
        result = 31 * result + spinningRaysColor.hashCode()
        // The two optional fields add 0 when null, so a banner without an action or accessibility
        // data still hashes without error.
        result = 31 * result + (userAction?.hashCode() ?: 0)
        result = 31 * result + (accessibility?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Each nested value is printed through its own toString.
        return "RoyaleBanner {imageCrownIcon=$imageCrownIcon,imageRoyaleLogo=$imageRoyaleLogo,backgroundStyle=$backgroundStyle,spinningRaysColor=$spinningRaysColor,userAction=$userAction,accessibility=$accessibility}"
    }
}
