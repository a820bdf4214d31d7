/*
 * Models a service row item: it adds background style, title, subtitle, service name, right button
 * and border color to the ten row fields it passes up to RowItemComponent. The class and its six
 * new properties are open, so a subclass such as ServiceCheckboxRowItemComponent can override them
 * and add its own state. Equality, hash and text form all use the same sixteen fields in the same
 * order, and they must be kept in step whenever a field is added.
 */
package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.ServiceName
import com.calvalio.droid.shared.model.cpp.UserAction

/**
 * The ten overridden properties are declared here and forwarded by name to the RowItemComponent
 * constructor, so the parent receives exactly the values this class reads.
 */
open class ServiceRowItemComponent(
    override val uid: String,
    override val componentType: ComponentType,
    override val relativeWidth: ComponentRelativeWidth,
    override val maxWidth: Int?,
    override val isLoading: Boolean,
    override val isVisible: Boolean,
    override val shadowElevation: Int,
    override val accessibility: Accessibility?,
    override val userAction: UserAction?,
    override val indentation: Int,
    open val backgroundStyle: BackgroundStyle,
    open val title: Label?,
    open val subtitle: Label?,
    open val serviceName: ServiceName?,
    open val rightButton: Button?,
    open val borderColor: Colors?
) : RowItemComponent(
    uid = uid,
    componentType = componentType,
    relativeWidth = relativeWidth,
    maxWidth = maxWidth,
    isLoading = isLoading,
    isVisible = isVisible,
    shadowElevation = shadowElevation,
    accessibility = accessibility,
    userAction = userAction,
    indentation = indentation
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requiring the same runtime class means an instance never equals a subclass instance,
        // even with identical shared fields. This matches the subclass's own check and keeps
        // equals symmetric.
        if (javaClass != other?.javaClass) return false

        other as ServiceRowItemComponent

        // Fields are read through the properties, so overridden values in a subclass are the ones
        // compared; checking stops at the first mismatch.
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
        if (backgroundStyle != other.backgroundStyle) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (serviceName != other.serviceName) return false
        if (rightButton != other.rightButton) return false
        // Subclass state is ignored here; only the class check above keeps subclass instances
        // apart.
        if (borderColor != other.borderColor) return false

        return true
    }

    // Hash is seeded with 17
    override fun hashCode(): Int {
        // Starts at 17, then sets result = 31 * result + field hash for each field in equals
        // order, so the first step yields 527 + uid.hashCode(); a null field adds 0.
        var result = 17
        result = 31 * result + uid.hashCode()
        result = 31 * result + componentType.hashCode()
        result = 31 * result + relativeWidth.hashCode()
        result = 31 * result + (maxWidth?.hashCode() ?: 0)
        result = 31 * result + isLoading.hashCode()
        result = 31 * result + isVisible.hashCode()
        // shadowElevation and indentation are added as raw Ints, whose value is their hash.
        result = 31 * result + shadowElevation
        result = 31 * result + (accessibility?.hashCode() ?: 0)
        result = 31 * result + (userAction?.hashCode() ?: 0)
        result = 31 * result + indentation
        result = 31 * result + backgroundStyle.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + (serviceName?.hashCode() ?: 0)
        result = 31 * result + (rightButton?.hashCode() ?: 0)
        result = 31 * result + (borderColor?.hashCode() ?: 0)
        // Because hashCode reads only fields that equals compares, equal instances always get the
        // same hash.
        return result
    }

    override fun toString(): String {
        // The class name is fixed text, so a subclass has to override toString to show its own
        // name and fields, as ServiceCheckboxRowItemComponent does.
        return "ServiceRowItemComponent {uid=$uid" +
                ",componentType=$componentType" +
                ",relativeWidth=$relativeWidth" +
                ",maxWidth=$maxWidth" +
                ",isLoading=$isLoading" +
                ",isVisible=$isVisible" +
                ",shadowElevation=$shadowElevation" +
                ",accessibility=$accessibility" +
                ",userAction=$userAction" +
                ",indentation=$indentation" +
                ",backgroundStyle=$backgroundStyle" +
                ",title=$title" +
                ",subtitle=$subtitle" +
                ",serviceName=$serviceName" +
                ",rightButton=$rightButton" +
                ",borderColor=$borderColor" +
                "}"
    }
}
