// Stand-in for androidx.compose.foundation.layout.Arrangement: named values; nothing is laid out.
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp

object Arrangement {
    interface Horizontal

    interface Vertical

    interface HorizontalOrVertical : Horizontal, Vertical

    /**
     * A value carries only a name and has no arrange method. Because it is a data class, values
     * with the same name are equal, so Absolute.Center equals Center here, while Compose has two
     * distinct objects.
     */
    data class Named(val name: String, val spacing: Dp = Dp(0f), val alignment: Any? = null) : HorizontalOrVertical

    val Start: Horizontal = Named("Start")
    val End: Horizontal = Named("End")
    val Top: Vertical = Named("Top")
    val Bottom: Vertical = Named("Bottom")
    val Center: HorizontalOrVertical = Named("Center")
    val SpaceEvenly: HorizontalOrVertical = Named("SpaceEvenly")
    val SpaceBetween: HorizontalOrVertical = Named("SpaceBetween")
    val SpaceAround: HorizontalOrVertical = Named("SpaceAround")

    fun spacedBy(space: Dp): HorizontalOrVertical = Named("spacedBy", space)

    fun spacedBy(space: Dp, alignment: Alignment.Horizontal): Horizontal = Named("spacedBy", space, alignment)

    fun spacedBy(space: Dp, alignment: Alignment.Vertical): Vertical = Named("spacedBy", space, alignment)

    object Absolute {
        val Left: Horizontal = Named("Left")
        val Center: Horizontal = Named("Center")
        val Right: Horizontal = Named("Right")
        val SpaceBetween: Horizontal = Named("SpaceBetween")
        val SpaceEvenly: Horizontal = Named("SpaceEvenly")
        val SpaceAround: Horizontal = Named("SpaceAround")

        fun spacedBy(space: Dp): HorizontalOrVertical = Named("spacedBy", space)

        fun spacedBy(space: Dp, alignment: Alignment.Horizontal): Horizontal = Named("spacedBy", space, alignment)
    }
}
