/*
 * Holds the state of a container component that adds two floating header images to the fields it
 * passes up to ContainerComponent. Equality, hashing and the text form are written out by hand and
 * cover the same sixteen properties in declaration order. Two instances are equal only when every
 * property matches, and equal instances always get equal hash codes. Every property is a val, but
 * components is a mutable ArrayList whose contents still count in equality and hashing.
 */
package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors

import java.util.ArrayList

/**
 * The first fourteen parameters override the parent's properties and are also handed to the
 * ContainerComponent constructor.
 */
public data class ContainerWithImagesHeaderComponent(
    override val uid: String,
    override val componentType: ComponentType,
    override val relativeWidth: ComponentRelativeWidth,
    override val isLoading: Boolean,
    override val isVisible: Boolean,
    override val accessibilityLabel: String?,
    override val accessibilityHint: String?,
    override val shadowElevation: Int,
    override val backgroundColor: Colors,
    override val borderColor: Colors?,
    override val cornerRadius: Int,
    override val components: ArrayList<Component>,
    override val forceSameHeight: Boolean,
    override val padding: Padding,
    val primaryHeaderImage: FloatingImage,
    val secondaryHeaderImage: FloatingImage
) : ContainerComponent(uid, componentType, relativeWidth, isLoading,
    isVisible, accessibilityLabel, accessibilityHint, shadowElevation, backgroundColor, borderColor,
    cornerRadius, components, forceSameHeight, padding) {

    /**
     * Identity returns true at once, and a null or different runtime class returns false before
     * any property is read.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ContainerWithImagesHeaderComponent
        if (uid != other.uid) return false
        if (componentType != other.componentType) return false
        if (relativeWidth != other.relativeWidth) return false
        if (isLoading != other.isLoading) return false
        if (isVisible != other.isVisible) return false
        if (accessibilityLabel != other.accessibilityLabel) return false
        if (accessibilityHint != other.accessibilityHint) return false
        if (shadowElevation != other.shadowElevation) return false
        if (backgroundColor != other.backgroundColor) return false
        if (borderColor != other.borderColor) return false
        if (cornerRadius != other.cornerRadius) return false
        // The lists are compared element by element and in order, so the same children in another
        // order make the containers unequal.
        if (components != other.components) return false
        if (forceSameHeight != other.forceSameHeight) return false
        if (padding != other.padding) return false
        if (primaryHeaderImage != other.primaryHeaderImage) return false
        if (secondaryHeaderImage != other.secondaryHeaderImage) return false
        return true
    }

    /**
     * Folds every field that equals compares into one Int, starting at 17 and multiplying by 31.
     * Int arithmetic wraps silently on overflow. A null label, hint or borderColor adds 0.
     */
    override fun hashCode(): Int {
        var result = 17
        result = result * 31 + uid.hashCode()
        result = result * 31 + componentType.hashCode()
        result = result * 31 + relativeWidth.hashCode()
        result = result * 31 + isLoading.hashCode()
        result = result * 31 + isVisible.hashCode()
        result = result * 31 + (accessibilityLabel?.hashCode() ?: 0)
        result = result * 31 + (accessibilityHint?.hashCode() ?: 0)
        // Int fields are added as their own value, so with a running result r and shadowElevation
        // 4 the result becomes r * 31 + 4.
        result = result * 31 + shadowElevation
        result = result * 31 + backgroundColor.hashCode()
        result = result * 31 + (borderColor?.hashCode() ?: 0)
        result = result * 31 + cornerRadius
        result = result * 31 + components.hashCode()
        result = result * 31 + forceSameHeight.hashCode()
        result = result * 31 + padding.hashCode()
        result = result * 31 + primaryHeaderImage.hashCode()
        result = result * 31 + secondaryHeaderImage.hashCode()
        return result
    }

    /**
     * The components list prints through its own toString, so the text grows with the number of
     * children.
     */
    override fun toString(): String {
        return "ContainerWithImagesHeaderComponent {uid=$uid,componentType=$componentType," +
            "relativeWidth=$relativeWidth,isLoading=$isLoading,isVisible=$isVisible," +
            "accessibilityLabel=$accessibilityLabel,accessibilityHint=$accessibilityHint," +
            "shadowElevation=$shadowElevation,backgroundColor=$backgroundColor,borderColor=$borderColor," +
            "cornerRadius=$cornerRadius,components=$components,forceSameHeight=$forceSameHeight," +
            "padding=$padding,primaryHeaderImage=$primaryHeaderImage," +
            "secondaryHeaderImage=$secondaryHeaderImage}"
    }
}
