package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors

/** A slider over its items: the thumb stands on selectedIndex and each item's action is sent when the thumb settles on it. */
data class SliderComponent(
    override val uid: String,
    override val componentType: ComponentType,
    override val relativeWidth: ComponentRelativeWidth,
    override val maxWidth: Int?,
    override val isLoading: Boolean,
    override val isVisible: Boolean,
    override val shadowElevation: Int,
    override val accessibility: Accessibility?,
    val sliderItems: ArrayList<SliderItem>,
    val selectedIndex: Int,
    val sliderThumb: SliderThumb,
    val selectedBackgroundColor: Colors,
    val unselectedBackgroundColor: Colors,
) : Component(uid, componentType, relativeWidth, maxWidth, isLoading, isVisible, shadowElevation, accessibility)
