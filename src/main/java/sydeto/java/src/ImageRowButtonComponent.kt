/*
 * Describes a row button that also carries an image, as an immutable value built on
 * RowButtonComponent. Every constructor property except image is forwarded to the superclass
 * constructor. The explicit equals, hashCode and toString replace the ones a data class would
 * generate. All three walk the same twenty properties in the same order, so a new constructor
 * property has to be added to each of them to keep equal objects hashing alike.
 */
package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.ImageViewModel
import com.calvalio.droid.shared.model.cpp.UserAction

/**
 * The superclass call passes the constructor values in the order they are declared here, leaving
 * out only image.
 */
public data class ImageRowButtonComponent(
  override val uid: String,
  override val componentType: ComponentType,
  override val relativeWidth: ComponentRelativeWidth,
  override val maxWidth: Int?,
  override val isLoading: Boolean,
  override val isVisible: Boolean,
  override val shadowElevation: Int,
  override val accessibility: Accessibility?,
  override val title: Label,
  override val userAction: UserAction?,
  public override val longPressUserAction: UserAction?,
  public override val subtitle: Label?,
  public override val rightButton: Button?,
  public override val rightButtonContextMenu: ContextMenu?,
  public override val minimumHeight: Int?,
  public override val header: SmartLabel?,
  public override val headerSpacing: Int,
  public override val titleSubtitleSpacing: Int,
  public override val verticalPadding: Int,
  public val `image`: ImageViewModel,
) : RowButtonComponent(uid, componentType, relativeWidth, maxWidth, isLoading, isVisible, shadowElevation, accessibility, title, userAction, longPressUserAction, subtitle, rightButton, rightButtonContextMenu, minimumHeight, header, headerSpacing, titleSubtitleSpacing, verticalPadding) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Compares exact runtime classes, so a RowButtonComponent or another subclass with the same
    // property values is never equal to this one; this check also rejects null before the cast
    // below.
    if (javaClass != other?.javaClass) return false
    other as ImageRowButtonComponent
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
    // image is the one property the superclass does not receive, and this comparison relies on
    // ImageViewModel's own equals.
    if (image != other.image) return false
    return true
  }

  override fun hashCode(): Int {
    // Starts from 17 and, for each property, multiplies by 31 before adding that property's hash,
    // so the first step gives 527 plus the uid hash; Int arithmetic wraps on overflow instead of
    // failing.
    var result = 17
    result = 31 * result + uid.hashCode()
    result = 31 * result + componentType.hashCode()
    result = 31 * result + relativeWidth.hashCode()
    // A null nullable property contributes 0, so a null maxWidth and a maxWidth of 0 add the same
    // amount.
    result = 31 * result + (maxWidth?.hashCode() ?: 0)
    result = 31 * result + isLoading.hashCode()
    result = 31 * result + isVisible.hashCode()
    // Int properties are added as they are, because an Int's hash equals its value.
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
    result = 31 * result + image.hashCode()
    return result
  }

  /**
   * Builds the text by concatenation, so null properties appear as the word null and nested values
   * print through their own toString.
   */
  override fun toString(): String {
    return "ImageRowButtonComponent {uid=" + uid + ",componentType=" + componentType +
        ",relativeWidth=" + relativeWidth + ",maxWidth=" + maxWidth + ",isLoading=" + isLoading +
        ",isVisible=" + isVisible + ",shadowElevation=" + shadowElevation +
        ",accessibility=" + accessibility + ",title=" + title + ",userAction=" + userAction +
        ",longPressUserAction=" + longPressUserAction + ",subtitle=" + subtitle +
        ",rightButton=" + rightButton + ",rightButtonContextMenu=" + rightButtonContextMenu +
        ",minimumHeight=" + minimumHeight + ",header=" + header + ",headerSpacing=" + headerSpacing +
        ",titleSubtitleSpacing=" + titleSubtitleSpacing + ",verticalPadding=" + verticalPadding +
        ",image=" + image + "}"
  }
}
