/*
 * Holds the data for a plain row item: an optional tap action and an indentation, on top of the
 * eight shared fields passed up to Component. Equality, hashing and the text form are written by
 * hand over the same ten properties in the same order, so instances that compare equal also hash
 * equal.
 */
package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.UserAction

/**
 * The properties are open, so a subclass overriding one changes what equals, hashCode and toString
 * read through the getters.
 */
open class RowItemComponent(
    override val uid: String,
    override val componentType: ComponentType,
    override val relativeWidth: ComponentRelativeWidth,
    override val maxWidth: Int?,
    override val isLoading: Boolean,
    override val isVisible: Boolean,
    override val shadowElevation: Int,
    override val accessibility: Accessibility?,
    open val userAction: UserAction?,
    open val indentation: Int,
) : Component(uid, componentType, relativeWidth, maxWidth, isLoading, isVisible, shadowElevation, accessibility) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class comparison stops a subclass instance from equalling this class even when
        // every field matches.
        if (javaClass != other?.javaClass) return false

        other as RowItemComponent

        if (uid != other.uid) return false
        if (componentType != other.componentType) return false
        if (relativeWidth != other.relativeWidth) return false
        if (maxWidth != other.maxWidth) return false
        if (isLoading != other.isLoading) return false
        if (isVisible != other.isVisible) return false
        if (shadowElevation != other.shadowElevation) return false
        if (accessibility != other.accessibility) return false
        if (userAction != other.userAction) return false
        if (indentation != other.indentation) return false

        return true
    }

    override fun hashCode(): Int {
        // Hash is seeded with 17, so the first step adds 17 * 31
        var result = 527 + uid.hashCode()
        result = 31 * result + componentType.hashCode()
        result = 31 * result + relativeWidth.hashCode()
        result = 31 * result + (maxWidth?.hashCode() ?: 0)
        result = 31 * result + isLoading.hashCode()
        result = 31 * result + isVisible.hashCode()
        result = 31 * result + shadowElevation
        result = 31 * result + (accessibility?.hashCode() ?: 0)
        // A null userAction adds 0, so a row with no action hashes as if that field were absent.
        result = 31 * result + (userAction?.hashCode() ?: 0)
        // Indentation is added as its own value; for example two rows that differ only by an
        // indentation of 0 versus 1 differ by exactly 1 in the final hash.
        result = 31 * result + indentation
        return result
    }

    override fun toString(): String {
        return "RowItemComponent {uid=$uid,componentType=$componentType,relativeWidth=$relativeWidth,maxWidth=$maxWidth,isLoading=$isLoading,isVisible=$isVisible,shadowElevation=$shadowElevation,accessibility=$accessibility,userAction=$userAction,indentation=$indentation}"
    }
}
