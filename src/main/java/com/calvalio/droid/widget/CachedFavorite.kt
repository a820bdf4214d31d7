package com.calvalio.droid.widget

import java.io.Serializable

data class CachedFavorite(
    val firestoreId: String,
    val name: String,
    val favoriteName: String?,
    val address: String?,
    val latitude: Double,
    val longitude: Double,
    val favoriteType: String,
    val favoriteAsset: String,
    val directionToUri: String,
) : Serializable {
    /**
     * An empty favoriteName counts as missing, so the plain name is shown instead.
     */
    fun getDisplayName(): String = favoriteName?.takeIf { it.isNotEmpty() } ?: name

    companion object {
        /** The stability the Compose compiler gives the class; lowered callers pass it as changed bits. */
        @JvmField val `$stable` = 0
    }
}
