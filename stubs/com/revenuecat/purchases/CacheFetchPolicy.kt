// Stand-in for RevenueCat: com.revenuecat.purchases.CacheFetchPolicy.
package com.revenuecat.purchases

/**
 * default_ picks CACHED_OR_FETCHED.
 */
enum class CacheFetchPolicy {
    CACHE_ONLY,
    FETCH_CURRENT,
    NOT_STALE_CACHED_OR_CURRENT,
    CACHED_OR_FETCHED;

    companion object {
        fun default_(): CacheFetchPolicy = CACHED_OR_FETCHED
    }
}
