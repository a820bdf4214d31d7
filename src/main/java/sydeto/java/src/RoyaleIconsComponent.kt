/*
 * Describes a screen component that shows the Royale icons with optional spinning rays, together
 * with the shared Component layout and state properties. The constructor passes the inherited
 * values up to Component. Equality, hashing and text form are written out over all eleven
 * properties, so two instances match only when every property, inherited or own, matches.
 */
package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors

public data class RoyaleIconsComponent(
        override val uid: String,
        override val componentType: ComponentType,
        override val relativeWidth: ComponentRelativeWidth,
        override val maxWidth: Int?,
        override val isLoading: Boolean,
        override val isVisible: Boolean,
        override val shadowElevation: Int,
        override val accessibility: Accessibility?,
        public val royaleIcons: RoyaleIcons,
        public val spinningRaysColor: Colors?,
        public val spinningRaysSize: Int?) : Component(uid, componentType, relativeWidth, maxWidth, isLoading, isVisible, shadowElevation, accessibility) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Requires the exact same runtime class, so a Component of another type with equal shared
        // properties never compares equal.
        if (javaClass != other?.javaClass) {
            return false
        }
        if (uid != (other as RoyaleIconsComponent).uid) {
            return false
        }
        if (componentType != other.componentType) {
            return false
        }
        if (relativeWidth != other.relativeWidth) {
            return false
        }
        if (maxWidth != other.maxWidth) {
            return false
        }
        if (isLoading != other.isLoading) {
            return false
        }
        if (isVisible != other.isVisible) {
            return false
        }
        if (shadowElevation != other.shadowElevation) {
            return false
        }
        if (accessibility != other.accessibility) {
            return false
        }
        if (royaleIcons != other.royaleIcons) {
            return false
        }
        if (spinningRaysColor != other.spinningRaysColor) {
            return false
        }
        if (spinningRaysSize != other.spinningRaysSize) {
            return false
        }
        return true
    }

    /**
     * Uses the same scheme as RoyaleIcons: starting at 527, each property's hash is added and the
     * total multiplied by 31, with the last property added alone. Nullable properties add 0 when
     * null, and Int overflow wraps without error.
     */
    override fun hashCode(): Int {
        var result: Int = 527
        result = (result + uid.hashCode()) * 31
        result = (result + componentType.hashCode()) * 31
        result = (result + relativeWidth.hashCode()) * 31
        result = (result + (maxWidth?.hashCode() ?: 0)) * 31
        result = (result + isLoading.hashCode()) * 31
        result = (result + isVisible.hashCode()) * 31
        result = (result + shadowElevation.toInt()) * 31
        result = (result + (accessibility?.hashCode() ?: 0)) * 31
        // Delegates to the RoyaleIcons hash, so two components whose icons differ only by a
        // rotation of 0.0f versus -0.0f hash and compare differently.
        result = (result + royaleIcons.hashCode()) * 31
        result = (result + (spinningRaysColor?.hashCode() ?: 0)) * 31
        result = result + (spinningRaysSize?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists every property in declaration order; royaleIcons prints through its own toString,
     * nesting its braces inside these.
     */
    override fun toString(): String {
        return "RoyaleIconsComponent {" + "uid=" + uid + ",componentType=" + componentType + ",relativeWidth=" +
                relativeWidth + ",maxWidth=" + maxWidth + ",isLoading=" + isLoading + ",isVisible=" + isVisible +
                ",shadowElevation=" + shadowElevation + ",accessibility=" + accessibility + ",royaleIcons=" +
                royaleIcons + ",spinningRaysColor=" + spinningRaysColor + ",spinningRaysSize=" + spinningRaysSize +
                "}"
    }
}
