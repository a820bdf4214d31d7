/*
 * Holds the display data for a row-style button: a required title, an optional subtitle and
 * header, an optional right-hand button with its own context menu, tap and long-press actions, and
 * spacing values, on top of the eight shared fields passed up to Component. Equality, hashing and
 * the text form are written by hand. All three cover the same nineteen properties in the same
 * order, so two instances that compare equal also hash equal; a property added to the constructor
 * must be added to all three to keep that true.
 */
package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.UserAction

/**
 * Because the class and its own properties are open, a subclass that overrides a property changes
 * what equals, hashCode and toString read, since they go through the getters.
 */
open class RowButtonComponent(
    override val uid: String,
    override val componentType: ComponentType,
    override val relativeWidth: ComponentRelativeWidth,
    override val maxWidth: Int?,
    override val isLoading: Boolean,
    override val isVisible: Boolean,
    override val shadowElevation: Int,
    override val accessibility: Accessibility?,
    open val title: Label,
    open val userAction: UserAction?,
    open val longPressUserAction: UserAction?,
    open val subtitle: Label?,
    open val rightButton: Button?,
    open val rightButtonContextMenu: ContextMenu?,
    open val minimumHeight: Int?,
    open val header: SmartLabel?,
    open val headerSpacing: Int,
    open val titleSubtitleSpacing: Int,
    open val verticalPadding: Int,
) : Component(uid, componentType, relativeWidth, maxWidth, isLoading, isVisible, shadowElevation, accessibility) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes rather than using an is check means a subclass instance never
        // equals a plain RowButtonComponent with the same values, which keeps equals symmetric
        // between them.
        if (javaClass != other?.javaClass) return false

        // The class check above guarantees this cast succeeds, and it smart-casts other so its
        // properties can be read below.
        other as RowButtonComponent

        if (uid != other.uid) return false
        if (componentType != other.componentType) return false
        if (relativeWidth != other.relativeWidth) return false
        if (maxWidth != other.maxWidth) return false
        if (isLoading != other.isLoading) return false
        if (isVisible != other.isVisible) return false
        if (shadowElevation != other.shadowElevation) return false
        if (accessibility != other.accessibility) return false
        if (title != other.title) return false
        if (userAction != other.userAction) return false
        if (longPressUserAction != other.longPressUserAction) return false
        if (subtitle != other.subtitle) return false
        if (rightButton != other.rightButton) return false
        if (rightButtonContextMenu != other.rightButtonContextMenu) return false
        if (minimumHeight != other.minimumHeight) return false
        if (header != other.header) return false
        if (headerSpacing != other.headerSpacing) return false
        if (titleSubtitleSpacing != other.titleSubtitleSpacing) return false
        if (verticalPadding != other.verticalPadding) return false

        return true
    }

    override fun hashCode(): Int {
        // Hash is seeded with 17, so the first step adds 17 * 31
        var result = 527 + uid.hashCode()
        result = 31 * result + componentType.hashCode()
        result = 31 * result + relativeWidth.hashCode()
        // A null maxWidth adds 0, and a maxWidth of 0 also adds 0 because an Int hashes to itself,
        // so the two collide in the hash while equals still tells them apart.
        result = 31 * result + (maxWidth?.hashCode() ?: 0)
        // On the JVM a Boolean hashes to 1231 for true and 1237 for false, so the two loading
        // states give different hashes.
        result = 31 * result + isLoading.hashCode()
        result = 31 * result + isVisible.hashCode()
        // Int fields are added directly; the arithmetic wraps silently on overflow, which only
        // changes the hash value and never throws.
        result = 31 * result + shadowElevation
        result = 31 * result + (accessibility?.hashCode() ?: 0)
        result = 31 * result + title.hashCode()
        result = 31 * result + (userAction?.hashCode() ?: 0)
        result = 31 * result + (longPressUserAction?.hashCode() ?: 0)
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + (rightButton?.hashCode() ?: 0)
        result = 31 * result + (rightButtonContextMenu?.hashCode() ?: 0)
        result = 31 * result + (minimumHeight?.hashCode() ?: 0)
        result = 31 * result + (header?.hashCode() ?: 0)
        result = 31 * result + headerSpacing
        result = 31 * result + titleSubtitleSpacing
        result = 31 * result + verticalPadding
        return result
    }

    override fun toString(): String {
        // Nested values such as title, header and the actions are printed through their own
        // toString, so this output is only as detailed as theirs.
        return "RowButtonComponent {uid=$uid,componentType=$componentType,relativeWidth=$relativeWidth,maxWidth=$maxWidth,isLoading=$isLoading,isVisible=$isVisible,shadowElevation=$shadowElevation,accessibility=$accessibility,title=$title,userAction=$userAction,longPressUserAction=$longPressUserAction,subtitle=$subtitle,rightButton=$rightButton,rightButtonContextMenu=$rightButtonContextMenu,minimumHeight=$minimumHeight,header=$header,headerSpacing=$headerSpacing,titleSubtitleSpacing=$titleSubtitleSpacing,verticalPadding=$verticalPadding}"
    }
}
