/*
 * Rideshare entry in a nearby list, holding categories of products with one marked current, plus a
 * service type decoded from a native integer. Pinning and category selection go through native
 * calls keyed by the reference from get_ref, and selection copies the native result back into this
 * object. The single-product constructor gives one category, index 0 and no service type.
 */
package com.calvalio.droid.shared.model.cpp

import java.util.Objects

class NearbyRideshare : NearbyService {
    var currentCategoryIndex: Int = 0
        private set
    var categories: Array<RideshareCategory>
    var serviceType: ServiceType? = null

    companion object {
        private const val serialVersionUID = 4976027467080049305L
    }

    enum class ServiceType {
        RIDEHAIL,
        MICRO_TRANSIT,
        ALL;

        companion object
    }

    constructor(product: RideshareProduct) {
        this.categories = arrayOf(RideshareCategory(product))
    }

    constructor(_ref: Long, idRef: Long, categories: Array<RideshareCategory>, currentCategoryIndex: Int,
                serviceType: Int, color: Colors?, bottomGlossColor: Colors?, textColor: Colors?,
                foregroundColor: Colors?, foregroundDetailColor: Colors?, isPinned: Boolean,
                loading: Boolean, backgroundColor: Colors?, distance: Int,
                height: Int) : super(_ref, idRef, isPinned, height, color, bottomGlossColor,
        textColor, foregroundColor, foregroundDetailColor, true, loading,
        backgroundColor, distance, false, false, -1) {
        this.currentCategoryIndex = currentCategoryIndex
        this.categories = categories
        // The native value is shifted by one bit; out-of-range values fall back to ALL
        this.serviceType = if (serviceType shr 1 in ServiceType.entries.indices) {
            ServiceType.entries[serviceType shr 1]
        } else {
            ServiceType.ALL
        }
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || NearbyRideshare::class.java != o.javaClass) return false
        if (!super.equals(o)) return false
        val that = o as NearbyRideshare
        // serviceType takes no part in equality or the hash.
        return currentCategoryIndex == that.currentCategoryIndex && categories.contentEquals(that.categories)
    }

    override fun hashCode(): Int {
        return Objects.hash(super.hashCode(), currentCategoryIndex) * 31 + categories.contentHashCode()
    }

    val currentCategory: RideshareCategory?
        get() = when {
            categories.isEmpty() -> null
            else -> {
                // A stale index is reset to 0 when read, so with two categories an index of 5
                // returns the first one and stays 0 afterwards.
                if (currentCategoryIndex >= categories.size) {
                    currentCategoryIndex = 0
                }

                categories[currentCategoryIndex]
            }
        }

    val isALLBlocked: Boolean
        get() {
            // Returns false at the first available product; with no categories or no products the
            // result is true.
            categories.forEach { category ->
                category.products.forEach { product ->
                    if (product.isAvailable()) return false
                }
            }

            return true
        }

    val isMultiService: Boolean
        get() {
            val systems = mutableSetOf<String>()
            categories.forEach { category ->
                category.products.forEach { product ->
                    if (product.getSystemIdentifier() != null) {
                        // Products without a system identifier are skipped, and duplicate service
                        // IDs collapse in the set, so two products from one service still give
                        // false.
                        systems.add(product.getSystemIdentifier()!!.serviceId)
                    }
                }
            }

            return systems.size > 1
        }

    private external fun setPinned(_ref: Long, isPinned: Boolean)
    override fun setPinned(pinned: Boolean) {
        // The native state is updated before the parent's pinned flag.
        setPinned(get_ref(), pinned)
        super.setPinned(pinned)
    }

    private external fun setSelectedCategoryIndex(_ref: Long, position: Int): NearbyRideshare?
    fun setSelectedCategoryIndex(position: Int) {
        // A null native result leaves index and categories unchanged; the service type is never
        // copied back.
        setSelectedCategoryIndex(get_ref(), position)?.let {
            currentCategoryIndex = it.currentCategoryIndex
            categories = it.categories
        }
    }

    protected fun finalize() {
    }
}
