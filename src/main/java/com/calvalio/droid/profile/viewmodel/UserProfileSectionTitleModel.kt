/*
 * Title row of the profile list; two rows are equal when title, title type and mode all match.
 */
package com.calvalio.droid.profile.viewmodel

class UserProfileSectionTitleModel(val title: String, val titleType: SectionTitleType, val mode: SectionMode) {
    enum class SectionTitleType {
        SECTION, SUBSECTION
    }

    override fun equals(other: Any?): Boolean {
        if (other is UserProfileSectionTitleModel) {
            val obj = other
            return obj.title == title && obj.mode == mode && obj.titleType == titleType
        }
        return false
    }

    override fun hashCode(): Int {
        // Mode is left out, so titles differing only by mode share a hash yet compare unequal.
        return titleType.hashCode() * 31 + title.hashCode()
    }

    override fun toString(): String {
        return "Section $title ${titleType.name}"
    }
}
