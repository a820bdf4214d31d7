package sydeto.java.src

/** The commute hours editor bottom sheet: its header. */
data class CommuteHoursEditorSheet(
    val header: BottomSheetHeader,
)
