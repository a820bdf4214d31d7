/*
 * Models a service row item that also carries a checkbox, as an immutable value whose equality,
 * hash and text form cover the sixteen inherited row fields plus the checkbox. The constructor
 * passes every inherited value unchanged to ServiceRowItemComponent, so parent and subclass read
 * the same values. The three overrides walk the fields in one shared order. A field added here
 * must go into equals, hashCode and toString together, or equal objects may stop hashing alike.
 */
package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.ServiceName
import com.calvalio.droid.shared.model.cpp.UserAction

/**
 * As a data class it still gets generated copy and componentN functions, while the explicit
 * equals, hashCode and toString below replace the generated ones; checkbox is the only property
 * not handed to the parent.
 */
data class ServiceCheckboxRowItemComponent(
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
    override val backgroundStyle: BackgroundStyle,
    override val title: Label?,
    override val subtitle: Label?,
    override val serviceName: ServiceName?,
    override val rightButton: Button?,
    override val borderColor: Colors?,
    val checkbox: Checkbox
) : ServiceRowItemComponent(
    uid = uid,
    componentType = componentType,
    relativeWidth = relativeWidth,
    maxWidth = maxWidth,
    isLoading = isLoading,
    isVisible = isVisible,
    shadowElevation = shadowElevation,
    accessibility = accessibility,
    userAction = userAction,
    indentation = indentation,
    backgroundStyle = backgroundStyle,
    title = title,
    subtitle = subtitle,
    serviceName = serviceName,
    rightButton = rightButton,
    borderColor = borderColor
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact runtime classes keeps equality symmetric with the parent: a plain
        // ServiceRowItemComponent with the same sixteen values is never equal to this subclass,
        // and a null other fails here too.
        if (javaClass != other?.javaClass) return false

        // The cast cannot fail after the class check, since other has exactly this class.
        other as ServiceCheckboxRowItemComponent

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
        if (borderColor != other.borderColor) return false
        // checkbox is the only field the parent's equals never looks at.
        if (checkbox != other.checkbox) return false

        return true
    }

    // Hash is seeded with 17
    override fun hashCode(): Int {
        // Each step multiplies the running value by 31 and adds the next field's hash, with Int
        // overflow wrapping silently; the first step gives 31 * 17 + uid.hashCode() = 527 +
        // uid.hashCode().
        var result = 17
        result = 31 * result + uid.hashCode()
        result = 31 * result + componentType.hashCode()
        result = 31 * result + relativeWidth.hashCode()
        // A null nullable field adds 0, so a null maxWidth and a maxWidth of 0 contribute the same
        // term.
        result = 31 * result + (maxWidth?.hashCode() ?: 0)
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        result = 31 * result + isLoading.hashCode()
        result = 31 * result + isVisible.hashCode()
        // Int fields are added as their raw value, which equals their hashCode.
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
        // This last term is what sets this hash apart from the parent's hash for the same sixteen
        // values.
        result = 31 * result + checkbox.hashCode()
        return result
    }

    override fun toString(): String {
        // Builds one unspaced line such as ServiceCheckboxRowItemComponent
        // {uid=a,componentType=...,checkbox=...}; string templates print null fields as null.
        return "ServiceCheckboxRowItemComponent {uid=$uid" +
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
                ",checkbox=$checkbox" +
                "}"
    }
}
