/*
 * Holds one about-screen item: an optional title, image name and stats key, an item type, and a
 * string map of action details. The full constructor turns an integer into an ItemType by ordinal,
 * falling back to NONE, and pairs parallel key and value arrays into actionInfo. getActionValue
 * returns an empty string for a missing key.
 */
package com.calvalio.droid.shared.model.cpp

class AboutScreenItem {
    enum class ItemType {
        EMAIL,
        PHONE,
        TWITTER,
        FACEBOOK,
        WEBSITE,
        REVIEW,
        STAY_IN_TOUCH,
        SHARE,
        NONE,
        MESSAGE,
        LEGAL;

        companion object {
            fun fromInt(value: Int): ItemType {
                // first throws NoSuchElementException when no ordinal matches, for example 11 or
                // -1, and the constructor catches it.
                return values().first { it.ordinal == value }
            }
        }
    }

    val title: String?
    val imageName: String?
    val statsKey: String?
    val type: ItemType

    constructor(type: ItemType) {
        this.title = null
        this.imageName = null
        this.statsKey = null
        this.type = type
    }

    constructor(title: String?, imageName: String?, statsKey: String?, itemTypeId: Int, actionInfoKeys: Array<String>?, actionInfoValues: Array<String>?) {
        this.title = title
        this.imageName = imageName
        this.statsKey = statsKey
        this.type = try {
            ItemType.fromInt(itemTypeId)
        } catch (e: NoSuchElementException) {
            ItemType.NONE
        }

        if (actionInfoKeys != null && actionInfoValues != null) {
            // Extra entries in the longer array are dropped, so 3 keys and 2 values give 2
            // entries. A repeated key keeps its last value.
            val count = minOf(actionInfoKeys.size, actionInfoValues.size)
            for (i in 0 until count) {
                actionInfo[actionInfoKeys[i]] = actionInfoValues[i]
            }
        }
    }

    /**
     * Property initializers run before a secondary constructor body, so this map already exists
     * when the constructor's loop fills it.
     */
    val actionInfo: HashMap<String, String> = HashMap()

    fun getActionValue(key: String): String = actionInfo[key] ?: ""

    override fun toString(): String = "AboutScreenItem(" +
        "title=$title, " +
        "imageName=$imageName, " +
        "statsKey=$statsKey, " +
        "type=$type, " +
        "actionInfo=$actionInfo)"

    companion object
}
