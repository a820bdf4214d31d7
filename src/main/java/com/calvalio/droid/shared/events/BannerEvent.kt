/*
 * Describes a change to the shown banners: add carries one banner with its filter and type, remove
 * carries only a filter, and removeAll carries no data at all.
 */
package com.calvalio.droid.shared.events

import com.calvalio.droid.shared.model.cpp.Banner

data class BannerEvent(
    val action: Action,
    val filter: Banner.Filter? = null,
    val banners: ArrayList<Banner>? = null,
    val type: Banner.Type? = null
) {
    enum class Action {
        ADD,
        REMOVE,
        REMOVE_ALL
    }

    companion object {
        @JvmStatic
        fun removeAll(): BannerEvent {
            return BannerEvent(Action.REMOVE_ALL)
        }

        @JvmStatic
        fun remove(filter: Banner.Filter): BannerEvent {
            return BannerEvent(filter = filter, action = Action.REMOVE)
        }

        @JvmStatic
        fun add(banner: Banner): BannerEvent {
            // The single banner is wrapped in a new one-item list.
            return BannerEvent(
                filter = banner.filter,
                action = Action.ADD,
                banners = arrayListOf(banner),
                type = banner.type
            )
        }

    }
}
