package com.calvalio.droid.shared.model.cpp

/**
 * Keeps the passed array itself, so later changes to its elements show here.
 */
class AboutScreenConfiguration(val sections: Array<AboutScreenSection>) {
    var title: String? = null
    var mission: String? = null
    var isPartner: Boolean = false

    /** The form the about screen builds: a title, the mission text, whether the agency is a partner, and the sections. */
    constructor(title: String?, mission: String?, isPartner: Boolean, sections: Array<AboutScreenSection>) : this(sections) {
        this.title = title
        this.mission = mission
        this.isPartner = isPartner
    }
}
