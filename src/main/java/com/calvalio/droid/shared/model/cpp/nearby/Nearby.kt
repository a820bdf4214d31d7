/*
 * Describes the state of the nearby screen: setting button, search bar, service cells, map,
 * banner, ticket bar and following pill. The constructor takes raw values, an int for the loading
 * animation and an array of cells, and decodes them into an enum and an immutable list when
 * constructed. Equality and hashing are written by hand so that the services array is compared by
 * content.
 */
package com.calvalio.droid.shared.model.cpp.nearby

import androidx.annotation.Keep
import com.google.common.collect.ImmutableList
import com.calvalio.droid.shared.model.cpp.Banner
import com.calvalio.droid.shared.model.cpp.riding.MapViewModel
import sydeto.java.src.FollowingPill
import sydeto.java.src.NearbyFloatingSearchBar
import sydeto.java.src.NearbyServiceCell
import sydeto.java.src.SettingButton
import sydeto.java.src.TicketRowItemComponent

@Keep
data class Nearby constructor(
    @JvmField val settingButton: SettingButton?,
    @JvmField val _loadingAnim: Int,
    @JvmField val floatingSearchBar: NearbyFloatingSearchBar,
    @JvmField val _services: Array<NearbyServiceCell>,
    @JvmField val mapViewModel: MapViewModel?,
    @JvmField val banner: Banner?,
    val ticketBar: TicketRowItemComponent?,
    val followingPill: FollowingPill?,
) {
    enum class LoadingAnim {
        FirstAnim, Loading, None
    }

    @JvmField
    val serviceList: ImmutableList<@JvmWildcard NearbyServiceCell> = ImmutableList.copyOf(_services)

    @JvmField
    val loadingAnim: LoadingAnim = LoadingAnim.values()[_loadingAnim]

    /**
     * Kotlin's generated equals would compare the array by reference. This override uses
     * contentEquals, so two instances built from different arrays with equal cells are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as Nearby
        if (settingButton != other.settingButton) return false
        if (_loadingAnim != other._loadingAnim) return false
        if (floatingSearchBar != other.floatingSearchBar) return false
        if (!_services.contentEquals(other._services)) return false
        if (mapViewModel != other.mapViewModel) return false
        if (banner != other.banner) return false
        if (ticketBar != other.ticketBar) return false
        if (followingPill != other.followingPill) return false
        return loadingAnim == other.loadingAnim
    }

    override fun hashCode(): Int {
        var result = settingButton?.hashCode() ?: 0
        // The raw int is folded in directly. It needs no hashCode call.
        result = 31 * result + _loadingAnim
        result = 31 * result + floatingSearchBar.hashCode()
        // contentHashCode matches the contentEquals check above, which keeps the equals and
        // hashCode contract for arrays that are equal by content.
        result = 31 * result + _services.contentHashCode()
        result = 31 * result + (mapViewModel?.hashCode() ?: 0)
        result = 31 * result + (banner?.hashCode() ?: 0)
        result = 31 * result + (ticketBar?.hashCode() ?: 0)
        result = 31 * result + (followingPill?.hashCode() ?: 0)
        result = 31 * result + loadingAnim.hashCode()
        return result
    }
}
