/*
 * Static factories build BannerEvent values of three kinds. ADD events carry banners keyed by id
 * together with a type, REMOVE events name only a type, and REMOVE_ALL events carry neither.
 * Events compare by type, action and banner contents.
 */
package com.calvalio.droid.shared.events;

import android.util.SparseArray;

import com.calvalio.droid.shared.model.cpp.Banner;

public class BannerEventBus {
    public static BannerEvent createForType(Banner.Type type) {
        return new BannerEvent(type);
    }

    public static BannerEvent createRemoveAll() {
        BannerEvent bannerEvent = new BannerEvent();
        // action already defaults to REMOVE_ALL, and type and banners stay null, so this event
        // equals only other such empty REMOVE_ALL events.
        bannerEvent.action = Action.REMOVE_ALL;
        return bannerEvent;
    }

    public static BannerEvent createForBanner(Banner banner) {
        return new BannerEvent(banner);
    }

    public enum Action {
        ADD, REMOVE, REMOVE_ALL
    }

    public static class BannerEvent {
        public Banner.Type bannerType = null;
        public SparseArray<Banner> banners = null;
        public Action action = Action.REMOVE_ALL;

        protected BannerEvent() {

        }

        /**
         * Banners with a repeated id overwrite each other in the SparseArray, so two banners with
         * id 7 leave one entry and size 1. The type comes from the argument, not from the banners.
         */
        public BannerEvent(Banner.Type type, Banner[] banners) {
            bannerType = type;
            this.banners = new SparseArray<>();
            for (Banner banner : banners) {
                this.banners.put(banner.id, banner);
            }
            action = Action.ADD;
        }

        /**
         * A single banner is stored under its id, so it matches an array-built event holding the
         * same banner.
         */
        protected BannerEvent(Banner banner) {
            action = Action.ADD;
            banners = new SparseArray<>();
            banners.put(banner.id, banner);
            bannerType = banner.type;
        }

        /**
         * A REMOVE event names only the type and carries no banners.
         */
        protected BannerEvent(Banner.Type bannerType) {
            this.bannerType = bannerType;
            banners = null;
            action = Action.REMOVE;
        }

        public Action getAction() {
            return this.action;
        }

        public Banner.Type getBannerType() {
            return bannerType;
        }

        @Override
        public boolean equals(Object obj) {
            boolean result = false;

            if (obj instanceof BannerEvent) {
                BannerEvent other = (BannerEvent) obj;

                // Both events must hold the same number of banners, and each of this event's keys is
                // looked up in other.
                if (banners != null && other.banners != null) {
                    if (banners.size() != other.banners.size()) {
                        return false;
                    }
                    for (int i = 0; i < banners.size(); ++i) {
                        Banner banner = other.banners.get(banners.keyAt(i));
                        if (banner == null) {
                            return false;
                        }

                        if (!banner.equals(banners.valueAt(i))) {
                            return false;
                        }
                    }
                }

                // Type and action are compared null-safely, and the banner maps must be both
                // present or both absent, so an ADD and a REMOVE for one type are unequal.
                result = (other.bannerType == null ? bannerType == null : other.bannerType.equals(bannerType))
                        && (other.action == null ? action == null : other.action.equals(action))
                        && ((banners != null && other.banners != null) || (banners == null && other.banners == null));
            }

            return result;
        }

        @Override
        public int hashCode() {
            // Only the presence of banners enters the hash, not their contents. Equal events
            // therefore hash alike, while ADD events of one type with different banners share a
            // hash but stay unequal.
            int result = bannerType != null ? bannerType.hashCode() : 0;
            result = 31 * result + (action != null ? action.hashCode() : 0);
            result = 31 * result + (banners != null ? 1 : 0);
            return result;
        }
    }

    public static class BannerIdHolder {
        public final int bannerId;

        public BannerIdHolder(int bannerId) {
            this.bannerId = bannerId;
        }
    }

    public static class BannerRemoveEvent {
        public BannerRemoveEvent(int bannerId) {

        }
    }
}
