package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors

/** One category of the rideshare product picker: its icon button, the icon's colors when selected or not, and its products. */
data class RideshareCategory(
    val categoryButton: ImageButton,
    val selectedColor: Colors,
    val unselectedColor: Colors,
    val productButtons: List<RideshareProductButton>,
)
