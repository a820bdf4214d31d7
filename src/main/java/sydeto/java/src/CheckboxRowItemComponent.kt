package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.ImageViewModel
import com.calvalio.droid.shared.model.cpp.UserAction

/**
 * Row component with a title and a checkbox that can expand: its right image turns from
 * initialRotation to expandedRotation while the row is expanded, and fullHighlightOnTap lets a tap
 * highlight the whole row. Equality and hashing use the inherited fields plus these.
 */
open class CheckboxRowItemComponent(
    uid: String,
    componentType: ComponentType,
    relativeWidth: ComponentRelativeWidth,
    maxWidth: Int?,
    isLoading: Boolean,
    isVisible: Boolean,
    shadowElevation: Int,
    accessibility: Accessibility?,
    userAction: UserAction?,
    indentation: Int,
    open val title: Label?,
    open val checkbox: Checkbox,
    open val rightImage: ImageViewModel?,
    open val isExpanded: Boolean,
    open val initialRotation: Float,
    open val expandedRotation: Float,
    open val fullHighlightOnTap: Boolean,
) : RowItemComponent(uid, componentType, relativeWidth, maxWidth, isLoading, isVisible, shadowElevation, accessibility, userAction, indentation) {

    override fun equals(other: Any?): Boolean {
        if (!super.equals(other)) return false

        other as CheckboxRowItemComponent

        return title == other.title && checkbox == other.checkbox && rightImage == other.rightImage &&
            isExpanded == other.isExpanded && initialRotation == other.initialRotation &&
            expandedRotation == other.expandedRotation && fullHighlightOnTap == other.fullHighlightOnTap
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + checkbox.hashCode()
        result = 31 * result + (rightImage?.hashCode() ?: 0)
        result = 31 * result + isExpanded.hashCode()
        result = 31 * result + initialRotation.hashCode()
        result = 31 * result + expandedRotation.hashCode()
        result = 31 * result + fullHighlightOnTap.hashCode()
        return result
    }

    override fun toString(): String =
        "CheckboxRowItemComponent {uid=$uid, title=$title, checkbox=$checkbox, isExpanded=$isExpanded}"
}
