package sydeto.java.src

/** The rideshare product picker of a trip's details: its categories, the one to select, and an optional info button. */
data class RideshareProductPickerSection(
    val categories: List<RideshareCategory>,
    val selectedCategoryIndex: Long?,
    val infoButton: ImageButton?,
)
